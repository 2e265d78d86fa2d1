/*
 * Binds each TIA_RedBlueListCS row to the single TextView of tia_staging_layout, showing the row's
 * VehicleData and choosing its background color. A loading row always gets the loading color;
 * otherwise the row whose VehicleID equals GlobalVars.VehicleID is highlighted and every other row
 * is white. Any exception while binding is reported through FunctionClass.SendErrorMessage, and
 * the view is returned as it stands.
 */
package com.example.procad_mobile8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.ArrayList;

public class TIA_RedZoneListAdapter extends ArrayAdapter<TIA_RedBlueListCS> {

    public TIA_RedZoneListAdapter(Context context, ArrayList<TIA_RedBlueListCS> TIA_RedBlueList) {
        // Resource id 0 is passed because getView below inflates its own layout and never relies
        // on ArrayAdapter's default row resource.
        super(context, 0, TIA_RedBlueList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.tia_staging_layout, parent, false);
            }

            // Lookup view for data population
            TIA_RedBlueListCS TIA_RedBlue = getItem(position);
            TextView tvVehicleData = (TextView) convertView.findViewById(R.id.TIA_StagingLayout_Staging);
            tvVehicleData.setText(TIA_RedBlue.VehicleData);

            // IsLoading is checked first, so a loading row that is also this device's vehicle
            // shows the loading color, not the position highlight.
            if (TIA_RedBlue.IsLoading == 1) {
                tvVehicleData.setBackgroundResource(R.color.TIALoadingBackGround);
            } else {
                if (TIA_RedBlue.VehicleID == GlobalVars.VehicleID) {
                    tvVehicleData.setBackgroundResource(R.color.TIAStagingVehPos);
                } else {
                    // Every branch sets a background because a recycled convertView still carries
                    // the color of the row it showed before.
                    tvVehicleData.setBackgroundResource(R.color.TIAZoneBackGroundWhite);
                }
            }
        } catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIA_RedZoneListAdapter", "getView", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
        }
        return convertView;
    }

}
