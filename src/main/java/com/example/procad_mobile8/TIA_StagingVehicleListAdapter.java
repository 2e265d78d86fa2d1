/*
 * Fills the single TextView of tia_stagingvehiclelist_layout with each TIA_StagingVehicleListCS
 * row's Description. Rows are inflated only when no recycled view is offered, and exceptions are
 * reported through FunctionClass.SendErrorMessage before the view is returned.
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

public class TIA_StagingVehicleListAdapter extends ArrayAdapter<TIA_StagingVehicleListCS> {

    public TIA_StagingVehicleListAdapter(Context context, ArrayList<TIA_StagingVehicleListCS> TIA_StagingVehicleList) {
        // Resource id 0 is passed because getView inflates the row layout itself.
        super(context, 0, TIA_StagingVehicleList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.tia_stagingvehiclelist_layout, parent, false);
            }

            // Lookup view for data population
            TIA_StagingVehicleListCS TIA_StagingVehicle = getItem(position);
            TextView tvVehicleData = (TextView) convertView.findViewById(R.id.TIA_StagingVehicleList_Layout);
            // Only Description is displayed; VehType2 is carried on the row but not shown here,
            // and a null Description leaves the TextView empty.
            tvVehicleData.setText(TIA_StagingVehicle.Description);
        } catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIA_StagingVehicleListAdapter", "getView", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
        }
        return convertView;
    }

}
