/*
 * Shows three vehicle queues from the server, staging, red zone and blue zone, and lets the user
 * move between zones, start loading, set or clear a reject, or request a vehicle. Each server call
 * runs in an AsyncTask. Its doInBackground calls CommunicationClass, and its onPostExecute parses
 * a JSON reply holding "status" and "message" into the static jObj. The lists load from
 * onViewCreated, every 15 seconds from refreshTimer, and after each accepted zone move or reject
 * change. Each refresh first hides or disables every action button, then turns back on only what
 * the reply and this vehicle's place in the lists allow.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class TIA_Staging extends Fragment {
    /**
     * Every task parses its reply into jObj and reads the fields right after, inside the same
     * onPostExecute on the main thread. One reply's parse therefore cannot replace it while
     * another is being read.
     */
    static JSONObject jObj, jTextObj;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * zoneMove is set by a zone button just before SendZoneMoveTask starts. The task reads it in
     * doInBackground, so it sends the value held when the task runs, not when it was created.
     */
    int whatStatusSelectedID = 0, zoneMove = 0;
    String whatStatusSelected = "";
    /**
     * Lets dialog listeners reach the fragment itself.
     */
    Fragment myFrag = this;
    /**
     * These back the three list views. GetStagingTask clears and refills them from each readable
     * reply and wraps each in a new adapter.
     */
    ArrayList<TIA_StagingListCS> stagingListCS = new ArrayList<TIA_StagingListCS>();
    ArrayList<TIA_RedBlueListCS> redZoneListCS = new ArrayList<TIA_RedBlueListCS>();
    ArrayList<TIA_RedBlueListCS> blueZoneListCS = new ArrayList<TIA_RedBlueListCS>();
    View rootView;
    private String mParam1;
    private String mParam2;

    /**
     * Made by StartTimer. It is replaced in onResume and cancelled in onDestroyView, and it is
     * null until StartTimer first runs.
     */
    Timer refreshTimer;
    int meterShowing = 0;

    public TIA_Staging() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TIA_Staging.
     */
    public static TIA_Staging newInstance(String param1, String param2) {
        // The parameters travel in the argument bundle, so onCreate reads them back even when the
        // system recreates the fragment.
        TIA_Staging fragment = new TIA_Staging();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // rootView is kept because onViewCreated, the dialogs and GetStagingTask look up buttons
        // or a dialog context through it. attachToRoot is false because the fragment manager adds
        // the view to container itself.
        rootView = inflater.inflate(R.layout.fragment_tia_staging, container, false);

        return rootView;
    }

    @Override
    public void onStop() {
        // Only calls super. The refresh timer keeps firing while the fragment is stopped, until
        // onResume replaces it or onDestroyView cancels it.
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("TIA_Staging", "Form Distory");
        Log.d("TIA_Staging", "Timer Stopped");
        // Cancelling here ends the 15-second refreshes; without it, each tick would keep starting
        // requests whose replies the getView() checks then drop. The null check covers a view
        // destroyed before StartTimer ran.
        try {
            if (refreshTimer != null)
                refreshTimer.cancel();
        }catch (Exception ex){}
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TIA_Staging", "On Resume");
        // By the first onResume, onViewCreated has already started a timer, so cancelling it here
        // leaves only the new one running. If refreshTimer is still null, the NullPointerException
        // is swallowed by the empty catch.
        try {
            refreshTimer.cancel();
        } catch (Exception ex) {
           }
        // Each resume restarts the countdown, so the next timed refresh comes 15 seconds after the
        // resume.
        StartTimer();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Buttons are looked up here only to attach listeners. GetStagingTask looks them up again
        // on every reply to change their visibility, text and enabled state.
        Button loading = (Button) rootView.findViewById(R.id.Button_tia_Loading);
        Button clearReject = (Button) rootView.findViewById(R.id.Button_tia_ClearReject);clearReject.setBackgroundResource(R.color.DriverRejectBackGround);
        Button setReject = (Button) rootView.findViewById(R.id.Button_tia_SetReject);setReject.setVisibility(View.INVISIBLE);
        Button selectStaging = (Button) rootView.findViewById(R.id.Button_tia_SelectStaging);
        Button requestVehicle = (Button) rootView.findViewById(R.id.Button_tia_StagingRequestVehicle);
        Button selectRedZone = (Button) rootView.findViewById(R.id.Button_tia_SelectRedZone);
        Button selectBlueZone = (Button) rootView.findViewById(R.id.Button_tia_SelectBlueZone);
        // setReject and requestVehicle start hidden, while loading and clearReject start visible.
        // The first staging reply sets all four from the server data.
        requestVehicle.setVisibility(View.INVISIBLE);
        ((MainActivity) getActivity()).ClearMessageText();

        /////////////////////////////////////////////////Button- TIA Meter button
        try {
            // Each listener is attached in its own try. A missing button therefore only reports
            // through FunctionClass.SendErrorMessage and shows a dialog, and the remaining buttons
            // are still wired.
            loading.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Log.d("MenuFragment", "TIA Meter button selected");
                // Any CurrentMeterTripID above 0 blocks the request with a dialog. At 0 or below,
                // SendLoadingTask asks the server to mark this vehicle as loading.
                if (GlobalVars.CurrentMeterTripID > 0) {
                    MessageBoxOK("Start Airport Meter", "Cannot Start Meter, Its Already Running", 0);
                }else {
                    new TIA_Staging.SendLoadingTask().execute();
                }
                }
            });
        }
        catch (Exception ex) {
            Log.d("MenuFragment", "Catch-Error, appmenu- TIA Meter " + ex.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Meter Button2 Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the TIA Meter Button", "", 0);
        }

        /////////////////////////////////////////Button- Clear Reject Button
        try
        {
            // The reject is cleared with no confirmation step. If the server accepts,
            // SendClearReject reloads the lists.
            clearReject.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    Log.d("MenuFragment", "TIA Clear Reject button selected");
                    new TIA_Staging.SendClearReject().execute();

                }
            });
        }
        catch (Exception ex) {
            Log.d("MenuFragment", "Catch-Error, appmenu- TIA Meter " + ex.getMessage());
            FunctionClass.SendErrorMessage("MenuFragment", "Clear Reject Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the TIA Clear Reject Button", "", 0);
        }
        /////////////////////////////////////////Button- Staging Button
        try
        {
            selectStaging.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Log.d("MenuFragment", "TIA Meter button selected");
                    // The task takes no parameters and reads this field in doInBackground, so the
                    // value must be written before execute(). It is passed as-is to
                    // CommunicationClass.PostTIA_ZoneMove. The staging, red and blue buttons
                    // differ only in the value they set.
                    zoneMove = 22;
                       new TIA_Staging.SendZoneMoveTask().execute();

                }
            });
        }
        catch (Exception ex) {
            Log.d("MenuFragment", "Catch-Error, appmenu- TIA Meter " + ex.getMessage());
            FunctionClass.SendErrorMessage("TIAStagingFragment", "Staging Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the TIA Staging Button", "", 0);
        }
