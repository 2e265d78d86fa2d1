package com.example.procad_mobile8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows TripListCS items in triplist_layout rows, in either a short or a full form depending on
 * MobileWhatType.
 */
public class PastTripListAdapter extends ArrayAdapter<TripListCS> {

    /**
     * Resource ID for the background color of this list
     */
    private int mColorResourceId;

    /**
     * Create a new {@link PastTripListAdapter} object.
     *
     * @param context        is the current context (i.e. Activity) that the adapter is being created in.
     * @param trips is the list of trips to be displayed.
     */
    public PastTripListAdapter(Context context, ArrayList<TripListCS> trips, int colorResourceId) {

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
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.triplist_layout, parent, false);
        }

        // Get the {@link TripListCS} object located at this position in the list
        TripListCS currentCS = getItem(position);
        TextView tvPickupAddress = (TextView) listItemView.findViewById(R.id.TripListLayout_PickupAddress);
        TextView tvDestinationAddress = (TextView) listItemView.findViewById(R.id.TripListLayout_DestinationAddress);
        TextView tvTripStatus = (TextView) listItemView.findViewById(R.id.TripListLayout_TripStatus);
        TextView tvNameRate = (TextView) listItemView.findViewById(R.id.TripListLayout_NameRate);
        String tripStatus;
        String pickupAddress;
        String destinationAddress;
        String nameRate;
        // Type 3 uses the short form. nameRate is set to "" so a recycled row does not keep an
        // earlier item's rate text.
        if(currentCS.MobileWhatType == 3) {// Short form: status and cities only
            tripStatus = currentCS.Status;
            pickupAddress = currentCS.PickupCity;
            destinationAddress = currentCS.DestCity;
            nameRate = "";
        }else{
            tripStatus = currentCS.Status + "\r\nPkUp: " + currentCS.PickupTime + "\r\nAppt: " + currentCS.ApptTime + "\r\nML ID: " + String.valueOf(currentCS.MultiLoadID);//Trip Status
            pickupAddress = currentCS.PickupName + "\r\n" +  currentCS.getPickupAddress() + "\r\n" + currentCS.PickupCity;//Pickup Address Information
            destinationAddress =currentCS.DestName + "\r\n" +  currentCS.DestAddress + "\r\n" + currentCS.DestCity;//Destination Information
            // "%.2f" uses the device's default locale, so 12.5 shows as "12.50", or as "12,50"
            // where a comma is the decimal separator.
            nameRate = currentCS.TransportName + "\r\n" + currentCS.RateClass + "\r\n" + currentCS.TransportType + "\r\n" + String.format("%.2f",currentCS.DriverFee);
        }
        //Put everything in text views
        tvPickupAddress.setText(pickupAddress);
        tvDestinationAddress.setText(destinationAddress);
        tvTripStatus.setText(tripStatus);
        tvNameRate.setText(nameRate);

        return listItemView;
    }


}
