/*
 * Feeds a ListView from SpecialMeterListCS items: getView reuses a recycled row when one is
 * offered, else inflates special_meter_layout, then sets the row's one TextView to the item's
 * Description.
 */
package com.example.procad_mobile8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Rows of special meter rates, each its description. */
public class SpecialMeterListAdapter extends ArrayAdapter<SpecialMeterListCS> {
    public SpecialMeterListAdapter(Context context, ArrayList<SpecialMeterListCS> specialMeterList) {
        // Resource id 0 is passed because getView inflates rows itself.
        super(context, 0, specialMeterList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Null means no row can be recycled; a reused row keeps its view and only its text
        // changes.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.special_meter_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.SpecialMeterListLayout)).setText(getItem(position).Description);
        return convertView;
    }
}