/////////////////////////////////////////Button- Red Zone Button
        try
        {
            selectRedZone.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Log.d("TIAStagingFragment", "TIA Red button selected");
                    // Same flow as the staging button, with the red button's own zone value.
                    zoneMove = 33;
                    new TIA_Staging.SendZoneMoveTask().execute();

                }
            });
        }
        catch (Exception ex) {
            Log.d("TIAStagingFragment", "Catch-Error, appmenu- TIA Meter " + ex.getMessage());
            FunctionClass.SendErrorMessage("TIAStagingFragment", "Red Zone Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the TIA Red Zone Button", "", 0);
        }
/////////////////////////////////////////Button- Blue Zone Button
        try
        {
            selectBlueZone.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Log.d("TIAStagingFragment", "TIA Blue Zone Button selected");

                    // Same flow again, with the blue button's zone value.
                    zoneMove = 44;
                    new TIA_Staging.SendZoneMoveTask().execute();
                }
            });
        }
        catch (Exception ex) {
            Log.d("TIASagingFragment", "Catch-Error, appmenu- TIA Meter " + ex.getMessage());
            FunctionClass.SendErrorMessage("TIAStagingFragment", "Blue Zone Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the TIA Staging Button", "", 0);
        }
/////////////////////////////////////////Button- Request Vehicle Button
        try
        {
            // Opens the vehicle list screen through MainActivity. GetStagingTask shows this button
            // only when this vehicle is listed in the red or blue zone and StarterFlag is 0.
            requestVehicle.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                     ((MainActivity) getActivity()).DisplayTIA_StagingVehicleListScreen();
                }
            });
        }
        catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIAStagingFragment", "Request Red Zone Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the TIA Red Request Zone Button", "", 0);
        }

/////////////////////////////////////////Button- Set Reject Button
        try
        {
            setReject.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // setReject is made visible only when this vehicle appears in the staging
                    // list. An accepted reply reloads the lists.
                    new TIA_Staging.SendSetReject().execute();
                }
            });
        }
        catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIAStagingFragment", "Set Reject Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Error - Could not access the TIA Set Reject Button", "", 0);
        }

