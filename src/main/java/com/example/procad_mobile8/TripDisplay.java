/*
 * Shows one trip's details to a driver, refreshes them from the server every 30 seconds and lets
 * the driver move the trip through its statuses. GetTripTask fetches the trip for
 * GlobalVars.CurrentTripID and fills the views. It also sets shared fields that the button
 * handlers read later: currentStatusSet, the navigation addresses, and the signature and
 * close-screen values. It runs once from onViewCreated and then from a Timer that onStart creates
 * and onStop cancels. The status button confirms through a yes/no dialog, then
 * ChangeTripStatusTask posts the next status and runs GetTripTask again so the screen shows the
 * server's answer. Each poll keeps the last addresses and instructions it showed, so a later
 * change is highlighted in red and spoken aloud until the driver clears the warnings.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The click handlers and both tasks' onPostExecute share the fields below on the UI thread.
 * ChangeTripStatusTask.doInBackground also reads currentStatusSet and writes currentStatusWord
 * from its worker thread.
 */
public class TripDisplay extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Static, so one parsed response object is shared by every instance and by both tasks; each
     * onPostExecute assigns it before reading from it.
     */
    static JSONObject jObj;
    static JSONObject jTextObj;
    Fragment myFrag = this;
    View rootView;
    /**
     * Text shown on the previous poll, used to detect changes. While a value is empty there is
     * nothing to compare, so the first poll only records the text and later polls compare only
     * against non-empty stored text.
     */
    String lastInstructions = "";
    String lastPickupAddress = "";
    String lastDestinationAddress = "";
    /**
     * Set to 1 when a poll finds the matching field changed. While a flag is 1, a poll that sees
     * the same text again leaves the red highlight in place, and only the Clear Warnings button
     * sets the flags back to 0.
     */
    int lastInstructionFlag = 0;
    int lastPickupAddressFlag = 0;
    int lastDestinationFlag = 0;
    /**
     * Destinations for the navigation intent, rebuilt on each successful poll from the address2,
     * city, state and zip fields, with spaces replaced by %20.
     */
    String navPickupAddress = "";
    String navDestAddress = "";
    /**
     * The status the status button will set next, derived from MobileTripScreenStatus: screen
     * status 9 gives 9 (Accept), 1 gives 2, 2 gives 3, 3 gives 4, 4 gives 5 and 5 gives 6
     * (Completed). It stays 0 until a poll sets it, and 0 matches no branch in the status or map
     * handlers.
     */
    int currentStatusSet = 0;
    /**
     * Taken from ZCloseScreen on each poll; handed to MainActivity when the trip is completed and
     * after every status change.
     */
    int whatCloseScreen = 0;
    /**
     * RequireSignature and SignatureCaptured from the server. Completion is refused while the
     * first is 1 and the second is not 1.
     */
    int signatureRequired = 0;
    int signatureCaptured = 0;
    /**
     * returnTrip and tripTotal are refreshed on each successful poll and copied into
     * MainActivity's fields when the driver completes the trip.
     */
    int returnTrip = 0;
    int codTrip = 0;
    double tripTotal = 0.0;
    double driverFee = 0.0;
    /**
     * The trip's TransportName, passed to the signature screen under the key ClientName.
     */
    String clientName = "";
    /**
     * The word posted to the server, chosen from currentStatusSet in
     * ChangeTripStatusTask.doInBackground; it keeps its previous value when currentStatusSet
     * matches none of the cases.
     */
    String currentStatusWord = "";

    /**
     * 0 until the first GetTripTask result has been handled, then 1. Errors on the first load open
     * a dialog, while later errors only write a short marker into the status field, so a failing
     * 30 s poll opens no repeated dialogs.
     */
    int firstDataLoad = 0;

    /**
     * Created in onViewCreated, shut down in onDestroyView, and used only to announce trip
     * changes.
     */
    TextToSpeech tts;
    SpeechRecognizer stt;

    /**
     * Server flag; together with screen status 3 it makes the meter button visible.
     */
    boolean cashTripShowMeter = false;

    /**
     * Runs GetTripTask every 30 s while the fragment is started. GetTripTask also cancels it when
     * a later poll gets status false.
     */
    Timer tripTimer;

    DecimalFormat dPrecision = new DecimalFormat("0.00");

    public TripDisplay() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle, which the framework keeps across fragment
     * recreation; onCreate reads them back into mParam1 and mParam2.
     */
    public static TripDisplay newInstance(String param1, String param2) {
        TripDisplay fragment = new TripDisplay();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }
    /**
     * Keeps the inflated view in rootView; every later view lookup and every dialog context goes
     * through rootView rather than getView().
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_tripdisplay,container,false);
        return rootView;
    }
    /**
     * Stops the 30 s poll when the fragment leaves the screen. A cancelled Timer cannot be
     * scheduled again, so onStart starts a new one when the screen is shown again.
     */
    public void onStop(){
        super.onStop();
        if(tripTimer != null){
            tripTimer.cancel();
        }
    }

    /**
     * Delay and period are both 30000 ms, so the first timed fetch comes 30 s after start. When
     * the fragment restarts without rebuilding its view, no immediate fetch is made and the screen
     * waits for that first timed run.
     */
    public void onStart(){
        super.onStart();
        //Trip Data every 30 seconds
        tripTimer = new Timer();
        tripTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each run creates a new task because an AsyncTask instance can execute only once;
                // its onPostExecute runs on the UI thread.
                new GetTripTask().execute("");
            }
        }, 30000, 30000);
    }

    public void onDestroyView(){
        super.onDestroyView();
        // Releases the speech engine built in onViewCreated; a new engine is made when the view is
        // created again.
        tts.shutdown();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Pitch, rate and language are applied in onInit once the engine has bound; any status
        // other than ERROR counts as ready.
        tts =new TextToSpeech(view.getContext(), new TextToSpeech.OnInitListener(){
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR){
                    tts.setPitch(1.1f);
                    tts.setSpeechRate(1.1f);
                    tts.setLanguage(Locale.US);
                }
            }
        });

        // Fetches the trip immediately so the screen fills without waiting 30 s for the first
        // timer run.
        dataInitialize();

        Button buttonMapButton = (Button) rootView.findViewById(R.id.Button_TripDisplay_Map);
        Button buttonStatusButton = (Button) rootView.findViewById(R.id.Button_TripDisplay_Status);
        Button buttonClearWarnings = (Button) rootView.findViewById(R.id.Button_TripDisplay_ClearWarnings);
        // Clear Warnings, Signature and Meter start hidden; GetTripTask shows each one when a
        // poll's data calls for it.
        buttonClearWarnings.setVisibility(View.INVISIBLE);
        Button buttonMore = (Button) rootView.findViewById(R.id.Button_TripDisplay_More);
        Button buttonSignature = (Button) rootView.findViewById(R.id.Button_TripDisplay_Signature);
        buttonSignature.setVisibility(View.INVISIBLE);
        TextView tripInstructionsView = (TextView) rootView.findViewById(R.id.editText_tripDisplayTripInstructions);
        TextView tripPickupAddressView = (TextView) rootView.findViewById(R.id.editText_tripDisplayPickupAddress);
        TextView tripDestAddressView = (TextView) rootView.findViewById(R.id.editText_TripDisplayDropAddress);
        Button buttonMeter = (Button) rootView.findViewById(R.id.Button_TripDisplay_Meter);
        buttonMeter.setVisibility(View.INVISIBLE);
        buttonMeter.setBackgroundResource(R.color.TripMeterBackGround);

        // The try covers only registering the listener, which fails if findViewById returned null.
        // Exceptions thrown later inside onClick are not caught here.
        try{
            buttonMapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TripDisplayFragment", "Map button selected Current Status: " + currentStatusSet + " navPk: " + navPickupAddress + "  Nav Dest: " + navDestAddress);
                    // Before At Pickup is set (status set 2 or 3), navigation targets the pickup;
                    // from then until arrival (4 or 5) it targets the destination. Other values,
                    // including 0 before the first load and 6, open nothing. The single |
                    // evaluates both comparisons, which gives the same result here.
                    if (currentStatusSet == 2 | currentStatusSet == 3) {
                        // The intent is pinned to the maps app package named below, so
                        // startActivity throws ActivityNotFoundException when that app is not
                        // installed.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + navPickupAddress);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                    if (currentStatusSet == 4 | currentStatusSet == 5) {
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + navDestAddress);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                }
            });
        }
        catch(Exception e) {
            Log.d("TripDisplayFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplay", "Map Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Map button", "", 0);
        }

        try{
            buttonSignature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TripDisplayFragment", "Require Sig button selected Current Status: " + currentStatusSet + " navPk: " + navPickupAddress + "  Nav Dest: " + navDestAddress);
                    // Replaces whatever fills the main holder with the signature screen and passes
                    // clientName from the latest poll. The transaction is not added to the back
                    // stack.
                    Trip_Signature nextFrag= new Trip_Signature();

                    Bundle SigParmBundle = new Bundle();
                    SigParmBundle.putString("ClientName", clientName);
                    nextFrag.setArguments(SigParmBundle);

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.FrameLayout_Main_FragmentHolder, nextFrag);
                    fragmentTransaction.commit();

                }
            });
        }
        catch(Exception e) {
            Log.d("TripDisplayFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplay", "Map Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Map button", "", 0);
        }

        try{
            buttonStatusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TripDisplayFragment", "Status button selected");
                    // Each branch only asks for confirmation, and ChangeTripStatusTask posts the
                    // status after Yes. Status 6 skips the dialog and goes straight to the close
                    // screen.
                    if(currentStatusSet == 9){
                        MessageBoxStatusChangeYesNo("Status Update", "Ok To Place This Trip As Accepted", 0);
                    }
                    if(currentStatusSet == 2){
                        MessageBoxStatusChangeYesNo("Status Update", "Ok To Place This Trip EnRoute", 0);
                    }
                    if(currentStatusSet == 3){
                        MessageBoxStatusChangeYesNo("Status Update", "Ok To Place This Trip At Pickup",0);
                    }
                    if(currentStatusSet == 4){
                        MessageBoxStatusChangeYesNo("Status Update", "Ok To Place This Trip Loaded",0);
                    }
                    if(currentStatusSet == 5){
                        MessageBoxStatusChangeYesNo("Status Update", "Ok To Place This Trip At Destination",0);
                    }
                    if(currentStatusSet == 6){
                        Log.d("TripDisplayFragment", "Status button selected Close Screen");
                        // Example: RequireSignature 1 with SignatureCaptured 0 blocks completion,
                        // while RequireSignature 0 completes whatever the captured value. The
                        // single & evaluates both sides.
                        if(signatureRequired == 1 & signatureCaptured != 1){
                            MessageBoxOK("Complete Trip ", "Cannot Close Trip, A Signature Is Required",0);
                        }
                        else { // signature not required or already captured
                            ((MainActivity)getActivity()).codTrip = codTrip;
                            ((MainActivity)getActivity()).returnTrip = returnTrip;
                            ((MainActivity)getActivity()).closeScreenType = whatCloseScreen;
                            ((MainActivity)getActivity()).tripTotal = tripTotal;

                            Log.d("TripDisplayFragment", "Status button selected Close Screen " + whatCloseScreen);

                            Log.d("TripDisplayFragment", "Display Close Screen: " + 0);
                            // The MainActivity fields above are set before the close screen of
                            // type whatCloseScreen is requested, so they hold this trip's latest
                            // polled values when that call runs.
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            ((MainActivity)getActivity()).DisplayTripCloseScreenFragment(whatCloseScreen);
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            Log.d("TripDisplayFragment", "Status button selected Close Screen " + whatCloseScreen);
                        }
                    }
                }
            });
        }
        catch(Exception e) {
            Log.d("TripDisplayFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplay", "Status Change Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the accept button", "", 0);
        }

        try{
            buttonClearWarnings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TripDisplayFragment", "Clear warnings selected");
                    // Restores the normal colors on all three fields and zeroes their flags, so
                    // the next poll that sees unchanged text sets the normal background instead of
                    // keeping red. The stored last text is untouched, so only a further change
                    // raises a new warning.
                    tripPickupAddressView.setBackgroundColor(getResources().getColor(R.color.TextBoxNormalBackColor));
                    tripPickupAddressView.setTextColor(getResources().getColor(R.color.TextBoxForeColorBlack));
                    lastPickupAddressFlag = 0;
                    tripDestAddressView.setBackgroundColor(getResources().getColor(R.color.TextBoxNormalBackColor));
                    tripDestAddressView.setTextColor(getResources().getColor(R.color.TextBoxForeColorBlack));
                    lastDestinationFlag = 0;
                    tripInstructionsView.setBackgroundColor(getResources().getColor(R.color.TextBoxNormalBackColor));
                    tripInstructionsView.setTextColor(getResources().getColor(R.color.TextBoxForeColorBlack));
                    lastInstructionFlag = 0;
                    buttonClearWarnings.setVisibility(View.INVISIBLE);
                }
            });
        }
        catch(Exception e) {
            Log.d("TripDisplayFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplay", "Status Change Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the accept button", "", 0);
        }

        try{
            buttonMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TripDisplayFragment", "More");
                    // Removing this fragment takes it through onStop, which cancels the poll timer
                    // before the detail screen is shown.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                    ((MainActivity)getActivity()).DisplayTripDetailMore();
                }
            });
        }
        catch(Exception e) {
            Log.d("TripDisplayFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplay", "Status Change Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the accept button", "", 0);
        }


        try{
            buttonMeter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("TripDisplayFragment", "Meter button selected Current Status: " + currentStatusSet + " navPk: " + navPickupAddress + "  Nav Dest: " + navDestAddress);
                    // A positive CurrentMeterTripID means a meter is already running, so the start
                    // is refused; 0 or below opens the confirmation.
                    if(GlobalVars.CurrentMeterTripID > 0){
                        MessageBoxOK("Start Meter", "Meter already running",0);
                    }
                    else{
                        MessageBoxStartMeterYesNo("Start Meter", "Ok To Start Meter For This Trip",1);
                    }

                }
            });
        }
        catch(Exception e) {
            Log.d("TripDisplayFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("TripDisplay", "Meter Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Meter button", "", 0);
        }

    }

    /**
     * Starts one fetch; used when the view is created and after every status change. Each call
     * creates a new GetTripTask. These tasks run one after another on AsyncTask's default serial
     * executor, and the views show whichever result is applied last.
     */
    private void dataInitialize() {

        new GetTripTask().execute("");
    }

    /**
     * Shows a one-button dialog on rootView's context. exitMode 9 sends the driver to the trip
     * list when Ok is tapped, and any other value just dismisses. Exceptions while building or
     * showing the dialog are swallowed, and the return value is always 0.
     */
    private int MessageBoxOK(String title, String message, final int exitMode) {
        AlertDialog helpDialog;
        AlertDialog.Builder helpBuilder;
        try {
            helpBuilder = new AlertDialog.Builder(rootView.getContext());
            helpBuilder.setTitle(title);
            helpBuilder.setMessage(message);

            helpBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (exitMode == 9) {
                        ((MainActivity)getActivity()).DisplayTripListFragment();
                    }
                }
            });
            helpDialog = helpBuilder.create();
            helpDialog.show();
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * Yes reads currentStatusSet when it is tapped, not when the dialog opened, so a poll that
     * finishes while the dialog is up changes which status gets posted.
     */
    private int MessageBoxStatusChangeYesNo(String title, String message, int mode) {
        AlertDialog helpDialog;
        final AlertDialog.Builder helpBuilder;

        helpBuilder = new AlertDialog.Builder(rootView.getContext());
        helpBuilder.setTitle(title);
        helpBuilder.setMessage(message);
        helpBuilder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Close
                        Log.d("TripDisplayFragment", "Message No");
                    }
                });

        helpBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Log.d("TripDisplayFragment", "Yes/No  Message Yes");
                        // Values below 6, and 9, post a status, and 6 posts nothing from here.
                        // Example: currentStatusSet 4 posts Loaded.
                        if (currentStatusSet < 6) {
                            new ChangeTripStatusTask().execute("");
                        } else {
                            if (currentStatusSet == 9) {
                                new ChangeTripStatusTask().execute("");
                            }
                        }
                    }
                });
        helpDialog = helpBuilder.create();
        helpDialog.show();

        return 0;
    }

    /**
     * exitMode 1 and 2 act the same: they mark the meter service as running in GlobalVars, set
     * whatMeter, and ask MainActivity to open the meter screen with 9. The meter button passes 1.
     */
    private int MessageBoxStartMeterYesNo(String title, String message, final int exitMode) {
        AlertDialog helpDialog;
        AlertDialog.Builder helpBuilder;

        helpBuilder = new AlertDialog.Builder(rootView.getContext());
        helpBuilder.setTitle(title);
        helpBuilder.setMessage(message);
        helpBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Close
                Log.d("MenuFragment", "ClockInOut Message No");
            }
        });

        helpBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Log.d("MenuFragment", "Start Meter Yes/No  Message Yes");
                if (exitMode == 1) {
                    GlobalVars.tv2SvsRunning = 1;
                    GlobalVars.whatMeter = 9;
                    ((MainActivity)getActivity()).DisplayMeterFragment(9);
                }
                if (exitMode == 2) {
                    GlobalVars.tv2SvsRunning = 1;
                    GlobalVars.whatMeter = 9;
                    ((MainActivity)getActivity()).DisplayMeterFragment(9);
                }

            }
        });
        helpDialog = helpBuilder.create();
        helpDialog.show();

        return 0;
    }
    /**
     * Fetches the current trip as a JSON string off the UI thread and applies it in onPostExecute.
     * A result starting with Error, or of three characters or fewer, counts as a failure.
     * Otherwise the string is parsed as status, message and TripList, and only the first TripList
     * entry is shown.
     */
    private class GetTripTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            Log.d("TripDisplayFragment", "GetText Task");

            // Reads GlobalVars.CurrentTripID when the task runs, so each poll follows whichever
            // trip is current at that moment.
            return CommunicationClass.GetDriverTrip(GlobalVars.CurrentTripID);
        }
        @Override
        protected void onPostExecute(String result) {
            // When the fragment has no view, for example after it was removed while the fetch ran,
            // this returns before touching any view and without setting firstDataLoad.
            if (getView() == null) return;
            Log.d("TripDisplayFragment", "GetTripList Task");
            // Progress marker added to error reports. It holds the last stage reached (1 to 8,
            // then 10) when a JSON lookup throws.
            int exitstepnumber = 1;

            final TextView tripPickupAddressView =(TextView) rootView.findViewById(R.id.editText_tripDisplayPickupAddress);
            final TextView tripDestAddressView =(TextView) rootView.findViewById(R.id.editText_TripDisplayDropAddress);
            final TextView tripInstructionsView =(TextView) rootView.findViewById(R.id.editText_tripDisplayTripInstructions);
            final TextView tripApptTimeView =(TextView) rootView.findViewById(R.id.editText_TripDisplayApptTime);
            final TextView tripPickupTimeView =(TextView) rootView.findViewById(R.id.editText_TripDisplayPickupTime);
            final TextView tripTransportNameView =(TextView) rootView.findViewById(R.id.editText_TripDisplayTransportName);
            final TextView tripRateView =(TextView) rootView.findViewById(R.id.editText_TripDisplayTripRate);
            final TextView tripTypeView =(TextView) rootView.findViewById(R.id.editText_TripDisplayTransportType);
            final TextView tripStatusView =(TextView) rootView.findViewById(R.id.editText_TripDisplayTripStatus);
            final TextView tripWaitReqView =(TextView) rootView.findViewById(R.id.editText_TripDisplayWaitRequired);
            final TextView tripMilesView =(TextView) rootView.findViewById(R.id.editText_TripDisplayTripMiles);
            final TextView tripEscortView =(TextView) rootView.findViewById(R.id.editText_TripDisplayTripEscort);
            final TextView tripDriverFeeView =(TextView) rootView.findViewById(R.id.editText_TripDisplayTripDriverFee);
            final TextView tripO2PickupView =(TextView) rootView.findViewById(R.id.editText_TripDisplayO2Pickup);

            Button btnRequireSignature = (Button) rootView.findViewById(R.id.Button_TripDisplay_Signature);
            Button btnClearWarnings = (Button) rootView.findViewById(R.id.Button_TripDisplay_ClearWarnings);
            Button btnMeterButton = (Button) rootView.findViewById(R.id.Button_TripDisplay_Meter);

            try {
                // A null result throws at length() and ends up in the outer catch.
                if (result.length() > 3){
                    if (result.startsWith("Error")) {
                        Log.d("TripDisplayFragment", "DisplayTripData- Task Returned An Error: " + result.toString());
                        if (firstDataLoad == 0) {
                            MessageBoxOK("Trip Display Error", "Could not read Driver Trips- " + result.toString(), 0);
                        } else {
                            // Later failures only mark the status field; the trip data from the
                            // previous poll stays on screen.
                            tripStatusView.setText("-- Net Error --");
                        }
                    } else {
                        exitstepnumber = 1;
                        try {
                            Log.d("TripDisplayFragment", "DisplayTripData- Result String: " + result.toString());
                            // Inside this try, a JSONException from a missing or mistyped key goes
                            // to the catch below, with exitstepnumber showing the stage. Example:
                            // a missing DestCity throws at step 3.
                            jObj = new JSONObject(result);
                            boolean stat = jObj.getBoolean("status");
                            String errorString = jObj.getString("message");

                            if (stat) { // the select status returns correctly
                                // getJSONArray throws when TripList is absent, which also goes to
                                // the catch below.
                                JSONArray arr = jObj.getJSONArray("TripList");
                                int arraycount = arr.length();
                                Log.d("TripDisplayFragment", "DisplayTripData- ArrayCount: " + arraycount);
                                // An empty TripList with status true opens this dialog on every
                                // poll, not only the first.
                                if (arraycount <= 0) {
                                    Log.d("TripDisplayFragment", "DisplayTripData- Error String: " + errorString);
                                    MessageBoxOK("Trip Data Display", "Could not read trip data, Reason: " + errorString, 0);
                                }
                                else {
                                    // Only the first entry is used; any further entries are
                                    // ignored.
                                    JSONObject tripDataSet = arr.getJSONObject(0);

                                    //Show trip
                                    tripApptTimeView.setText(tripDataSet.getString("AppointmentTime"));
                                    tripPickupTimeView.setText(tripDataSet.getString("PickupTime"));
                                    tripTransportNameView.setText(tripDataSet.getString("TransportName"));
                                    tripRateView.setText(tripDataSet.getString("TripRate"));
                                    tripTypeView.setText(tripDataSet.getString("TransportType"));

                                    exitstepnumber = 2;
                                    // Joins the name, address, city and zip, lot and phone lines
                                    // with CRLF. This exact text is what the change check
                                    // compares, so a change in any one of those lines counts as an
                                    // address change.
                                    tripPickupAddressView.setText(tripDataSet.getString("PickupName") + "\r\n"
                                            + tripDataSet.getString("PickupAddress2") + "\r\n"
                                            + tripDataSet.getString("PickupCity") + ", " + tripDataSet.getString("PickupZipCode")  + "\r\n"
                                            + tripDataSet.getString("PickupLot") + "\r\n"
                                            + tripDataSet.getString("PickupPhone"));

                                    exitstepnumber = 3;
                                    tripDestAddressView.setText(tripDataSet.getString("DestName") + "\r\n"
                                            + tripDataSet.getString("DestAddress2") + "\r\n"
                                            + tripDataSet.getString("DestCity") + ", " + tripDataSet.getString("DestZipCode") + "\r\n"
                                            + tripDataSet.getString("DestLot") + "\r\n"
                                            + tripDataSet.getString("DestPhone"));

                                    tripInstructionsView.setText(tripDataSet.getString("TripInstructions"));

                                    exitstepnumber = 4;
                                    // Example: EstimatedMiles 12.0 shows as 12.0 and DriverFee 8.5
                                    // shows as 8.50; %.2f formats with the device's default
                                    // locale.
                                    String tripMiles =  String.valueOf(tripDataSet.getDouble("EstimatedMiles"));
                                    String driverFee =  String.format("%.2f", tripDataSet.getDouble("DriverFee"));
                                    Log.d("TripDisplayFragment", "GetTripList Task- Driver Fee: " + driverFee + "  " + tripDataSet.getDouble("DriverFee"));
                                    tripMilesView.setText(tripMiles);
                                    tripDriverFeeView.setText(driverFee);

                                    exitstepnumber = 5;
                                    // A positive Escort shows the AdditionalRiders count, not the
                                    // Escort value itself.
                                    int escorts =  tripDataSet.getInt("Escort");
                                    if(escorts > 0){
                                        tripEscortView.setText("Escorts: " + String.valueOf(tripDataSet.getInt("AdditionalRiders")));
                                    }
                                    else {
                                        tripEscortView.setText("No Escorts");
                                    }
                                    // The red text color set here is not restored by the else
                                    // branch, which only clears the text.
                                    int waitReq =  tripDataSet.getInt("RequiredWaitFlag");
                                    if(waitReq > 0){
                                        tripWaitReqView.setTextColor(getResources().getColor(R.color.TextViewForeColorRed));
                                        tripWaitReqView.setText("Dvr. Wait Required");
                                    }
                                    else {
                                        tripWaitReqView.setText("");
                                    }

                                    // Only flag 1 writes text; other values leave whatever text
                                    // the view already holds.
                                    int O2PickupFlag = tripDataSet.getInt("O2Pickup");
                                    if(O2PickupFlag == 1){
                                        tripO2PickupView.setText("O2 Pickup");
                                    }

                                    tripStatusView.setText(tripDataSet.getString("Status"));
                                    boolean changeNotice = false;

                                    exitstepnumber = 6;
                                    // Compares the text just set against what the previous poll
                                    // stored. Example: poll 1 stores pickup text P. Poll 2 shows
                                    // Q, so pickup turns red, the change is spoken and
                                    // lastPickupAddressFlag becomes 1. Poll 3 shows Q again, which
                                    // matches, and with the flag at 1 the red highlight stays.
                                    try { //check for change for notification
                                        //check destination address
                                        if (lastDestinationAddress.length() != 0) {
                                            if (!lastDestinationAddress.equals(tripDestAddressView.getText().toString())) {
                                                Log.d("TripDisplayFragment", "DisplayTripData- Dest Address Changed");
                                                changeNotice = true;
                                                tripDestAddressView.setBackgroundColor(getResources().getColor(R.color.TripInstructionsBackColorRed));
                                                tripDestAddressView.setTextColor(getResources().getColor(R.color.TextBoxForeColorWhite));
                                                tts.speak("Attention     You Have A Trip Change Notice", TextToSpeech.QUEUE_FLUSH, null, null);
                                                // QUEUE_ADD lets the attention phrase finish before
                                                // the detail phrase plays, without holding the main
                                                // thread.
                                                tts.speak("Trip Destination Address Data Has Changed.", TextToSpeech.QUEUE_ADD, null, null);
                                                lastDestinationFlag = 1;
                                            }
                                            else{
                                                // For a field that is unchanged and not flagged,
                                                // this sets the normal background on each poll; the
                                                // text color is not touched in this branch.
                                                if (lastDestinationFlag == 0) {
                                                    tripDestAddressView.setBackgroundColor(getResources().getColor(R.color.TripInstructionsNormalBackColor));
                                                }
                                            } //end else not equal
                                        } //end text not nothing

                                        //check pickup address
                                        if (lastPickupAddress.length() != 0) {
                                            if (!lastPickupAddress.equals(tripPickupAddressView.getText().toString())) {
                                                Log.d("TripDisplayFragment", "DisplayTripData- Instructions Changed");
                                                changeNotice = true;
                                                tripPickupAddressView.setBackgroundColor(getResources().getColor(R.color.TripInstructionsBackColorRed));
                                                tripPickupAddressView.setTextColor(getResources().getColor(R.color.TextBoxForeColorWhite));
                                                // Each changed field begins with QUEUE_FLUSH, which
                                                // drops anything still queued. When several fields
                                                // change in one poll, the later field's phrases
                                                // therefore replace the earlier ones.
                                                tts.speak("Attention     You Have A Trip Change Notice", TextToSpeech.QUEUE_FLUSH, null, null);
                                                tts.speak("Trip Pickup Address Data Has Changed.", TextToSpeech.QUEUE_ADD, null, null);
                                                lastPickupAddressFlag = 1;
                                            }
                                            else{
                                                if (lastPickupAddressFlag == 0) {
                                                    tripPickupAddressView.setBackgroundColor(getResources().getColor(R.color.TripInstructionsNormalBackColor));
                                                }
                                            } //end else not equal
                                        } // end text not nothing

                                        //check instructions
                                        if (lastInstructions.length() != 0) {
                                            Log.d("TripDisplayFragment", "DisplayTripData- Instructions, Frag is: " + myFrag);
                                            if (!lastInstructions.equals(tripInstructionsView.getText().toString())) {
                                                Log.d("TripDisplayFragment", "DisplayTripData- Instructions Changed");
                                                changeNotice = true;
                                                tripInstructionsView.setBackgroundColor(getResources().getColor(R.color.TripInstructionsBackColorRed));
                                                tripInstructionsView.setTextColor(getResources().getColor(R.color.TextBoxForeColorWhite));
                                                Log.d("TripDisplayFragment", "DisplayTripData- Instructions Changed 2");
                                                tts.speak("Attention     You Have A Trip Change Notice", TextToSpeech.QUEUE_FLUSH, null, null);
                                                tts.speak("Trip Instructions Has Changed.", TextToSpeech.QUEUE_ADD, null, null);
                                                lastInstructionFlag = 1;
                                            }
                                            else{
                                                if (lastInstructionFlag == 0) {
                                                    tripInstructionsView.setBackgroundColor(getResources().getColor(R.color.TripInstructionsNormalBackColor));
                                                }
                                            } //end else not equal
                                        } // end text not nothing

                                        // Polls only ever show Clear Warnings; its own handler is
                                        // what hides it.
                                        if (changeNotice) {
                                            btnClearWarnings.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e2) {
                                        // A failure in the change check is only logged. The stored
                                        // text below is still updated, so that change is not
                                        // reported on the next poll.
                                        Log.d("TripDisplayFragment", "DisplayTripData- Instructions Changed Error: " + e2.getMessage());
                                    }

                                    exitstepnumber = 7;
                                    // The text is stored after the comparison, so the next poll
                                    // compares against this poll's text.
                                    lastDestinationAddress = tripDestAddressView.getText().toString();
                                    lastPickupAddress = tripPickupAddressView.getText().toString();
                                    lastInstructions = tripInstructionsView.getText().toString();

                                    // Built from address2, city, state and zip rather than the
                                    // display text, with only spaces turned into %20 before the
                                    // string goes into the navigation URI. Example: 1 A St,B,C,D
                                    // becomes 1%20A%20St,B,C,D.
                                    navPickupAddress = tripDataSet.getString("PickupAddress2") + "," + tripDataSet.getString("PickupCity") + "," + tripDataSet.getString("PickupState") + "," + tripDataSet.getString("PickupZipCode");
                                    navPickupAddress = navPickupAddress.replaceAll(" ", "%20");
                                    navDestAddress = tripDataSet.getString("DestAddress2") + "," + tripDataSet.getString("DestCity") + "," + tripDataSet.getString("DestState") + "," + tripDataSet.getString("DestZipCode");
                                    navDestAddress = navDestAddress.replaceAll(" ", "%20");

                                    whatCloseScreen = tripDataSet.getInt("ZCloseScreen");
                                    exitstepnumber = 8;
                                    signatureRequired = tripDataSet.getInt("RequireSignature");
                                    signatureCaptured = tripDataSet.getInt("SignatureCaptured");

                                    returnTrip = tripDataSet.getInt("IsReturnTrip");
                                    tripTotal = tripDataSet.getDouble("TripTotal");
                                    clientName = tripDataSet.getString("TransportName");
                                    // MobileTripScreenStatus decides both the meter button and the
                                    // status button below.
                                    int currentScreenStatus = tripDataSet.getInt("MobileTripScreenStatus");

                                    cashTripShowMeter = tripDataSet.getBoolean("CashTripShowMeter");

                                    // Shown only when both conditions hold. Polls never hide it
                                    // again, so it stays visible after the status moves on, until
                                    // onViewCreated rebuilds the view.
                                    if(cashTripShowMeter & currentScreenStatus == 3){
                                        btnMeterButton.setVisibility(View.VISIBLE);
                                    }

                                    // Follows the server flags on every poll: visible only when
                                    // required is 1 and captured is 0.
                                    if(signatureRequired == 1 & signatureCaptured == 0){
                                        btnRequireSignature.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        btnRequireSignature.setVisibility(View.INVISIBLE);
                                    }
                                    // Removing the key listener stops these two fields from
                                    // accepting keyboard input.
                                    tripInstructionsView.setKeyListener(null);
                                    tripDestAddressView.setKeyListener(null);

                                    exitstepnumber = 10;
                                    Button buttonStatusButton = (Button) rootView.findViewById(R.id.Button_TripDisplay_Status);
                                    //Check if must clocked in
                                    if(GlobalVars.globalDriverVars.MobileRequireTimeClock == 1 & GlobalVars.globalDriverVars.DriverClockedIn == 0) {
                                        if (firstDataLoad == 0) {
                                            MessageBoxOK("Clock-In Time Missing", "You must Clock-In Before Processing any Trips", 0);
                                        }
                                        buttonStatusButton.setText("Not Clocked-In");

                                    }
                                    else { // change buttons accordingly
                                        // The tag mirrors currentStatusSet as a string, but the
                                        // click handlers here read the field. Screen status values
                                        // outside 1 to 5 and 9 leave both the button and the field
                                        // unchanged.
                                        if (currentScreenStatus == 9) {
                                            buttonStatusButton.setText("Accept");
                                            buttonStatusButton.setTag("9");
                                            currentStatusSet = 9;
                                        }
                                        if (currentScreenStatus == 1) {
                                            buttonStatusButton.setText("Enroute");
                                            buttonStatusButton.setTag("2");
                                            currentStatusSet = 2;
                                        }
                                        if (currentScreenStatus == 2) {
                                            buttonStatusButton.setText("At Pickup");
                                            buttonStatusButton.setTag("3");
                                            currentStatusSet = 3;
                                        }
                                        if (currentScreenStatus == 3) {
                                            buttonStatusButton.setText("Loaded");
                                            buttonStatusButton.setTag("4");
                                            currentStatusSet = 4;
                                        }
                                        if (currentScreenStatus == 4) {
                                            buttonStatusButton.setText("At Destination");
                                            buttonStatusButton.setTag("5");
                                            currentStatusSet = 5;
                                        }
                                        if (currentScreenStatus == 5) {
                                            buttonStatusButton.setText("Completed");
                                            buttonStatusButton.setTag("6");
                                            currentStatusSet = 6;
                                        }
                                    }
                                }
                            }
                            else {
                                // On the first load this shows a plain dialog. On later polls it
                                // cancels the timer, and the dialog's Ok returns the driver to the
                                // trip list, so polling stops until onStart creates a new timer.
                                Log.d("TripDisplayFragment", "DisplayTripData- Error String: " + errorString);
                                if (firstDataLoad == 0) {
                                    MessageBoxOK("Trip Data Display","Could not read trip data, Reason: " + errorString,0);
                                } else {
                                    if(tripTimer != null) {
                                        tripTimer.cancel();
                                    }
                                    MessageBoxOK("Trip Data Display","Could not read trip data, Reason: " + errorString,9);
                                    tripStatusView.setText("-- Net Error 2 --");
                                }
                            }
                        } catch (Exception e1) {
                            // After the first load, a parse failure only marks the status field,
                            // but it still sends an error report with the stage number.
                            Log.d("TripDisplayFragment", "DisplayTripData- Catch Error: " + e1.getMessage());
                            if (firstDataLoad == 0) {
                                MessageBoxOK("Trip Data Display", "Could Not Load Trip List " + e1.getMessage(), 0);
                            } else {
                                tripStatusView.setText("-- Net Error 3 --");
                            }
                            FunctionClass.SendErrorMessage("TripDisplayFragment", "PostExc Display Trips Task a1, Es: " + String.valueOf(exitstepnumber), e1.getMessage(),  Arrays.toString(e1.getStackTrace()), 0);
                        }
                    }
                } else {
                    // A short result on the first load sends the driver to the trip list on Ok; on
                    // later polls it only marks the status field.
                    if (firstDataLoad == 0) {
                        MessageBoxOK("Trip Data Display", "Could Not Read Trip Data, Reason: " + result,9);
                    } else {
                        tripStatusView.setText("-- Net Error 4 --");
                    }
                }
            } catch (Exception e) {
                // Catches failures outside the inner try, such as a null result or view calls in
                // the error branches, and reports them with the stage reached.
                Log.d("TripDisplayFragment", "DisplayTripData- Error a2: " + e.getMessage());
                FunctionClass.SendErrorMessage("TripDisplayFragment", "PostExc Display Trips Task a2, Es: " + String.valueOf(exitstepnumber), e.getMessage(),  Arrays.toString(e.getStackTrace()),0);
                if (firstDataLoad == 0) {
                    MessageBoxOK("Trip Data Display: ", "Could Not Read Trip Data, Reason: " + e.getMessage().toString(),0);
                } else {
                    tripStatusView.setText("-- Net Error a2 --");
                }
            }
            // Set after every handled result, success or failure, so only the first handled result
            // takes the first-load branches.
            firstDataLoad = 1;
        }
    }

    /**
     * Posts the next status word for the current trip, then fetches the trip again. When
     * accepting, doInBackground also clears each of the three pending-trip IDs in GlobalVars that
     * equals the current trip, resets PendingTripType and refreshes the pending button.
     */
    private class ChangeTripStatusTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            if (currentStatusSet == 9) {
                currentStatusWord = "Accepted";
                // Example: with CurrentTripID 57 and CurrentDispatchedTripID 57, the dispatched ID
                // is cleared, while an assigned ID of 60 stays as it is.
                if (GlobalVars.CurrentTripID == GlobalVars.CurrentAssignedTripID) {
                    GlobalVars.CurrentAssignedTripID = 0;
                }
                if (GlobalVars.CurrentTripID == GlobalVars.CurrentDispatchedTripID) {
                    GlobalVars.CurrentDispatchedTripID = 0;
                }
                if (GlobalVars.CurrentTripID == GlobalVars.CurrentAutoDispatchedTripID) {
                    GlobalVars.CurrentAutoDispatchedTripID = 0;
                }
                GlobalVars.PendingTripType = 0;
                ((MainActivity)getActivity()).RefreshPendingTripButton();
            }
            if (currentStatusSet == 2) {
                currentStatusWord = "EnRoute";
            }
            if (currentStatusSet == 3) {
                currentStatusWord = "AtPickup";
            }
            if (currentStatusSet == 4) {
                currentStatusWord = "Loaded";
            }
            if (currentStatusSet == 5) {
                currentStatusWord = "AtDestination";
            }
            Log.d("TripDisplayFragment", "ChangeTripStatus- Task " + currentStatusSet + "  " + currentStatusWord);

            // Posts the word chosen above for GlobalVars.CurrentTripID and returns the server's
            // raw reply for onPostExecute.
            return CommunicationClass.PostDriverTripStatus(GlobalVars.CurrentTripID, currentStatusWord);
        }

        @Override
        protected void onPostExecute(String result) {
            if (getView() == null) return;
            Log.d("TripDisplayFragment", "ChangeTripStatus- Task");

            try {
                // Uses the same failure tests as GetTripTask. With status true, a StatusChangeCode
                // below 1 shows the server's message, while 1 or more shows nothing and leaves the
                // update to the fetch below.
                if (result.length() > 3) {
                    if (result.startsWith("Error")) {
                        Log.d("TripDisplayFragment", "ChangeTripStatus- Task Returned An Error: " + result.toString());
                        MessageBoxOK("Trip Listing Error", "Could not Update Trip Status: - " + result.toString(),0);
                    } else {
                        try {
                            Log.d("TripDisplayFragment", "ChangeTripStatus- Result String: " + result.toString());
                            jObj = new JSONObject(result);
                            boolean stat = jObj.getBoolean("status");
                            String errorString = jObj.getString("message");
                            // A missing StatusChangeCode throws into the catch below even when
                            // status is true.
                            int statusChangeCode = jObj.getInt("StatusChangeCode");

                            if (stat) { // the select status returns correctly

                                if(statusChangeCode < 1) {
                                    MessageBoxOK("Update Trip Status", errorString, 0);
                                }
                            } else {
                                MessageBoxOK("Update Trip Status", "Could not update trip Status Reason: " + errorString,0);
                            }
                        } catch (Exception e1) {
                            MessageBoxOK("Update Trip Status", "Could Not Update Trip Status, Error: " + e1.getMessage(),0);

                            FunctionClass.SendErrorMessage("TripDisplayFragment", "PostExc Update Trip Status 1", e1.getMessage(), Arrays.toString(e1.getStackTrace()), 0);
                        }
                        Log.d("TripDisplayFragment", "Return String at the b: " + result);
                    }
                } else {
                    MessageBoxOK("Update Trip Status", "Could not update trip Status: " + result,0);
                }
            } catch (Exception e) {
                FunctionClass.SendErrorMessage("TripDisplayFragment", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                MessageBoxOK("Update Trip Status", "Tablet Error: " + "Reason: " + e.getMessage(),0);
            }
            // Runs after every outcome, success or error, so the button text comes from the
            // server's screen status on the next fetch instead of being advanced here. The
            // closeScreenType set just after this still holds whatCloseScreen from the previous
            // poll, because this fetch has not finished yet.
            dataInitialize();
            ((MainActivity)getActivity()).RefreshStatus();
            ((MainActivity)getActivity()).closeScreenType = whatCloseScreen;
        }
    }
}
