/*
 * Binds a list of TIA_ArrivalListCS rows to tia_arrival_layout, showing each row's hour text and
 * count. The resource id passed to ArrayAdapter is 0 because getView inflates its own layout
 * instead of using a default one.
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

public class TIA_ArrivalListAdapter extends ArrayAdapter<TIA_ArrivalListCS>
{
    public TIA_ArrivalListAdapter(Context context, ArrayList<TIA_ArrivalListCS> arrivalList)
    {
        super(context,0, arrivalList);
    }

    /**
     * Reuses the recycled row when one is given; both fields are set on every call, so a reused
     * row never keeps the previous item's text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.tia_arrival_layout, parent, false);
            }

            //get the data for this position
            TIA_ArrivalListCS mArrival = getItem(position);

            TextView mHour = (TextView) convertView.findViewById(R.id.TIA_ArrivalLayout_Hour);
            TextView mCount = (TextView) convertView.findViewById(R.id.TIA_ArrivalLayout_Count);

            mHour.setText(mArrival.getHour());
            // The count goes through String.valueOf because setText(int) would treat the number as
            // a string resource id.
            mCount.setText(String.valueOf(mArrival.getCount()));

        } catch (Exception ex) {
            // A failure is reported through FunctionClass.SendErrorMessage, and the view is still
            // returned.
            FunctionClass.SendErrorMessage("TIA_ArrivalListAdapter", "getView", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
        }
        return convertView;
    }


}//End MAin
