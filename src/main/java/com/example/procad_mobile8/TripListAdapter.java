/*
 * Renders each TripListCS as one list row with four text areas, filled differently by
 * MobileWhatType, and colors rows from the GlobalVars driver settings. TripList hands its own
 * tripListCS to this adapter, so positions here match those its click handler receives. The
 * coloring follows the same rules as the click handler: in single-trip mode later single trips are
 * highlighted by type, and when clock-in is required but missing every row turns one color.
 */
package com.example.procad_mobile8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TripListAdapter extends ArrayAdapter<TripListCS> {
    private int mColorResourceId;
    /**
     * The resource passed is 0 because getView inflates its own row layout instead of using the
     * default one.
     */
    public TripListAdapter (Context context, ArrayList<TripListCS> newtriplist, int pendingflag) {
        super(context, 0, newtriplist);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.triplist_layout, parent, false);
        }
        // Get the data item for this position
        TripListCS tcurrentTrip = getItem(position);
        // Lookup view for data population  these are all on the layout
        TextView tvPickupAddress = (TextView) convertView.findViewById(R.id.TripListLayout_PickupAddress);
        TextView tvDestinationAddress = (TextView) convertView.findViewById(R.id.TripListLayout_DestinationAddress);
        TextView tvTripStatus = (TextView) convertView.findViewById(R.id.TripListLayout_TripStatus);
        TextView tvNameRate = (TextView) convertView.findViewById(R.id.TripListLayout_NameRate);
        //  Populate the data into the template view using the data object
        String TripStatus = "";
        String PickupAddress = "";
        String DestinationAddress = "";
        String NameRate = "";
        // Type 3 rows show only the status and the two cities, and NameRate stays empty. Other
        // types show full detail.
        if (tcurrentTrip.MobileWhatType == 3) {
            TripStatus = tcurrentTrip.Status;
            PickupAddress = tcurrentTrip.PickupCity;
            DestinationAddress = tcurrentTrip.DestCity;
        }
        else {
            TripStatus = tcurrentTrip.Status;
            // Lines are joined with \r\n. For example, status Open, pickup 08:00, appointment
            // 09:00 and ML ID 4 give four lines: Open, PkUp: 08:00, Appt: 09:00, ML ID: 4.
            TripStatus += "\r\nPkUp: " + tcurrentTrip.PickupTime;
            TripStatus += "\r\nAppt: " + tcurrentTrip.ApptTime;
            //  Multi-Load Code
            TripStatus += "\r\nML ID: " + String.valueOf(tcurrentTrip.MultiLoadID);
            PickupAddress = tcurrentTrip.PickupName;
            // The pickup address comes through getPickupAddress, while the destination uses the
            // DestAddress field directly.
            PickupAddress += ("\r\n" + tcurrentTrip.getPickupAddress());
            PickupAddress += ("\r\n" + tcurrentTrip.PickupCity);
            DestinationAddress = tcurrentTrip.DestName ;
            DestinationAddress += ("\r\n" + tcurrentTrip.DestAddress);
            DestinationAddress += ("\r\n" + tcurrentTrip.DestCity);
            NameRate = tcurrentTrip.TransportName + "\r\n" + tcurrentTrip.RateClass + "\r\n" + tcurrentTrip.TransportType;
        }
        tvTripStatus.setText(TripStatus);
        tvPickupAddress.setText(PickupAddress);
        tvDestinationAddress.setText(DestinationAddress);
        tvNameRate.setText(NameRate);
        // A recycled row may still carry another trip's color, so every row starts plain.
        tvTripStatus.setBackgroundResource(0);
        tvPickupAddress.setBackgroundResource(0);
        tvDestinationAddress.setBackgroundResource(0);
        tvNameRate.setBackgroundResource(0);
        //  Color Coded the Background - if Single Trips
        if (GlobalVars.globalDriverVars.MobileSingleTrip == 1) {
            // Only rows from position 1 up with MultiLoadID 0 are colored. Type 0 takes
            // TripListBackColor1. Types 3, 2 and 1 take their own color only when ATripFlag is 1
            // and otherwise stay plain.
            if (position > 0) {
                if (tcurrentTrip.MultiLoadID == 0) {        //  We do not color the first one
                    if (tcurrentTrip.MobileWhatType == 0) {
                        tvTripStatus.setBackgroundResource(R.color.TripListBackColor1);
                        tvPickupAddress.setBackgroundResource(R.color.TripListBackColor1);
                        tvDestinationAddress.setBackgroundResource(R.color.TripListBackColor1);
                        tvNameRate.setBackgroundResource(R.color.TripListBackColor1);
                    } else {
                        if (tcurrentTrip.MobileWhatType == 3 & tcurrentTrip.ATripFlag == 1) {
                            //AutoDispatched Colors Ready
                            tvTripStatus.setBackgroundResource(R.color.AutoDispatch);
                            tvPickupAddress.setBackgroundResource(R.color.AutoDispatch);
                            tvDestinationAddress.setBackgroundResource(R.color.AutoDispatch);
                            tvNameRate.setBackgroundResource(R.color.AutoDispatch);
                        }
                        if (tcurrentTrip.MobileWhatType == 2 & tcurrentTrip.ATripFlag == 1) {
                            //  Dispatched Trips
                            tvTripStatus.setBackgroundResource(R.color.DispatchedTrip);
                            tvPickupAddress.setBackgroundResource(R.color.DispatchedTrip);
                            tvDestinationAddress.setBackgroundResource(R.color.DispatchedTrip);
                            tvNameRate.setBackgroundResource(R.color.DispatchedTrip);
                        }
                        if (tcurrentTrip.MobileWhatType == 1 & tcurrentTrip.ATripFlag == 1) {
                            // display Assigned Trips
                            tvTripStatus.setBackgroundResource(R.color.AssignedTrip);
                            tvPickupAddress.setBackgroundResource(R.color.AssignedTrip);
                            tvDestinationAddress.setBackgroundResource(R.color.AssignedTrip);
                            tvNameRate.setBackgroundResource(R.color.AssignedTrip);
                        }
                    }
                }
            }
        }
        //  if Time Flag and Not Clocked in Make White
        if (GlobalVars.globalDriverVars.MobileRequireTimeClock == 1 & GlobalVars.globalDriverVars.DriverClockedIn == 0) {
            //  Set to Colored for white back color
            tvTripStatus.setBackgroundResource(R.color.TripListBackColor1);
            // This override runs after the single-trip coloring and replaces it. When the clock is
            // required but the driver is not clocked in, every row gets TripListBackColor1, in the
            // same state in which the click handler refuses all trips.
            tvPickupAddress.setBackgroundResource(R.color.TripListBackColor1);
            tvDestinationAddress.setBackgroundResource(R.color.TripListBackColor1);
            tvNameRate.setBackgroundResource(R.color.TripListBackColor1);
        }
        return convertView;
    }
}
