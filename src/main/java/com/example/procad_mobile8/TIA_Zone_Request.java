/*
 * Fragment that tells the driver which zone to go to and sends the driver's answer. onCreateView
 * copies MainActivity.whatZoneRequest into whatZone; onViewCreated paints and speaks the matching
 * instruction, hides Reject for code 22, and wires both buttons. Each click stores 1 or 2 in
 * acceptReject and starts SendZoneSelect, which captures that answer and the activity when
 * created, posts it with whatZone through CommunicationClass.PostTIA_AcceptReject, and on a
 * successful reply asks MainActivity to show the staging screen. Failures are shown with
 * MessageBoxOK or sent to FunctionClass.SendErrorMessage.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import java.util.Arrays;

public class TIA_Zone_Request extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    Fragment myFrag = this;
    View rootView;

    int whatStatusSelectedID = 0;
    String whatStatusSelected = "";

    /**
     * Written only by the click handlers and read only when a SendZoneSelect is constructed.
     */
    private int acceptReject;
    /**
     * Copied once per view creation; used both to choose the display and as the zone sent with
     * each answer.
     */
    private int whatZone;

    /**
     * Static, so the last parsed reply is shared by every instance of this fragment.
     */
    static JSONObject jObj;
    static JSONObject jTextObj;

    public TIA_Zone_Request() {
        // Required empty public constructor
    }

    /**
     * Arguments go into a Bundle so they survive when the framework recreates the fragment through
     * the empty constructor.
     */
    public static TIA_Zone_Request newInstance(String param1, String param2) {
        TIA_Zone_Request fragment = new TIA_Zone_Request();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The host must be MainActivity or this cast throws; the zone is read before inflation, so
        // later changes in MainActivity are seen only when the view is recreated.
        whatZone = ((MainActivity)getActivity()).whatZoneRequest;
        Log.d("TIA_ZoneRequest",  "ZoneRequest- WhatZone: " + whatZone);
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_tia_zone_request, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // For a zone code other than 33, 44 or 22 this stays empty, the alert keeps its layout
        // text, and the empty string is still passed to the speech call.
        String zoneAlertStr = "";
        TextView alertText = (TextView) view.findViewById(R.id.textView_ZoneRequest_Alert);


        // The checks are separate ifs, but the three codes are distinct, so at most one branch
        // runs; for example 44 sets only the blue-zone text and color.
        if(whatZone == 33){
            alertText.setText("Proceed To Red Zone");
            alertText.setBackgroundResource(R.color.TIARedColor);
            alertText.setTextColor(getResources().getColor(R.color.TextBoxForeColorWhite));
            zoneAlertStr = "Please Proceed to the Red Zone";
        }

        if(whatZone == 44){
            alertText.setText("Proceed To Blue Zone");
            alertText.setBackgroundResource(R.color.TIABlueColor);
            alertText.setTextColor(getResources().getColor(R.color.TextBoxForeColorWhite));
            zoneAlertStr = "Please Proceed to the Blue Zone";
        }
        if(whatZone == 22){
            alertText.setText("Return To Staging");
            alertText.setBackgroundResource(R.color.TIAStagingColor);
            alertText.setTextColor(getResources().getColor(R.color.TextBoxForeColorWhite));
            zoneAlertStr = "Please Return To Staging";
        }
        ((MainActivity)getActivity()).TIA_ZoneRequestSpeak(zoneAlertStr);
        // Accept is found through rootView and Reject through view; both are the same inflated
        // layout.
        Button acceptButton = (Button) rootView.findViewById(R.id.Button_ZoneRequest_Accept);
        Button rejectButton = (Button) view.findViewById(R.id.Button_ZoneRequest_Reject);
        // For code 22 only Accept can be pressed; INVISIBLE keeps the button's space in the
        // layout.
        if(whatZone == 22){
            rejectButton.setVisibility(View.INVISIBLE);
        }

        try {
            acceptButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // 1 means accept and 2 means reject. The value is kept in a field, which the
                    // task takes when it is made. Each click starts a new task, so repeated clicks
                    // send repeated requests.
                    acceptReject = 1;
                    new SendZoneSelect().execute();
                }

            }); //Accept Button Click
        } catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIAZoneRequest", "Accept Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Zone Request", "Error - Could not access the Accept Button", 0);
        }

        try {
            rejectButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // 2 marks a rejection; the task created next captures it.
                    acceptReject = 2;
                    new SendZoneSelect().execute();
                }

            }); //Reject Button Click
        } catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIAZoneRequest", "Reject Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("TIAZoneRequest", "Error - Could not access the Accept Button", 0);
        }
    }

    /**
     * Shows a one-button alert built from the fragment view's context and always returns 0; unlike
     * the staging count screen, failures here are reported through FunctionClass.SendErrorMessage.
     */
    private int MessageBoxOK(String Title, String Message, int exitTMode) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getView().getContext());
            alertDialogBuilder.setTitle(Title);
            alertDialogBuilder.setMessage(Message);
            alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            alertDialogBuilder.show();
        } catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIAZoneRequest", "MessageBox OK", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
        }
        return 0;
    }

    /**
     * Shows a Yes/No alert whose buttons only log the choice; it returns 0 at once, before the
     * user answers, and has no try block, so a failure to build the dialog propagates to the
     * caller.
     */
    private int MessageBoxYesNo(String Title, String Message, int exitMode) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(rootView.getContext());
        alertDialogBuilder.setTitle(Title);
        alertDialogBuilder.setMessage(Message);
        alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Log.d("StatusChange", "Message No");
            }
        });
        alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Log.d("StatusChange", "Message Yes");
            }
        });
        alertDialogBuilder.show();
        return 0;
    }

    private class SendZoneSelect extends AsyncTask<String, Void, String> {
        final int answer = acceptReject;
        /**
         * The activity is captured on the UI thread at construction and used in doInBackground,
         * where ClearMessageText runs before the request is posted.
         */
        final MainActivity main = (MainActivity) getActivity();

        @Override
        protected String doInBackground(String... params) {
            Log.d("TIA_ZoneRequest", "Send Zone Select Task- " + answer);
            main.ClearMessageText();
            // whatZone is read from the fragment field at run time, unlike answer, which was fixed
            // when the task was made.
            return CommunicationClass.PostTIA_AcceptReject(answer, whatZone);
        }

        @Override
        protected void onPostExecute(String returnString) {
            // Drops the result if the fragment's view was destroyed while the request ran, since
            // dialogs need a live view.
            if (getView() == null) return;
            boolean status = false;
            String message = "";

            Log.d("TIA_ZoneRequest", "ZoneRequest- Top Of onPostExecute: ");
            try {
                // Replies of three characters or fewer are ignored with no dialog; a null reply
                // throws and reaches the outer catch.
                if (returnString.length() > 3) {
                    if (returnString.startsWith("Error")) {
                        Log.d("TIA_ZoneRequest", "StagingList- Task Returned An Error: " + returnString.toString());
                        MessageBoxOK("TIA Zone Accept", "Could not get TIA Zone Request- " + returnString.toString(), 0);
                    } else {
                        try {
                            Log.d("TIA_ZoneRequest", "GetText- Result String: " + returnString.toString());
                            // Only status and message are required; if message is missing after
                            // status was read as true, the catch shows one dialog and no second
                            // one follows.
                            jObj = new JSONObject(returnString);
                            status = jObj.getBoolean("status");
                            message = jObj.getString("message");

                            // The activity is fetched again here rather than reusing the task's
                            // captured reference.
                            if (status) {
                                ((MainActivity)getActivity()).DisplayTIA_StagingScreen();
                            }
                        } catch (Exception ex) {
                            MessageBoxOK("TIA Zone Accept/Reject", "Could Not Finish Reading Zone Accept/Reject " + ex.getMessage(), 0);
                        }
                        // This branch covers both a reply with status false and a parse failure
                        // before status was read; in the latter case the dialog shows an empty
                        // message.
                        if (!status) {
                            Log.d("TIA_ZoneRequest", "Error String: " + message);
                            MessageBoxOK("TIA Zone Accept/Reject", message, 0);
                        } else {
                            Log.d("TIA_ZoneRequest", "Return String: " + message);
                        }

                        Log.d("TIA_ZoneRequest", "Return String at the b: " + returnString);
                    }
                }
            } catch (Exception ex) {
                FunctionClass.SendErrorMessage("TIA_ZoneRequestFragment", "PostExc ReadText Task", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            }
        }
    }

}
