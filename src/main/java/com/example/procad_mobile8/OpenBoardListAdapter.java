package com.example.procad_mobile8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows OpenBoardListCS items in openboardlist_layout rows.
 */
public class OpenBoardListAdapter extends ArrayAdapter<OpenBoardListCS> {

    /**
     * Resource ID for the background color of this list
     */
    private int mColorResourceId;

    /**
     * Create a new {@link OpenBoardListAdapter} object.
     *
     * @param context        is the current context (i.e. Activity) that the adapter is being created in.
     * @param trips is the list of open board entries to be displayed.
     */
    public OpenBoardListAdapter(Context context, ArrayList<OpenBoardListCS> trips, int colorResourceId) {

        // Passes resource 0 because getView always inflates its own layout.
        super(context, 0, trips);

    }

    /**
     * Provides a view for an AdapterView (ListView, GridView, etc.)
     *
     * @param position    The position in the list of data that should be displayed in the
     *                    list item view.
     * @param convertView The recycled view to populate.
     * @param parent      The parent ViewGroup that is used for inflation.
     * @return The View for the position in the AdapterView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if there is an existing list item view (called convertView) that we can reuse,
        // otherwise, if convertView is null, then inflate a new list item layout.
        View  listItemView = convertView;
        // Rows are recycled, so every per-row value, background included, must be set on each
        // call.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.openboardlist_layout, parent, false);
        }

        // Get the {@link OpenBoardListCS} object located at this position in the list
        OpenBoardListCS currentCS = getItem(position);
        TextView tvTripStatus = (TextView) listItemView.findViewById(R.id.OpenBoardListLayout_TripStatus);
        TextView tvPickupAddress = (TextView) listItemView.findViewById(R.id.OpenBoardListLayout_PickupAddress);
        TextView tvTransportInfo = (TextView) listItemView.findViewById(R.id.OpenBoardListLayout_Other);//Set all Text views
        String isUP = "";
        if (currentCS.getObUP() == 1){
            isUP = "UP";
        }
        // For example, "PkUp: 08:30\r\nAppt: 09:15\r\nUP". A null time prints as "null".
        String pickupTimes = "PkUp: " + currentCS.getObPickupTime() + "\r\nAppt: " + currentCS.getObAppointmentTime() + "\r\n" + isUP;//Pickup Area
        // Only a value of 1 counts as UP; any other value gets the default background.
        if (currentCS.getObUP() == 1){
            tvTripStatus.setBackgroundResource(R.color.OBUPBackGround);
        }else
        {
            // This reset keeps a recycled row from showing the UP color of an earlier item.
            tvTripStatus.setBackgroundResource(R.color.white);//Default Color
        }
        String pickupAddress = currentCS.getObPickupAddress2() + "\r\n" + currentCS.getObPickupCity();//Pickup Address Information
        // ObMiles is a double, so it prints with a decimal, e.g. "12.0".
        String transportInfo = currentCS.getObTransType() + "\r\n" + currentCS.getObTripRate() + "\r\n" + currentCS.getObMiles();//Transport Information

        //Put everything in text views
        tvTripStatus.setText(pickupTimes);
        tvPickupAddress.setText(pickupAddress);
        tvTransportInfo.setText(transportInfo);


        return listItemView;
    }


}
