/*
 * Collects the end-of-trip data for the current trip and posts it. Inputs are mileage, wait
 * minutes, and, depending on flags copied from MainActivity, a payment type with COD amount and
 * reference and a return-trip time. onViewCreated reads those flags and shows only the matching
 * inputs. The Close button runs CheckAndCloseTrip, which fills the shared tripCloseCS object,
 * checks the entries and asks for confirmation. A Yes answer starts CloseTripTask, whose reply
 * decides through MessageBoxOK's exit mode whether the trip globals are cleared and the app
 * navigates away.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import java.util.Arrays;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TripCloseScreen#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TripCloseScreen extends Fragment {

    /**
     * Inside the anonymous dialog listeners `this` is the listener, so this field is how the Ok
     * handler names the fragment to remove.
     */
    Fragment myFrag = this;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    View rootView;

    /**
     * Static, so one reply object is shared by every instance of this screen; onPostExecute
     * overwrites it with each parsed server reply.
     */
    static JSONObject jObj = null, jTextObj = null;

    private String mParam1;
    private String mParam2;
    /**
     * Copied from MainActivity in onViewCreated. codTrip == 1 turns on payment validation, and
     * returnTrip > 0 turns on the return-time check. closeScreenType 4 is the case that reveals
     * the payment inputs.
     */
    private int codTrip = 0;
    private int returnTrip = 0;
    private int closeScreenType = 0;
    /**
     * The single request object the background task posts; CheckAndCloseTrip must finish filling
     * it before the confirmation dialog can start the task.
     */
    private TripCloseCS tripCloseCS = new TripCloseCS();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TripCloseScreen.
     */
    public static TripCloseScreen newInstance(String param1, String param2) {
        TripCloseScreen fragment = new TripCloseScreen();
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

    /**
     * The message bar is switched with 1 here and back with 0 when the screen is left by the
     * Return button or by a successful close (exit mode 8).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)  {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_trip_close_screen, container, false);
        ((MainActivity) getActivity()).HideShowMessageBar(1);
        return rootView;
    }
    /**
     * Wires both buttons, loads the activity's trip flags and builds the two spinners. It then
     * reveals only the inputs those flags call for.
     */
    @Override
    public void  onViewCreated(final View view, Bundle savedInstanceState) {

        Button btnReturn;
        Button btnClose;

        btnReturn =(Button) rootView.findViewById(R.id.Button_CloseTrip_Return);
        btnClose =(Button) rootView.findViewById(R.id.Button_CloseTrip_Close);
        // If the button lookup returned null, setOnClickListener throws; the catch reports the
        // error and shows a dialog instead of crashing.
        try {
            btnReturn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View cv) {
                    // Returning posts nothing; it clears the fragments and goes back to the trip
                    // detail screen.
                    Log.d("CloseTrip", "Return To Trip button selected");
                    ((MainActivity) getActivity()).HideShowMessageBar(0);
                    ((MainActivity) getActivity()).ClearAllFragments();
                    ((MainActivity) getActivity()).DisplayTripDetailFromTripListFragment();

            }});
        } catch (Exception e) {
            Log.d("CloseTrip", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("CloseTrip", "Accept Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Close-Trip Error", "Error - Could not access the accept button",0);
        }

        try {
            btnClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View cv) {
                    Log.d("CloseTrip", "Close Trip button selected");
                    // The Close button never posts directly; CheckAndCloseTrip validates first and
                    // asks for confirmation.
                    CheckAndCloseTrip();
                }});
        } catch (Exception e) {
            Log.d("CloseTrip", "Catch-Error, appmenu- " + e.getMessage());
            FunctionClass.SendErrorMessage("CloseTrip", "Close Trip Button Click", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            MessageBoxOK("Close-Trip Error", "Error - Could not access the accept button",0);
        }

        // These flags are read once per view creation, so changes made to the activity fields
        // afterwards are not seen by this screen.
        codTrip = ((MainActivity) getActivity()).codTrip;
        returnTrip = ((MainActivity) getActivity()).returnTrip;
        closeScreenType = ((MainActivity) getActivity()).closeScreenType;
        Log.d("TripCloseFragment", "In Create View, Values: ReturnTrip: " + returnTrip + " CodType: " + codTrip + " What Close Screen: " + closeScreenType);
        // setup Spinners
        Spinner paymentTypeSpinner = (Spinner) rootView.findViewById(R.id.spinner_CloseTrip_PaymentType);
        Spinner returnTimeSpinner = (Spinner) rootView.findViewById(R.id.spinner_CloseTrip_ReturnHours);

        TextView paymentTypeLabel = (TextView) rootView.findViewById(R.id.textView_CloseTrip_PaymentType);
        TextView codAmountLabel = (TextView) rootView.findViewById(R.id.textView_CloseTrip_PaymentTypeCOD);
        TextView codReferenceLabel = (TextView) rootView.findViewById(R.id.textView_CloseTrip_PaymentTypeReference);
        TextView returnTimeLabel = (TextView) rootView.findViewById(R.id.textView_CloseTrip_ReturnHours);

        EditText mileageInput = (EditText) rootView.findViewById(R.id.editText_CloseTrip_Mileage);
        EditText codAmountInput = (EditText) rootView.findViewById(R.id.editText_CloseTrip_PaymentTypeCOD);
        EditText codReferenceInput = (EditText) rootView.findViewById(R.id.editText_CloseTrip_PaymentTypeCODRef);


        // All optional inputs start hidden; mileage and wait time are not touched here. The two
        // checks below reveal only what the trip needs.
        paymentTypeSpinner.setVisibility(View.INVISIBLE);
        returnTimeSpinner.setVisibility(View.INVISIBLE);
        paymentTypeLabel.setVisibility(View.INVISIBLE);
        codAmountLabel.setVisibility(View.INVISIBLE);
        codReferenceLabel.setVisibility(View.INVISIBLE);
        returnTimeLabel.setVisibility(View.INVISIBLE);
        codAmountInput.setVisibility(View.INVISIBLE);
        codReferenceInput.setVisibility(View.INVISIBLE);


        // Position 0 is a prompt that validation rejects; 1 Cash, 2 Check, 3 Credit Card and 4
        // Billed. The selected text, not the position, is what gets posted.
        String[] paymentTypeArray= new String[]{"-- Please Select Pmt Type --","Cash","Check","Credit Card", "Billed"};
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(view.getContext(), R.layout.closetripcodspinnersize, paymentTypeArray);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.closetripcodspinnersize);
        paymentTypeSpinner.setAdapter(spinnerArrayAdapter);

        // Each position counts half hours: position 3 is "1 1/2 Hours" and position 16 is "8
        // Hours". The position itself is posted as ReturnTimeID.
        String[] returnTimeArray= new String[]{"No Return Time","1/2 Hour","1 Hour","1 1/2 Hours","2 Hours","2 1/2 Hours", "3 Hours",
                "3 1/2 Hours", "4 Hours", "4 1/2 Hours", "5 Hours", "5 1/2 Hours", "6 Hours", "6 1/2 Hours", "7 Hours",
                "7 1/2 Hours", "8 Hours"};
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(view.getContext(), R.layout.closetripreturntimespinner, returnTimeArray);
        returnTimeSpinner.setAdapter(spinnerArrayAdapter2);


        // Close screen type 4 shows the payment inputs and forces codTrip to 1, so
        // CheckAndCloseTrip validates them even if the activity's codTrip was 0.
        if(closeScreenType == 4) {
            paymentTypeSpinner.setVisibility(View.VISIBLE);
            paymentTypeLabel.setVisibility(View.VISIBLE);
            codReferenceLabel.setVisibility(View.VISIBLE);
            codAmountLabel.setVisibility(View.VISIBLE);
            codAmountInput.setVisibility(View.VISIBLE);
            codReferenceInput.setVisibility(View.VISIBLE);
            codTrip = 1;
        }
        if(returnTrip > 0) {
            returnTimeSpinner.setVisibility(View.VISIBLE);
            returnTimeLabel.setVisibility(View.VISIBLE);
        }
        mileageInput.requestFocus();
    }

    /**
     * Shows a single-button dialog and always returns 0. ExitMode 8 and 9 run cleanup and
     * navigation when Ok is pressed; any other mode only dismisses the dialog.
     */
    private int MessageBoxOK(String PushedIncomingTitle, String PushedIncomingMessage, final int ExitMode) {
        // create alert dialog and builder
        AlertDialog.Builder myalert = new AlertDialog.Builder(getView().getContext());

        myalert.setTitle(PushedIncomingTitle);

        // set dialog message
        myalert.setMessage(PushedIncomingMessage);
        myalert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Mode 9 clears the auto-dispatched trip and pending type, refreshes the
                // pending-trip button, then goes to the home screen.
                if(ExitMode == 9) {
                    GlobalVars.CurrentAutoDispatchedTripID = 0;
                    GlobalVars.PendingTripType = 0;
                    ((MainActivity) getActivity()).RefreshPendingTripButton();
                    // The fragment is removed before the next screen is displayed, so this screen
                    // does not stay behind it.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                    ((MainActivity) getActivity()).DisplayHomeScreen();
                }
                // Mode 8 follows a confirmed close. It zeroes the current and assigned trip IDs
                // and pending type, restores the message bar and refreshes status. It then goes to
                // the trip list if GlobalVars.TripCount is above 0, otherwise to home.
                if(ExitMode == 8) {
                    GlobalVars.CurrentTripID = 0;
                    GlobalVars.CurrentAssignedTripID = 0;
                    GlobalVars.PendingTripType = 0;
                    ((MainActivity) getActivity()).HideShowMessageBar(0);
                    ((MainActivity) getActivity()).RefreshStatus();
                    getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                    // If Trips are in the trip list, then got to trip list screen, otherise got to main screen
                    if(GlobalVars.TripCount > 0) {
                        ((MainActivity) getActivity()).DisplayTripListFragment();
                    } else {
                        ((MainActivity) getActivity()).DisplayHomeScreen();
                    }
                }
            }
        });

        myalert.show();
        return 0;
    }

    /**
     * Final confirmation before posting. No only logs, and each Yes starts a new CloseTripTask
     * that posts tripCloseCS as it stands.
     */
    private int MessageBoxCloseTripYesNo(String PushedIncomingTitle, String PushedIncomingMessage, final int ExitMode) {
        // create alert dialog and builder
        AlertDialog.Builder myalert = new AlertDialog.Builder(rootView.getContext());

        myalert.setTitle(PushedIncomingTitle);

        // set dialog message
        myalert.setMessage(PushedIncomingMessage);
        // No
        myalert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Log.d("CloseTrip", "CTMB - Message No");
            }
        });
        // Yes
        myalert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Log.d("CloseTrip", "CTMB - Message Yes");
                new CloseTripTask().execute();
            }
        });
        myalert.show();
        return 0;
    }


    /**
     * Asked when a return trip has no time selected. Yes keeps returnTrip so the user can pick a
     * time and press Close again.
     */
    private int MessageBoxYesNo(String PushedIncomingTitle, String PushedIncomingMessage, final int ExitMode) {
        // create alert dialog and builder
        AlertDialog.Builder myalert = new AlertDialog.Builder(rootView.getContext());

        myalert.setTitle(PushedIncomingTitle);

        // set dialog message
        myalert.setMessage(PushedIncomingMessage);
        // No
        myalert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Log.d("CloseTrip", "MB YN Message No");
                // Answering No under mode 4 sets returnTrip to 0, so the next Close press skips
                // the return-time check and posts ReturnTimeID 0.
                if(ExitMode == 4) {
                    returnTrip = 0;
                }
            }
        });
        // Yes
        myalert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Log.d("CloseTrip", "MB YN  Message Yes");
            }
        });
        myalert.show();
        return 0;
    }
    /**
     * Refills tripCloseCS from the inputs on every Close press. It stops at the first failed
     * check, shows a message and posts nothing. If every check passes, it asks for confirmation.
     */
    private void CheckAndCloseTrip() {
        EditText mileageInput;
        EditText waitTimeInput;

        mileageInput = (EditText) rootView.findViewById(R.id.editText_CloseTrip_Mileage);
        waitTimeInput = (EditText) rootView.findViewById(R.id.editText_CloseTrip_WaitTime);

        // Every field is reset first, so values from an earlier aborted attempt are not posted,
        // e.g. a COD amount entered before codTrip checks were skipped.
        tripCloseCS.VoucherNumber = "";
        tripCloseCS.CodCollected = 0.00;
        tripCloseCS.PaymentType = "";
        tripCloseCS.PaymentReference = "";
        tripCloseCS.LoadedMiles = 0.00;
        // The position is taken from GlobalVars at the moment Close is pressed, not when the reply
        // arrives.
        tripCloseCS.Latitude = GlobalVars.nLatitude;
        tripCloseCS.Longitude = GlobalVars.nLongitude;
        tripCloseCS.FareAmount =  0.00;
        tripCloseCS.WaitMinutes = 0;
        tripCloseCS.ReturnTimeID = 0;

        // Mileage
        if(mileageInput.getText().length() > 0) {
            // Empty mileage stays 0.00, "12.5" becomes 12.5, and text that does not parse, such as
            // "abc", is posted as 0.01.
            try {
                tripCloseCS.LoadedMiles = Double.parseDouble(mileageInput.getText().toString());
            } catch (Exception e) {
                tripCloseCS.LoadedMiles = 0.01;
            }
        }

        // Wait Minutes
        if(waitTimeInput.getText().length() > 0) {
            // Empty or unparseable wait time is 0; Integer.parseInt also rejects "12.5", so that
            // input becomes 0.
            try {
                tripCloseCS.WaitMinutes = Integer.parseInt(waitTimeInput.getText().toString());
            } catch (Exception e) {
                tripCloseCS.WaitMinutes = 0;
            }
        }

        // Payment checks run in order: a type must be picked, Cash or Check need an amount, and
        // Check also needs a reference.
        if(codTrip == 1) {
            Spinner paymentTypeSpinner = (Spinner) rootView.findViewById(R.id.spinner_CloseTrip_PaymentType);
            EditText codAmountInput;
            EditText codReferenceInput;

            codAmountInput = (EditText) rootView.findViewById(R.id.editText_CloseTrip_PaymentTypeCOD);
            codReferenceInput = (EditText) rootView.findViewById(R.id.editText_CloseTrip_PaymentTypeCODRef);
            Log.d("CloseTrip", "Cod Process, Position is: " + paymentTypeSpinner.getSelectedItemPosition());
            // Position 0 is the prompt entry, so no real payment type was chosen.
            if (paymentTypeSpinner.getSelectedItemPosition() == 0) {
                // Must pick a payment type
                MessageBoxOK("Missing Payment Type", "Please select a payment type",0);
                return;
            }
            // Look For any COD entry-errors first
            if(codAmountInput.getText().length() == 0) {
                // Only Cash (1) and Check (2) demand an amount; Credit Card and Billed may leave
                // it empty and post CodCollected 0.00.
                if((paymentTypeSpinner.getSelectedItemPosition() == 1 | (paymentTypeSpinner.getSelectedItemPosition() == 2))) {
                    MessageBoxOK("Missing COD Amount", "Please enter a COD Amount",0);
                    return;
                }
            }
            // Check (2) is the only type that requires a reference.
            if ((paymentTypeSpinner.getSelectedItemPosition() == 2)) {
                if (codReferenceInput.getText().length() == 0) {
                    MessageBoxOK("Missing COD Reference", "Please enter a COD Reference",0);
                    return;
                }
            }
            // Payment Type
            try {
                // The posted payment type is the spinner text, e.g. "Check"; if reading it throws,
                // "-Error" is posted instead.
                tripCloseCS.PaymentType = paymentTypeSpinner.getSelectedItem().toString();
            } catch (Exception e) {
                tripCloseCS.PaymentType = "-Error";
            }
            // COD Amount
            if(codAmountInput.getText().length() > 0) {
                // A parsed amount such as "25" posts 25.0; text Double.parseDouble rejects, such
                // as "2,5", posts 0.01.
                try {
                    tripCloseCS.CodCollected = Double.parseDouble(codAmountInput.getText().toString());
                } catch (Exception e) {
                    tripCloseCS.CodCollected = 0.01;
                }
            }

            // Reference Entry
            tripCloseCS.PaymentReference = codReferenceInput.getText().toString();
        }

        // Return Time
        if(returnTrip > 0) {
            Spinner returnTimeSpinner = (Spinner) rootView.findViewById(R.id.spinner_CloseTrip_ReturnHours);
            Log.d("CloseTrip", "Return Trip Process, Position is: " + returnTimeSpinner.getSelectedItemPosition());
            // Position 0 means no time was picked, so the user is asked whether to correct it
            // instead of posting. Otherwise position 4 ("2 Hours") is posted as ReturnTimeID 4.
            if (returnTimeSpinner.getSelectedItemPosition() == 0) {
                MessageBoxYesNo("Return Trip Est Time", "Nothing entered for Return Trip Time, Do you want to Correct? ",4);
                return;
            }
            // The selected position is used as the return time ID
            tripCloseCS.ReturnTimeID = returnTimeSpinner.getSelectedItemPosition();
        }
        Log.d("CloseTrip", "At the bottom Going to update ");
        // All checks passed; nothing is sent until the user answers Yes.
        MessageBoxCloseTripYesNo("Close Trip", "Ok To Close This Trip",0);

    }

    /**
     * Posts tripCloseCS and reads the reply on the UI thread. The activity status is refreshed
     * after every outcome, including errors; a reply that comes after the screen was left is
     * dropped.
     */
    private class CloseTripTask extends AsyncTask<String, Void, String> {
        /**
         * Runs off the UI thread and only reads tripCloseCS; the returned string is handed
         * unchanged to onPostExecute.
         */
        @Override
        protected String doInBackground(String... params) {
            Log.d("CloseTrip", "Do In BackGround ");
            return CommunicationClass.PostCloseTrip(tripCloseCS);
        }

        protected void onPostExecute(String myresult) {
            // The dialogs below need the fragment's view for their context.
            if (getView() == null) return;
            String myreturnstring;
            Log.d("CloseTrip", "Post Execute- Task");
            try {
                // Replies of 3 characters or fewer are treated as failures. A null reply throws
                // here and is caught by the outer catch.
                if (myresult.length() > 3) {
                    //  Lets look for real errors, "Error- xyz", is a real error
                    if (myresult.startsWith("Error")) {
                        // A reply that starts with "Error" is shown to the user as is, and no JSON
                        // parsing is attempted.
                        Log.d("CloseTrip", "ChangeTripStatus- Task Returned An Error: " + myresult.toString());
                        MessageBoxOK("Accept Assigned Trip", "Could not Update Trip Status: - " + myresult.toString() + " Please Try Again",0);
                    } else {
                        // Since we have a valid return, lets do something with it
                        try {
                            Log.d("CloseTrip", "ChangeTripStatus- Result String: " + myresult.toString());
                            // The reply must be JSON with "status", "message" and
                            // "StatusChangeCode"; a missing key or bad JSON throws to the inner
                            // catch and is reported.
                            jObj = new JSONObject(myresult);
                            boolean myreturnvalue = jObj.getBoolean("status");
                            myreturnstring = jObj.getString("message");
                            int statusChangeCode = jObj.getInt("StatusChangeCode");
                            // Only status true with StatusChangeCode 1 closes the trip locally
                            // through exit mode 8. Code 0 just shows the message, and any other
                            // code shows no dialog. Status false shows the server message.
                            if(myreturnvalue) {

                                if(statusChangeCode == 1) {
                                    MessageBoxOK("Close Trip", myreturnstring,8);

                                }
                                if(statusChangeCode == 0) {
                                    MessageBoxOK("Close Trip", myreturnstring,0);
                                }
                            } else {
                                MessageBoxOK("Close Trip", myreturnstring,0);
                            }

                        } catch (Exception e) {
                            MessageBoxOK("Close Trip", "Could Not Update Trip Status, Error: " + e.getMessage() + "\r\n\r\nPlease try again",0);
                            FunctionClass.SendErrorMessage("CloseTrip", "PostExc Update Trip Status 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                            Log.d("CloseTrip", "Catch Error: Return String at the b: " + myresult + " " + e.getMessage());
                        }
                    }
                } else {
                    // A short reply is shown with a retry prompt; the trip stays open.
                    MessageBoxOK("Close Trip", "Could not update trip Status: " + myresult + "\r\n\r\nPlease try again",0);
                }
            } catch (Exception e) {
                // Catches failures outside JSON handling, such as a null reply, reports them and
                // shows the exception message.
                FunctionClass.SendErrorMessage("AcceptAssignedTrip", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                MessageBoxOK("Close Trip", "Tablet Error: Reason: " + e.getMessage(),0);
                Log.d("CloseTrip", "Catch Error: Return String at the c: " + e.getMessage());
            }
            ((MainActivity) getActivity()).RefreshStatus();
        }
    }

}
