/*
 * Shows a close screen that takes either a co-pay amount or a voucher number and sends the close
 * request to the server. The Close button checks that exactly one of the two fields is filled,
 * then copies it with the current GPS position into the shared tripCloseCS. A Yes/No dialog then
 * starts CloseTripTask, which posts the record on a background thread and reads the JSON reply on
 * the UI thread. MessageBoxOK shows each outcome, and exit mode 8 clears the current trip and
 * leaves the screen once Ok is pressed. The Return button leaves without sending anything.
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

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

// Fragment to close a trip of close screen type 3, which requires either a co-pay amount or a voucher number

public class TripCloseScreen_3 extends Fragment  {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Together with ARG_PARAM1, these are the Bundle keys that newInstance writes and onCreate
     * reads, so both sides must match or the value comes back null.
     */
    private static final String ARG_PARAM2 = "param2";

    ExecutorService executorService = Executors.newFixedThreadPool(4);

    /**
     * Static, so one reference is shared by every instance of this fragment; it holds the last
     * reply parsed in onPostExecute.
     */
    static JSONObject jObj = null;
    static JSONObject jTextObj = null;

    String tripKey = "";
    String dataString = "";
    String tripTotal = "0.00";
    String ClientID = "", AccountID = "", RateID = "";
    String WhatAddOn = "";
    double sendAmount = 0, sendType = 0, sendAddOnType = 0;
    String sendVoucher = "";
    double sendTipAmount = 0;
    /**
     * Lets the dialog listener remove this fragment, since this inside the anonymous listener
     * refers to the listener.
     */
    Fragment myFrag = this;
    View rootView;

    /**
     * Copied from the same-named MainActivity fields in onViewCreated; MessageBoxYesNo can reset
     * returnTrip to 0.
     */
    private int codTrip = 0, returnTrip = 0, closeScreenType = 0;
    /**
     * Filled on the UI thread by CheckAndCloseTrip and read on a worker thread by CloseTripTask,
     * so it must be complete before Yes starts the task.
     */
    private TripCloseCS tripCloseCS = new TripCloseCS();

    /**
     * StatusChangeCode value that onPostExecute turns into exit mode 8.
     */
    final int CLOSE_TRIP_STATUS = 1;
    private String mParam1;
    private String mParam2;

    public TripCloseScreen_3() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle survives fragment recreation, unlike constructor parameters.
     */
    public static TripCloseScreen_3 newInstance(String param1, String param2) {
        TripCloseScreen_3 fragment = new TripCloseScreen_3();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without newInstance there are no arguments, and both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The fragment manager attaches the view itself, hence false; the message bar is then set
        // with 1 until Return or a closed trip sets it back with 0.
        rootView = inflater.inflate(R.layout.fragment_trip_close_screen_3, container, false);
        ( (MainActivity) getActivity()).HideShowMessageBar(1);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Log.d("TripCloseScreen3","Top Trip Close 3" );

        // A missing id makes findViewById return null, so the listener call below throws; the
        // catch reports the error and shows a dialog.
        Button returnButton = (Button) rootView.findViewById(R.id.Button_CloseTrip3_Return);
        Button closeButton = (Button) rootView.findViewById(R.id.Button_CloseTrip3_CloseTrip);

        try {
            returnButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns to the trip detail without sending anything to the server.
                    Log.d("TripCloseScreen3", "Return To Trip button selected" );
                    ((MainActivity) getActivity()).HideShowMessageBar(0);
                    ((MainActivity) getActivity()).ClearAllFragments();
                    ((MainActivity) getActivity()).DisplayTripDetailFromTripListFragment();
                }
            });
        } catch (Exception e) {
            Log.d("TripCloseScreen3", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("CloseTrip3", "Accept Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Close-Trip Error", "Error - Could not access the Return To Trip  button", 0);
        }

        try {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TripCloseScreen3", "Close Trip button selected" );
                    // Validates the two fields and asks for confirmation; nothing is posted before
                    // Yes.
                    CheckAndCloseTrip();
                }
            });
        } catch (Exception e) {
            Log.d("TripCloseScreen3", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("CloseTrip3", "Close Trip Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Close-Trip Error", "Error - Could not access the accept button", 0);
        }

        codTrip = ((MainActivity) getActivity()).codTrip;
        returnTrip = ((MainActivity) getActivity()).returnTrip;
        closeScreenType = ((MainActivity) getActivity()).closeScreenType;
        Log.d("TripCloseScreen3","In Create View, Values: ReturnTrip: " + returnTrip +  " CodType: " + codTrip +  " What Close Screen: " + closeScreenType );

        // Focus starts in the co-pay field, so the keyboard input goes there first.
        final EditText Input_coPay = (EditText) rootView.findViewById(R.id.editText_CloseTrip3_CoPay);
        final EditText Input_Voucher = (EditText) rootView.findViewById(R.id.editText_CloseTrip3_Voucher);
        Input_coPay.requestFocus();

    }

    /**
     * Always returns 0. On Ok, exitMode 9 clears the auto-dispatched trip and goes home, 8 clears
     * the current and assigned trip and removes this screen, and other values only dismiss.
     * getView() must be non-null.
     */
    private int MessageBoxOK( String sTitle, String sMessage, final int exitMode)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
        builder.setTitle(sTitle);
        builder.setMessage(sMessage);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (exitMode == 9) {
                            GlobalVars.CurrentAutoDispatchedTripID = 0;
                            GlobalVars.PendingTripType = 0;
                            ((MainActivity) getActivity()).RefreshPendingTripButton();
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            ((MainActivity) getActivity()).DisplayHomeScreen();
                        }

                        if (exitMode == 8) {
                            GlobalVars.CurrentTripID = 0;
                            GlobalVars.CurrentAssignedTripID = 0;
                            GlobalVars.PendingTripType = 0;
                            ((MainActivity) getActivity()).HideShowMessageBar(0);
                            ((MainActivity) getActivity()).RefreshStatus();
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            // For example, a TripCount of 3 returns to the trip list, while 0 goes
                            // to the home screen.
                            if (GlobalVars.TripCount > 0 ) {
                                ((MainActivity) getActivity()).DisplayTripListFragment();
                            }
                            else {
                                ((MainActivity) getActivity()).DisplayHomeScreen();
                            }
                        }
                    }
                });
        builder.show();
        return  0;
    }

    /**
     * Yes creates a fresh CloseTripTask each time, because an AsyncTask can be executed only once;
     * No leaves tripCloseCS filled but sends nothing.
     */
    private int MessageBoxCloseTripYesNo( String sTitle, String sMessage, int exitType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());

        builder.setTitle(sTitle);
        builder.setMessage(sMessage);

        builder.setNegativeButton("No",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.d("TripCloseScreen3", "CTMB - Message No");
                }
            });

        builder.setPositiveButton("Yes",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.d("TripCloseScreen3", "CTMB - Message Yes");
                    new CloseTripTask().execute();
                }
            });

        builder.show();

        return 0;
    }

    /**
     * No with exitMode 4 sets returnTrip to 0; Yes and all other modes only log. Always returns 0.
     */
    private int MessageBoxYesNo( String sTitle, String sMessage, final int exitMode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
        builder.setTitle(sTitle);
        builder.setMessage(sMessage);

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("TripCloseScreen3", "MB YN Message No");
                        if (exitMode == 4) {
                            returnTrip = 0;
                        }
                    }
                });

        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("TripCloseScreen3", "MB YN  Message Yes");
                    }
                });
        builder.show();
        return 0;
    }

    private void CheckAndCloseTrip() {
        final EditText Input_coPay = (EditText) rootView.findViewById(R.id.editText_CloseTrip3_CoPay);
        final EditText Input_Voucher = (EditText) rootView.findViewById(R.id.editText_CloseTrip3_Voucher);

        boolean use_coVoucher = true;

        // Exactly one field must be non-empty: co-pay 5.00 together with a voucher is rejected as
        // both, and two empty fields are rejected as neither. The single & evaluates both lengths,
        // which has no side effect here.
        if ((Input_coPay.getText().length() > 0) & (Input_Voucher.getText().length() > 0)) {
            use_coVoucher = false;
            MessageBoxOK("Close Trip-3", "You have to enter either CO-Pay or Voucher, Not Both", 0);
        } else if ((Input_coPay.getText().length() == 0) & (Input_Voucher.getText().length() == 0)) {
            use_coVoucher = false;
            MessageBoxOK("Close Trip-3 Error", "You have to enter either Co-Pay or Voucher, Both Cannot Be Empty", 0);
        }

        // Reached only when exactly one field has text.
        if (use_coVoucher) {
            try {
                // An empty co-pay means a voucher was given. Writing 0.00 into the field lets
                // parseDouble read 0.0 instead of throwing on an empty string, and the field keeps
                // showing 0.00 afterwards.
                if (Input_coPay.getText().length() == 0) { Input_coPay.setText("0.00");  }
                tripCloseCS.VoucherNumber  = Input_Voucher.getText().toString();
                // A co-pay of 12.50 becomes 12.5, while text such as 12,50 or a lone dot makes
                // parseDouble throw NumberFormatException into the catch.
                tripCloseCS.CodCollected = Double.parseDouble(Input_coPay.getText().toString());
                tripCloseCS.PaymentType = "";
                // The voucher text goes into both VoucherNumber and PaymentReference; when a
                // co-pay was entered, both are empty strings.
                tripCloseCS.PaymentReference = Input_Voucher.getText().toString();
                tripCloseCS.LoadedMiles = 0;
                tripCloseCS.Latitude = GlobalVars.nLatitude;
                tripCloseCS.Longitude = GlobalVars.nLongitude;
                tripCloseCS.FareAmount = 0;
                tripCloseCS.WaitMinutes = 0;
                tripCloseCS.ReturnTimeID = 0;
            } catch (Exception e) {
                FunctionClass.SendErrorMessage("CloseTrip3", "Close Trip tripCloseCS ", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                MessageBoxOK("Close Trip-3", "Error With closing trip, Reason: " + e.getMessage(),  0);
                // Returning here keeps the confirmation dialog from appearing when the record
                // could not be filled.
                return;
            }
            Log.d("TripCloseScreen3", "At the bottom Going to update ");
            MessageBoxCloseTripYesNo("Close Trip-3","Ok To Close This Trip", 0);
        }
    }

    /**
     * Posts tripCloseCS off the UI thread and turns the reply into a dialog, unless the screen was
     * left before it came.
     */
    private class CloseTripTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            Log.d("TripCloseScreen3","Do In BackGround tripClose CS: " + tripCloseCS.CodCollected);
            // PostCloseTrip runs on the worker thread, and its string goes to onPostExecute on the
            // UI thread.
            return CommunicationClass.PostCloseTrip(tripCloseCS);
        }

        @Override
        protected void onPostExecute(String result) {
            // If the view is gone, MessageBoxOK would fail on getView(), so the reply is ignored
            // and RefreshStatus is skipped.
            if (getView() == null) return;
            Log.d("TripCloseScreen3","Post Execute- Task" );
            try {
                // Replies of three characters or fewer are treated as failures, and a null result
                // throws here into the outer catch as a Tablet Error.
                if (result.length() > 3) {
                    // Text starting with Error is shown as it is. Anything else is parsed as JSON,
                    // and a missing status, message or StatusChangeCode throws into the inner
                    // catch.
                    if (result.startsWith("Error")) {
                        Log.d("TripCloseScreen3", "ChangeTripStatus- Task Returned An Error: " + result.toString());
                        MessageBoxOK("Close Trip-3", "Could not Update Trip Status: - " + result.toString() + " Please Try Again", 0);
                    } else {

                        try {
                            Log.d("TripCloseScreen3", "ChangeTripStatus- Result String: " + result.toString());
                            jObj = new JSONObject(result);

                            // Get the bool part of the return result
                            boolean status = jObj.getBoolean("status");

                            // Get the text message
                            String message = jObj.getString("message");

                            int statusCode = jObj.getInt("StatusChangeCode");
                            // When status is true, code 1 leads to mode 8, code 0 to a plain
                            // dialog, and any other code to no dialog. When status is false, the
                            // server message is shown.
                            if (status == true) {
                                // Status code 1 closes the screen after the message is confirmed
                                if (statusCode == CLOSE_TRIP_STATUS) {
                                    MessageBoxOK("Close Trip-3", message, 8);
                                }
                                if (statusCode == 0) {
                                    MessageBoxOK("Close Trip-3", message, 0);
                                }
                            } else {
                                MessageBoxOK("Close Trip-3", message, 0);
                            }
                        } catch (Exception e) {
                            MessageBoxOK("Close Trip-3", "Could Not Update Trip Status, Error: " + e.getMessage() + "\r\n\r\nPlease try again", 0);
                            FunctionClass.SendErrorMessage("CloseTrip3", "PostExc Update Trip Status 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                            Log.d("TripCloseScreen3", "Catch Error: Return String at the b: " + result + " " + e.getMessage());
                        }
                    }
                } else {
                    MessageBoxOK("Close Trip-3", "Could not update trip Status: " + result + "\r\n\r\nPlease try again", 0);
                }
            } catch (Exception e) {
                FunctionClass.SendErrorMessage("CloseTrip3", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                MessageBoxOK("Close Trip-3","Tablet Error: Reason: " + e.getMessage(), 0);
                Log.d("TripCloseScreen3", "Catch Error: Return String at the c: " + e.getMessage());

            }
            ((MainActivity) getActivity()).RefreshStatus();
        }

    }

}
