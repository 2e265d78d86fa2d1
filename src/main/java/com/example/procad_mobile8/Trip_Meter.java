/*
 * Shows the live trip meter: the fare, distance and rate settings come from shared GlobalVars
 * fields and are shown to two decimals, with buttons to pause or resume and to end the trip. When
 * GlobalVars.whatMeter is 3, the rate and counter fields and the pause button are hidden, and one
 * description line from MainActivity is shown instead. In the other modes that description line is
 * hidden. Pausing and resuming flip MainActivity.buttonPausedStatus, isMeterOn,
 * GlobalVars.tv2SvsRunning and GlobalVars.MeterStatus together and report the change through
 * SendDataNew. Ending the trip goes through a Yes/No dialog before
 * MainActivity.DisplayMeterEndFragment runs. ShowReading and both dialogs use rootView, so they
 * need onCreateView to have run first.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

public class Trip_Meter extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    static JSONObject jTextObj;
    static JSONObject jObj;

    Fragment myFrag = Trip_Meter.this;
    View rootView;

    /**
     * Both strings go into the arguments Bundle rather than fields, so they survive when the
     * framework recreates the fragment; onCreate reads them back under the same keys.
     */
    public static Trip_Meter newInstance(String param1, String param2) {
        Trip_Meter fragment = new Trip_Meter();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and empty.
     */
    public Trip_Meter() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the constructor directly instead
        // of newInstance, so the two params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The view is inflated with attachToRoot false because the fragment manager attaches it
     * itself. It is kept in rootView so that ShowReading and the dialogs can find views and a
     * context later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_trip_meter, container, false);
        return rootView;
    }

    /**
     * The framework calls this after onCreateView and passes in the view that method returned, so
     * view and rootView refer to the same layout here.
     */
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        TextView waitData;
        TextView milesData;
        TextView milesCountData;
        TextView meterPaused;
        TextView textBase;
        TextView textMile;
        TextView textWait;
        TextView textBaseLbl;
        TextView textMileLbl;
        TextView textWaitLbl;
        TextView textPerMinLbl;
        TextView textMilesLbl;
        TextView textWaitLbl2;
        TextView meter2Description;
        TextView meter2AllFeesIncl;

        //Get the meter pause text field
        meterPaused = (TextView) rootView.findViewById(R.id.textView_MeterNoticeMv);
        // The paused notice starts hidden. Only the pause branch of the click handler below makes
        // it visible.
        meterPaused.setVisibility(View.INVISIBLE);

        Button btnMeterEnd = (Button) view.findViewById(R.id.Button_TripMeter_End);
        Button btnMeterPause = (Button) view.findViewById(R.id.Button_TripMeter_Pause);

        textBase = (TextView) rootView.findViewById(R.id.textView_MeterSetBase);
        textMile = (TextView) rootView.findViewById(R.id.textView_MeterSetMile);
        textWait = (TextView) rootView.findViewById(R.id.textView_MeterSetWait);

        // "%.2f" rounds to two places in the default locale, so a base rate of 3.5 shows as
        // "3.50", or "3,50" in a locale that uses a decimal comma.
        textBase.setText(String.format("%.2f",GlobalVars.tv2BaseRateFee));
        textMile.setText(String.format("%.2f",GlobalVars.tv2CostPerPartMileFee));
        textWait.setText(String.format("%.2f",GlobalVars.tv2WaitFee));
        // The fare and miles are filled in before the branch below, which may then hide the miles
        // field.
        ShowReading();

        // Mode 3 hides every rate, label and counter field and the pause button. The description
        // line then shows meter2RateDescription, two spaces and meter2Amount to two decimals, so
        // an amount of 12.5 ends in "  12.50".
        if (GlobalVars.whatMeter == 3) {
            textBaseLbl = (TextView) rootView.findViewById(R.id.textView_MeterSetBaseLbl);
            textMileLbl = (TextView) rootView.findViewById(R.id.textView_MeterSetMileLbl);
            textWaitLbl = (TextView) rootView.findViewById(R.id.textView_MeterSetWaitLbl);
            textPerMinLbl = (TextView) rootView.findViewById(R.id.textView_MeterPerMinLbl);
            textMilesLbl = (TextView) rootView.findViewById(R.id.textView_LblMiles);
            textWaitLbl2 = (TextView) rootView.findViewById(R.id.textView_LblWait);
            //Get the text fields
            milesData = (TextView) rootView.findViewById(R.id.textView_DataMilesMv);
            waitData = (TextView) rootView.findViewById(R.id.textView_DataWaitMv);
            milesCountData = (TextView) rootView.findViewById(R.id.textView_DataMilesCountMv);

            // INVISIBLE keeps each hidden view's space in the layout, so the views that remain
            // visible do not shift position.
            textBase.setVisibility(View.INVISIBLE);
            textMile.setVisibility(View.INVISIBLE);
            textWait.setVisibility(View.INVISIBLE);
            textBaseLbl.setVisibility(View.INVISIBLE);
            textMileLbl.setVisibility(View.INVISIBLE);
            textWaitLbl.setVisibility(View.INVISIBLE);
            textPerMinLbl.setVisibility(View.INVISIBLE);
            textMilesLbl.setVisibility(View.INVISIBLE);
            textWaitLbl2.setVisibility(View.INVISIBLE);
            milesData.setVisibility(View.INVISIBLE);
            waitData.setVisibility(View.INVISIBLE);
            milesCountData.setVisibility(View.INVISIBLE);
            // Without the pause button, a trip in this mode can only be ended, not paused.
            btnMeterPause.setVisibility(View.INVISIBLE);
            meter2Description = (TextView) rootView.findViewById(R.id.textView_meter2Description);
            meter2Description.setText(((MainActivity) getActivity()).meter2RateDescription + "  "
                    + String.format("%.2f", ((MainActivity) getActivity()).meter2Amount));
        }
        else
        {
            // In every mode other than 3, the single description line and the "all fees included"
            // line are hidden, and the rate fields stay visible.
            meter2Description = (TextView) rootView.findViewById(R.id.textView_meter2Description);
            meter2AllFeesIncl = (TextView) rootView.findViewById(R.id.textView_meter2AllFeesIncluded);
            meter2Description.setVisibility(View.INVISIBLE);
            meter2AllFeesIncl.setVisibility(View.INVISIBLE);
        }

        // The try covers only the registration of the listener. An exception thrown later inside
        // onClick is not caught here, because the handler runs after this method has returned.
        try {
            btnMeterPause.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         Log.d("TripMeter", "Button Paused Clicked ");

                                         // A value of 0 means the meter is running, so this click
                                         // pauses it. Any other value takes the resume branch.
                                         if (((MainActivity) getActivity()).buttonPausedStatus == 0) {
                                             Log.d("TripMeter", "Pausing Meter ");

                                             ((MainActivity) getActivity()).buttonPausedStatus = 1;

                                             // tv2SvsRunning, isMeterOn and MeterStatus are
                                             // changed together with the button text and the
                                             // notice, so the shared flags match what the screen
                                             // shows.
                                             GlobalVars.tv2SvsRunning = 0;
                                             btnMeterPause.setText("Resume");
                                             meterPaused.setVisibility(View.VISIBLE);
                                             ((MainActivity) getActivity()).isMeterOn = false;
                                             GlobalVars.MeterStatus = "Meter Paused";

                                             ((MainActivity) getActivity()).SendDataNew("Meter Paused");


                                         } else {
                                             // Resume undoes each pause step in reverse: the flags
                                             // go back to running, the notice is hidden, "Meter
                                             // Resumed" is sent, and then DisplayMeterFragment(1)
                                             // redisplays the meter.
                                             Log.d("TripMeter", "Resuming Meter ");
                                             ((MainActivity) getActivity()).buttonPausedStatus = 0;
                                             GlobalVars.tv2SvsRunning = 1;
                                             btnMeterPause.setText("Pause");
                                             ((MainActivity) getActivity()).isMeterOn = true;

                                             GlobalVars.MeterStatus = "Meter Running";
                                             meterPaused.setVisibility(View.INVISIBLE);

                                             ((MainActivity) getActivity()).SendDataNew("Meter Resumed");

                                             //--Redisplay the meter after resuming
                                             ((MainActivity) getActivity()).DisplayMeterFragment(1);
                                         }


                                     }
                                 }
            );
        }catch (Exception e) {
            Log.d("TripDisplayFragment", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("TripMeter", "Pause Meter Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            this.MessageBoxOK("Paused Meter", "Error- Could not pause the meter", 0);
        }

        try{
            btnMeterEnd.setOnClickListener(
                    new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This click only asks the question. The trip is ended only from the Yes
                    // handler in MessageBoxEndTripYesNo.
                    Log.d("TripMeter", "Button End Clicked ");

                    //--Ask before ending the trip
                    MessageBoxEndTripYesNo("End Trip Selected","Ok To End Trip And Process Payment?", 0);

                }
            }
            );
        }catch (Exception e) {
            Log.d("TripMeter", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("TripMeter", "Pause Meter Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            this.MessageBoxOK("Paused Meter", "Error- Could not pause the meter", 0);
        }

        return;
    }

    /** Shows the fare and miles of the meter server's latest reply. */
    public void ShowReading()
    {
        ((TextView) rootView.findViewById(R.id.textView_FareMv)).setText(String.format("%.2f", GlobalVars.tv2MeterFare));
        ((TextView) rootView.findViewById(R.id.textView_DataMilesMv)).setText(String.format("%.2f", GlobalVars.tv2MeterDistance));
    }

    /**
     * Builds a plain dialog whose Ok button only closes it. If getView() is null because the view
     * is gone, the resulting exception is reported through SendErrorMessage instead of being
     * rethrown. The method returns 0 in every case.
     */
    private int MessageBoxOK(String messageTitle, String messageText, final int exitTMode)
    {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getView().getContext());
            alertDialogBuilder.setTitle(messageTitle);
            alertDialogBuilder.setMessage(messageText);
            alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            alertDialogBuilder.show();
        }catch (Exception e)
        {
            FunctionClass.SendErrorMessage("TripMeter", "MessageBoxOK", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
        }
        return 0;
    }

    /**
     * The No button only logs. Yes hands control to MainActivity.DisplayMeterEndFragment. The
     * dialog uses rootView's context, so it needs the view to have been inflated.
     */
    private int MessageBoxEndTripYesNo(String messageTitle,String messageText,final int exitTMode)
    {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(rootView.getContext());
            alertDialogBuilder.setTitle(messageTitle);
            alertDialogBuilder.setMessage(messageText);
            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.d("TripMeter", "Message No");
                }
            });

            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    Log.d("TripMeter", "Yes/No  Message Yes");

                    ((MainActivity) getActivity()).DisplayMeterEndFragment();
                }
            });
            // show() does not wait for an answer, so the method returns 0 before the user picks
            // either button. The choice is acted on only inside the listeners.
            alertDialogBuilder.show();
        }catch (Exception e)
        {
            FunctionClass.SendErrorMessage("TripMeter", "MessageBoxEndTripYesNo", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
        }
        return 0;
    }
}
