/*
 * Shows the driver's home screen: the app version, clock-in status, clock-in time, hours worked,
 * day trip count, server messages and bonus amounts. When the view is created, it asks the
 * activity to refresh its status and starts a server request. It then sets visibility and clock
 * colours from GlobalVars.globalDriverVars and fills the time fields. While the fragment is
 * started, a timer calls RefreshDisplay every 30 seconds. RefreshDisplay rewrites the fields from
 * the globals and starts another SendHomeUpdateTask. That task's result, parsed as JSON on the UI
 * thread, fills the message and bonus fields. Every step finds its widgets through rootView.
 */
package com.example.procad_mobile8;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class HomeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    static JSONObject jObj;
    /**
     * Set in onCreateView. The timer's post, RefreshDisplay and the task's onPostExecute all look
     * up widgets through it, so none of them may run before onCreateView.
     */
    View rootView;
    Fragment myFrag = this;
    private String mParam1;
    private String mParam2;
    /**
     * The refresh timer. onStop cancels it, and a cancelled java.util.Timer accepts no further
     * schedules, so onStart makes a new one each time the screen is shown.
     */
    Timer refreshTimer;

    public HomeFragment() {
    }

    /**
     * Stores the two strings in the arguments Bundle under param1 and param2, and onCreate reads
     * them back. Because arguments are kept by the framework when the fragment is re-created, the
     * values survive that, unlike constructor parameters.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment is built with the no-argument constructor
        // rather than newInstance. In that case mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).RefreshStatus();

        // Starts the first server request before any label is set. Its result arrives later on the
        // UI thread and may land after the code below has run.
        DataInitialize();

        TextView tv = (TextView) rootView.findViewById(R.id.textView_HomeVersion);
        TextView clHomeClockStatus = (TextView) rootView.findViewById(R.id.textView_HomeClockStatus);
        TextView clHomeClockInLbl = (TextView) rootView.findViewById(R.id.textView_HomeClockInLbl);
        TextView clHomeClockInStatusLbl = (TextView) rootView.findViewById(R.id.textView_HomeClockInStatusLbl);
        TextView clHomeClockInTime = (TextView) rootView.findViewById(R.id.textView_HomeClockInTime);
        TextView clHomeClockInTimeLbl = (TextView) rootView.findViewById(R.id.textView_HomeClockInStatusLbl);
        TextView clHomeHoursLbl = (TextView) rootView.findViewById(R.id.textView_HomeHoursLbl);
        TextView clHomeHoursWorked = (TextView) rootView.findViewById(R.id.textView_HomeHoursWorked);

        tv.setText("Ver: " + GlobalVars.TabletVersion);


        // Only a value of 0 hides the time-clock group. INVISIBLE keeps each view's layout space,
        // so the screen layout does not shift. The clock status view is still coloured and given
        // text below, even when hidden.
        if (GlobalVars.globalDriverVars.MobileRequireTimeClock == 0) {
            clHomeClockStatus.setVisibility(View.INVISIBLE);
            clHomeClockInLbl.setVisibility(View.INVISIBLE);
            clHomeClockInStatusLbl.setVisibility(View.INVISIBLE);
            clHomeClockInTime.setVisibility(View.INVISIBLE);
            clHomeClockInTimeLbl.setVisibility(View.INVISIBLE);
            clHomeHoursLbl.setVisibility(View.INVISIBLE);
            clHomeHoursWorked.setVisibility(View.INVISIBLE);
        }

        // Only 1 counts as clocked in. Any other value, for example 0 or 2, gives the red "Not
        // Clocked In" state.
        if (GlobalVars.globalDriverVars.DriverClockedIn == 1) {
            clHomeClockStatus.setBackgroundResource(R.color.GreenBackGround);
            clHomeClockStatus.setTextColor((getResources().getColor(R.color.black)));
            clHomeClockStatus.setText("Clocked In");
        } else {
            clHomeClockStatus.setBackgroundResource(R.color.RedBackGround);
            clHomeClockStatus.setTextColor((getResources().getColor(R.color.white)));
            clHomeClockStatus.setText("Not Clocked In");
        }

        // The view parameter is the view onCreateView returned, so this is the same tree as
        // rootView. Only MobileShowBonusData == 1 shows the bonus frame.
        FrameLayout bonusFrame = (FrameLayout)view.findViewById(R.id.frameLayout_HomeBonus);
        if (GlobalVars.globalDriverVars.MobileShowBonusData == 1) {
            bonusFrame.setVisibility(View.VISIBLE);
        } else {
            bonusFrame.setVisibility(View.INVISIBLE);
        }



        // RefreshDisplay itself calls DataInitialize. Together with the call above, two home-page
        // requests start when the view is created.
        RefreshDisplay();

    }

    @Override
    public void onStart() {
        super.onStart();
        refreshTimer = new Timer();
        // First run after 30 s, then every 30 s. The Timer's own thread may not touch the views,
        // so the refresh is handed to the UI thread.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d("HomeScreen", "In Refresh Timer");
                rootView.post(() -> RefreshDisplay());

            }
        }, 30000, 30000);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (refreshTimer != null) {
            Log.d("HomeScreen", "Stopped RefreshTimer");
            // Cancelling stops later timer runs. A RefreshDisplay already posted to rootView can
            // still run once after onStop.
            refreshTimer.cancel();
        }


    }

    /**
     * Copies TimeOnClock, ClockedInTime and DayTripCount from the global driver values into their
     * fields. DayTripCount goes through String.valueOf because TextView.setText(int) treats an int
     * as a string resource id.
     */
    private void RefreshDisplay(){

        //Update and refresh display

        Log.d("HomeScreen", "In Refresh Display: TripCount: " + GlobalVars.globalDriverVars.DayTripCount);
        try {
            TextView clHomeHoursWorked = (TextView) rootView.findViewById(R.id.textView_HomeHoursWorked);
            TextView clHomeClockInTime = (TextView) rootView.findViewById(R.id.textView_HomeClockInTime);
            TextView clHomeDayTripCount = (TextView) rootView.findViewById(R.id.textView_HomeDayTripCount);

            clHomeHoursWorked.setText(GlobalVars.globalDriverVars.TimeOnClock);
            clHomeClockInTime.setText(GlobalVars.globalDriverVars.ClockedInTime);
            clHomeDayTripCount.setText(String.valueOf(GlobalVars.globalDriverVars.DayTripCount));

            // Each refresh starts a new request. With the timer, that means one request about
            // every 30 seconds while the fragment is started.
            DataInitialize();

        } catch (Exception e) {
            // Any exception, for example a missing widget, is reported with its stack trace. The
            // rest of that refresh is then skipped.
            FunctionClass.SendErrorMessage("HomeFragment", "RefreshDisplay", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
        }

    }

    private void DataInitialize() {

        new SendHomeUpdateTask().execute();

    }


    /**
     * doInBackground runs the home-page post off the main thread. onPostExecute runs on the main
     * thread, so it may write to the widgets.
     */
    public class SendHomeUpdateTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            Log.d("HomeScreen", "---> In Update Task");

            return CommunicationClass.PostHomePage();
        }

        @Override
        protected void onPostExecute(final String returnString) {
            Log.d("HomeScreen", "Main Home Update Returned: " + returnString);

            TextView textView_CompanyMsg = (TextView) rootView.findViewById(R.id.textView_HomeCompanyMessage);
            TextView textView_DriverMsg = (TextView) rootView.findViewById(R.id.textView_HomeDriverMessage);
            TextView textView_VehicleMsg = (TextView) rootView.findViewById(R.id.textView_HomeVehicleMessage);
            TextView textView_DayBonus = (TextView)  rootView.findViewById(R.id.textView_HomeBonusDayAmt);
            TextView textView_MTDBonus = (TextView) rootView.findViewById(R.id.textView_HomeBonusMTD);
            String bonusDayStr;
            String bonusMTDStr;
            double bonusDay;
            double bonusMTD;



            try {
                // A reply of three characters or fewer counts as no data; for example, "" or "OK"
                // shows "-- Data Error --". A null reply throws here and ends in the outer catch
                // with "--  Catch2 Error --".
                if (returnString.length() > 3) {
                    if (returnString.startsWith("Error")) {
                        // The error is reported to the server only while LoggedIn is above 0. The
                        // CurrentStatus text is set either way.
                        if (GlobalVars.LoggedIn > 0) {
                            FunctionClass.SendErrorMessage("HomeScreen", "PostExc PostHomeCheck Task 0", "Server Error -Check Error Log", "Na", 0);
                        }
                        Log.d("HomeScreen", "Send Home Add- Task Returned An Error: " + returnString.toString());
                        GlobalVars.CurrentStatus = "** Update Error 1 **";
                    } else {
                        try {
                            JSONObject jObject = new JSONObject(returnString);
                            // required keys; a missing one falls through to the catch below
                            jObject.getBoolean("status");
                            jObject.getString("message");

                            // The messages are written one by one. If a later key is missing, the
                            // earlier fields keep their new text.
                            textView_CompanyMsg.setText(jObject.getString("CompanyMessage"));
                            textView_VehicleMsg.setText(jObject.getString("VehicleMessage"));
                            textView_DriverMsg.setText(jObject.getString("DriverMessage"));

                            bonusDay = jObject.getDouble("BonusDay");
                            bonusMTD = jObject.getDouble("BonusMTD");
                            // "%.2f" rounds to two decimals; for example, 12.5 gives "12.50" and
                            // 3.456 gives "3.46". With no locale given, the default locale picks
                            // the decimal mark, so some locales show "12,50".
                            bonusDayStr = String.format("%.2f", bonusDay);
                            bonusMTDStr = String.format("%.2f", bonusMTD);
                            textView_DayBonus.setText(bonusDayStr);
                            textView_MTDBonus.setText(bonusMTDStr);





                        } catch (Exception e) {
                            FunctionClass.SendErrorMessage("HomeScreen", "PostExc PostHomeCheck Task 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                            // If, for example, BonusDay is missing, the three messages are already
                            // shown. The company message set above is then replaced by this error
                            // text, and both bonus fields keep their old values.
                            textView_CompanyMsg.setText("--  Catch1 Error --");
                        }
                    }
                } else {
                    textView_CompanyMsg.setText("-- Data Error --");
                }
            } catch (Exception e) {
                FunctionClass.SendErrorMessage("MainActivityLC", "PostExc PostStatusCheck Task 2", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                textView_CompanyMsg.setText("--  Catch2 Error --");
            }
        }
    }

}
