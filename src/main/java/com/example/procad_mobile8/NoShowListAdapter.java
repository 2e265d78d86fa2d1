/*
 * Feeds a ListView from a list of NoShowListCS items: getView reuses a recycled row when one is
 * offered, otherwise inflates tripnoshow_layout, then writes the item's NoShowItem into the row's
 * one TextView.
 */
package com.example.procad_mobile8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Rows of no-show reasons, one reason's text a row. */
public class NoShowListAdapter extends ArrayAdapter<NoShowListCS> {
    public NoShowListAdapter(Context context, ArrayList<NoShowListCS> noShowList) {
        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter never
        // builds a row itself.
        super(context, 0, noShowList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Null means no row can be recycled; a reused row keeps its view and only its text is
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.tripnoshow_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.NoShowListLayout)).setText(getItem(position).NoShowItem);
        return convertView;
    }
}
