/*
 * Builds the main menu screen: onCreateView inflates the layout, shows or hides each button from
 * flags in GlobalVars and GlobalVars.globalDriverVars, and attaches click listeners that mostly
 * ask MainActivity to switch screens. The meter and clock buttons open confirmation dialogs first.
 * A confirmed clock action runs ClockInTask or ClockOutTask, which call CommunicationClass off the
 * UI thread, parse the JSON reply, update the driver's clock-in flag and schedule ID, and then
 * redraw the clock button through RefreshClockInButtons. The Yes/No dialogs and
 * RefreshClockInButtons read rootView, so they depend on onCreateView having run first.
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

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import java.util.Arrays;

/**
 * This Fragment is the entire initial Application Menu display.
 * When buttons are pushed it will call the appropriate fragment
 */
public class MenuFragment extends Fragment  {

    /**
     * global data
     */
    static JSONObject jObj = null;
    static JSONObject jTextObj = null;


    /**
     * the fragment initialization parameters
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * These keys pair the putString calls in newInstance with the getString calls in onCreate;
     * renaming a key on one side only makes that value read back as null.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stores parameters
     */
    private String mParam1;
    private String mParam2;

    /**
     * stores fragment instance
     */
    Fragment myFrag = this;

    /**
     * Set once in onCreateView and kept so that RefreshClockInButtons and the Yes/No dialogs,
     * which run later from listeners and task callbacks, can find buttons and a Context without
     * getView().
     */
    View rootView;

   //  Set up the fragment for display
   //  @param param1 Parameter 1.
   //  @param param2 Parameter 2.
   //  @return A new instance of fragment MenuFragment

