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
     * @param id is the list of trips to be displayed.
     */
    public PastTripListAdapter(Context context, ArrayList<TripListCS> id, int colorResourceId) {

        // Passes resource 0 because getView always inflates its own layout.
        super(context, 0, id);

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
        TextView vText1 = (TextView) listItemView.findViewById(R.id.TripListLayout_PickupAddress);
        TextView vText2 = (TextView) listItemView.findViewById(R.id.TripListLayout_DestinationAddress);
        TextView vText3 = (TextView) listItemView.findViewById(R.id.TripListLayout_TripStatus);
        TextView vText4 = (TextView) listItemView.findViewById(R.id.TripListLayout_NameRate);
        String vRow1;
        String vRow2;
        String vRow3;
        String vRow4;
        // Type 3 uses the short form. vRow4 is set to "" so a recycled row does not keep an
        // earlier item's rate text.
        if(currentCS.MobileWhatType == 3) {// Short form: status and cities only
            vRow1 = currentCS.Status;
            vRow2 = currentCS.PickupCity;
            vRow3 = currentCS.DestCity;
            vRow4 = "";
        }else{
            vRow1 = currentCS.Status + "\r\nPkUp: " + currentCS.PickupTime + "\r\nAppt: " + currentCS.ApptTime + "\r\nML ID: " + String.valueOf(currentCS.MultiLoadID);//Trip Status
            vRow2 = currentCS.PickupName + "\r\n" +  currentCS.getPickupAddress() + "\r\n" + currentCS.PickupCity;//Pickup Address Information
            vRow3 =currentCS.DestName + "\r\n" +  currentCS.DestAddress + "\r\n" + currentCS.DestCity;//Destination Information
            // "%.2f" uses the device's default locale, so 12.5 shows as "12.50", or as "12,50"
            // where a comma is the decimal separator.
            vRow4 = currentCS.TransportName + "\r\n" + currentCS.RateClass + "\r\n" + currentCS.TransportType + "\r\n" + String.format("%.2f",currentCS.DriverFee);
        }
        //Put everything in text views
        vText1.setText(vRow2);
        vText2.setText(vRow3);
        vText3.setText(vRow1);
        vText4.setText(vRow4);

        return listItemView;
    }


}
