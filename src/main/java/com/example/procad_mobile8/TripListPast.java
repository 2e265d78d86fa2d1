/*
 * Shows a driver's trips and summed driver fee for one chosen past date. Pressing the date button
 * empties the list and opens a date dialog seeded with today. The chosen date is written into a
 * text view as month/day/year, and GetTripListTask later reads that same text back as the request
 * date. The task fetches the response off the main thread, parses the JSON into TripListCS rows,
 * adds each fee into driverTotal and binds the rows to a PastTripListAdapter. Both tripListCS and
 * driverTotal persist between loads, and only ClearTripList resets them.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripListPast extends Fragment {
    Fragment myFrag = this;
    View rootView;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private DatePicker datePicker;
    private Calendar myCalendar;
    private int year, month, day;
    /**
     * Static, so one parsed response object is shared by every instance of this fragment.
     * onPostExecute overwrites it on each load.
     */
    static JSONObject jObj;
    static JSONObject jTextObj;
    /**
     * Rows for the adapter. Each load appends to this list, so the date button clears it first;
     * otherwise a second date's trips would follow the first's.
     */
    ArrayList<TripListCS> tripListCS = new ArrayList<>();
    /**
     * Running sum of DriverFee over the rows loaded since the last clear.
     */
    private double driverTotal = 0;

    /**
     * Keeps both strings in the arguments Bundle, so they survive the framework recreating the
     * fragment with its no-argument constructor. onCreate reads them back.
     */
    public static TripListPast newInstance(String param1, String param2) {
        TripListPast fragment = new TripListPast();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built without newInstance, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_pasttrip_list, container, false);
        rootView = v;
        // This text view doubles as the store for the chosen date. The task reads its text as the
        // request parameter, and onDateSet replaces the prompt before each load starts.
        TextView txtView = v.findViewById(R.id.textView_PastTripsDatePicker);
        txtView.setText("Select Date");

        ListView tripListView = v.findViewById(R.id.listView_fragment_trip_list);

        final Button dateSelectButton = v.findViewById(R.id.Button_PastTripDateSelect);  //Date Select Button
        dateSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("PastTripListFragment", "Date Pickup Button ");
                Calendar cal = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        rootView.getContext(), datePickerListener, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                // Clearing happens before the dialog appears, so the previous list and total are
                // gone even if the dialog is cancelled and no load follows.
                ClearTripList();
                datePickerDialog.show();
            }
        });

        return v;
    }

    /**
     * Set up a date picker dialog.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // Formats the pick as M/D/YYYY without zero padding, then starts a fresh task. An
        // AsyncTask instance can execute only once, so each date needs a new one.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            Log.d("PastTripListFragment", "Date Pickup Button 2 ");
            String strYear = String.valueOf(selectedYear);
            // DatePicker months run 0 to 11, so selectedMonth 2 with selectedDay 7 gives text
            // starting 3/7/.
            String strMonth = String.valueOf(selectedMonth + 1); //base 0, add 1
            String strDay = String.valueOf(selectedDay);

            TextView txtPickupDate = rootView.findViewById(R.id.textView_PastTripsDatePicker);
            // The task reads this exact text back, so the format written here is the format sent
            // to the server.
            txtPickupDate.setText(strMonth + "/" + strDay + "/" + strYear);
            GetTripListTask getTripListTask = new GetTripListTask();
            getTripListTask.execute();
        }
    };

    private void showDate(int year, int month, int day) {
        TextView txtPickupDate = rootView.findViewById(R.id.textView_PastTripsDatePicker);
        txtPickupDate.setText(new StringBuilder().append(year).append("/").append(month).append("/").append(day));
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        dataInitialize();
    }

    private void dataInitialize() {
    }

    /**
     * Empties tripListCS, binds an adapter over the empty list so the view drops old rows, blanks
     * the total text and zeroes driverTotal. An exception, such as a null activity or a missing
     * view, is only logged, and every step after the failing one is skipped.
     */
    private void ClearTripList() {
        try {
            tripListCS.clear();
            ListView tripListView = getActivity().findViewById(R.id.listView_fragment_past_trip_list);
            PastTripListAdapter pastTripListAdapter = new PastTripListAdapter(getContext(), tripListCS, 0);
            tripListView.setAdapter(pastTripListAdapter);
            TextView txtDrvTotal = rootView.findViewById(R.id.textView_PastTripsDriverTotal);
            txtDrvTotal.setText("");
            driverTotal = 0.0;

        } catch (Exception e) {
            Log.d("PastTripListFragment", "Clear Error: " + e.getMessage());
        }
    }

    /**
     * Shows a one-button dialog whose Ok handler does nothing beyond the default dismissal. The
     * button argument is not read, the return value is always 0, and getView() must be non-null.
     */
    private int MessageBoxOK(String title, String Msg, int button) {
        final AlertDialog.Builder dlgbldr = new AlertDialog.Builder(getView().getContext());
        dlgbldr.setTitle(title);
        dlgbldr.setMessage(Msg);
        dlgbldr.setPositiveButton("Ok", (dialog, wichbutton) -> {
        });
        dlgbldr.show();
        return 0;
    }

    /**
     * The network call runs in doInBackground, and all list and view updates happen in
     * onPostExecute on the main thread.
     */
    private class GetTripListTask extends AsyncTask<String, Void, String> {

        // this is a background task of the Asynch task
        // "doInbackground" is an override that does a defined task
        @Override
        protected String doInBackground(String... params) {

            Log.d("PastTripListFragment", "Send Request to Comm");
            TextView txtPickupDate = rootView.findViewById(R.id.textView_PastTripsDatePicker);
            // The parsed Date is used only in the log line. The raw text in strPastTripsDate is
            // what gets sent, so a parse failure does not stop the request.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date PastTripsDate = null;
            String strPastTripsDate = "";
            try {
                strPastTripsDate = txtPickupDate.getText().toString();
                PastTripsDate = simpleDateFormat.parse(txtPickupDate.getText().toString());
            } catch (Exception e) {
                Log.d("PastTripListFragment", "Covert Date Error");
            }
            Log.d("PastTripListFragment", "Sending Request To Com with Date: " + PastTripsDate);
            // Whatever string the communication layer returns, including one that starts with
            // Error, goes unchanged to onPostExecute.
            return CommunicationClass.GetDriverPastTripList(strPastTripsDate);
        }

        @Override
        protected void onPostExecute(String result) { //Result of the task
            // Stops when the fragment no longer has a view, because the steps below look up views
            // and show dialogs.
            if (getView() == null) return;
            String messageText = "";
            Boolean status = false;
            Log.d("PastTripListFragment", "GetTripList Task");
            ListView tripListView = getActivity().findViewById(R.id.listView_fragment_past_trip_list);
            Log.d("PastTripListFragment", "tripListView: " + tripListView);
            try {
                // A result of three characters or fewer ends the load silently and leaves the list
                // as cleared. A null result throws here and is reported by the catch below.
                if (result.length() <= 3) {//leave if nothing came back.
                    return;
                }
                // A response starting with Error is shown in a dialog and is not parsed.
                if (result.startsWith("Error")) { //error from Communication
                    Log.d("PastTripListFragment", "GetTrips- Task Returned An Error: " + result.toString());
                    MessageBoxOK("Past Trip Listing Error", "Could not read Driver Trips- " + result.toString(), 0);
                    return;
                }
            } catch (Exception e) {
                FunctionClass.SendErrorMessage("PastTripListFragment", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                return;
            }

            try {
                try {
                    Log.d("PastTripListFragment", "GetTrips- Result String: " + result.toString());
                    jObj = new JSONObject(result);
                    // status is true when the request succeeded. The message is read before
                    // branching so both outcomes can show it.
                    status = jObj.getBoolean("status");
                    messageText = jObj.getString("message");
                    if (status) {  //The request went thru without errors
                        // The log reads TripList with getString, so a response without that key
                        // throws here and goes to the catch before the message is checked.
                        Log.d("PastTripListFragment", "GetTrips- status is true " + jObj.getString("TripList"));
                        // Only this exact message is treated as the no-trips case. It produces one
                        // placeholder row instead of parsing the array.
                        if (!messageText.equals("No Past Trips Found For Driver")) {
                            JSONArray TripListarray = jObj.getJSONArray("TripList");
                            int ArrayCount = TripListarray.length();
                            Log.d("PastTripListFragment", "GetTrips- ArrayCount: " + ArrayCount);

                            if (ArrayCount > 0) {
                                for (int i = 0; i < ArrayCount; i++) {
                                    // Each element becomes one row. A missing key throws, which
                                    // aborts the loop and keeps the rows and fees already added,
                                    // but the adapter is not rebuilt and the error dialog appears.
                                    JSONObject resultObject = TripListarray.getJSONObject(i);
                                    TripListCS TripListData = new TripListCS();
                                    // Addresses come from the PickupAddress2 and DestAddress2
                                    // keys.
                                    TripListData.PickupAddress = resultObject.getString("PickupAddress2");
                                    TripListData.PickupName = resultObject.getString("PickupName");
                                    TripListData.PickupCity = resultObject.getString("PickupCity");
                                    TripListData.PickupLot = resultObject.getString("PickupLot");
                                    TripListData.DestName = resultObject.getString("DestName");
                                    TripListData.DestAddress = resultObject.getString("DestAddress2");
                                    TripListData.DestCity = resultObject.getString("DestCity");
                                    TripListData.DestLot = resultObject.getString("DestLot");
                                    TripListData.TransportName = resultObject.getString("TransportName");
                                    TripListData.TransportType = resultObject.getString("TransportType");
                                    TripListData.Status = resultObject.getString("Status");
                                    TripListData.RateClass = resultObject.getString("TripRate");
                                    TripListData.TripID = resultObject.getInt("TripID");
                                    TripListData.PickupTime = resultObject.getString("PickupTime");
                                    TripListData.ApptTime = resultObject.getString("AppointmentTime");
                                    TripListData.Escort = resultObject.getInt("Escort");
                                    TripListData.RouteNumber = resultObject.getInt("RouteNumber");
                                    TripListData.RouteStop = resultObject.getInt("RouteStop");
                                    TripListData.AccountMobileTripScreensID = resultObject.getInt("AccountMobileTripScreensID");
                                    TripListData.AccountUseMobileTripScreen = resultObject.getInt("AccountUseMobileTripScreen");
                                    TripListData.RateMobileTripScreensID = resultObject.getInt("RateMobileTripScreensID");
                                    TripListData.MultiLoadID = resultObject.getInt("MultiLoadID");
                                    TripListData.ATripFlag = resultObject.getInt("ATripFlag");
                                    TripListData.MobileWhatType = resultObject.getInt("MobileWhatType");
                                    TripListData.DriverFee = resultObject.getDouble("DriverFee");
                                    tripListCS.add(TripListData);
                                    // With fees of 12.5 and 7.25 the total becomes 19.75, and it
                                    // keeps growing across loads until ClearTripList zeroes it.
                                    driverTotal = driverTotal + TripListData.DriverFee;
                                }
                                // get(0) is reached only when ArrayCount is positive, so the list
                                // holds at least one row here.
                                Log.d("PastTripListFragment", "GetTrips- InListItem1 " + tripListCS.get(0).PickupAddress + " Size: " + tripListCS.size());
                            } else {
                                TripListCS TripListData = new TripListCS();
                                TripListData.PickupAddress = messageText;
                            }

                        } else { //No Trips For this Driver on this Date
                            // The placeholder row carries the server message in PickupAddress and
                            // empty strings elsewhere, so the adapter shows the message as a
                            // single entry. Its fee of 0 leaves driverTotal unchanged.
                            TripListCS TripListData = new TripListCS();
                            TripListData.PickupAddress = messageText;
                            TripListData.TripID = 0;
                            TripListData.ApptTime = "";
                            TripListData.PickupTime = "";
                            TripListData.Status = "";
                            TripListData.PickupName = "";
                            TripListData.PickupCity = "";
                            TripListData.PickupLot = "";
                            TripListData.DestName = "";
                            TripListData.DestAddress = "";
                            TripListData.DestCity = "";
                            TripListData.DestLot = "";
                            TripListData.TransportName = "";
                            TripListData.TransportType = "";
                            TripListData.RateClass = "";
                            TripListData.DriverFee = 0.00;
                            tripListCS.add(TripListData);
                        }
                        Log.d("PastTripListFragment", "GetTrips- End Of Load Driver Total: " + driverTotal);
                        // A new adapter is bound after every successful load rather than notifying
                        // the old one.
                        PastTripListAdapter pastTripListAdapter = new PastTripListAdapter(getContext(), tripListCS, 0);
                        tripListView.setAdapter(pastTripListAdapter);
                        Log.d("PastTripListFragment", "GetTrips- End Of Add to adapter ");
                        try {
                            TextView txtDrvTotal = rootView.findViewById(R.id.textView_PastTripsDriverTotal);
                            // Uses two decimal places with the default locale's separator, so
                            // 19.75 shows as 19.75 and 0 as 0.00. A failure here is only logged
                            // and leaves the list in place.
                            String stringPay = String.format("%.2f", driverTotal);
                            Log.d("PastTripListFragment", "GetTrips- String Format Dvr Fee: " + stringPay);
                            txtDrvTotal.setText(stringPay);

                        } catch (Exception e) {
                            Log.d("PastTripListFragment", "GetTrips- Error Driver Amt:  " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any parse or mapping failure shows its message and is also sent through
                    // FunctionClass.SendErrorMessage.
                    MessageBoxOK("PastTripListFragment", "Could Not Load Trip List " + e.getMessage(), 0);
                    FunctionClass.SendErrorMessage("TripListFragment", "PostExc Read Trips Task a1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                }
                // Runs whether or not the inner try threw. A false status from the server shows
                // its message. If parsing failed before status was read, status is still false, so
                // this dialog follows the error dialog, with messageText empty when the message
                // was never read.
                if (status == false) {
                    Log.d("PastTripListFragment", "Error String: " + messageText);
                    MessageBoxOK("Past Trips", messageText, 0);
                } else {
                    Log.d("PastTripListFragment", "Return String: " + messageText);
                }
                Log.d("PastTripListFragment", "Return String at the b: " + result);
            } catch (Exception e) {
                FunctionClass.SendErrorMessage("PastTripListFragment", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            }
        }
    }
}
