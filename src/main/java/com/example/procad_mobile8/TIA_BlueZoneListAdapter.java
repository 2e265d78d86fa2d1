/*
 * Binds TIA_RedBlueListCS rows to tia_staging_layout; each row shows the vehicle text, with a
 * background that marks its state. Loading rows take the loading colour first. Otherwise the row
 * whose VehicleID equals GlobalVars.VehicleID gets the staging highlight, and the rest are white.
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

public class TIA_BlueZoneListAdapter extends ArrayAdapter<TIA_RedBlueListCS>
{

    public TIA_BlueZoneListAdapter(Context context, ArrayList<TIA_RedBlueListCS> redBlueListArray)
    {
        super(context, 0, redBlueListArray);
    }

    /**
     * Every branch sets a background, which matters because rows are recycled: a reused view would
     * otherwise keep the previous item's colour.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        try
        {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.tia_staging_layout, parent, false);
            }

            //get the data
            TIA_RedBlueListCS mREDBlueListCS = getItem(position);

            TextView mName = (TextView) convertView.findViewById(R.id.TIA_StagingLayout_Staging);
            mName.setText(mREDBlueListCS.getVehicleData());

            //check if loading
            if (mREDBlueListCS.getIsLoading()== 1 ) {
                mName.setBackgroundResource(R.color.TIALoadingBackGround);
            }
            else
            {
                if ( mREDBlueListCS.getVehicleID() == GlobalVars.VehicleID) {
                    mName.setBackgroundResource(R.color.TIAStagingVehPos);
                }
                else {
                    mName.setBackgroundResource(R.color.TIAZoneBackGroundWhite);
                }
            }//If/Else
        }
        catch (Exception ex )
        {
            FunctionClass.SendErrorMessage( "TIA_BlueZoneListAdapter" , "getView" , ex.getMessage() , Arrays.toString(ex.getStackTrace()) , 0);
        }

        return convertView;
    }//getView

}//End Main
