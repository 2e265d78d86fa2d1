/*
 * Shows the driver's trips in a list and routes a tapped trip to the main activity's screen for
 * its kind. After the view exists, a background task asks CommunicationClass for the trip list as
 * a JSON string, turns each entry into a TripListCS appended to tripListCS, and binds that list to
 * the ListView through TripListAdapter. A lone trip opens its detail at once. The click handler
 * reads the same tripListCS and the shared GlobalVars driver settings, stores the chosen trip ID
 * and type in GlobalVars, removes this fragment and calls a MainActivity method. Errors and
 * refusals appear as OK dialogs through MessageBoxOK.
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
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripList extends Fragment  {

    /**
     * Bundle keys for the two optional string arguments that newInstance stores and onCreate reads
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Parsed reply from the latest trip-list request. Being static, it is shared by every instance
     * of this fragment.
     */
    static JSONObject jObj;
    static JSONObject jTextObj;
    /**
     * Kept so the anonymous click and dialog listeners can remove this fragment, since inside them
     * "this" names the listener.
     */
    Fragment myFrag = this;
    /**
     * Rows in display order, filled by GetTripListTask and read by both the click handler and
     * TripListAdapter. A list position therefore indexes this list directly, and row 0 is the
     * reference for the multi-load checks.
     */
    ArrayList<TripListCS> tripListCS = new ArrayList<TripListCS>();
    private String mParam1;
    private String mParam2;

    View rootView;

    public TripList() {
        // Required empty public constructor
    }


    /**
     * Puts both arguments in a Bundle so they survive the system recreating the fragment. onCreate
     * copies them into mParam1 and mParam2.
     */
    public static TripList newInstance(String param1, String param2) {
        TripList fragment = new TripList();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, which leaves
        // both params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        ListView listView;
        Log.d("TripList", "In Trip List");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_trip_list, container, false);

        listView = (ListView) rootView.findViewById(R.id.listView_fragment_trip_list);

        // Each tap goes through a fixed order of checks: the time-clock check, then the multi-load
        // rules for later rows in single-trip mode, then routing by MobileWhatType.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
            {
                //  Check Clocked IN
                Log.d("TripList", "Trip List Click: RTC: " + String.valueOf(GlobalVars.globalDriverVars.MobileRequireTimeClock) + " DCI: " + String.valueOf(GlobalVars.globalDriverVars.DriverClockedIn) + " SP: " + String.valueOf(position) + " P0MLID: " + String.valueOf(tripListCS.get(0).MultiLoadID) + " P0ATF: " + String.valueOf(tripListCS.get(0).ATripFlag) + " P0MWTT: " + String.valueOf(tripListCS.get(0).MobileWhatType) + " PMLID: " + String.valueOf(tripListCS.get(position).MultiLoadID) + " PATF: " + String.valueOf(tripListCS.get(position).ATripFlag) + " PMWTT: " + String.valueOf(tripListCS.get(position).MobileWhatType));
                // When the time clock is required (1) and the driver is not clocked in (0), no
                // trip can be opened. The dialog passes 0, so the list stays on screen.
                if (GlobalVars.globalDriverVars.MobileRequireTimeClock == 1 & GlobalVars.globalDriverVars.DriverClockedIn == 0) {
                    MessageBoxOK("Clock-In Time Missing","You must Clock-In Before Processing any Trips",0);
                    return;
                }
                //   Multi-Load check
                if (position > 0 & GlobalVars.globalDriverVars.MobileSingleTrip == 1) {
                    // A row with ATripFlag 1 skips the multi-load match and is routed by its type
                    // straight away.
                    if (tripListCS.get(position).ATripFlag == 1) {
                        if (tripListCS.get(position).MobileWhatType == 3) {
                            // Types 3, 2 and 1 each record PendingTripType and the trip ID in that
                            // type's own GlobalVars field, remove this fragment, then pass the
                            // same ID to the matching MainActivity alert method.
                            GlobalVars.PendingTripType = 3;
                            GlobalVars.CurrentAutoDispatchedTripID = tripListCS.get(position).TripID;
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            //  Display Trip
                            MainActivity activity = (MainActivity) getActivity();
                            // commit() only schedules the removal, so getActivity still returns
                            // the host activity at this point.
                            activity.AutoDispatchTripAlert("", GlobalVars.CurrentAutoDispatchedTripID, 0);                          //  Display the Trip Information
                        } else if (tripListCS.get(position).MobileWhatType == 2) {
                            GlobalVars.PendingTripType = 2;
                            GlobalVars.CurrentDispatchedTripID = tripListCS.get(position).TripID;
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            MainActivity activity = (MainActivity) getActivity();
                            activity.DispatchedTripAlert("", GlobalVars.CurrentDispatchedTripID, 0);                          //  Display the Trip Information
                        } else if (tripListCS.get(position).MobileWhatType == 1) {
                            GlobalVars.PendingTripType = 1;
                            GlobalVars.CurrentAssignedTripID = tripListCS.get(position).TripID;
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            MainActivity activity = (MainActivity) getActivity();
                            activity.AssignedTripAlert("", GlobalVars.CurrentAssignedTripID, 0);                          //  Display the Trip Information
                        } else {
                            //         Display Trip Information
                            GlobalVars.CurrentTripID = tripListCS.get(position).TripID;                               //  This is the Trip ID to Display
                            // A TripID of 0 marks a row without a real trip, such as the no-trips
                            // message row, so nothing opens for it.
                            if (GlobalVars.CurrentTripID > 0) {
                                MainActivity activity = (MainActivity) getActivity();
                                activity.DisplayTripDetailFromTripListFragment();
                            }
                        }
                    } else  {
                        //  Check If Zero on First
                        if (tripListCS.get(0).MultiLoadID == 0) {
                            // Single Trip is Selected  Only Single Trips are in the List
                            MessageBoxOK("Single Trip Process", "You must complete first trip before selecting this trip", 0);
                            return;
                        } else if (tripListCS.get(0).MultiLoadID != tripListCS.get(position).MultiLoadID) {
                            //  Different Multi Trip clicked
                            MessageBoxOK("Single Trip Process", "Multi-Load Trip ID do not match, you must select matching trips", 0);
                            return;
                        }
                        else if (tripListCS.get(position).MobileWhatType == 3) {
                            GlobalVars.PendingTripType = 3;
                            GlobalVars.CurrentAutoDispatchedTripID = tripListCS.get(position).TripID;
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            //  Display Trip
                            MainActivity activity = (MainActivity) getActivity();
                            activity.AutoDispatchTripAlert("", GlobalVars.CurrentAutoDispatchedTripID, 0);                          //  Display the Trip Information
                        } else if (tripListCS.get(position).MobileWhatType == 2) {
                            GlobalVars.PendingTripType = 2;
                            GlobalVars.CurrentDispatchedTripID = tripListCS.get(position).TripID;
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            //  Display Trip
                            MainActivity activity = (MainActivity) getActivity();
                            activity.DispatchedTripAlert("", GlobalVars.CurrentDispatchedTripID, 0);                          //  Display the Trip Information
                        } else if (tripListCS.get(position).MobileWhatType == 1) {
                            GlobalVars.PendingTripType = 1;
                            GlobalVars.CurrentAssignedTripID = tripListCS.get(position).TripID;
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            //  Display Trip
                            MainActivity activity = (MainActivity) getActivity();
                            activity.AssignedTripAlert("", GlobalVars.CurrentAssignedTripID, 0);                          //  Display the Trip Information
                        } else {
                            //  Display Trip Information
                            GlobalVars.CurrentTripID = tripListCS.get(position).TripID;                               //  This is the Trip ID to Display
                            if (GlobalVars.CurrentTripID > 0) {
                                getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                                MainActivity activity = (MainActivity) getActivity();
                                activity.DisplayTripDetailFromTripListFragment();
                            }
                        }
                    }
                }
                else {
                    // Plain routing for row 0, or for any row when single-trip mode is off. Type 3
                    // goes to AutoDispatchTripAlert, 2 to DispatchedTripAlert and 1 to
                    // AssignedTripAlert. Any other type opens the trip detail if its ID is
                    // positive.
                    if (tripListCS.get(position).MobileWhatType == 3) {
                        GlobalVars.PendingTripType = 3;
                        GlobalVars.CurrentAutoDispatchedTripID = tripListCS.get(position).TripID;
                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                        //  Display Trip
                        MainActivity activity = (MainActivity) getActivity();
                        activity.AutoDispatchTripAlert("", GlobalVars.CurrentAutoDispatchedTripID, 0);                          //  Display the Trip Information
                    } else if (tripListCS.get(position).MobileWhatType == 2) {
                        GlobalVars.PendingTripType = 2;
                        GlobalVars.CurrentDispatchedTripID = tripListCS.get(position).TripID;
                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                        //  Display Trip
                        MainActivity activity = (MainActivity) getActivity();
                        activity.DispatchedTripAlert("", GlobalVars.CurrentDispatchedTripID, 0);                          //  Display the Trip Information
                    } else if (tripListCS.get(position).MobileWhatType == 1) {
                        GlobalVars.PendingTripType = 1;
                        GlobalVars.CurrentAssignedTripID = tripListCS.get(position).TripID;
                        getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                        //  Display Trip
                        MainActivity activity = (MainActivity) getActivity();
                        activity.AssignedTripAlert("", GlobalVars.CurrentAssignedTripID, 0);                          //  Display the Trip Information
                    } else {
                        //  Display Trip Information
                        GlobalVars.CurrentTripID = tripListCS.get(position).TripID;                               //  This is the Trip ID to Display
                        if (GlobalVars.CurrentTripID > 0) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            MainActivity activity = (MainActivity) getActivity();
                            activity.DisplayTripDetailFromTripListFragment();
                        }
                    }
                }
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Loading starts here rather than in onCreateView, so the ListView already exists when the
        // task's result is bound.
        dataInitialize();
    }

    private void dataInitialize() {
        // The network call runs off the main thread, and its reply is handled in onPostExecute on
        // the main thread.
        new GetTripListTask().execute();
    }


    /**
     * Fetches the driver's trips as a string, then on the main thread parses them into tripListCS
     * and binds the adapter.
     */
    private class GetTripListTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            Log.d("TripListFragment", "GetText Task");
            // The raw reply is an "Error..." string, a very short reply, or a JSON object with
            // status, message and TripList.
            return CommunicationClass.GetDriverTripList();
        }
        @Override
        protected void onPostExecute(String result) {
            // The task can finish after the view is destroyed. Without this check, the lookup and
            // the dialogs would have no view or context to use.
            if (getView() == null) return;
            boolean status = false;
            String returnstring = "";
            Log.d("TripListFragment", "GetTripList Task");
            ListView tripListView = (ListView) getActivity().findViewById(R.id.listView_fragment_trip_list);
            Log.d("TripListFragment", "tripListView: " + tripListView);
            try {
                // Replies of three characters or fewer are dropped silently and leave the list
                // empty. A JSON reply holding status and message is always longer.
                if (result.length() <= 3) {
                    return;
                }
                if (result.startsWith("Error")) {
                    Log.d("TripListFragment", "GetTrips- Task Returned An Error: " + result.toString() );
                    MessageBoxOK("Trip Listing Error","Could not read Driver Trips- " + result.toString(), 0 );
                }
                else {
                    try {
                        Log.d("TripListFragment", "GetTrips- Result String: " + result.toString() );
                        // getBoolean and getString throw if status or message is missing. That
                        // lands in the outer catch below and shows the load-failed dialog.
                        jObj = new JSONObject(result);
                        status = jObj.getBoolean("status");
                        returnstring = jObj.getString("message");
                        //  This could be a Trip Missing message, pass the message through and display it - as a row
                        if (status == true) {                                                               //  only process if status is true
                            //got a result - set up arrayadapter
                            try {
                                Log.d("TripListFragment", "GetTrips- status is true " + jObj.getString("TripList"));
                                // The server signals an empty list through this exact message
                                // text, so the trip array is read only when the message differs.
                                if (!returnstring.equals("No Active Trips Found For Driver")) {         //  Trips were found
                                    JSONArray tripArray = jObj.getJSONArray("TripList");
                                    //  loop thru and display
                                    int ArrayCount = tripArray.length();
                                    Log.d("TripListFragment", "GetTrips- ArrayCount: " + ArrayCount);
                                    if (ArrayCount > 0) {
                                        // Every entry must carry all the keys below. A missing
                                        // key, or a non-integer where getInt is used, throws and
                                        // ends the loop. The catch then skips the adapter, so no
                                        // rows show.
                                        for (int i = 0; i < ArrayCount; i++) {
                                            //  set the values
                                            JSONObject tripObject = tripArray.getJSONObject(i);
                                            TripListCS newTrip = new TripListCS();
                                            // PickupAddress and DestAddress take the second
                                            // address fields of the reply, and RateClass takes
                                            // TripRate.
                                            newTrip.PickupAddress = tripObject.getString("PickupAddress2");
                                            newTrip.PickupName = tripObject.getString("PickupName");
                                            newTrip.PickupCity = tripObject.getString("PickupCity");
                                            newTrip.PickupLot = tripObject.getString("PickupLot");
                                            newTrip.DestName = tripObject.getString("DestName");
                                            newTrip.DestAddress = tripObject.getString("DestAddress2");
                                            newTrip.DestCity = tripObject.getString("DestCity");
                                            newTrip.DestLot = tripObject.getString("DestLot");
                                            newTrip.TransportName = tripObject.getString("TransportName");
                                            newTrip.TransportType = tripObject.getString("TransportType");
                                            newTrip.Status = tripObject.getString("Status");
                                            newTrip.RateClass = tripObject.getString("TripRate");
                                            newTrip.TripID = tripObject.getInt("TripID");
                                            newTrip.PickupTime = tripObject.getString("PickupTime");
                                            newTrip.ApptTime = tripObject.getString("AppointmentTime");
                                            newTrip.Escort = tripObject.getInt("Escort");
                                            newTrip.RouteNumber = tripObject.getInt("RouteNumber");
                                            newTrip.RouteStop = tripObject.getInt("RouteStop");
                                            newTrip.AccountMobileTripScreensID = tripObject.getInt("AccountMobileTripScreensID");
                                            newTrip.AccountUseMobileTripScreen = tripObject.getInt("AccountUseMobileTripScreen");
                                            newTrip.RateMobileTripScreensID = tripObject.getInt("RateMobileTripScreensID");
                                            newTrip.MultiLoadID = tripObject.getInt("MultiLoadID");
                                            newTrip.ATripFlag = tripObject.getInt("ATripFlag");
                                            newTrip.MobileWhatType = tripObject.getInt("MobileWhatType");
                                            tripListCS.add(newTrip);
                                        }
                                        Log.d("TripListFragment", "GetTrips- InListItem1 " + tripListCS.get(0).PickupAddress + " Size: " + tripListCS.size());
                                        // With exactly one trip there is nothing to choose, so its
                                        // detail opens without a tap. The adapter below is still
                                        // set on the list being removed.
                                        if (tripListCS.size() == 1)            //  Only 1 Trip then Display information
                                        {
                                            GlobalVars.CurrentTripID = tripListCS.get(0).TripID;                               //  This is the Trip ID to Display
                                            if (GlobalVars.CurrentTripID > 0) {
                                                //  then this is really a clicked Trip
                                                getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                                                MainActivity activity = (MainActivity) getActivity();
                                                activity.DisplayTripDetailFromTripListFragment();
                                            }
                                        }
                                    }
                                    else {
                                        TripListCS newTrip = new TripListCS();
                                        newTrip.PickupAddress = returnstring;
                                    }
                                }
                                else {                                              //  was "No Active Trips Found For Driver"
                                    // A placeholder row puts the server's message in PickupAddress
                                    // with empty texts, so the list shows the message as its only
                                    // row. TripID 0 keeps the click handler's detail branch from
                                    // opening it.
                                    TripListCS newTrip = new TripListCS();
                                    newTrip.PickupAddress = returnstring;
                                    newTrip.TripID = 0;
                                    newTrip.ApptTime = "";
                                    newTrip.PickupTime = "";
                                    newTrip.Status = "";
                                    newTrip.PickupName = "";
                                    newTrip.PickupCity = "";
                                    newTrip.PickupLot = "";
                                    newTrip.DestName = "";
                                    newTrip.DestAddress = "";
                                    newTrip.DestCity = "";
                                    newTrip.DestLot = "";
                                    newTrip.TransportName = "";
                                    newTrip.TransportType = "";
                                    newTrip.RateClass = "";
                                    tripListCS.add(newTrip);
                                }
                                // Binding is reached both for parsed trips and for the message
                                // row. The adapter reads tripListCS as it now stands.
                                tripListView.setAdapter(new TripListAdapter(getContext(), tripListCS, 0));
                            } catch (Exception e) {
                                //  Can not load Trip Error
                                MessageBoxOK("TripListFragment", "Could Not Load Trip List " + e.getMessage(), 0);
                                // Parse and load failures are shown to the driver and also
                                // reported through FunctionClass with the stack trace.
                                FunctionClass.SendErrorMessage("TripListFragment", "PostExc Read Trips Task a1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                            }
                        }

                    } catch (Exception e) {
                        //  Can not load Trip Error
                        MessageBoxOK("TripListFragment", "Could Not Load Trip List " + e.getMessage(), 0);
                        FunctionClass.SendErrorMessage("TripListFragment", "PostExc Read Trips Task a1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                    }
                    // status is still false when the JSON could not be read at all, and
                    // returnstring is then still empty.
                    if (status == false) {
                        Log.d("TripListFragment", "Error String: " + returnstring);
                        MessageBoxOK("Could not read Text Messages", returnstring, 0);
                    }
                    else {
                        Log.d("TripListFragment", "Return String: " + returnstring);
                    }
                    Log.d("TripListFragment", "Return String at the b: " + result);
                }
            } catch (Exception e) {
                // Catches failures outside the inner handlers, such as a null result, and only
                // reports them without showing a dialog.
                FunctionClass.SendErrorMessage("TripListFragment", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            }
        }
    }

    /**
     * Shows a one-button dialog built on the fragment view's context, so the view must exist.
     * exitTMode 1 removes this fragment when Ok is pressed, and any other value just closes the
     * dialog. Every call here passes 0. It always returns 0.
     */
    private int MessageBoxOK(String Title, String Message, final int exitTMode) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getView().getContext());
        //  build the alert
        alertDialog.setTitle(Title);                              //  Set Title of the Box
        alertDialog.setMessage(Message);                               //  Set Message of the Box
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  Close this fragment if requested
                if (exitTMode == 1) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                }
            }
        });
        // show() returns at once, and the OK handler runs later when the driver taps the button.
        alertDialog.show();                                      //  Show the Box
        return 0;
    }
}
