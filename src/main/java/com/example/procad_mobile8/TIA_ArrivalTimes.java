/*
 * Fragment that fetches arrival counts in the background through
 * CommunicationClass.PostTIA_ArrivalTimes once its view exists, and shows them in a ListView.
 * onViewCreated starts GetTIAArrivalListTask. Its onPostExecute parses the reply, rebuilds
 * tia_arrivalListCS and sets a fresh TIA_ArrivalListAdapter on the list. Failures are shown
 * through MessageBoxOK and reported with FunctionClass.SendErrorMessage. MessageBoxOK removes the
 * fragment when called with exit mode 1, but this task always passes 0.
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
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TIA_ArrivalTimes#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TIA_ArrivalTimes extends Fragment
{
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Kept so the dialog listener in MessageBoxOK can name the fragment; inside that anonymous
     * class, this refers to the listener.
     */
    Fragment myFrag = this;
    View rootView;
    /**
     * Static, so the last parsed reply is shared by every instance of this fragment.
     */
    static JSONObject jObj = null;
    static JSONObject jTextObj = null;

    /**
     * Backing list for the adapter; it is cleared and refilled on each successful load, so rows
     * from an earlier load do not mix with new ones.
     */
    ArrayList<TIA_ArrivalListCS> tia_arrivalListCS = new ArrayList<>();

    public TIA_ArrivalTimes()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TIA_ArrivalTimes.
     */
    public static TIA_ArrivalTimes newInstance(String param1, String param2) {
        // Parameters travel in the arguments bundle, which the framework keeps when it recreates
        // the fragment; onCreate reads them back.
        TIA_ArrivalTimes fragment = new TIA_ArrivalTimes();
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_tia_arrival_times, container, false);

        return rootView;
    }

    /**
     * Loading starts only once the view exists, because the result handler needs a non-null
     * getView and looks up the list through the activity.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dataInitialize();
    }

    private void dataInitialize()
    {
      new GetTIAArrivalListTask().execute();
    }

    /**
     * Shows a single-button dialog built on the fragment view's context, so it must be called
     * while that view exists. With exitTMode 1, Ok removes this fragment through the activity's
     * fragment manager; any other value only dismisses the dialog. The return is always 0.
     */
    private int MessageBoxOK(String Title, String Message, int exitTMode)
    {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(getView().getContext());
        dlgAlert.setTitle(Title);
        dlgAlert.setMessage(Message);
        dlgAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (exitTMode == 1)
                {
                    getActivity()
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .remove(myFrag)
                            .commit();
                }
            }
        });
        dlgAlert.show();
        return 0;
    }
        //-------------Async Tasks-------------------------------------
    //-----loads the arrival times list-------
    private class GetTIAArrivalListTask extends AsyncTask<String, Void, String> {
        /**
         * Calls the server off the main thread; the params array is ignored.
         */
        @Override
        protected String doInBackground(String... params)
        {
            Log.d("TIA_ArrivalTimes", "GetArrivalTimesTask-");
            return CommunicationClass.PostTIA_ArrivalTimes();
        }

        /**
         * The outer try catches failures outside the JSON block, such as a null result, and only
         * reports them through SendErrorMessage, without a dialog. A reply of three characters or
         * fewer is dropped with no message.
         */
        @Override
        protected void onPostExecute(String result) {
            Log.d("TIA_ArrivalTimes", "GetArrivalTimesTask-");
            // The list is looked up through the activity; a reply that comes after the screen was
            // left is dropped.
            if (getView() == null) return;
            ListView listView = (ListView)getActivity().findViewById(R.id.listView_fragment_tia_arrivaltimes_list);
            Log.d("TIA_ArrivalTimes", "GetArrivalTimesTask- " + listView);

            boolean status = false;
            String errorMessage = "";

            try
            {
                if (result.length() > 3) {
                    //check if Error
                    if (result.startsWith("Error")) {
                        Log.d("TIA_ArrivalTimes", "GetTrips- Task Returned An Error: " + result.toString());
                        MessageBoxOK("Arrival Times Error", "Could not read Arrival Times- " + result.toString(),0);
                    } else {
                        JSONArray jArray;
                        try
                        {
                            Log.d("TIA_ArrivalTimes", "GetTrips- Result String: " + result.toString());
                            //get object
                            jObj = new JSONObject(result);
                            // Expected shape:
                            // {"status":true,"message":"...","ArrivalTimesList":[{"Hour":"...","Count":3}]};
                            // a missing key or a value of the wrong type throws and lands in the
                            // catch below.
                            status = jObj.getBoolean("status");
                            errorMessage = jObj.getString("message");

                            if (status == true)
                            {
                                Log.d("TIA_ArrivalTimes", "GetTrips- status is true " + jObj.getString("ArrivalTimesList"));

                                jArray = jObj.getJSONArray("ArrivalTimesList");
                                // The clear happens only when status is true, so a reply with
                                // status false leaves the current rows in place.
                                tia_arrivalListCS.clear();

                                int ArrayCount = jArray.length();
                                Log.d("TIA_ArrivalTimes", "GetTrips- ArrayCount: " + ArrayCount);

                                if (ArrayCount > 0)
                                {
                                    for (int i = 0; i < ArrayCount; i++)
                                    {
                                        JSONObject object = jArray.getJSONObject(i);
                                        TIA_ArrivalListCS tia_arrivalTimes = new TIA_ArrivalListCS();

                                        tia_arrivalTimes.setHour(object.getString("Hour"));
                                        tia_arrivalTimes.setCount(object.getInt("Count"));
                                        tia_arrivalListCS.add(tia_arrivalTimes);

                                    }//for
                                }//if ArryaCout
                                else
                                {
                                    TIA_ArrivalListCS noArrivals = new TIA_ArrivalListCS();
                                    noArrivals.setHour("NA");
                                }

                                //create adapter
                                TIA_ArrivalListAdapter arrivalListAdapter = new TIA_ArrivalListAdapter(getContext(), tia_arrivalListCS);
                                // A new adapter is set on every successful load; an empty
                                // ArrivalTimesList therefore leaves the list showing no rows.
                                listView.setAdapter(arrivalListAdapter);

                            }//if
                        }//try
                        catch (Exception ex)
                        {
                            MessageBoxOK("TIA_ArrivalTimes", "Could Not Load Trip List " + ex.getMessage(),0);
                            FunctionClass.SendErrorMessage("TripListFragment", "PostExc Read Trips Task a1", ex.getMessage(), Arrays.toString(ex.getStackTrace()),0);

                        }//catch

                        // Shown with the server's message when it reports status false. status
                        // also keeps its false default if parsing threw before reading it, so in
                        // that case this dialog follows the one from the catch.
                        if (status != true)
                        {
                            Log.d("TIA_ArrivalTimes", "Error String: " + errorMessage);
                            MessageBoxOK("Could not read Text Messages", errorMessage, 0);
                        }
                        else {
                            Log.d("TIA_ArrivalTimes", "Return String: " + errorMessage);
                        }

                        Log.d("TIA_ArrivalTimes", "Return String at the b: " + result);
                    }
                }
            } catch (Exception EX)
            {
                FunctionClass.SendErrorMessage("TIA_ArrivalTimes", "PostExc Read Trips Task", EX.getMessage(), Arrays.toString(EX.getStackTrace()),0);
            }
        }//post
    }//Async
   //-------------End Async Tasks-----------------------------------

}//End Main
