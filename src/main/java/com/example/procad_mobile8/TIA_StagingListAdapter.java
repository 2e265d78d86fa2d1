/*
 * Binds each TIA_StagingListCS row to the single TextView of tia_staging_layout, showing its
 * VehicleData and choosing a background. A rejected row gets the reject color first; otherwise the
 * row whose VehicleID equals GlobalVars.VehicleID is highlighted and the rest are white.
 * Exceptions while binding are reported through FunctionClass.SendErrorMessage and the view is
 * still returned.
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

public class TIA_StagingListAdapter extends ArrayAdapter<TIA_StagingListCS> {

    public TIA_StagingListAdapter(Context context, ArrayList<TIA_StagingListCS> TIA_StagingList) {
        // Resource id 0 is passed because getView inflates its own layout.
        super(context, 0, TIA_StagingList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.tia_staging_layout, parent, false);
            }

            // Lookup view for data population
            TIA_StagingListCS stagingRow = getItem(position);
            TextView tvVehicleData = (TextView) convertView.findViewById(R.id.TIA_StagingLayout_Staging);
            tvVehicleData.setText(stagingRow.VehicleData);

            // RejectFlag wins over the position check: a row with RejectFlag 1 and this device's
            // VehicleID shows the reject color, not the highlight.
            if (stagingRow.RejectFlag == 1) {
                tvVehicleData.setBackgroundResource(R.color.DriverRejectBackGround);
            } else {
                if (stagingRow.VehicleID == GlobalVars.VehicleID) {
                    tvVehicleData.setBackgroundResource(R.color.TIAStagingVehPos);
                } else {
                    // The white case is set explicitly so a recycled view does not keep a previous
                    // row's reject or highlight color.
                    tvVehicleData.setBackgroundResource(R.color.white);
                }
            }
        } catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIA_StagingListAdapter", "getView", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
        }
        return convertView;
    }

}
