/*
 * Runs the trip close screen, where the driver settles a fare, adds a tip and vouchers, then
 * closes the trip as cash or by card. onViewCreated wires the buttons and fields and starts
 * JSONTaskGetMeterData, which replaces the fare with the meter server's figure. Calc_Tip_Buttons,
 * Calc_Button_Tip and Calculate_Tip keep the tip buttons and the total in step with the fare and
 * tip fields. For cash, CheckAndCloseTrip fills tripCloseCS and asks for confirmation before
 * CloseTripTask posts it. For card, ProcessCreditCard hands the amounts to MainActivity and starts
 * ccTimer, which polls with GetCreditCardPmtTask until a payment is reported and the trip closes
 * without a prompt.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class TripCloseScreen_2 extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Static, so every parse in CloseTripTask and GetCreditCardPmtTask, from any instance of this
     * screen, replaces the same reference. Each task reads it only right after assigning it.
     */
    static JSONObject jObj, jTextObj;

    ProgressDialog pDialog, pDialog2;
    ProgressDialog pd;

    View rootView;

    ExecutorService executorService = Executors.newFixedThreadPool(4);

    /**
     * tripKey is GlobalVars.CurrentTripID as text, set in onViewCreated. It ends the meter data
     * URL and is parsed back to an int for the JSON close body. dataString holds the caret-joined
     * record that CloseTrip builds.
     */
    String tripKey = "", dataString = "";

    /**
     * Set by Calc_Tip_Buttons from the fare field. Calc_Button_Tip reuses these stored values, so
     * a tip button applies the amount from the last recalculation, not from whatever the fare
     * field holds now.
     */
    double tip10Percent = 0, tip15Percent = 0, tip20Percent = 0, tip25Percent = 0;

    /**
     * tripTotal starts as MainActivity's trip total and is replaced by the meter fare in
     * Calc_Tip_Buttons and JSONTaskGetMeterData. Calculate_Tip then replaces it with the fare plus
     * tip, formatted as text.
     */
    String tripTotal = "0.00", ClientID = "", AccountID = "", RateID = "", WhatAddOn = "";

    /**
     * JSONSendCloseTripData copies these into its JSON body. Both close buttons set sendType to 1,
     * and sendAddOnType is not assigned anywhere else in this class, so it stays 0.
     */
    double sendAmount = 0, sendType = 0, sendAddOnType = 0, sendTipAmount = 0;

    /**
     * Caret-joined voucher list, built from the voucher TextView when a close is requested. If the
     * list is empty at that moment, the field keeps whatever an earlier attempt stored, starting
     * from an empty string.
     */
    String sendVoucher = "";


    /**
     * Holds this fragment so anonymous listeners and tasks, where this means the listener, can
     * remove the screen through a fragment transaction.
     */
    Fragment myFrag;

    private String mParam1;
    private String mParam2;
    private int codTrip = 0, returnTrip = 0, closeScreenType = 0;

    /**
     * Request object that CheckAndCloseTrip fills and CloseTripTask posts. There is one per
     * fragment, so a second close attempt overwrites the fields of the first.
     */
    private TripCloseCS tripCloseCS = new TripCloseCS();

    /**
     * Stores the self reference before any listener exists, because the dialogs and CloseTripTask
     * remove myFrag when a close succeeds.
     */
    public TripCloseScreen_2() {
        // Required empty public constructor
        myFrag = this;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TripCloseScreen_2.
     */
    public static TripCloseScreen_2 newInstance(String param1, String param2) {
        TripCloseScreen_2 fragment = new TripCloseScreen_2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance. A plain
        // constructor leaves mParam1 and mParam2 null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Keeps the inflated view in rootView because every helper below looks up its fields through
     * rootView, so none of them may run before this method. Message bar mode 1 is set while the
     * screen is shown, and the return and close paths set it back to 0.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView =  inflater.inflate(R.layout.fragment_trip_close_screen_2, container, false);
        ((MainActivity) getActivity()).HideShowMessageBar(1);
        return rootView;


    }


    /**
     * Cancels the card polling timer only when stopTimer is 2, which the return button,
     * CheckAndCloseTrip and a confirmed card payment set. While polling is active (stopTimer 1),
     * stopping the fragment leaves the timer running.
     */
    @Override
    public void onStop(){
        super.onStop();
        Log.d("TripCloseScreen2","In Stop");
        if (stopTimer == 2) {
            Log.d("TripCloseScreen2","Wil Stop Timer");
            try{
                if (ccTimer != null) {
                    ccTimer.cancel();
                }
            } catch (Exception e) {
                Log.d("TripCloseScreen2","In Timer Error: " + e.getMessage());
            }
        }
    }


    /**
     * Wires the voucher, tip, calculate, cash and card controls, seeds the fare field, then asks
     * the meter server for the current fare. The meter reply arrives later and overwrites the fare
     * that was seeded here.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Button closeButton;
        Log.d("TripCloseScreen2", "Top Trip Close 2");
        final Button returnButton = (Button) rootView.findViewById(R.id.Button_CloseTrip_Return);
        final Button addVVButton = (Button) view.findViewById(R.id.button_CloseTrip2_AddVoucher);
        final Button clearVVButton = (Button) view.findViewById(R.id.button_CloseTrip2_ClearVoucher);
        final TextView voucherListTV = (TextView) view.findViewById(R.id.textView_CloseTrip2_VoucherList);
        final EditText voucherItem= (EditText) view.findViewById(R.id.editText_CloseTrip2_Voucher);


        try {
            addVVButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("CloseTrip", "Voucher Add Button selected");
                    // An empty entry only raises a notice. Otherwise the trimmed text is appended
                    // as a new line, so the list TextView holds one voucher per line.
                    if (voucherItem.getText().length() == 0) {
                        MessageBoxOK("Add Voucher", "No Voucher Entered, Please Enter A Voucher And Then Click Add", 0);
                    } else {
                        // The first voucher is written without a leading newline, so the list
                        // never starts with an empty line and lastIndexOf('\n') in the clear
                        // handler finds only real separators.
                        if (voucherListTV.getText().length() == 0) {
                            voucherListTV.setText(voucherItem.getText().toString().trim());
                        } else {
                            voucherListTV.setText(voucherListTV.getText() + "\n" + voucherItem.getText().toString().trim());
                        }
                        // Clearing the entry box after each add lets the driver type the next
                        // voucher straight away.
                        voucherItem.setText("");
                    }


                }
            });
        } catch (Exception e) {
            Log.d("CloseTrip","Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("CloseTrip", "Voucher Add Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()),0);

        }

        try {
            clearVVButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("CloseTrip2ClearV", "Voucher Clear Button selected");
                    // Removes only the last voucher line. For example, "A1\nB2" becomes "A1", and
                    // a single line "A1" has no newline (index -1), so the whole list is emptied.
                    if (voucherListTV.getText().length() > 0) {
                        Log.d("CloseTrip2ClearV","Len > 0");
                        String voucherLineItems = voucherListTV.getText().toString();
                        int LastLineMarker = voucherLineItems.lastIndexOf('\n');
                        Log.d("CloseTrip2ClearV", "Last Index: " + LastLineMarker);
                        if (LastLineMarker == -1) {
                            voucherListTV.setText("");
                        } else {
                            voucherListTV.setText(voucherLineItems.substring(0, LastLineMarker));
                        }
                    }


                }
            });
        } catch (Exception e) {
            Log.d("CloseTrip","Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("CloseTrip", "Voucher Clear Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()),0);

        }




        try {
            returnButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Log.d("CloseTrip", "Return To Trip button selected");
                    // Setting stopTimer to 2 before leaving makes onStop cancel any card polling
                    // that is in progress.
                    stopTimer = 2;
                    ((MainActivity) getActivity()).HideShowMessageBar(0);
                    ((MainActivity) getActivity()).ClearAllFragments();
                    ((MainActivity) getActivity()).DisplayTripDetailFromTripListFragment();
                }
            });
        } catch (Exception e) {
            Log.d("CloseTrip","Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("CloseTrip", "Accept Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()),0);
            MessageBoxOK("Close-Trip Error", "Error - Could not access the accept button",0);
        }

        final EditText editTextFare = (EditText) rootView.findViewById(R.id.editTextTCCODAmount);
        final EditText editTextTip = (EditText) rootView.findViewById(R.id.editTextTCTipAmount);

        // The meter fare is seeded from MainActivity before Calc_Tip_Buttons runs, because that
        // method reads GlobalVars.tv2MeterFare and writes it into the empty fare field.
        tripTotal = String.valueOf(((MainActivity) getActivity()).tripTotal);
        editTextTip.setText("0.00");
        GlobalVars.tv2MeterFare = ((MainActivity) getActivity()).tripTotal;
        tripKey = String.valueOf(GlobalVars.CurrentTripID);
        // The tip field already holds "0.00", so the tip amounts computed here come from the fare
        // alone.
        Calc_Tip_Buttons();

        final Button buttonTip1 = (Button) view.findViewById(R.id.buttonTCT1);
        // Blanks the button labels that Calc_Tip_Buttons has just set. The tip fields keep their
        // computed values, so tapping a blank button still applies its percentage, and the labels
        // come back when Calc is pressed or the fare field loses focus.
        buttonTip1.setText("");
        final Button buttonTip2 = (Button) view.findViewById(R.id.buttonTCT2);
        buttonTip2.setText("");
        final Button buttonTip3 = (Button) view.findViewById(R.id.buttonTCT3);
        buttonTip3.setText("");
        final Button buttonTip4 = (Button) view.findViewById(R.id.buttonTCT4);
        buttonTip4.setText("");
        final Button buttonCalc  = (Button) view.findViewById(R.id.buttonTCTCalc);
        TextView textCCCAptureStatus = (TextView) view.findViewById(R.id.textViewTC2ProcessCC);
        // The card status text stays hidden until ProcessCreditCard confirms that the card app is
        // installed.
        textCCCAptureStatus.setVisibility(View.INVISIBLE);

        final Button buttonCC = (Button) view.findViewById(R.id.Button_CloseTrip2_CloseCC);

        // Brings the total up to date before the card flow reads the fare, tip and total fields.
        buttonCC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TripCloseScreen2", "Top of cc button");
                Calculate_Tip();
                sendType = 1;
                ProcessCreditCard();
            }
        });

        // Buttons 1 to 4 apply 10, 15, 20 and 25 percent tips, using the amounts stored by the
        // last Calc_Tip_Buttons run.
        buttonTip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calc_Button_Tip(1);
            }
        });

        buttonTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calc_Button_Tip(2);
            }
        });

        buttonTip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calc_Button_Tip(3);
            }
        });

        buttonTip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calc_Button_Tip(4);
            }
        });

        // Recomputes the tip amounts from the current fare first, then the total, so the total
        // reflects a fare that was just edited.
        buttonCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calc_Tip_Buttons();
                Calculate_Tip();
            }
        });


        closeButton = (Button) view.findViewById(R.id.Button_CloseTrip2_CloseCash);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cash close, kind 1. CheckAndCloseTrip asks for confirmation before posting.
                sendType = 1;
                CheckAndCloseTrip(1);
            }
        });

        // "#.00" always shows two decimals but drops a leading zero, so 0.5 shows as ".50".
        // Double.parseDouble still reads that back correctly elsewhere.
        DecimalFormat precision = new DecimalFormat("#.00");
        EditText editTextTemp = (EditText) view.findViewById(R.id.editTextTCCODAmount);
        double originalValue = Double.valueOf(tripTotal);
        editTextTemp.setText(precision.format(originalValue));

        // Leaving the fare field recomputes both the tip buttons and the total, so edits take
        // effect without pressing Calc.
        editTextTemp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Calc_Tip_Buttons();
                    Calculate_Tip();
                    //recalculate fare and set it to total field
                }
            }
        });


        editTextTemp = (EditText) view.findViewById(R.id.editTextTCTipAmount);
        // Leaving the tip field only updates the total, because the tip percentages depend on the
        // fare alone.
        editTextTemp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Log.d("TripCloseScreen2","Leaving Tip Amount");
                    Calculate_Tip();
                }
            }
        });

        // Start Lengthy Operation in Background
        String ipAddress = "http://" + GlobalVars.IPAddress + "/GW/GetMeterData/";
        String deviceID = GlobalVars.DeviceID + "/";

        // The request path is the GetMeterData endpoint on GlobalVars.IPAddress, followed by the
        // device ID and the trip key, each separated by a slash.
        String urlString = ipAddress + deviceID + tripKey;
        new JSONTaskGetMeterData().execute(urlString);

    }

    /**
     * Shows a one-button notice. exitMode 9 clears the auto-dispatched trip and goes home,
     * exitMode 8 clears the current trip and goes to the trip list or home, and any other value
     * only dismisses the dialog. Any exception, such as getView() returning null after detach, is
     * swallowed and no dialog appears.
     */
    private int MessageBoxOK(String title, String message, int exitMode) {
        try {

            AlertDialog.Builder alert = new AlertDialog.Builder(getView().getContext());

            alert.setTitle(title);
            alert.setMessage(message);

            alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Mode 9 drops the auto-dispatched trip and pending type, removes this screen
                    // and shows home.
                    if (exitMode == 9) {
                        GlobalVars.CurrentAutoDispatchedTripID = 0;
                        GlobalVars.PendingTripType = 0;
                        ((MainActivity) getActivity()).RefreshPendingTripButton();
                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                        ((MainActivity) getActivity()).DisplayHomeScreen();
                    }
                    // Mode 8 clears the current and assigned trip ids before removing the screen,
                    // so the next screen sees no open trip.
                    if (exitMode == 8) {
                        GlobalVars.CurrentTripID = 0;
                        GlobalVars.CurrentAssignedTripID = 0;
                        GlobalVars.PendingTripType = 0;
                        ((MainActivity) getActivity()).HideShowMessageBar(0);
                        ((MainActivity) getActivity()).RefreshStatus();
                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();

                        // Goes to the trip list when trips remain (TripCount above 0) and to the
                        // home screen otherwise.
                        if (GlobalVars.TripCount > 0) {
                            ((MainActivity) getActivity()).DisplayTripListFragment();
                        } else {
                            ((MainActivity) getActivity()).DisplayHomeScreen();
                        }
                    }
                }
            });

            alert.show();
        } catch (Exception e) {
        }


        // Always returns 0, so callers cannot tell whether the dialog was shown.
        return 0;
    }

    /**
     * Validates the fare, builds a caret-joined record of mileage, the literal 1, fare, tip,
     * latitude and longitude into dataString, then closes directly for kind 2 or asks first
     * otherwise. For example, 3.2 miles, fare 20.00, tip 3.00 and no position fix gives
     * "3.2^1^20.00^3.00^0.0^0.0".
     */
    private void CloseTrip(int paymentKind) {

        final EditText editTextFare = (EditText) rootView.findViewById(R.id.editTextTCCODAmount);
        final EditText editTextTip = (EditText) rootView.findViewById(R.id.editTextTCTipAmount);

        Calculate_Tip();

        // Calculate_Tip has already run. An empty fare stops here with a message and nothing is
        // sent.
        if (editTextFare.getText().toString().trim().length() == 0) {
            ErrorMessage("No Trip Fare, Please Enter A Trip Fare");
        } else {
            // Only the exact texts "0", "0.0" and "0.00" count as zero. Other spellings such as
            // ".00" or "0.000" pass this check.
            if ((editTextFare.getText().toString().trim().equals("0")) | (editTextFare.getText().toString().trim().equals("0.0")) | (editTextFare.getText().toString().trim().equals("0.00"))) {
                ErrorMessage("Trip Fare Cannot Be 0, Please Enter Correct Fare");
            } else {

                Log.d("TripCloseScreen2","Only here because miles was more than 0");
                String tempDataString;
                String tempFare = editTextFare.getText().toString();
                String tempMileage;
                double tempLatitude = GlobalVars.nLatitude;
                double tempLongitude = GlobalVars.nLongitude;
                String tempLatitude2 ;
                String tempLongitude2 ;

                tempMileage = String.format(String.valueOf(GlobalVars.tv2RunningMiles), "%.2f");

                if (tempMileage.trim().length() != 0) {
                    // Spaces are replaced with %20 so the value can sit inside a URL path segment.
                    tempMileage = tempMileage.replaceAll(" ", "%20");
                } else {
                    tempMileage = "0.0";
                }

                tempDataString = tempMileage;

                tempDataString = tempDataString + "^" + "1";

                if (editTextFare.getText().toString().trim().length() == 0) {
                    tempFare = "0.00";
                }else{
                    tempFare = editTextFare.getText().toString().trim();
                    tempFare = tempFare.replaceAll(" ", "%20");
                }

                tempDataString = tempDataString + "^"  + tempFare;

                if (editTextTip.getText().toString().trim().length() == 0) {
                    tempDataString = tempDataString + "^" + "0.00";
                }else{
                    tempDataString = tempDataString + "^"  + editTextTip.getText().toString().trim().replaceAll(" ", "%20");
                }

                tempLatitude2 = String.valueOf(tempLatitude);
                tempLongitude2 = String.valueOf(tempLongitude);

                // If either coordinate is 0, both are sent as "0.0", so a half-known position is
                // never sent.
                if ((tempLatitude != 0) & (tempLongitude !=0)) {
                    tempDataString = tempDataString + "^" + tempLatitude2 + "^" + tempLongitude2;
                }else{
                    tempDataString = tempDataString + "^" + "0.0" + "^"  + "0.0";
                }



                // Parses the raw fare text without trimming. A value that is not numeric throws at
                // this point, after dataString has been built but before it is stored.
                sendAmount = Double.parseDouble(editTextFare.getText().toString());
                dataString = tempDataString;
                // Kind 2 posts straight away. Any other kind goes through the confirmation dialog,
                // which posts only on Yes.
                if (paymentKind == 2) {
                    new CloseTripTask().execute();
                } else {
                    AskCloseMessage("Ok To Close This Trip", dataString);
                }

            }
        }
    }

    /**
     * Starts a card payment. It updates the total, checks through MainActivity that the card app
     * package is installed, then starts polling and hands the fare, tip and total texts to
     * MainActivity.ProcessSQCreditCard. Completion is detected only by the polling in
     * GetCreditCardPmtTask.
     */
    private void ProcessCreditCard() {


        Calculate_Tip();

        Log.d("TripCloseScreen2","Process Credit Card");

        String tempAppName = "com.test.procadsq_cc";
        boolean tempCCAppInstalled = false;
        tempCCAppInstalled = ((MainActivity) getActivity()).CCAppInstalledOrNot(tempAppName);


        Log.d("TripCloseScreen2", "Is CC Loaded: " + tempCCAppInstalled);

        // Without the card app, the driver only sees a notice, and no timer or payment starts.
        if (!tempCCAppInstalled) {
            MessageBoxOK("Checking For Square Credit Card", "Square Credit Card Not Installed", 0);
        } else {
            TextView textCCCaptureStatus = (TextView) rootView.findViewById(R.id.textViewTC2ProcessCC);
            textCCCaptureStatus.setVisibility(View.VISIBLE);

            final EditText editTextFareBox = (EditText) rootView.findViewById(R.id.editTextTCCODAmount);
            final  EditText editTextTotalBox = (EditText) rootView.findViewById(R.id.editTextTCTotalAmount);
            final  EditText editTextTipBox = (EditText) rootView.findViewById(R.id.editTextTCTipAmount);

            String codAmount = editTextFareBox.getText().toString();
            String tipAmount = editTextTipBox.getText().toString();
            String totalAmount = editTextTotalBox.getText().toString();


            Log.d("TripCloseScreen2", "Run CC Process Activity");
            // stopTimer 1 marks polling as active, so onStop leaves ccTimer running while the card
            // app is in front.
            stopTimer = 1;
            // Poll the server every 10 seconds for the card payment result
            ccTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d("TripCloseScreen2","Run CC Timer Running");
                    new GetCreditCardPmtTask().execute();
              }
            }, 10000, 10000);

            ((Button) rootView.findViewById(R.id.Button_CloseTrip2_CloseCC)).setVisibility(View.INVISIBLE);
            ((MainActivity) getActivity()).ProcessSQCreditCard(codAmount, tipAmount, totalAmount);


        }




    }



    /**
     * Asks for confirmation before posting. The positive button is labelled "No" and does nothing,
     * while the negative button is labelled "Yes" and proceeds. On Yes it fills sendVoucher and
     * sendTipAmount and runs CloseTripTask, which posts tripCloseCS. dString is only logged.
     */
    private int AskCloseMessage(String MessageToAsk, final String dString) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(rootView.getContext());
        alertDialogBuilder.setTitle("Close Trip Message");
        alertDialogBuilder.setMessage(MessageToAsk);

        alertDialogBuilder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        alertDialogBuilder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                Log.d("TripCloseScreen2", "String of Data: " + dString);
                TextView voucherListTV = (TextView) rootView.findViewById(R.id.textView_CloseTrip2_VoucherList);

                // Turns one voucher per line into a caret-joined string, for example "A1\nB2" into
                // "A1^B2". A single line is sent trimmed.
                if (voucherListTV.getText().length() > 0 ) {
                    String voucherLineItems = voucherListTV.getText().toString();
                    if (voucherLineItems.lastIndexOf('\n') == -1 ) {
                        sendVoucher = voucherLineItems.toString().trim();
                    } else {
                        sendVoucher = voucherLineItems.replace('\n','^');
                    }

                }
                Log.d("TripCloseScreen2", "String of Voucher Data: " + sendVoucher);

                EditText editTextTip = (EditText) rootView.findViewById(R.id.editTextTCTipAmount);
                try {
                    // Tip text that is empty or not numeric is sent as 0 instead of stopping the
                    // close.
                    sendTipAmount  = Double.parseDouble(editTextTip.getText().toString());
                } catch (Exception e){
                    sendTipAmount = 0;

                }
                new CloseTripTask().execute();
            }
        });

        alertDialogBuilder.show();
        return 0;
    }

    /**
     * Shows a single OK dialog and returns 1. Callers in this class ignore the return value and
     * stop their own flow after calling it.
     */
    private int ErrorMessage (String ActionData) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(rootView.getContext());
        alertDialogBuilder.setTitle("Data Error Message");
        alertDialogBuilder.setMessage(ActionData);

        alertDialogBuilder.setNegativeButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {

            }
        });

        alertDialogBuilder.show();
        return 1;
    }

    /**
     * Posts a JSON close record to the PostCloseMeterTrip endpoint and, when the server answers
     * Good, resets the meter globals. The body is built from tripKey, the position, and the send
     * fields and voucher string set earlier.
     */
    private class JSONSendCloseTripData extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog2 = new ProgressDialog(rootView.getContext());
            pDialog2.setMessage("Closing Trip");
            pDialog2.setCancelable(false);
            pDialog2.show();
            Log.d("TripCloseScreen2", "JSON POST Close Trip");
        }

        @Override
        protected String doInBackground(String... params) {

            Log.d("TripCloseScreen2", "PostCD To Server Back Ground ");



            JSONObject js = new JSONObject();

            try {
                // Integer.parseInt fails on a trip key that is not numeric. The catch below only
                // logs it, so the body is still sent with whatever keys were added before the
                // failure.
                js.put("TripID", Integer.parseInt(tripKey));
                js.put("DeviceID", GlobalVars.DeviceID);
                // Rounds each coordinate to eight decimals by formatting to text and parsing it
                // back.
                js.put("Latitude", Double.parseDouble(String.format("%.8f", GlobalVars.nLatitude)));
                js.put("Longitude", Double.parseDouble(String.format("%.8f", GlobalVars.nLongitude)));
                js.put("FareAmount", sendAmount);
                js.put("SendType", sendType);
                js.put("SendAddonType", sendAddOnType);
                js.put("ClientID", ClientID);
                js.put("AccountID", AccountID);
                js.put("RateID", RateID);
                js.put("DeviceVersion", GlobalVars.TabletVersion);
                js.put("VoucherNumber", sendVoucher);
                js.put("RunningMiles", GlobalVars.tv2RunningMiles);
                js.put("TipAmount", sendTipAmount);

            } catch (Exception e) {
                Log.d("TripCloseScreen2", "PostCD Back Ground, Error " + e.getMessage());
            }

            Log.d("TripCloseScreen2", "PostCD Back Ground datastring: " + js.toString());

            HttpURLConnection con = null;

            try {

                URL mURL = new URL("http://" + GlobalVars.IPAddress + "/GW/PostCloseMeterTrip");
                Log.d("TripCloseScreen2", "PostCD In send background Params1: " + js);
                con = (HttpURLConnection) mURL.openConnection();
                con.setReadTimeout(20000);
                con.setConnectTimeout(20000);
                con.setDoOutput(true);
                con.setDoInput(true);
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "application/json");
                con.setRequestProperty("charset", "utf-8");

                // Writes the body as UTF-8 bytes and closes the stream before the response code is
                // read, which completes the request.
                DataOutputStream os = new DataOutputStream(con.getOutputStream());
                os.write(js.toString().getBytes("UTF-8"));
                os.flush();
                os.close();
                Log.d("TripCloseScreen2", "PostCD In send background 2 os " + os.toString());

                int HttpResult = con.getResponseCode();
                if (HttpResult == HttpURLConnection.HTTP_OK) {
                    BufferedReader bfreader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    String inputLine;
                    StringBuffer retSb = new StringBuffer("");
                    // Only the first line of the reply is read. Any further lines are ignored.
                    inputLine = bfreader.readLine();
                    if (inputLine != null) {
                        retSb.append(inputLine);
                    }


                    bfreader.close();
                    con.disconnect();
                    Log.d("TripCloseScreen2", "PostCD In send background return: " + retSb.toString());
                    // An exact "Good" clears tv2SvsRunning here. Any other body is passed up
                    // unchanged for onPostExecute to judge.
                    if (retSb.toString().equals("Good")) {
                        Log.d("TripCloseScreen2", "PostCD In send Did Exit. With Good ");
                        GlobalVars.tv2SvsRunning = 0;
                        return "Good";
                    }
                    Log.d("TripCloseScreen2", "In send background Disconnect return Data: " + retSb.toString());
                    return retSb.toString();

                } else {
                    Log.d("TripCloseScreen2", "Post CD In send Did not get good response: " + HttpResult);
                    return "Failed- Network Error";
                }



            } catch (Exception ex) {
                // Any exception returns null. If the connection was opened, the finally block then
                // only disconnects and null stays the result.
                ex.printStackTrace();
                Log.d("TripCloseScreen2", "In send background Error: " + ex.toString());
                return null;

            } finally {
                // When no connection was ever opened, the return in finally replaces whatever the
                // try or catch returned, so the result becomes "Failed- Ex Error".
                if (con != null) {
                    con.disconnect();
                    con = null;
                    Log.d("TripCloseScreen2", "In send background Disconnect");
                } else {
                    return "Failed- Ex Error";
                }

            }

        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (pDialog2.isShowing()) {
                pDialog2.dismiss();
            }
            pDialog2.dismiss();

            Log.d("TripCloseScreen2", "In BackGround: " + result);

            // Results of six characters or fewer, and null, are ignored without any message.
            if (result != null && result.length() > 6) {

                // Takes the characters at indices 1 to 4, so the check expects one leading
                // character before the word, as in a reply that wraps Good in quotes.
                String theYesNo = TextUtils.substring(result, 1, 5);

                Log.d("TripCloseScreen2", "In BackGround Result Is: " + theYesNo);

                // Clears all the tv2 meter globals so the next trip starts with a fresh distance,
                // wait time and fare.
                if (theYesNo.equals("Good")) {
                    Log.d("TripCloseScreen2", "In BackGround Result Is Good: " + result);
                    GlobalVars.tv2SvsRunning = 0;
                    GlobalVars.tv2MeterDistance = 0;
                    GlobalVars.tv2MeterFirstStart = 0;
                    GlobalVars.tv2MeterWaitTime = 0;
                    GlobalVars.tv2MeterFare = 0;
                    GlobalVars.tv2MeterEverOn = false;
                    GlobalVars.tv2RunningMiles = 0;
                    GlobalVars.tv2SpanCount = 0;
                    GlobalVars.tv2WaitFee = 0;
                    GlobalVars.tv2WaitSpan = 0;
                    GlobalVars.tv2BaseRateFee = 0;
                    GlobalVars.tv2CostPerPartMileFee = 0;

                } else {
                    ErrorMessage("-" + result);
                }


            }

        }


    }


        /**
         * Fills an empty fare field from GlobalVars.tv2MeterFare, then computes 10, 15, 20 and 25
         * percent of the fare field into the tip fields and button labels. For example, a fare of
         * 20.00 gives 2.00, 3.00, 4.00 and 5.00.
         */
        private  void Calc_Tip_Buttons() {

            double fare = 0;

            final EditText editTextFare = (EditText) rootView.findViewById(R.id.editTextTCCODAmount);
            Log.d("TripCloseScreen2", "Calc Trip Buttons");
            // tripTotal is reset to the meter fare here, which discards any fare-plus-tip value
            // Calculate_Tip stored earlier until it runs again.
            tripTotal = String.valueOf(GlobalVars.tv2MeterFare);
            DecimalFormat precision = new DecimalFormat("#.00");
            double originalValue = Double.valueOf(tripTotal);
            // The meter fare is written only when the field is empty, so a fare the driver typed
            // is kept.
            if (editTextFare.getText().length() == 0) editTextFare.setText(precision.format(originalValue));

            // After the line above the field is never empty, so the tips are always computed. Text
            // that is not numeric makes parseDouble throw.
            if (editTextFare.getText().length() != 0) {

                fare = Double.parseDouble(editTextFare.getText().toString());

                tip10Percent = fare * .10;
                tip15Percent = fare * .15;
                tip20Percent = fare * .20;
                tip25Percent = fare * .25;

                String tip10Text = precision.format(tip10Percent);
                String tip15Text = precision.format(tip15Percent);
                String tip20Text = precision.format(tip20Percent);
                String tip25Text = precision.format(tip25Percent);

                Button buttonTemp;
                buttonTemp = (Button) rootView.findViewById(R.id.buttonTCT1);
                buttonTemp.setText(tip10Text);

                buttonTemp = (Button) rootView.findViewById(R.id.buttonTCT2);
                buttonTemp.setText(tip15Text);

                buttonTemp = (Button) rootView.findViewById(R.id.buttonTCT3);
                buttonTemp.setText(tip20Text);

                buttonTemp = (Button) rootView.findViewById(R.id.buttonTCT4);
                buttonTemp.setText(tip25Text);
                Log.d("TripCloseScreen2", "Bottom of Calc_Tip_Buttons");

            }


        }

        /**
         * Copies the chosen stored percentage into the tip field and recomputes the total. Numbers
         * outside 1 to 4 leave the tip unchanged but still recompute the total.
         */
        private void Calc_Button_Tip(int buttonNumber) {

            Log.d("TripCloseScreen2", "Calc Button Tip");
            DecimalFormat precision = new DecimalFormat("#.00");


            final EditText editTextFare = (EditText) rootView.findViewById(R.id.editTextTCCODAmount);
            final EditText editTextTip = (EditText) rootView.findViewById(R.id.editTextTCTipAmount);

            String tip10Text = precision.format(tip10Percent);
            String tip15Text = precision.format(tip15Percent);
            String tip20Text = precision.format(tip20Percent);
            String tip25Text = precision.format(tip25Percent);
            // With no fare there is nothing to tip on, so neither the tip nor the total changes.
            if (editTextFare.getText().length() == 0) return;

            if (buttonNumber == 1) {
                editTextTip.setText(tip10Text);
            }
            if (buttonNumber == 2) {
                editTextTip.setText(tip15Text);
            }
            if (buttonNumber == 3) {
                editTextTip.setText(tip20Text);
            }
            if (buttonNumber == 4) {
                editTextTip.setText(tip25Text);
            }
            Calculate_Tip();
        }

        /**
         * Total is fare plus tip, each skipped when its field is empty. For example, 20.00 and
         * 3.00 give "23.00", which is written to the total field and to tripTotal.
         */
        private void Calculate_Tip() {

            double total = 0;
            DecimalFormat precision = new DecimalFormat("#.00");

            EditText editTextFare = (EditText) rootView.findViewById(R.id.editTextTCCODAmount);
            EditText editTextTotal = (EditText) rootView.findViewById(R.id.editTextTCTotalAmount);
            EditText editTextTip = (EditText) rootView.findViewById(R.id.editTextTCTipAmount);
            Log.d("TripCloseScreen2", "In Calc Tip");

            if (editTextFare.getText().length() != 0) {
                total = total + Double.parseDouble(editTextFare.getText().toString());
            }
            if (editTextTip.getText().length() != 0) {
                total = total + Double.parseDouble(editTextTip.getText().toString());
            }
            String totalText = precision.format(total);
            editTextTotal.setText(totalText);
            tripTotal = totalText;

        }


        /**
         * Validates the fare, fills tripCloseCS with payment type, vouchers, position, fare and
         * tip, then either asks first (kind 1, cash) or posts at once (any other kind;
         * GetCreditCardPmtTask passes 2 after a card payment is confirmed).
         */
        private void CheckAndCloseTrip(int paymentKind) {
            EditText editTextFare;
            EditText editTextTip;

            editTextTip = (EditText) rootView.findViewById(R.id.editTextTCTipAmount);
            editTextFare = (EditText) rootView.findViewById(R.id.editTextTCCODAmount);
            // An empty fare stops the close before tripCloseCS is touched.
            if (editTextFare.getText().length() == 0) {
                ErrorMessage("No Trip Fare, Please Enter A Trip Fare");
                return;
            }


            // Kind 2 sends payment type "4" and no collected cash. Kind 1 sends type "1" and
            // records the fare as CodCollected.
            if (paymentKind == 2) {
                tripCloseCS.PaymentType = "4";
                tripCloseCS.PaymentReference = "";
            } else {
                tripCloseCS.PaymentType = "1";
                tripCloseCS.PaymentReference = "";
                tripCloseCS.CodCollected = Double.parseDouble(editTextFare.getText().toString());
            }


            TextView voucherListTV = (TextView) rootView.findViewById(R.id.textView_CloseTrip2_VoucherList);
            // Voucher lines are joined with carets in the same way as in AskCloseMessage, for
            // example "A1\nB2" becomes "A1^B2".
            if (voucherListTV.getText().length() > 0 ) {
                Log.d("TripCloseScreen2", "Close Trip V Data: ");
                String voucherLineItems = voucherListTV.getText().toString();
                int lastLineBreak = voucherLineItems.lastIndexOf('\n');
                Log.d("TripCloseScreen2", "Close Trip V Data Index: " + lastLineBreak);
                if  (lastLineBreak  == -1) {
                    sendVoucher = voucherLineItems.toString().trim();
                } else {
                    sendVoucher = voucherLineItems.replace('\n','^');
                }
                Log.d("TripCloseScreen2", "Close Trip V Data: " + sendVoucher);
            }

            tripCloseCS.VoucherNumber = sendVoucher;
            // PaymentReference is overwritten with the voucher string for both kinds, replacing
            // the empty value set above.
            tripCloseCS.PaymentReference = sendVoucher;
            tripCloseCS.LoadedMiles = 0.00;
            tripCloseCS.Latitude = GlobalVars.nLatitude;
            tripCloseCS.Longitude = GlobalVars.nLongitude;
            tripCloseCS.FareAmount = Double.parseDouble(editTextFare.getText().toString());
            tripCloseCS.WaitMinutes = 0;
            tripCloseCS.ReturnTimeID = 0;
            // An empty tip counts as 0 instead of failing to parse.
            tripCloseCS.TipAmount = editTextTip.getText().length() == 0 ? 0 : Double.parseDouble(editTextTip.getText().toString());


            Log.d("CloseTrip","At the bottom Going to update ");

            Log.d("TripCloseScreen2","Close Trip Data: " + sendVoucher );
            Log.d("TripCloseScreen2","Close Trip Data: " + tripCloseCS.VoucherNumber + " Fare: " + tripCloseCS.FareAmount);
            // Set before posting so onStop cancels the card timer once this screen goes away.
            stopTimer = 2;

            if (paymentKind == 1 )  {
                //Ask Title, Ask Message, Exit Mode
                MessageBoxCloseTripYesNo("Close Trip", "Ok To Close This Trip", 0 );
            } else {
                new CloseTripTask().execute();
            }
        }



        /**
         * Yes posts tripCloseCS through CloseTripTask and No does nothing. exitMode is accepted
         * but not read.
         */
        private int MessageBoxCloseTripYesNo(final String title, final String message, final int exitMode) {

            AlertDialog.Builder alert = new AlertDialog.Builder(rootView.getContext());

            alert.setTitle(title);
            alert.setMessage(message);

            alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Log.d("CloseTrip", "Yes/No  Message Yes");
                    new CloseTripTask().execute();
                }
            });

            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Log.d("CloseTrip", "Message No");
                }
            });

            alert.show();

            return 0;
        }

         /**
          * The StatusChangeCode value that CloseTripTask treats as a completed close.
          */
         final int CLOSE_TRIP_STATUS = 1;
         /**
          * Created with the fragment and scheduled by ProcessCreditCard. It is cancelled by onStop
          * when stopTimer is 2, or by GetCreditCardPmtTask once a payment is confirmed.
          */
         Timer ccTimer = new Timer();
         /**
          * 0 means no polling has started, 1 means polling is active, and 2 means the timer should
          * stop, which onStop acts on.
          */
         private int stopTimer = 0;

        /**
         * Posts tripCloseCS through CommunicationClass off the main thread and handles the reply.
         * A reply starting with "Error" is shown to the driver, otherwise it is read as JSON with
         * status, message and StatusChangeCode.
         */
        private class CloseTripTask extends AsyncTask<String, Void, String> {

            @Override
            protected String doInBackground(String... params) {


                Log.d("TripCloseScreen2", "Accept Assigned Task ");

                return CommunicationClass.PostCloseFlagTrip(tripCloseCS);
            }

            protected void onPostExecute(String result) {
                Log.d("TripCloseScreen2", "ChangeTripStatus- Task");
                try {

                    // Replies of three characters or fewer are shown as a failure. A null reply
                    // throws here and ends in the outer catch, which shows a tablet error.
                    if (result.length() > 3) {

                        if (result.startsWith("Error")) {
                            String message = "Could not Close Trip: - " + result.toString() + " Please Try Again";
                            Log.d("TripCloseScreen2", "ChangeTripStatus- Task Returned An Error: " + result.toString());
                            MessageBoxOK("Close Flag Trip", message, 0);
                        } else {
                            try {
                                Log.d("TripCloseScreen2", "ChangeTripStatus- Result String: " + result.toString());
                                jObj = new JSONObject(result);

                                boolean status = jObj.getBoolean("status");
                                String message = jObj.getString("message");
                                int statusChangeCode = jObj.getInt("StatusChangeCode");
                                  if (status) {

                                    // Code 1 means the trip is closed, so the trip ids are cleared
                                    // and the screen is replaced by home.
                                    if (statusChangeCode == CLOSE_TRIP_STATUS) {
                                        GlobalVars.CurrentTripID = 0;
                                        GlobalVars.CurrentAssignedTripID = 0;
                                        GlobalVars.PendingTripType = 0;
                                        // If the view is already gone, the trip ids are still
                                        // cleared but no screen change is attempted, because
                                        // getActivity() may be null.
                                        if (getView() == null) return;
                                        ((MainActivity) getActivity()).HideShowMessageBar(0);
                                        ((MainActivity) getActivity()).RefreshStatus();
                                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                                        ((MainActivity) getActivity()).DisplayHomeScreen();
                                    }
                                    // Code 0 with a true status still shows the server's message,
                                    // so the driver stays on this screen.
                                    if (statusChangeCode == 0) {
                                        MessageBoxOK("Close Trip", message, 0);
                                    }
                                } else {
                                    MessageBoxOK("Close Trip", message , 0);
                                }
                            } catch (Exception e) {
                                MessageBoxOK("Close Trip", "Could Not Update Trip Status, Error: " + e.getMessage() + "\r\n\r\nPlease try again", 0);
                                FunctionClass.SendErrorMessage("CloseTrip", "PostExc Update Trip Status 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                                Log.d("TripCloseScreen2", "Catch Error: Return String at the b: " + result + " " + e.getMessage());
                            }
                        }


                    } else {
                        // Also reached after a successful close, with the message boxes above; in
                        // any of these cases RefreshStatus runs below while the view exists.
                        MessageBoxOK("Close Trip", "Could not update trip Status: " + result + "\r\n\r\nPlease try again", 0);
                    }
                } catch (Exception e) {

                    FunctionClass.SendErrorMessage("AcceptAssignedTrip", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                    MessageBoxOK("Close Trip", "Tablet Error: Reason: " + e.getMessage() , 0);
                    Log.d("TripCloseScreen2", "Catch Error: Return String at the c: " + e.getMessage());
                }
                // Skips the status refresh once the fragment has no view, for example after the
                // successful branch removed it.
                if (getView() == null) return;
                ((MainActivity) getActivity()).RefreshStatus();
            }
        }




        //** Checks the server for a credit card payment on the current trip

        private class GetCreditCardPmtTask extends AsyncTask<String, Void, String> {

            @Override
            protected String doInBackground(String... params) {


                Log.d("TripCloseScreen2", "Get CCPmt Task- ");

                // Asks the server whether a card payment exists for the current trip. Each tick of
                // ccTimer starts a new task.
                return CommunicationClass.GetCreditCardPmt(GlobalVars.CurrentTripID);
           }

            protected void onPostExecute(String result) {
                Log.d("TripCloseScreen2", "Get CCPmt Task-");
                try {

                    // Short replies, replies starting with "Error" and a false status all leave
                    // the timer running, so polling simply tries again on the next tick.
                    if (result.length() > 3) {

                        if (result.startsWith("Error")) {
                            Log.d("TripCloseScreen2", "Get CCPmt Task- Task Returned An Error: " + result.toString());
                        } else {
                            try {
                                Log.d("TripCloseScreen2", "Get CCPmt Task- Result String: " + result.toString());
                                jObj = new JSONObject(result);

                                boolean status = jObj.getBoolean("status");
                                String message = jObj.getString("message");
                                // A true status stops polling and closes the trip as kind 2, so no
                                // confirmation dialog appears.
                                if (status) {
                                    stopTimer = 2;
                                    ccTimer.cancel();
                                    CheckAndCloseTrip(2);

                                } else {
                                    Log.d("TripDisplayFragment", "DisplayTripData- Error String: " + message);
                                }
                            } catch (Exception e) {
                                FunctionClass.SendErrorMessage("TripDisplayFragment", "PostExc Read Trips Task a1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                            }
                        }


                    }
                } catch (Exception e) {
                    FunctionClass.SendErrorMessage("TripDisplayFragment", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                }
            }
        }


        //** Handles Pulling Data From Meter Server
        private class JSONTaskGetMeterData extends AsyncTask<String, String, String> {


            /**
             * Shows a blocking progress dialog while the meter data loads. It needs rootView, so
             * this task starts only from onViewCreated.
             */
            @Override
            protected void onPreExecute() {

                super.onPreExecute();

                pDialog = new ProgressDialog(rootView.getContext());
                pDialog.setMessage("Reading Meter Data");
                pDialog.setCancelable(false);
                pDialog.show();
                Log.d("TripCloseScreen2", "JSON Task Get Meter Data");
            }

            /**
             * Reads the whole reply as ISO-8859-1 text. It returns null on a bad URL or an I/O
             * failure, and the finally block disconnects and closes the reader in every case.
             */
            protected String doInBackground(String... params1) {


                Log.d("TripCloseScreen2", "JSON Task Back GMD Ground Params: " + params1[0]);

                HttpURLConnection connection = null;
                BufferedReader reader = null;

                try {
                    URL urlA = new URL(params1[0]);

                    Log.d("TripCloseScreen2", "JSON GMD URL: " + urlA);

                    connection = (HttpURLConnection) urlA.openConnection();
                    connection.connect();

                    InputStream stream = connection.getInputStream();

                    reader = new BufferedReader(new InputStreamReader(stream, "ISO-8859-1"));

                    StringBuffer buffer = new StringBuffer();
                    String line = "";

                    while ((line = reader.readLine()) != null) {
                        // A carriage return replaces each line break, which JSON parsing treats as
                        // whitespace.
                        buffer.append(line+"\r");
                        Log.d("TripCloseScreen2", "GMD > " + line);
                    }

                    return  buffer.toString();


                } catch (MalformedURLException e) {
                    Log.d("TripCloseScreen2", "JSON GMD MalformedURL " + e.getMessage());
                    e.printStackTrace();
                } catch (IOException e) {
                    Log.d("TripCloseScreen2", "JSON GMD IOException " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException ex) {
                        Log.d("TripCloseScreen2", "JSON GMD Reader " + ex.getMessage());
                        ex.printStackTrace();
                    }

                }


                return null;
            }

            /**
             * Parses the reply and, when Result is Good, stores the meter fare and miles in
             * GlobalVars and writes the fare into the fare field. Any other result leaves the
             * fields as onViewCreated set them.
             */
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                if(pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                pDialog.dismiss();

                Log.d("TripCloseScreen2", "JSON GMD PostExecute Result: " + result);
                // place records how far parsing got for the error log: 0 means the reply was not
                // JSON or was null, 11 means it parsed but Result was missing or the later reads
                // failed, and 1 means the Good branch was reached.
                int place = 0;
                try {
                    JSONObject meterData = new JSONObject(result);
                    place = 11;
                    String resultS = meterData.getString("Result");
                    Log.d("TripCloseScreen2", "GMD Result: " + resultS);

                    if (resultS.equals("Good")) {
                        place = 1;
                        Double fare = meterData.getDouble("FareAmount");
                        Double mileage = meterData.getDouble("CurrentMiles");
                        Log.d("TripCloseScreen2", "Fare Amount: " + fare);

                        GlobalVars.tv2MeterFare = fare;
                        GlobalVars.tv2RunningMiles = mileage;
                        // Updates tripTotal and the fare field only. The tip buttons and total
                        // keep their earlier values until Calc is pressed or the fare field loses
                        // focus.
                        tripTotal = String.valueOf(GlobalVars.tv2MeterFare);

                        DecimalFormat precision = new DecimalFormat("#.00");
                        EditText editTextFare = (EditText) rootView.findViewById(R.id.editTextTCCODAmount);
                        editTextFare.setText(precision.format(Double.valueOf(tripTotal)));

                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    Log.d("TripCloseScreen2", "GMD Meter Read Error Place: " + place + "   Error: " + e.getMessage());
                }
            }
        }


}