/////////////////set up and start timer
        dataInitialize();
        // dataInitialize fetches the lists straight away, because the timer's first tick comes
        // only after 15 seconds.
        StartTimer();

    }


        /*********************************************************************************
         * Load the staging lists
         /*********************************************************************************/

        private void dataInitialize() {
        // A one-shot fetch used on first display and after accepted zone moves and reject changes;
        // it can run alongside a timed fetch. Each reply rebuilds the lists and buttons in full,
        // so whichever reply arrives last decides what is shown.
        new  TIA_Staging.GetStagingTask().execute();
        }





    /*********************************************************************************
     * Start Timer
     /*********************************************************************************/


        private void StartTimer(){
        Log.d("TIA_Staging", "Start Timer");
        try {
                // A new Timer replaces the field on every call, so any earlier one must be
                // cancelled first, as onResume does.
                refreshTimer = new Timer();
                // run() executes on the Timer's own thread, not the main thread. It only starts
                // GetStagingTask, whose onPostExecute does the screen work, then calls CheckArea.
                // The first run comes 15000 ms after scheduling and then every 15000 ms.
                refreshTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        new TIA_Staging.GetStagingTask().execute();

                        CheckArea();
                    }
                }, 15000, 15000);
            }catch (Exception ex)
        {
                Log.d("TIA_Staging", "Start Timer Error: "+ex.getMessage());
            }
     }

        /*********************************************************************************
         * Message Box OK
         /*********************************************************************************/


        private int MessageBoxOK(String errorTitle,String errorMsg, int exitTMode){
        try {
            // The dialog needs the view's context. Called after the view is gone, getView() is
            // null and the throw lands in the catch, which only reports through SendErrorMessage.
            // The tasks check getView() before calling here.
            AlertDialog.Builder adb = new AlertDialog.Builder(this.getView().getContext());
            adb.setTitle(errorTitle);
            adb.setMessage(errorMsg);
            // exitTMode decides what OK does: 1 removes this fragment, 4 also closes the app, 99
            // also shows the home screen, and any other value, such as the 0 every call in this
            // class passes, only closes the dialog.
            adb.setPositiveButton("Ok", new AlertDialog.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    if (exitTMode == 1)
                    {
                        // myFrag names the fragment here, because inside this listener this refers
                        // to the listener.
                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                    }
                    if (exitTMode == 4)
                    {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();

                        ((MainActivity) getActivity()).CloseApplication();
                    }
                    if (exitTMode == 99)
                    {
                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                        ((MainActivity) getActivity()).DisplayHomeScreen();

                    }

                }
            });
            adb.show();
        }
        catch (Exception ex) {
            FunctionClass.SendErrorMessage("TIA_Staging", "MessageBoxOK", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
        }
        // The result is 0 whatever the mode or outcome.
        return 0;
    }


        /*********************************************************************************
         * Message Box query Yes No
         /*********************************************************************************/


        private int MessageBoxYesNo(String errorTitle,String errorMsg, int mode){
        try {

            // Both buttons only log. A failure while building or showing the dialog is caught and
            // ignored.
            AlertDialog.Builder adb = new AlertDialog.Builder(rootView.getContext());
            adb.setTitle(errorTitle);
            adb.setMessage(errorMsg);

            adb.setNegativeButton("No", new AlertDialog.OnClickListener() {

                public void onClick(DialogInterface d, int paramInt) {
                    Log.d("StatusChange", "Message No");
                }
            });
            adb.setPositiveButton("Yes", new AlertDialog.OnClickListener() {
                public void onClick(DialogInterface d, int paramInt) {
                    Log.d("StatusChange", "Message Yes");


                }
            });
            adb.show();
        } catch (Exception ex) {
        }
        return 0;
    }

        private int MessageBoxStartMeterYesNo (String errorTitle,String errorMsg, int exitModeX) {

        // There is no try here, so a failure building the dialog goes up to the caller. rootView
        // supplies the context, so onCreateView must have run.
        AlertDialog.Builder adb = new AlertDialog.Builder(rootView.getContext());
        adb.setTitle(errorTitle);
        adb.setMessage(errorMsg);

        adb.setNegativeButton("No", new AlertDialog.OnClickListener() {

            public void onClick(DialogInterface d, int paramInt) {
                Log.d("MenuFragment", "ClockInOut Message No");
            }
        });
        adb.setPositiveButton("Yes", new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface d, int paramInt) {
                Log.d("MenuFragment", "Start Meter Yes/No " + " Message Yes");
                // Only exitModeX 2 acts on Yes. It sets GlobalVars.tv2SvsRunning to 1 and
                // whatMeter to 2 before MainActivity shows the meter fragment in mode 2; other
                // values just close the dialog.
                if (exitModeX == 2)   // Start the Meter screen
                {
                    GlobalVars.tv2SvsRunning = 1;
                    GlobalVars.whatMeter = 2;
                    ((MainActivity) getActivity()).DisplayMeterFragment(2);
                }

            }
        });
        adb.show();
        return 0;
    }
        /*********************************************************************************
         * Check Area
         /*********************************************************************************/

        private void CheckArea() {
    }
    /*********************************************************************************
     *  Server tasks
     /*********************************************************************************/

    private class SendLoadingTask extends AsyncTask<String, Void, String> {

        /**
         * Runs off the main thread. The returned string is passed to onPostExecute, which runs on
         * the main thread.
         */
        protected String doInBackground(String... params) {
            Log.d("TIA_ZoneMove", "Send Zone Move Task- ");
            return CommunicationClass.PostTIA_IsLoadingUnLoading(1);
        }

        protected void onPostExecute(String result) {
            // A reply that arrives after onDestroyView is dropped here, because the dialogs and
            // getActivity() calls below need a live view.
            if (getView() == null) return;
           Log.d("TIA_Loading", "Loading- Top Of onPostExecute: ");

            try {
                // A null result throws here and goes to the outer catch, which only reports the
                // error and shows no dialog.
                if (result.length() > 3) {
                    // Replies of three characters or fewer are ignored without any message. A
                    // reply that begins with "Error" is shown as-is and is not parsed as JSON.
                    if (result.startsWith("Error")) {
                        Log.d("TIA_Loading", "StagingList- Task Returned An Error: " + result.toString());
                        MessageBoxOK("TIA Loading", "Could not set to Loading Please try again- " + result.toString(), 0);

                    } else {
                        String ReturnString ="";
                        boolean statusIn =false;
                        try {
                            Log.d("TIA_Loading", "GetText- Result String: " + result.toString());

                            // Both "status" and "message" must be present. Bad JSON or a missing
                            // key lands in the inner catch and leaves statusIn false.
                            TIA_Staging.jObj = new JSONObject(result);
                            statusIn = TIA_Staging.jObj.getBoolean("status");
                            ReturnString= TIA_Staging.jObj.getString("message");
                            // On success, the special meter setup screen opens and no dialog is
                            // shown.
                            if (statusIn== true){
                                ((MainActivity) getActivity()).DisplayTIA_SpecialMeterSetup();
                            }
                        } catch (Exception ex) {
                            MessageBoxOK("Loading", "Could Set To Loading, Error: " + ex.getMessage(), 0);
                        }

                        // After a parse failure statusIn is still false, so this box follows the
                        // one from the catch, with the server's message or an empty one.
                        if (statusIn == false) {
                            Log.d("TIA_Loading", "Error String: " + ReturnString);
                            MessageBoxOK("Set To Loading", ReturnString, 0);
                        } else {
                            Log.d("TIA_Loading", "Return String: " + ReturnString);
                        }
                        Log.d("TIA_Loading", "Return String at the b: " + result);
                    }
                }
            }
            catch (Exception ex)
            {
                FunctionClass.SendErrorMessage("TIA_Loading", "PostExc ReadText Task", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            }
        }
    }


    private class SendZoneMoveTask extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            Log.d("TIA_ZoneMove", "Send Zone Move Task- ");
            // zoneMove is read here on the background thread, at the moment the task runs.
            return CommunicationClass.PostTIA_ZoneMove(zoneMove);
        }

        protected void onPostExecute(String result) {
            // Same drop rule as the loading task: nothing is shown once the view is gone.
            if (getView() == null) return;
           Log.d("TIA_ZoneMove", "ZoneRequest- Top Of onPostExecute: ");

            try {
                if (result.length() > 3) {
                    // As in SendLoadingTask, an "Error" reply is shown directly and short replies
                    // are ignored.
                    if (result.startsWith("Error")) {
                        Log.d("TIA_ZoneMove", "StagingList- Task Returned An Error: " + result.toString());
                        MessageBoxOK("TIA Zone Move", "Could not Move To Zone- " + result.toString(), 0);

                    } else {
                        String ReturnString ="";
                        boolean statusIn =false;
                        try {
                            Log.d("TIA_ZoneMove", "GetText- Result String: " + result.toString());

                            TIA_Staging.jObj = new JSONObject(result);
                            statusIn = TIA_Staging.jObj.getBoolean("status");
                            ReturnString= TIA_Staging.jObj.getString("message");
                            // An accepted move reloads the lists at once rather than waiting for
                            // the next tick. That reload may also open the zone request screen if
                            // the reply's MoveToZone is not 0.
                            if (statusIn== true){
                                dataInitialize();
                            }
                        } catch (Exception ex) {
                            MessageBoxOK("Zone Move", "Could Move Zone Error: " + ex.getMessage(), 0);
                        }

                        // Reached with statusIn false both when the server refused the move and
                        // when the reply could not be parsed. In the second case this message may
                        // be empty.
                        if (statusIn == false) {
                            Log.d("TIA_ZoneMove", "Error String: " + ReturnString);
                            MessageBoxOK("Zone Move", ReturnString, 0);
                        } else {
                            Log.d("TIA_ZoneMove", "Return String: " + ReturnString);
                        }
                        Log.d("TIA_ZoneMove", "Return String at the b: " + result);
                    }
                }
            }
            catch (Exception ex)
            {
                FunctionClass.SendErrorMessage("TIA_ZoneMove", "PostExc ReadText Task", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            }
        }
    }

    private class SendSetReject extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            // Takes no argument; the reply is handled the same way as in the other action tasks.
            return CommunicationClass.PostTIA_SetReject();
        }

        protected void onPostExecute(String result) {
            if (getView() == null) return;

            try {
                // Short replies are ignored, and "Error" replies are shown without parsing.
                if (result.length() > 3) {
                    if (result.startsWith("Error")) {
                        MessageBoxOK("TIA Set Reject", "Could not Set Reject- " + result.toString(), 0);

                    } else {
                        String ReturnString ="";
                        boolean statusIn =false;
                        try {
                            TIA_Staging.jObj = new JSONObject(result);
                            statusIn = TIA_Staging.jObj.getBoolean("status");
                            ReturnString= TIA_Staging.jObj.getString("message");
                            // Reloading after an accepted reply lets the next GetStagingTask
                            // redraw the reject buttons from the server's new state.
                            if (statusIn== true){
                                dataInitialize();
                            }
                        } catch (Exception ex) {
                            MessageBoxOK("TIA Set Reject", "Could Not Set Reject " + ex.getMessage(), 0);
                        }

                        // statusIn is false after a refusal or a parse failure, so a second dialog
                        // can follow the catch's dialog.
                        if (statusIn == false) {
                            MessageBoxOK("TIA Set Reject", ReturnString, 0);
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                FunctionClass.SendErrorMessage("TIA_ZoneRequestFragment", "PostExc ReadText Task", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            }
        }
    }


    private class SendClearReject extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            Log.d("TIA_ZoneRequest", "Send Zone Select Task- ");
            // Like SendSetReject, this takes no argument. An accepted reply reloads the lists.
            return CommunicationClass.PostTIA_ClearReject();
        }

        protected void onPostExecute(String result) {
            if (getView() == null) return;
           Log.d("TIA_ZoneRequest", "ZoneRequest- Top Of onPostExecute: ");

            try {
                if (result.length() > 3) {
                    if (result.startsWith("Error")) {
                        Log.d("TIA_ZoneRequest", "StagingList- Task Returned An Error: " + result.toString());
                        MessageBoxOK("TIA Zone Clear Reject", "Could not Clear Reject- " + result.toString(), 0);

                    } else {
                        String ReturnString ="";
                        boolean statusIn =false;
                        try {
                            Log.d("TIA_ZoneRequest", "GetText- Result String: " + result.toString());

                            TIA_Staging.jObj = new JSONObject(result);
                            statusIn = TIA_Staging.jObj.getBoolean("status");
                            ReturnString= TIA_Staging.jObj.getString("message");
                            if (statusIn== true){
                                dataInitialize();
                            }
                        } catch (Exception ex) {
                            MessageBoxOK("TIA Clear Reject", "Could Not Clear Reject " + ex.getMessage(), 0);
                        }

                        // Reached with statusIn false on a refusal or after the catch above;
                        // ReturnString is empty if "message" was never read.
                        if (statusIn == false) {
                            Log.d("TIA_ZoneRequest", "Error String: " + ReturnString);
                            MessageBoxOK("TIA Clear", ReturnString, 0);
                        } else {
                            Log.d("TIA_ZoneRequest", "Return String: " + ReturnString);
                        }
                        Log.d("TIA_ZoneRequest", "Return String at the b: " + result);
                    }
                }
            }
            catch (Exception ex)
            {
                FunctionClass.SendErrorMessage("TIA_ZoneRequestFragment", "PostExc ReadText Task", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            }
        }
    }

    private class GetStagingTask extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            Log.d("TIA_Staging", "GetText Task");
            // This task is started both by dataInitialize on the main thread and from the refresh
            // timer's thread.
            return CommunicationClass.PostTIA_StagingList();
        }

        protected void onPostExecute(String result) {

            ListView lvStaging;
            ListView lvRedZone;
            ListView lvBlueZone;
            TextView tvError;
            Button loading,clearReject,setReject;

            // getActivity() is called outside any try, so a reply that comes after the screen was
            // left is dropped first. The lists are found through the activity, while the buttons
            // come from rootView.
            if (getView() == null) return;
            // Searching through the activity covers this fragment's view as well, since it sits in
            // the activity's view tree once attached.
            lvStaging = (ListView) getActivity().findViewById(R.id.listView_fragment_tia_staging);
            lvRedZone = (ListView) getActivity().findViewById(R.id.listView_fragment_tia_red);
            lvBlueZone = (ListView) getActivity().findViewById(R.id.listView_fragment_tia_blue);
            tvError = (TextView) getActivity().findViewById(R.id.textView_tia_stagingError);
            // The error text is hidden at the start of every reply and shown again only by the
            // error paths below.
            tvError.setVisibility(View.INVISIBLE);
            Button selectStaging = (Button) rootView.findViewById(R.id.Button_tia_SelectStaging);
            Button selectRedZone = (Button) rootView.findViewById(R.id.Button_tia_SelectRedZone);
            Button selectBlueZone = (Button) rootView.findViewById(R.id.Button_tia_SelectBlueZone);
            loading = (Button) rootView.findViewById(R.id.Button_tia_Loading);
            clearReject = (Button) rootView.findViewById(R.id.Button_tia_ClearReject);
            // Every action button is hidden and every zone button disabled before the reply is
            // read. A reply that fails partway leaves on only what was turned on before the
            // failing step.
            setReject = (Button) rootView.findViewById(R.id.Button_tia_SetReject);setReject.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.INVISIBLE);
            clearReject.setVisibility(View.INVISIBLE);
            Button requestVehicle = (Button) rootView.findViewById(R.id.Button_tia_StagingRequestVehicle);
            requestVehicle.setVisibility(View.INVISIBLE);

            selectStaging.setEnabled(false);
            selectRedZone.setEnabled(false);
            selectBlueZone.setEnabled(false);



            JSONArray stagingList,redZoneList, blueZoneList;
            Log.d("TIA_Staging", "GetStagingList- Top Of onPostExecute: "+lvStaging);

            try {
                // For replies of three characters or fewer, the else at the bottom shows tvError
                // with whatever text it last held.
                if (result.length() > 3) {
                    if (result.startsWith("Error")) {
                        Log.d("TIA_Staging", "StagingList- Task Returned An Error: " + result.toString());
                        tvError.setText("*** Get Staging List-Error A1 ***");

                        tvError.setVisibility(View.VISIBLE);
                    } else {
                        String ReturnString ="";
                        boolean statusIn =false;
                        try {
                            Log.d("TIA_Staging", "GetText- Result String: " + result.toString());

                            // status, message, StagingList, RedZoneList, BlueZoneList, MoveToZone,
                            // RejectFlag and StarterFlag are all read before anything is drawn. A
                            // missing key sends the whole reply to the A2 catch, but statusIn may
                            // already be true by then.
                            TIA_Staging.jObj = new JSONObject(result);
                            statusIn = TIA_Staging.jObj.getBoolean("status");
                            ReturnString= TIA_Staging.jObj.getString("message");
                            stagingList = TIA_Staging.jObj.getJSONArray("StagingList");
                            redZoneList = TIA_Staging.jObj.getJSONArray("RedZoneList");
                            blueZoneList = TIA_Staging.jObj.getJSONArray("BlueZoneList");
                            int moveToZone = TIA_Staging.jObj.getInt("MoveToZone");
                            int rejectFlag = TIA_Staging.jObj.getInt("RejectFlag");
                            int StarterFlag = TIA_Staging.jObj.getInt("StarterFlag");
                            // RejectFlag is checked before the area test, so clear reject shows
                            // whenever it is 1, even in area 0.
                            if (rejectFlag == 1){clearReject.setVisibility(View.VISIBLE);}

                            // With GlobalVars.TIA_Area at 0 the server lists are not used. Each
                            // list view gets a single "NotStaging" item with VehicleID 0, and the
                            // three zone buttons read "NotStaging" and stay disabled.
                            if (GlobalVars.TIA_Area == 0){
                                stagingListCS.clear();

                                TIA_StagingListCS VehicleListItem = new TIA_StagingListCS();
                                VehicleListItem.VehicleData ="NotStaging";
                                VehicleListItem.VehicleID = 0;
                                stagingListCS.add(VehicleListItem);
                                TIA_StagingListAdapter VehicleListAdapterCS = new TIA_StagingListAdapter(getContext(), stagingListCS);
                                lvStaging.setAdapter(VehicleListAdapterCS);

                                redZoneListCS.clear();
                                TIA_RedBlueListCS RedVehicleListItem = new TIA_RedBlueListCS();
                                RedVehicleListItem.VehicleData ="NotStaging";
                                RedVehicleListItem.VehicleID = 0;
                                redZoneListCS.add(RedVehicleListItem);
                                TIA_RedZoneListAdapter redZoneListAdapterCS = new TIA_RedZoneListAdapter(getContext(), redZoneListCS);
                                lvRedZone.setAdapter(redZoneListAdapterCS);

                                blueZoneListCS.clear();
                                TIA_RedBlueListCS BlueVehicleListItem = new TIA_RedBlueListCS();
                                BlueVehicleListItem.VehicleData ="NotStaging";
                                BlueVehicleListItem.VehicleID = 0;
                                blueZoneListCS.add(BlueVehicleListItem);
                                TIA_BlueZoneListAdapter blueZoneListAdapterCS = new TIA_BlueZoneListAdapter(getContext(), blueZoneListCS);
                                lvBlueZone.setAdapter(blueZoneListAdapterCS);

                                selectStaging.setText("NotStaging");
                                selectRedZone.setText("NotStaging");
                                selectBlueZone.setText("NotStaging");

                                Log.d("TIA_Staging", "TIA Area Is 0 Clear Lists: ");

                            }
                            else {

                                Log.d("TIA_Staging", "Get Staging Info- MoveToZone: "+moveToZone);
                                // & on booleans evaluates both sides, and != binds tighter, so
                                // this reads as statusIn and moveToZone not 0. A non-zero
                                // MoveToZone opens the zone request screen and skips the rebuild,
                                // so the previous lists and labels stay on screen.
                                if (statusIn & moveToZone != 0) {
                                    Log.d("TIA_Staging", "Get Staging Info- MoveToZone: "+moveToZone);
                                    ((MainActivity) getActivity()).DisplayTIA_ZoneRequest(moveToZone);
                                }
                                else if (statusIn == true) {
                                    // Each list is cleared, refilled from its JSON array in server
                                    // order and given a new adapter.
                                    stagingListCS.clear();


                                    int i = 0;
                                    int ArrayCount;


                                    ArrayCount = stagingList.length();
                                    Log.d("TIA_Staging", "Get Staging Text- ArrayCount: " + ArrayCount);

                                    for (i = 0; i < ArrayCount; i++) {

                                        JSONObject obj = stagingList.getJSONObject(i);

                                        String vehicleData = obj.getString("VehicleData");
                                        int vehicleID = obj.getInt("VehicleID");


                                        TIA_StagingListCS VehicleListItem = new TIA_StagingListCS();
                                        VehicleListItem.VehicleData = vehicleData;
                                        VehicleListItem.VehicleID = vehicleID;
                                        // Staging entries need VehicleData, VehicleID and
                                        // RejectFlag. A missing key throws into the A2 catch and
                                        // stops the rebuild at this point.
                                        VehicleListItem.RejectFlag = obj.getInt("RejectFlag");
                                        // add the stored value
                                        stagingListCS.add(VehicleListItem);

                                    }
                                    // get(0) needs at least one entry. With an empty StagingList
                                    // it throws, the A2 error shows, this view gets no new
                                    // adapter, and the red and blue lists are not rebuilt.
                                    Log.d("TIA_Staging", "GetText- InListItem1 " + stagingListCS.get(0).VehicleData);

                                    TIA_StagingListAdapter VehicleListAdapterCS = new TIA_StagingListAdapter(getContext(), stagingListCS);
                                    lvStaging.setAdapter(VehicleListAdapterCS);


                                    //RedZone
                                    redZoneListCS.clear();

                                    i = 0;


                                    ArrayCount = redZoneList.length();
                                    Log.d("TIA_Staging", "Get Red Zone Text- ArrayCount: " + ArrayCount);

                                    for (i = 0; i < ArrayCount; i++) {

                                        JSONObject obj = redZoneList.getJSONObject(i);

                                        String vehicleData = obj.getString("VehicleData");
                                        int vehicleID = obj.getInt("VehicleID");


                                        TIA_RedBlueListCS VehicleListItem = new TIA_RedBlueListCS();
                                        VehicleListItem.VehicleData = vehicleData;
                                        VehicleListItem.VehicleID = vehicleID;
                                        // Red and blue entries carry IsLoading instead of
                                        // RejectFlag. The same rule applies: a missing key stops
                                        // the rebuild in the catch.
                                        VehicleListItem.IsLoading = obj.getInt("IsLoading");
                                        // add the stored value
                                        redZoneListCS.add(VehicleListItem);

                                    }
                                    // As with staging, an empty RedZoneList throws here and leaves
                                    // the blue list and all the labels unbuilt.
                                    Log.d("TIA_Staging", "GetText- RedZoneList " + redZoneListCS.get(0).VehicleData);

                                    TIA_RedZoneListAdapter redZoneListAdapterCS = new TIA_RedZoneListAdapter(getContext(), redZoneListCS);
                                    lvRedZone.setAdapter(redZoneListAdapterCS);

                                    //BlueZone
                                    blueZoneListCS.clear();

                                    i = 0;


                                    ArrayCount = blueZoneList.length();
                                    Log.d("TIA_Staging", "Get Blue Zone Text- ArrayCount: " + ArrayCount);

                                    for (i = 0; i < ArrayCount; i++) {

                                        JSONObject obj = blueZoneList.getJSONObject(i);

                                        String vehicleData = obj.getString("VehicleData");
                                        int vehicleID = obj.getInt("VehicleID");


                                        TIA_RedBlueListCS VehicleListItem = new TIA_RedBlueListCS();
                                        VehicleListItem.VehicleData = vehicleData;
                                        VehicleListItem.VehicleID = vehicleID;
                                        VehicleListItem.IsLoading = obj.getInt("IsLoading");
                                        // add the stored value
                                        blueZoneListCS.add(VehicleListItem);

                                    }

                                    // An empty BlueZoneList throws here, before the button labels
                                    // are set, so they keep the text from the previous reply.
                                    Log.d("TIA_Staging", "GetText- BlueZoneList " + blueZoneListCS.get(0).VehicleData);

                                    TIA_BlueZoneListAdapter blueZoneListAdapterCS = new TIA_BlueZoneListAdapter(getContext(), blueZoneListCS);
                                    lvBlueZone.setAdapter(blueZoneListAdapterCS);

                                    // Position of this vehicle in each list, 0 when it is not listed
                                    if (stagingListCS.get(0).VehicleID> 0) {
                                        // Positions are 1-based: j starts at 1 and grows once for
                                        // each entry passed before the match. With VehicleIDs [7,
                                        // 12, 5] and GlobalVars.VehicleID 12, the loop stops at i
                                        // = 1 with j = 2, giving "Staging  (3) Pos: 2".
                                        int j = 1;
                                        for (i = 0; i < stagingListCS.size(); i++) {
                                            if (stagingListCS.get(i).VehicleID == GlobalVars.VehicleID) {
                                                break;
                                            }
                                            j++;
                                        }
                                        // When no entry matches, the loop ends with i equal to the
                                        // size and j is reset to 0. With ID 9 and the same list,
                                        // the label is "Staging  (3)".
                                        if (i >= stagingListCS.size()) {
                                            j = 0;
                                        }

                                        String setString;
                                        if (j > 0) {
                                            setString = "Staging  (" + String.valueOf(stagingListCS.size()) + ") Pos: " + String.valueOf(j);
                                            // Being listed in staging shows set reject, but it
                                            // enables none of the zone buttons.
                                            setReject.setVisibility(View.VISIBLE);
                                        } else {
                                            setString = "Staging  (" + String.valueOf(stagingListCS.size()) + ")";

                                        }
                                        selectStaging.setText(setString);
                                    } else {
                                        // A first entry with VehicleID 0 or less makes the label
                                        // read 0, whatever the actual list size.
                                        selectStaging.setText("Staging  (0) ");
                                    }


                                    // The same position search as staging, run over the red zone
                                    // list.
                                    if (redZoneListCS.get(0).VehicleID > 0
                                    ) {
                                        int j = 1;
                                        for (i = 0; i < redZoneListCS.size(); i++) {
                                            if (redZoneListCS.get(i).VehicleID == GlobalVars.VehicleID) {
                                                break;
                                            }
                                            j++;
                                        }
                                        if (i >= redZoneListCS.size()) {
                                            j = 0;
                                        }

                                        String setString;
                                        if (j > 0) {
                                            setString = "Red Zone  (" + String.valueOf(redZoneListCS.size()) + ") Pos: " + String.valueOf(j);
                                            // A StarterFlag of 0 lets a vehicle listed in the zone
                                            // request a vehicle; any other value keeps that button
                                            // hidden.
                                            if (StarterFlag == 0) {
                                                requestVehicle.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            setString = "Red Zone  (" + String.valueOf(redZoneListCS.size()) + ")";

                                        }
                                        selectRedZone.setText(setString);
                                        // A vehicle listed in red can start loading and can move
                                        // to blue or staging. The red button itself stays
                                        // disabled.
                                        if (j > 0) {
                                            loading.setVisibility(View.VISIBLE);
                                            selectBlueZone.setEnabled(true);
                                            selectStaging.setEnabled(true);
                                        }
                                    } else {
                                        selectRedZone.setText("Red Zone  (0)");

                                    }

                                    // The same position search as the other two lists, run over
                                    // the blue zone list.
                                    if (blueZoneListCS.get(0).VehicleID > 0) {
                                        int j = 1;
                                        for (i = 0; i < blueZoneListCS.size(); i++) {
                                            if (blueZoneListCS.get(i).VehicleID == GlobalVars.VehicleID) {
                                                break;
                                            }
                                            j++;
                                        }
                                        if (i >= blueZoneListCS.size()) {
                                            j = 0;
                                        }

                                        String setString;
                                        if (j > 0) {
                                            setString = "Blue Zone  (" + String.valueOf(blueZoneListCS.size()) + ") Pos: " + String.valueOf(j);
                                            if (StarterFlag == 0) {
                                                requestVehicle.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            setString = "Blue Zone  (" + String.valueOf(blueZoneListCS.size()) + ")";

                                        }
                                        selectBlueZone.setText(setString);

                                        // A vehicle listed in blue can start loading and can move
                                        // to red or staging, while the blue button stays disabled.
                                        if (j > 0) {
                                            loading.setVisibility(View.VISIBLE);
                                            selectRedZone.setEnabled(true);
                                            selectStaging.setEnabled(true);
                                        }
                                    } else {
                                        selectBlueZone.setText("Blue Zone  (0)");

                                    }
                                }
                            }
                        } catch (Exception ex) {
                            // When statusIn is still false, this A2 text is replaced just below by
                            // the server's message.
                            tvError.setText("*** Could Not Read Lists - Error A2 ***");
                            tvError.setVisibility(View.VISIBLE);

                            FunctionClass.SendErrorMessage("TIA_StagingFragment", "Read Staging List A2", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
                        }

                        // statusIn is false both for a server refusal and for a reply whose status
                        // could not be read. In the second case ReturnString is empty and the text
                        // becomes "***  ***".
                        if (statusIn == false) {
                            Log.d("TIA_Staging", "Error String: " + ReturnString);
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setText("*** "+ReturnString+" ***");

                        } else {
                            Log.d("TIA_Staging", "Return String: " + ReturnString);
                        }
                        Log.d("TIA_Staging", "Return String at the b: " + result);
                    }
                } else {
                    // Nothing sets the text here, so the error view shows whatever text it held
                    // before.
                    tvError.setVisibility(View.VISIBLE);
                }
            }
            catch (Exception ex)
            {
                // Reached mainly when result is null, since length() then throws. tvError is shown
                // with its previous text.
                FunctionClass.SendErrorMessage("TIA_StagingFragment", "PostExc ReadText Task", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
                tvError.setVisibility(View.VISIBLE);

            }
        }
    }


}