    public static MenuFragment newInstance(String param1, String param2)
    {
        MenuFragment fragment = new MenuFragment();

        // The parameters travel in the arguments Bundle rather than in fields, because the
        // framework re-creates fragments through the empty constructor and restores only the
        // arguments; onCreate reads them back from there.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MenuFragment()
    {
        // Required empty public constructor
    }

    /**
     * default method
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made with the constructor directly instead
        // of newInstance; both parameter fields then stay null.
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
        Log.d("MenuFragment", "In top of Frag Applicaton Menu");
    }


    /**
     * default method
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        Log.d("MenuFragment", "OnCreateView");

        Button buttonOpenBoard = rootView.findViewById(R.id.Button_AppMenu_OpenBoard);
        Button buttonDriverScore = rootView.findViewById(R.id.Button_AppMenu_DriverScore);
        Button buttonVehicleCheck = rootView.findViewById(R.id.Button_AppMenu_VehicleCheck);
        Button buttonMaintRequest = rootView.findViewById(R.id.Button_AppMenu_MaintRequest);

        // not currently used
        buttonDriverScore.setVisibility(View.INVISIBLE);
        buttonVehicleCheck.setVisibility(View.INVISIBLE);
        buttonMaintRequest.setVisibility(View.INVISIBLE);

        // show the open board button only when the driver setting allows it
        if(GlobalVars.globalDriverVars.MobileBlockOpenBoard == 0)
        {  buttonOpenBoard.setVisibility(View.INVISIBLE);  }
        else
        {  buttonOpenBoard.setVisibility(View.VISIBLE);  }

        Log.d("MenuFragment", "Bottom of Buttons");

        //*****************************************************************************
        // OPEN BOARD--------------------------------------------------------------------------------------------
        buttonOpenBoard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view)
            {
                // The cast requires the host activity to be MainActivity and the fragment to still
                // be attached when tapped, because getActivity() is read at click time, not when
                // the listener is made; the same holds for every listener in this method.
                Log.d("MenuFragment", "Button system setup clicked");
                ((MainActivity) getActivity()).DisplayOpenBoardListFragment();
            }
        });


        //*****************************************************************************
        // STATUS CHANGE--------------------------------------------------------------------------------------
        Button buttonStatus = rootView.findViewById(R.id.Button_AppMenu_StatusChange);
        // Each try around setOnClickListener covers only attaching the listener, for example a
        // null button from findViewById; an exception thrown later inside onClick happens outside
        // it. On failure the message is logged, sent with its stack trace through
        // FunctionClass.SendErrorMessage and passed to MessageBoxOK in mode 0.
        try{
            buttonStatus.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.d("MenuFragment", "Status button selected");
                    ((MainActivity) getActivity()).DisplayStatusChangeFragment();
                }
            });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Status Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Status button", "", 0);
        }

        //*****************************************************************************
        // Driver Signature----------------------------------------------------------------------------------------------
        Button buttonDriverSignature = rootView.findViewById(R.id.Button_AppMenu_DriverSignature);
        try{
            buttonDriverSignature.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.d("MenuFragment", "Driver Signature button selected");
                    ((MainActivity) getActivity()).DisplayDriverSignatureFragment();
                }
            });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Dvr Sig Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Driver Signature Button", "", 0);
        }


        //*****************************************************************************
        // INVENTORY--------------------------------------------------------------------------------------------------
        Button buttonInventory = rootView.findViewById(R.id.Button_AppMenu_Inventory);
        try{
            buttonInventory.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.d("MenuFragment", "Inventory button selected");
                    ((MainActivity) getActivity()).DisplayInventoryFragment();
                }
            });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Inventory Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Inventory button", "", 0);
        }


        //*****************************************************************************
        // Vehicle Mileage Entry---------------------------------------------------------------------------------------------------------
        Button buttonVehMiles = rootView.findViewById(R.id.Button_AppMenu_EnterVehMiles);

        // hide the button when vehicle mileage entry is not required
        if(GlobalVars.LoginRequireMileage == 0)
        {
            // Only hiding happens here; nothing in this method sets the button visible, so when
            // LoginRequireMileage is non-zero it keeps the visibility the layout gives it.
            buttonVehMiles.setVisibility(View.INVISIBLE);
        }

        try{
                buttonVehMiles.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d("MenuFragment", "Vehicle Mileage button selected");
                        ((MainActivity) getActivity()).DisplayVehicleMileageFragment();
                    }
                });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- Vehicle Mileage "  + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Vehicle Mileage Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Vehicle Mileage button", "", 0);
        }


        //*****************************************************************************
        // Trip History---------------------------------------------------------------------------------------------------
        Button buttonPastTrips = rootView.findViewById(R.id.Button_AppMenu_PastTrips);

        try{
            buttonPastTrips.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.d("MenuFragment", "Trip History");
                    ((MainActivity) getActivity()).DisplayTripHistoryListFragment();
                }
            });

        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- Vehicle Mileage "  + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Vehicle Mileage Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Vehicle Mileage button", "", 0);
        }


        //*****************************************************************************
        // METER-------------------------------------------------------------------------------------------------------
        Button buttonMeter = rootView.findViewById(R.id.Button_AppMenu_Meter);
        // If we are running TIA staging, lock this button out
        if( GlobalVars.TIA_StagingID > 0 )
        {  buttonMeter.setVisibility(View.INVISIBLE);  }
        // The meter button can be hidden at two points: above when TIA_StagingID is above 0, and
        // after the listener is attached when MobileUseMeter is 0. Neither check makes it visible
        // again, so either condition alone hides it, while the listener is attached in all cases.
        try
        {
            buttonMeter.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Three outcomes: a running trip (CurrentMeterTripID above 0) gets only an
                    // informational dialog; WhatMeterButton equal to 2 shows a warning whose Yes
                    // opens the start confirmation; any other value goes straight to that
                    // confirmation. Example: CurrentMeterTripID 0 and WhatMeterButton 2 means two
                    // Yes answers before the meter screen opens.
                    Log.d("MenuFragment", "Meter button selected");

                    // make sure the primary meter is not running first
                    if(GlobalVars.CurrentMeterTripID > 0)
                    {   MessageBoxOK("Start Primary Meter", "Cannot Start Primary Meter, Primary Meter Is Already Running", 0);  }
                    else
                    {
                        if( GlobalVars.WhatMeterButton == 2 )  // we are in out of zone
                        {
                            MessageBoxWrongMeterYesNo("Start Primary Meter", "Warning You Are In a Special Meter Zone, You Should be using The Special Meter\r\n\r\nDo you want to continue using the Primary Meter", 1);
                        }
                        else
                        {
                            MessageBoxStartMeterYesNo("Start Primary Meter", "Ok To Start The Primary Meter, Will Create A New Trip", 1);
                        }
                    }
                } //end on click button
            });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- Meter " + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Meter Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Meter Button", "", 0);
        }
        // make the button visible or not based on company setting
        if(GlobalVars.globalDriverVars.MobileUseMeter == 0 )
        {  buttonMeter.setVisibility(View.INVISIBLE); }


        //*****************************************************************************
        // CLOCK IN/OUT --------------------------------------------------------------------------------------------------------------
        Button buttonClockInOut = rootView.findViewById(R.id.Button_AppMenu_ClockInOut);
        try{
            buttonClockInOut.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.d("MenuFragment", "ClockInOut button selected");

                    // RefreshClockInButtons reads the same DriverClockedIn flag to label the
                    // button, so the text and the action stay matched: 0 asks to clock in with
                    // mode 1, any other value asks to clock out with mode 2.
                    if(GlobalVars.globalDriverVars.DriverClockedIn == 0)
                    {  MessageBoxClockInOutYesNo("Clock In", "Ok to Clock In", 1);  }
                    else
                    {  MessageBoxClockInOutYesNo("Clock Out", "Ok to Clock Out", 2);  }
                }
            });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- ClockInOut " + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "ClockInOut Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the LoginInOut Button", "", 0);
        }


        //*****************************************************************************
        // TIA STAGING--------------------------------------------------------------------------------------------------
        Button buttonTIAStaging = rootView.findViewById(R.id.Button_AppMenu_TIAStaging);
        // The staging button is shown only when TIA_Staging equals exactly 11; every other value,
        // including other non-zero ones, hides it.
        if( GlobalVars.TIA_Staging == 11 )
        {
            // Show button
            buttonTIAStaging.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hide button
            buttonTIAStaging.setVisibility(View.INVISIBLE);
        }

        try{
            buttonTIAStaging.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.d("MenuFragment", "TIA Staging button selected");
                    ((MainActivity) getActivity()).DisplayTIA_StagingScreen();
                }
            });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- Staging Button " + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Staging Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Staging Button", "", 0);
        }


        //*****************************************************************************
        // TIA STAGING Count--------------------------------------------------------------------------------------------------
        Button buttonTIACount = rootView.findViewById(R.id.Button_AppMenu_TIAStagingCount);
        // This button and the arrival times button below use the same test, so both appear only
        // when TIA_Access is exactly 1; a value of 2, for example, hides both.
        if( GlobalVars.globalDriverVars.TIA_Access == 1 )
        {
            // Show button
            buttonTIACount.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hide button
            buttonTIACount.setVisibility(View.INVISIBLE);
        }

        try{
            buttonTIACount.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.d("MenuFragment", "TIA Staging Count button selected");
                    ((MainActivity) getActivity()).DisplayTIA_StagingCountScreen();
                }
            });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- Staging Count " + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Staging Count Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the Staging Count Button", "", 0);
        }


        //*****************************************************************************
        // TIA Arrival TImes--------------------------------------------------------------------------------------------------
        Button buttonTIAArrivalTimes = rootView.findViewById(R.id.Button_AppMenu_TIA_ArrivalTimes);

        if( GlobalVars.globalDriverVars.TIA_Access == 1 )
        {
            // Show button
            buttonTIAArrivalTimes.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hide button
            buttonTIAArrivalTimes.setVisibility(View.INVISIBLE);
        }


        try{
            buttonTIAArrivalTimes.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    Log.d("MenuFragment", "TIA Arrival Times button selected");
                    ((MainActivity) getActivity()).DisplayTIA_ArrivalTimes();
                }
            });
        }
        catch(Exception e) {
            Log.d("MenuFragment", "Catch-Error, appmenu- Arrival Times " + e.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "TIA Arrival Times Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the TIA Arrival Times Button", "", 0);
        }

        //*****************************************************************************


        RefreshClockInButtons();

        // Before this return RefreshClockInButtons has set the clock button's visibility and
        // label; each clock task calls it again once its reply is handled.
        return rootView;
    }  // -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * Update the buttons in this screen
     */
    private void RefreshClockInButtons()
    {
        // The button is looked up again through rootView, so this method also works from the clock
        // tasks' onPostExecute. When MobileRequireTimeClock is 0 the button is hidden; otherwise
        // only its text changes and its visibility is not set, so a button hidden by an earlier
        // call stays hidden.
        Button buttonClockInOut = rootView.findViewById(R.id.Button_AppMenu_ClockInOut);
        if( GlobalVars.globalDriverVars.MobileRequireTimeClock == 0 )
        {
            buttonClockInOut.setVisibility(View.INVISIBLE);
        }
        else
        {  // show button and update title text based on status
            if (GlobalVars.globalDriverVars.DriverClockedIn == 0)
            {   buttonClockInOut.setText("Clock In");  }
            else
            {  buttonClockInOut.setText("Clock Out");  }
        }
    }

    // Shows a message; exit mode 9 switches back to the home screen. A clock reply that comes
    // after the screen was left still sets the globals, with no dialog.
    private int MessageBoxOK(String mTitle, String mText, int mode)
    {
        // getView() is null before onCreateView has returned and after the view is destroyed; the
        // early return skips the dialog in those cases. The return value is always 0 and no caller
        // uses it.
        if (getView() == null) return 0;

        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
        builder.setTitle(mTitle);
        builder.setMessage(mText);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the clock-in and clock-out success paths pass mode 9, so after those the Ok
                // button returns to the home screen; every other mode just dismisses the dialog.
                if( mode == 9 )
                {  ((MainActivity) getActivity()).DisplayHomeScreen();  }
            }
        });
        builder.show();

        return 0;
    }


    /**
     * Yes, No Message
     *
     * @param mTitle
     * @param mText
     * @param mode
     * @return
     */
    private int MessageBoxClockInOutYesNo(String mTitle, String mText, int mode) {

        // Unlike MessageBoxOK there is no null check here: the Context comes from rootView, which
        // the button listeners that call this method can only reach after onCreateView has set it.
        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
        builder.setTitle(mTitle);
        builder.setMessage(mText);
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d("MenuFragment", "ClockInOut Message No");
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d("MenuFragment", "ClockInOut Yes/No  Message Yes");

                // A new task object is created for each Yes, because an AsyncTask instance can be
                // executed only once. Mode 1 clocks in, mode 2 clocks out, and any other mode
                // makes Yes only log.
                if (mode == 1) {
                    new ClockInTask().execute();
                }

                if (mode == 2) {
                    new ClockOutTask().execute();
                }
            }
        });
        builder.show();
        return 0;
    }


    /**
     * Yes, No Message - meters
     *
     * @param mTitle
     * @param mText
     * @param mode
     * @return
     */
    private int MessageBoxStartMeterYesNo(String mTitle, String mText, int mode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
        builder.setTitle(mTitle);
        builder.setMessage(mText);
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d("MenuFragment", "ClockInOut Message No");
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d("MenuFragment", "Start Meter Yes/No  Message Yes");

                // Both modes set tv2SvsRunning to 1 and differ only in whatMeter, 1 for the
                // primary meter and 2 for the special meter, as the prompts in
                // MessageBoxWrongMeterYesNo name them. The globals are written before
                // DisplayMeterFragment(1) switches the screen.
                if (mode == 1) {
                    GlobalVars.tv2SvsRunning = 1;
                    GlobalVars.whatMeter = 1;
                    ((MainActivity) getActivity()).DisplayMeterFragment(1);
                }

                if (mode == 2) {
                    GlobalVars.tv2SvsRunning = 1;
                    GlobalVars.whatMeter = 2;
                    ((MainActivity) getActivity()).DisplayMeterFragment(1);
                }
            }
        });
        builder.show();
        return 0;
    }


    /**
     * Yes, No Message - wrong meter selected
     * warns that the meter does not match the zone, but lets us continue
     * @param mTitle
     * @param mText
     * @param mode
     * @return
     */
    private int MessageBoxWrongMeterYesNo(final String mTitle, final String mText, final int mode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
        builder.setTitle(mTitle);
        builder.setMessage(mText);
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d("MenuFragment", "ClockInOut Message No");
            }
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d("MenuFragment", "Wrong Meter Button Selected Yes/No  Message Yes");

                // Yes here does not start a meter: it opens MessageBoxStartMeterYesNo, so a second
                // confirmation is needed. The meter button always passes mode 1; mode 2 leads to
                // the special-meter prompt instead.
                if (mode == 1)
                {
                    MessageBoxStartMeterYesNo("Start Primary Meter", "Ok To Start The Primary Meter, Will Create A New Trip", 1);
                }

                if (mode == 2) {
                    MessageBoxStartMeterYesNo("Start Special Meter", "Ok To Start The Special Meter, Will Create A New Special Rate Trip", 2);
                }
            }
        });
        builder.show();
        return 0;
    }


    /**
     * // ---------------------------------------------------------------------------------------------------------------
        //                         Clock Out Task
     */
    private class ClockOutTask extends AsyncTask<String, Void, String> {
        /**
         * doInBackground runs CommunicationClass.ClockOut off the UI thread and returns its reply
         * string to onPostExecute, which runs on the UI thread and can therefore show dialogs and
         * change buttons.
         */
        @Override
        protected String doInBackground(String... strings) {
            Log.d("MenuFragment", "ClockOut- Task ");
            return CommunicationClass.ClockOut();
        }
        @Override
        protected void onPostExecute(String result) {
            Log.d("MenuFragment", "ClockOut- Task");

            try
            {
                // Replies are checked in order: 3 characters or fewer is too short; a reply
                // starting with "Error" is shown as it is; anything else must be JSON. Example:
                // "OK" (length 2) gives the too-short dialog. A null result throws on length() and
                // reaches the outer catch, which reports it as a Tablet Error.
                if(result.length() > 3)
                {
                    if( result.startsWith("Error") )
                    {
                        Log.d("MenuFragment", "ClockOut- Task Returned An Error: " + result.toString() );
                        MessageBoxOK("Clock Out", "Could not Update Clock Out Status: - " + result.toString() + " Please Try Again", 0);
                    }
                    else
                    {
                        try
                        {
                            Log.d("MenuFragment", "ClockOut- Result String: " + result.toString() );
                            // jObj is static, so the parsed reply is shared by every MenuFragment
                            // instance and replaced by the next clock task's reply.
                            jObj = new JSONObject(result);

                            // getBoolean, getString and getInt throw JSONException when a key is
                            // missing or has the wrong type, which the inner catch reports. When
                            // status is true but ScheduleID is 0 or less, nothing changes and no
                            // dialog appears.
                            Boolean status = jObj.getBoolean("status");
                            String message = jObj.getString("message");
                            int scheduleID = jObj.getInt("ScheduleID");

                            if(status == true) // is ok
                            {
                                if( scheduleID > 0 )
                                {
                                    // The globals are cleared before the dialog opens, so the
                                    // RefreshClockInButtons call at the end of onPostExecute
                                    // relabels the button "Clock In" even if the user has not yet
                                    // pressed Ok.
                                    GlobalVars.globalDriverVars.ScheduleID = 0;
                                    GlobalVars.globalDriverVars.DriverClockedIn = 0;
                                    MessageBoxOK("Clock Out Success", "Clock Out Success You are now off the Clock", 9);
                                }
                            }
                            else
                            {
                                MessageBoxOK("Clock Out", "Message: " + message, 0);
                            }
                        }
                        catch(Exception e)
                        {
                            MessageBoxOK("Clock Out", "Could Not Update Clock Out Status, Error: " + e.getMessage() + "\r\n\r\nPlease try again", 0);
                            FunctionClass.SendErrorMessage("ClockOut", "PostExc Update Clock Out Status 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                            Log.d("MenuFragment", "Catch Error: ClockOut- Return String at the b: " + result + " "  +  e.getMessage());
                        }
                    }
                }
                else
                { // response too short
                    MessageBoxOK("Clock Out", "Could not update Clock Out Status: "  + result + "\r\n\r\nPlease try again", 0);
                }
            }
            catch(Exception e)
            {
                FunctionClass.SendErrorMessage("ClockOut", "PostExc Read Clock Out Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                MessageBoxOK("Clock Out","Tablet Error: Reason: " + e.getMessage(), 0);
                Log.d("MenuFragment", "Catch Error: Return String at the c: " + e.getMessage());
            }
            // Runs after every outcome, success, server error or exception, so the button label
            // always follows the current DriverClockedIn value.
            RefreshClockInButtons();
        }
    }


    /**
     * // ---------------------------------------------------------------------------------------------------------------
     *                         Clock IN Task
     */
    private class ClockInTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            Log.d("MenuFragment", "ClockIn- Task ");
            // Works like ClockOutTask: the network call runs off the UI thread and its reply goes
            // through the same length, "Error" prefix and JSON checks in onPostExecute.
            return CommunicationClass.ClockIn();
        }

        @Override
        protected void onPostExecute(String result)
        {
            Log.d("MenuFragment", "ClockIn- Task");

            try
            {
                if(result.length() > 3)
                {
                    if( result.startsWith("Error") )
                    {
                        Log.d("MenuFragment", "ClockIN- Task Returned An Error: " + result.toString() );
                        MessageBoxOK("Clock In", "Could not Update Clock In Status: - " + result.toString() + " Please Try Again", 0);
                    }
                    else
                    {
                        try
                        {
                            Log.d("MenuFragment", "ClockIn- Result String: " + result.toString() );
                            jObj = new JSONObject(result);

                            Boolean status = jObj.getBoolean("status");
                            String message = jObj.getString("message");
                            int scheduleID = jObj.getInt("ScheduleID");

                            if(status == true) // is ok
                            {
                                if( scheduleID > 0)
                                {
                                    // The schedule ID from the server is kept for the clocked-in
                                    // period. Example: a reply of
                                    // {"status":true,"message":"ok","ScheduleID":42} sets
                                    // ScheduleID to 42 and DriverClockedIn to 1, and the refresh
                                    // below then labels the button "Clock Out".
                                    GlobalVars.globalDriverVars.ScheduleID = scheduleID;
                                    GlobalVars.globalDriverVars.DriverClockedIn = 1;
                                    MessageBoxOK("Clock In Success", "Clock In Success You are now on the Clock", 9);
                                }
                            }
                            else
                            {
                                MessageBoxOK("Clock In", "Message: " + message, 0);
                            }
                        }
                        catch(Exception e)
                        {
                            FunctionClass.SendErrorMessage("ClockIn", "PostExc Update Clock IN Status 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                            MessageBoxOK("Clock In", "Could Not Update Clock In Status, Error: " + e.getMessage() + "\r\n\r\nPlease try again", 0);
                            Log.d("MenuFragment", "Catch Error: Clock In - Return String at the b: " + e.getMessage());
                        }
                    }
                }
                else
                { // response too short
                    MessageBoxOK("Clock In", "Could not update Clock In Status: "  + result + "\r\n\r\nPlease try again", 0);
                }
            }
            catch(Exception e)
            {
                FunctionClass.SendErrorMessage("ClockIn", "PostExc Read Clock In Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                MessageBoxOK("Clock In","Tablet Error: Reason: " + e.getMessage(), 0);
                Log.d("MenuFragment", "Catch Error: Return String at the c: " + e.getMessage());
            }
            RefreshClockInButtons();
        }
    }



}  // end public class MenuFragment extends Fragment {
