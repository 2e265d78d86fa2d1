/*
 * Fragment that shows the current trip ID read-only and offers four actions: go back to trip
 * detail, open the no-show screen, open the notes screen, or send typed return-trip instructions
 * to the server. Each navigation button removes this fragment through the activity's fragment
 * manager and then asks MainActivity to show the next screen. The send path copies the text box
 * into returnTripInfo, rejects blank input, and posts it on a background task. onPostExecute sorts
 * the reply into short, "Error", or JSON cases and reports each through MessageBoxOK, which can
 * clear the input once Ok is pressed.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import java.util.Arrays;

public class TripDisplayMore extends Fragment {

    /**
     * Holds the fragment itself so the anonymous click listeners can pass it to remove(); inside a
     * listener, this refers to the listener.
     */
    Fragment myFrag = this;
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    View rootView;

    /**
     * Shared between the send click handler, which writes it before starting the task, the
     * background task, which reads it, and MessageBoxOK, which clears it in exit mode 1.
     */
    String returnTripInfo = "";

    /**
     * Static, so every instance of this fragment shares it; it keeps the last parsed server reply
     * from the send task.
     */
    static JSONObject jObj;

    static JSONObject jTextObj;

    /**
     * Stores both strings in the argument bundle so the fragment can be recreated by the framework
     * with them; onCreate copies them back into mParam1 and mParam2.
     */
    public static TripDisplayMore newInstance(String param1, String param2) {
        TripDisplayMore fragment = new TripDisplayMore();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public TripDisplayMore() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor instead of
        // newInstance; the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_trip_display_more, container, false);

        ((MainActivity)getActivity()).HideShowMessageBar(1);


        // Declared final so the send button's listener can read the text box when it is clicked.
        final EditText ReturnInfo = (EditText) rootView.findViewById(R.id.editText_TripDisplayMoreReturnTripInfo);

        Button ReturnButton = (Button) rootView.findViewById(R.id.Button_TripDisplayMore_ReturnToTrip);

        Button SendButton = (Button) rootView.findViewById(R.id.Button_TripDisplayMore_SendReturnInstruct);

        // Set Button Return To Trip
        try {
            ReturnButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // remove from stack
                    Log.d("TripDisplayMoreFragment","Return To Trip");
                    // Removes this fragment before asking MainActivity for trip detail, and passes
                    // 0 to HideShowMessageBar, the counterpart of the 1 passed when this view is
                    // created.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                    ((MainActivity)getActivity()).HideShowMessageBar(0);
                    ((MainActivity)getActivity()).DisplayTripDetailFromTripListFragment();

                }
            });
        } catch (Exception e){
            // Reached if a listener cannot be attached, for example when findViewById returned
            // null; the error is logged, reported through FunctionClass, and shown to the user.
            Log.d("TripDisplayMoreFragment","Catch-Error, appmenu- "+e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplayMore","Return To Trip Click",e.getMessage(),Arrays.toString(e.getStackTrace()),0);
            MessageBoxOK("Return To Trip", "Error - Could not access the Return To Trip Button button", 0);
        }

        // Set Button TripNoShow
        Button TripNoShow = (Button) rootView.findViewById(R.id.Button_TripDisplayMore_NoShow);
        try {
            TripNoShow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    Log.d("TripDisplayMoreFragment","NoShow Trip");

                    // Unlike the return button, this path does not call HideShowMessageBar before
                    // switching screens.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                    ((MainActivity)getActivity()).DisplayTripNoShowFragment();

                }
            });
        } catch (Exception e){
            Log.d("TripDisplayMoreFragment","Catch-Error, appmenu- "+e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplayMore","Trip NoShow Click",e.getMessage(),Arrays.toString(e.getStackTrace()),0);
            MessageBoxOK("Return To Trip", "Error - Could not access the No-Show Button", 0);
        }

        // Set Button Send Return
        try {
            SendButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.d("TripDisplayMoreFragment","Send Return Info");

                    // The text is read at click time, not when the view is created, so later edits
                    // are included.
                    returnTripInfo = ReturnInfo.getText().toString();
                    boolean Ok = true;
                    // Trimming makes whitespace-only input count as empty; for example "   " gives
                    // length 0, and a dialog is shown instead of a network call.
                    if (returnTripInfo.trim().length()==0) Ok = false;
                    if (Ok==true) {
                        // A new task object is created on each click because an AsyncTask instance
                        // can only be executed once.
                        new SendReturnTripInfoTask().execute();
                    }
                    else
                    {
                        MessageBoxOK("Send Return Trip Info", "Nothing to send, Please enter some text", 0);
                    }

                }
            });
        } catch (Exception e){
            Log.d("TripDisplayMoreFragment","Catch-Error, appmenu- "+e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplayMore","Trip NoShow Click",e.getMessage(),Arrays.toString(e.getStackTrace()),0);
            MessageBoxOK("Return To Trip", "Error - Could not access the No-Show Button", 0);
        }


        Button ButtonTripNotes = (Button) rootView.findViewById(R.id.Button_TripDisplayMore_Notes);
        try {
            ButtonTripNotes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.d("TripDisplayMoreFragment", "Trip Notes");
                    getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                    ((MainActivity) getActivity()).DisplayTripNotesFragment();

                }
            });
        } catch (Exception e ){
            Log.d("TripDisplayMoreFragment","Catch-Error, appmenu- "+e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplayMore","Trip Notes Click",e.getMessage(),Arrays.toString(e.getStackTrace()),0);
            MessageBoxOK("More Trip Data", "Error - Could not access the Trip Notes Button", 0);
        }

        // Set Trip Number
        final TextView TrTripNumber = (TextView) rootView.findViewById(R.id.editText_TripDisplayMoreTripNumber);
        // The global trip ID is shown as text and the field is disabled so it cannot be edited
        // here.
        TrTripNumber.setText(String.valueOf(GlobalVars.CurrentTripID));
        TrTripNumber.setEnabled(false);

        return  rootView;
    }
    /**
     * Shows a one-button dialog on the view's context and always returns 0. With ExitMode 1,
     * pressing Ok clears both the text box and returnTripInfo; any other mode leaves them
     * unchanged.
     */
    private int MessageBoxOK(String MTitle, String MBoxMessage, final int ExitMode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
        builder.setTitle(MTitle);
        builder.setMessage(MBoxMessage);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (ExitMode==1) {
                    //remove text
                    final EditText ReturnInfo = (EditText) rootView.findViewById(R.id.editText_TripDisplayMoreReturnTripInfo);
                    ReturnInfo.setText("");
                    returnTripInfo = "";
                }

            }
        });

        builder.show();
        return 0;
    }

    /**
     * Inner, non-static class so it can read the enclosing fragment's returnTripInfo and call its
     * MessageBoxOK.
     */
    private class SendReturnTripInfoTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... param) {
            Log.d("TripDisplayMoreFragment","Do In BackGround Send Return Info: ");
            // Runs on a worker thread; the string CommunicationClass returns is handed to
            // onPostExecute on the main thread.
            return CommunicationClass.PostReturnTripInstructions(returnTripInfo);
        }
        /**
         * Runs on the main thread, and after any branch, including the error paths, ends by asking
         * MainActivity to refresh its status.
         */
        @Override
        protected void onPostExecute(String result){
            // If the fragment's view is gone, for example after a navigation button removed it,
            // nothing is shown, because MessageBoxOK needs getView() for its context.
            if (getView() == null) return;
            Log.d("TripDisplayMoreFragment","Post Execute- Task");


            int ReturnCode;

            try {
                // A reply of three characters or fewer, for example an empty string, is treated as
                // a failure and shown as is. A null reply throws here and is handled by the outer
                // catch.
                if (result.length()<=3) {
                    MessageBoxOK("Send Return Trip Instructions","Could not update Return Trip Instructions: " + result+"\r\n\r\nPlease try again", 0);
                }
                else if (result.startsWith("Error")){
                    Log.d("TripDisplayMoreFragment","SendTripInfo- Task Returned An Error: " + result.toString());
                    MessageBoxOK("Close Trip-1","Could not Update Trip Information: - " + result.toString()+ " Please Try Again",0);
                }
                else {

                    try {
                        Log.d("TripDisplayMoreFragment","SendTripInfo- Result String: " + result.toString());
                        // The reply must be JSON with a boolean "status", a string "message" and
                        // an int "ReturnCode"; a missing key or malformed text throws and lands in
                        // the catch below.
                        jObj = new JSONObject(result);
                        boolean status = jObj.getBoolean("status");
                        String MSG = jObj.getString("message");
                        ReturnCode = jObj.getInt("ReturnCode");

                        if (status){
                            // With status true, ReturnCode 1 shows a dialog whose Ok clears the
                            // typed text, and 0 shows one that keeps it. Any other code shows no
                            // dialog.
                            if (ReturnCode==1) {
                                MessageBoxOK("Post Instructions", MSG, 1);
                            }
                            if (ReturnCode==0){
                                MessageBoxOK("Post Instructions", MSG, 0);
                            }
                            //everything is ok

                        }
                        else{
                            // With status false, the server's message is shown and the text is
                            // kept so the user can resend it.
                            MessageBoxOK("Post Instructions",MSG,0);
                        }

                    } catch (Exception a){
                        // Nested try so that a failure while showing the dialog or reporting the
                        // error is still reported rather than escaping onPostExecute.
                        try{
                            MessageBoxOK("Send Return Trip Instructions","Could Not Update Return Trip Instructions, Error: " + a.getMessage()+"\r\n\r\nPlease try again", 0);

                            FunctionClass.SendErrorMessage("TripDataMore", "PostExc Update Return Trip Instructions 1", a.getMessage(), Arrays.toString(a.getStackTrace()),0);
                            Log.d("TripDisplayMoreFragment","Catch Error: Return String at the b: " + result + " " + a.getMessage());

                        } catch (Exception b){
                            FunctionClass.SendErrorMessage("TripDisplayMoreFragment","PostExc Return Trip Instruct Task",b.getMessage(),Arrays.toString(b.getStackTrace()),0);
                            MessageBoxOK("Send Return Trip Instructions","Tablet Error: Reason: " + b.getMessage(),0);
                            Log.d("TripDisplayMoreFragment","Catch Error: Return String at the c: " + b.getMessage()  );
                        }

                    }
                }
            }
            catch (Exception e) {

                FunctionClass.SendErrorMessage("TripDisplayMoreFragment","PostExc Return Trip Instruct Task",e.getMessage(),Arrays.toString(e.getStackTrace()),0);
                MessageBoxOK("Send Return Trip Instructions","Tablet Error: Reason: " + e.getMessage(),0);
                Log.d("TripDisplayMoreFragment","Catch Error: Return String at the c: " + e.getMessage()  );
            }

            ((MainActivity)getActivity()).RefreshStatus();

        }
    }

}
