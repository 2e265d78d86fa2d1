/*
 * Lets the user pick a special meter rate and start a meter, or return to the staging screen. When
 * the view is created, the start button is hidden and GetRatesTask fetches the rates for whatRate
 * from CommunicationClass. It puts a "Run Normal Meter" entry with ID -1 ahead of the server rows
 * and binds them to the list. Tapping a row copies its ID, display text and amount into fields and
 * shows the start button. Start writes those fields to MainActivity and GlobalVars and opens meter
 * 2 for ID -1, otherwise meter 3. Return runs SendUnLoadingTask, and both tasks parse into the
 * shared static jObj.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpecialMeterSetup extends Fragment
{
    View rootView;
    /**
     * Stays 0 until a row is tapped, and -1 marks the normal meter entry; start is invisible until
     * then, so it never acts on the initial 0.
     */
    int whatRateSelectedID = 0;
    String whatRateSelected = "";
    double whatRateAmount =0.0;

    /**
     * Rate key passed unchanged to GetSpecialMeterRates by GetRatesTask.
     */
    String whatRate = "TIA";

    // Our pointerFrag. Pointer to class
    Fragment myFrag = this;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so it is shared by both tasks and by every instance of this fragment; it holds the
     * last parsed reply.
     */
    static JSONObject jObj;
    static JSONObject jTextObj;

    /**
     * Backs the list adapter, so a list position is a direct index here; entry 0 is always the
     * normal meter after a successful load.
     */
    ArrayList<SpecialMeterListCS> specialMeterListCS = new ArrayList<SpecialMeterListCS>();

    private String mParam1;
    private String mParam2;

    public SpecialMeterSetup() { }

    /**
     * Stores both strings in the arguments bundle so onCreate can read them back into mParam1 and
     * mParam2 after the fragment is recreated.
     */
    public static SpecialMeterSetup newInstance(String param1, String param2) {
        SpecialMeterSetup fragment = new SpecialMeterSetup();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_special_meter_setup, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState)
    {
        // rootView is the view returned by onCreateView, so it is the same hierarchy as the view
        // parameter.
        final Button buttonStart = (Button) rootView.findViewById(R.id.Button_special_meter_start);
        final ListView spList = (ListView) rootView.findViewById(R.id.listView_fragment_special_meter);
        final EditText selectDisplay = (EditText) view.findViewById(R.id.editText_special_meter_selection);
        buttonStart.setVisibility(View.INVISIBLE);

        spList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Log.d("StatusChange", "Selected Item: " + position + " " + specialMeterListCS.get(position).SpecialMeterListID + " Item: " + specialMeterListCS.get(position).Description);
                // position indexes specialMeterListCS directly, which holds because the adapter
                // was built from this same list.
                whatRateSelectedID = specialMeterListCS.get(position).SpecialMeterListID;
                whatRateSelected = specialMeterListCS.get(position).MeterDisplay;
                whatRateAmount = specialMeterListCS.get(position).Amount;
                // The normal meter entry has an empty MeterDisplay, so a fixed label is shown in
                // its place.
                if (whatRateSelectedID == (-1))
                {
                    whatRateSelected = "Run Normal Meter";
                }
                selectDisplay.setText(whatRateSelected);
                buttonStart.setVisibility(View.VISIBLE);
            }
        });

        Button buttonReturn = (Button) rootView.findViewById(R.id.Button_special_meter_Return);
        buttonReturn.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // A new task is built on each click because an AsyncTask instance can run only
                // once.
                new SendUnLoadingTask().execute();
            }
        });

        buttonStart.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Example: the normal row (ID -1) sets whatMeter 2, meterTypeID -1 and opens
                // fragment 2. A server row with ID 5 sets whatMeter 3, meterTypeID 5 and opens
                // fragment 3. Both paths set tv2SvsRunning to 1.
                if (whatRateSelectedID == (-1))
                {
                    GlobalVars.tv2SvsRunning = 1;
                    GlobalVars.whatMeter = 2;
                    ((MainActivity) getActivity()).meter2RateDescription = whatRateSelected;
                    ((MainActivity) getActivity()).meter2Amount = whatRateAmount;
                    ((MainActivity) getActivity()).meterTypeID = (-1);
                    ((MainActivity) getActivity()).DisplayMeterFragment(2);
                }
                else
                {
                    GlobalVars.tv2SvsRunning = 1;
                    GlobalVars.whatMeter = 3;
                    ((MainActivity) getActivity()).meter2RateDescription = whatRateSelected;
                    ((MainActivity) getActivity()).meter2Amount = whatRateAmount;
                    ((MainActivity) getActivity()).meterTypeID = whatRateSelectedID;
                    ((MainActivity) getActivity()).DisplayMeterFragment(3);
                }
            }
        });

        // Runs after the listeners are attached; the list is filled later, when the task's reply
        // arrives.
        dataInitialize();
    }

    private void dataInitialize()
    {
        // Load the list of special meter rates
        new GetRatesTask().execute();
    }

    // Show a task Return Error.
    //   Exit Mode Types
    //   0 Stay on same page, but hell its still a message
    //   1 Remove Current Fragment
    //   4 Close Current App
    //   99 Remove Current Fragment and show the home screen
    private int MessageBoxOK(String hdrMessage, String txtMessage, final int exitTMode)
    {
        // Uses getView(), so it needs the fragment's view to exist; both tasks return early when
        // it is null. Modes other than 1, 4 and 99 just dismiss the dialog, and the result is
        // always 0.
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
        builder.setTitle(hdrMessage);
        builder.setMessage(txtMessage);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if(exitTMode == 1) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                        }
                        if (exitTMode == 4) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            ((MainActivity) getActivity()).CloseApplication();
                        }
                        if (exitTMode == 99) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            ((MainActivity) getActivity()).DisplayHomeScreen();
                        }
                    }
                });
        builder.show();
        return 0;
    }

    // Our Yes No Display
    // Pass in the message to be displayed. If its a yesno we need to know what button was pushed
    private int MessageBoxYesNo(String headerTxt, String displayTxt, int buttonPushed)
    {
        // show() does not wait for a tap, so the returned 0 carries no answer; each button only
        // writes a log line.
        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
        builder.setTitle(headerTxt);
        builder.setMessage(displayTxt);
        builder.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) { Log.d("StatusChange", "Message No");}
        });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which){ Log.d("StatusChange", "Message Yes"); }
        });
        builder.show();
        return 0;
    }

    // Tells the server to set unloading and returns to the staging screen
    private class SendUnLoadingTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected String doInBackground(String... params)
        {
            Log.d("TIA_UnLoad", "Send Zone Move Task- ");
            // Runs off the UI thread. The reply string is handed unchanged to onPostExecute, which
            // parses it on the UI thread.
            return CommunicationClass.PostTIA_IsLoadingUnLoading(0);
        }

        @Override
        protected void onPostExecute(String result)
        {
            // A reply that arrives after the screen was left is dropped, because the dialogs and
            // activity casts below need an attached view.
            if (getView() == null) return;
            Log.d("TIA_UnLoad", "UnLoading- Top Of onPostExecute: ");
            // A null result lands in the outer catch. Results of 3 characters or fewer are ignored.
            try
            {
                // Nothing returned
                if (result.length() <= 3)
                {
                }
                // Means we got an error
                else if (result.startsWith("Error"))
                {
                    Log.d("TIA_UnLoading", "StagingList- Task Returned An Error: " + result.toString());
                    MessageBoxOK("Move to staging", "Could not set to UnLoad Please try again- " + result.toString(),0);
                }
                else
                {
                    boolean status = false;
                    String message = "";

                    // Read the status txt Line 1
                    try
                    {
                        Log.d("TIA_UnLoading", "GetText- Result String: " + result.toString());

                        // Get our JSON Object
                        jObj = new JSONObject(result);
                        // Read Our Status Value
                        status = jObj.getBoolean("status");
                        message = jObj.getString("message");

                        // Only a true status moves to staging. If status is true but "message" is
                        // missing, the exception dialog shows and nothing else happens, because
                        // status stays true and no navigation was reached.
                        if (status)
                        {
                            ((MainActivity) getActivity()).DisplayTIA_StagingScreen();
                        }

                    }
                    catch (Exception e)
                    {
                        MessageBoxOK("Return To Staging","Could Set To UnLoad, Error: "+e.getMessage(),0);
                    }
                    // Also true after a parse failure before status was read, so the user then
                    // sees two dialogs in turn.
                    if (!status)
                    {
                        Log.d("TIA_UnLoading", "Error String: " + message);
                        MessageBoxOK("Set To Loading", message,0);
                    }
                    else
                    {
                        Log.d("TIA_UnLoading", "Return String: " + message);
                    }
                    Log.d("TIA_UnLoading", "Return String at the b: " + result);
                }
            }
            catch(Exception e)
            {
                // Catches the NullPointerException from a null result as well as dialog or cast
                // failures, and reports them through FunctionClass instead of crashing.
                FunctionClass.SendErrorMessage("TIA_UnLoading", "PostExc ReadText Task", e.getMessage(), Arrays.toString(e.getStackTrace()),0);
            }
        }
    }

    // Get the special meter rates from the server and fill the list
    private class GetRatesTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected String doInBackground(String... params) {
            Log.d("SpecialMeter", "Get List Task");
            // The rate key is read when the task runs, not when it was created.
            return CommunicationClass.GetSpecialMeterRates(whatRate);
        }

        @Override
        protected void onPostExecute(String result)
        {
            // Looked up through the activity's view hierarchy; a reply that comes after the screen
            // was left is dropped.
            if (getView() == null) return;
            ListView sList = (ListView) getActivity().findViewById(R.id.listView_fragment_special_meter);
            Log.d("SpecialMeter", "GetList- Top Of onPostExecute: " + sList);
            // Same reply handling as SendUnLoadingTask: a result of 3 or fewer characters does
            // nothing, and an "Error" prefix shows a dialog.
            try {
                // Nothing returned
                if (result.length() <= 3) {
                } else if (result.startsWith("Error")) {
                    Log.d("SpecialMeter", "GetList- Task Returned An Error: " + result.toString());
                    MessageBoxOK("Special Rate Meter", "Could not get Rates Messages- " + result.toString(),0);
                } else {
                    boolean status = false;
                    String message = "";

                    // Read the status txt Line 1
                    try {
                        Log.d("SpecialMeter", "GetList- Result String: " + result.toString());

                        // Get our JSON Object
                        jObj = new JSONObject(result);
                        // Read Our Status Value
                        status = jObj.getBoolean("status");
                        message = jObj.getString("message");
                        JSONObject json_listItem;

                        // JSON Array of meter lists
                        JSONArray jMeterSetups = jObj.getJSONArray("MeterList");
                        int listMeterSetupsLen = jMeterSetups.length();
                        Log.d("SpecialMeter", "GetList- ArrayCount: " + listMeterSetupsLen);

                        // The normal meter always comes first
                        specialMeterListCS.clear();
                        SpecialMeterListCS spMeter = new SpecialMeterListCS();
                        spMeter.Description = "Run Normal Meter";
                        spMeter.SpecialMeterListID = (-1);
                        spMeter.MeterDisplay = "";
                        spMeter.Amount = 0.0;
                        specialMeterListCS.add(spMeter);

                        // Each element must carry all four keys. A missing key throws into the
                        // catch below before setAdapter runs, so this load binds no adapter.
                        for (int i = 0; i < listMeterSetupsLen; i++)
                        {
                            json_listItem = jMeterSetups.getJSONObject(i);
                            SpecialMeterListCS spMeter1 = new SpecialMeterListCS();
                            spMeter1.Description = json_listItem.getString("Description");
                            spMeter1.SpecialMeterListID = json_listItem.getInt("SpecialMeterRatesID");
                            spMeter1.MeterDisplay = json_listItem.getString("MeterDisplay");
                            spMeter1.Amount = json_listItem.getDouble("Amount");
                            specialMeterListCS.add(spMeter1);
                        }

                        // Entry 0 always exists here because the normal meter entry was just
                        // added.
                        Log.d("SpecialMeter", "GetText- InListItem1 " + specialMeterListCS.get(0).Description);

                        // Set Our Item List
                        sList.setAdapter(new SpecialMeterListAdapter(getContext(), specialMeterListCS));
                    } catch (Exception e) {
                        MessageBoxOK("Special Meter Selection", "Could Not Finish " + e.getMessage(),0);
                    }
                    // A false status shows its own dialog even when the list loaded, since the
                    // rows are bound before status is checked.
                    if (!status)
                    {
                        Log.d("SpecialMeter", "Error String: " + message);
                        MessageBoxOK("Could not read Status List", message,0);
                    }
                    else
                    {
                        Log.d("SpecialMeter", "Return String: " + message);
                    }
                    Log.d("SpecialMeter", "Return String at the b: " + result);
                }
            }
            catch(Exception e)
            {
                // Also reached by a null result, through result.length().
                FunctionClass.SendErrorMessage("SpecialMeterFragment", "PostExc ReadText Task", e.getMessage(), Arrays.toString(e.getStackTrace()),0);
            }
        }
    }



}
