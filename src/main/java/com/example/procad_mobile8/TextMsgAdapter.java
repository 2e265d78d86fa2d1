/*
 * Adapter that turns each TextMessageListCS into a row of textlist_layout, showing the text, the
 * direction and a checkbox for the viewed flag.
 */
package com.example.procad_mobile8;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class TextMsgAdapter extends ArrayAdapter<TextMessageListCS> {
    private int mColorResourceId;
    public TextMsgAdapter(Context context, ArrayList<TextMessageListCS> messages, int colorResourceId){
        // Passes 0 as the layout resource because getView inflates the row layout itself.
        super(context,0,messages);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View ListItemView = convertView;
        // Reuses a recycled row when one is given and inflates a new one only when none is
        // available.
        if(ListItemView == null){
            ListItemView = LayoutInflater.from(getContext()
            ).inflate(R.layout.textlist_layout,parent,false);
        }
        TextMessageListCS CurrentMessage = getItem(position);

        TextView TextTV = ListItemView.findViewById(R.id.Col_TextMessage);
        TextView DirectionTV = ListItemView.findViewById(R.id.Col_Direction);
        CheckBox ViewedCB = ListItemView.findViewById(R.id.Col_Viewed);

        TextTV.setText(CurrentMessage.TextMessage);
        DirectionTV.setText(CurrentMessage.Direction);
        // The checkbox is set for every row, because a recycled row still holds the state from the
        // message it showed before.
        ViewedCB.setChecked(CurrentMessage.getViewed());
        return ListItemView;
    }
}
