/*
 * Shows a list of staging vehicle types fetched from the server and lets the driver send a request
 * to move to red or blue staging for the chosen type. onViewCreated wires the listeners and starts
 * GetStagingVehicleListTask, which parses the reply's VehTypeList into stagingVehicleListCS and
 * attaches an adapter built from it. A row tap stores that row's VehType2 in a field and reveals
 * the two buttons. Each button stores its request name in another field and starts PostChangeTask,
 * which copies both fields when it is created, posts them, clears them on reply and then returns
 * to the staging screen. Replies and parse errors are shown with MessageBoxOK or reported through
 * FunctionClass.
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
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class tiaStagingVehicleList extends Fragment {
    /**
     * Static and shared by both tasks; each onPostExecute overwrites it with the reply it is
     * reading.
     */
    static JSONObject jObj;
    static JSONObject jTextObj;
    private String mParam1;
    private String mParam2;
    View rootView;
    /**
     * Empty until a row is tapped; it then holds that row's VehType2 for the next change request
     * and is cleared again when a change reply arrives.
     */
    String whatStatusVehicleType= "";
    String whatChangeRequest= "";

    Fragment myFrag= this;
    /**
     * Serves both as the adapter's data and as the lookup for taps, so a tapped position is the
     * same index in this list. Only GetStagingVehicleListTask fills it.
     */
    ArrayList<TIA_StagingVehicleListCS> stagingVehicleListCS = new ArrayList<TIA_StagingVehicleListCS>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Stores both strings in the argument bundle, which onCreate reads back after the framework
     * recreates the fragment.
     */
    public static tiaStagingVehicleList newInstance(String param1, String param2) {
        tiaStagingVehicleList fragment = new tiaStagingVehicleList();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public tiaStagingVehicleList() {
        // Required empty public constructor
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
        rootView = inflater.inflate(R.layout.fragment_tia_staging_vehicle_list, container, false);
        return rootView;
    }
    /**
     * Uses the rootView field instead of the view parameter; they are the same object, since
     * onCreateView returns rootView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        final Button tiaSelectRedButton= (Button)rootView.findViewById(R.id.Button_TIA_StagingVehicleList_SelectRed);
        final Button tiaSelectBlueButton= (Button)rootView.findViewById(R.id.Button_TIA_StagingVehicleList_SelectBlue);
        // The buttons stay hidden until a row is tapped, so the first request from this view can
        // only be sent after whatStatusVehicleType has been set.
        tiaSelectBlueButton.setVisibility(View.INVISIBLE);
        tiaSelectRedButton.setVisibility(View.INVISIBLE);

        try {
            ListView stagingListView = (ListView)rootView.findViewById(R.id.listView_fragment_TIA_StagingVehicleList);

            stagingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    whatStatusVehicleType= stagingVehicleListCS.get(position).VehType2;
                    tiaSelectBlueButton.setVisibility(View.VISIBLE);
                    tiaSelectRedButton.setVisibility(View.VISIBLE); }
            });

            Button backToTIA_Main = (Button)rootView.findViewById(R.id.Button_TIA_StagingVehicleList_Return);
            backToTIA_Main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { ((MainActivity) getActivity()).DisplayTIA_StagingScreen(); }
            });

            tiaSelectRedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request type travels to the task through this field, which the task
                    // takes when it is made.
                    whatChangeRequest= "DvrStagingToRed";
                    new PostChangeTask().execute(); }
            });
            tiaSelectBlueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    whatChangeRequest= "DvrStagingToBlue";
                    new PostChangeTask().execute(); }
            });
        }
        catch(Exception eS) {
            Toast toast = Toast. makeText(getActivity(),eS.getMessage(), Toast. LENGTH_SHORT);
            toast.show();
        }
        dataInitialize();
    }

    private void dataInitialize() {
        new GetStagingVehicleListTask().execute();
    }

    private class PostChangeTask extends AsyncTask<String, Void, String> {
        /**
         * These initializers run when the task is constructed in the click handler on the UI
         * thread, so the request and type chosen at that moment are sent even though onPostExecute
         * clears the fields.
         */
        final String changeRequest = whatChangeRequest, vehicleType = whatStatusVehicleType;
        @Override
        protected String doInBackground(String... arg0) {
            Log.d("TIA_Staging", "GetText Task");
            return CommunicationClass.PostTIA_DriverChangeRequest( changeRequest, vehicleType);
        }

        @Override
        protected void onPostExecute(String result) {
            if (getView() == null) return;
            Log.d("TIA_Staging", "GetStagingList- Top Of onPostExecute: " + result);
            // After this, a Red or Blue press without a new row tap sends an empty vehicle type.
            whatChangeRequest= "";
            whatStatusVehicleType= "";
            // Every path, including short replies, error strings and the failures caught below,
            // ends by switching to the TIA staging screen.
            try { // test to determine if the string is empty
                if (result.length() > 3) {
                    if (result.startsWith("Error")) { // we received an error executing the post
                        Log.d("TIA_Staging", "StagingList- Task Returned An Error: " + result.toString());
                        MessageBoxOK("Driver Stage Request", "Could not get the Vehicle- " + result.toString(), 0);
                    } else {  // Read the return of the post Task
                        String returnStatement = ""; boolean resp= false;
                        jObj = new JSONObject(result);
                        resp = jObj.getBoolean("status");
                        returnStatement = jObj.getString("message");
                        // Status true gets no dialog; the reply only leads to the screen switch.
                        if (resp == false) {// we receive an error as part of the return string
                            MessageBoxOK("Driver Stage Request", returnStatement, 0);
                        }
                        Log.d("TIA_Staging", "Return String at the b: " + result);
                    }
                }
            } catch (Exception eAll) {
                // A reply that isn't JSON, or that lacks status or message, lands here and is
                // reported without a dialog.
                FunctionClass.SendErrorMessage("TIA_RequestFragment", "PostExc ReadText Task", eAll.getMessage(), Arrays.toString(eAll.getStackTrace()), 0);
            }
            ((MainActivity) getActivity()).DisplayTIA_StagingScreen();
        }
    }
    private class GetStagingVehicleListTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... arg0) {
            Log.d("Status_Change", "GetText Task");
            return CommunicationClass.PostTIA_StagingVehicleTypeList();
        }

        @Override
        protected void onPostExecute(String result) {
            // This runs after the background call; a reply that comes after the screen was left is
            // dropped.
            if (getView() == null) return;
            // Looked up through the activity's view tree rather than through rootView.
            ListView stagingVehicleListView = (ListView)getActivity().findViewById(R.id.listView_fragment_TIA_StagingVehicleList);

            try { // test to determine if the string is empty
                if (result.length() > 3) {
                    if (result.startsWith("Error")) { // we received an error executing the post
                        Log.d("StatusChange", "GetText- Task Returned An Error: " + result.toString());
                        MessageBoxOK("Staging Vehicle Type", "Could not get Staging Vehicle Types- " + result.toString(), 0);
                    } else {  // Read the return of the post Task
                        String returnStatement = "";
                        boolean resp = false;
                        try {
                            jObj = new JSONObject(result);
                            resp = jObj.getBoolean("status");
                            returnStatement = jObj.getString("message");
                            // A reply without VehTypeList throws before the list is cleared, so
                            // the earlier entries stay. Each entry must have Description and
                            // VehType2 strings; if, say, entry 2 of 5 lacks one, entries 0 and 1
                            // are already added and no new adapter is set.
                            JSONArray jsonArray = jObj.getJSONArray("VehTypeList");
                            int listSize = jsonArray.length();

                            // The list lives as long as this fragment instance, so it is cleared
                            // before each run of this task fills it.
                            stagingVehicleListCS.clear();
                            for( int i = 0; i < listSize; i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String sDescription= obj.getString("Description");
                                String sVehType2= obj.getString("VehType2");
                                TIA_StagingVehicleListCS staging = new TIA_StagingVehicleListCS();
                                staging.Description= sDescription;
                                staging.VehType2= sVehType2;
                                stagingVehicleListCS.add(staging);
                            }
                            // A new adapter is made on every run, from this fragment's context and
                            // the shared list.
                            TIA_StagingVehicleListAdapter stagingVehicleAdapter = new TIA_StagingVehicleListAdapter(tiaStagingVehicleList.this.getContext(), stagingVehicleListCS);
                            stagingVehicleListView.setAdapter(stagingVehicleAdapter);
                        } catch (Exception eJson) {
                            MessageBoxOK("Staging Vehicle Type", "Could Not Finish " + eJson.getMessage(), 0);
                        }
                        // Also runs after a parse failure: if the read failed before status was
                        // taken, resp is still false and a second dialog follows with whatever
                        // message had been read.
                        if (resp == false) {
                            MessageBoxOK("Staging Vehicle List", returnStatement, 0);
                        }
                    }
                }
            } catch (Exception eAll) {
                FunctionClass.SendErrorMessage("StagingVehicleListFragment", "PostExc ReadText Task", eAll.getMessage(), Arrays.toString(eAll.getStackTrace()), 0);
            }
        }
    }

    /**
     * Codes: 1 removes this fragment; 4 removes it and closes the application; 99 removes it and
     * shows the home screen. Any other value, such as the 0 used in this class, only closes the
     * dialog. An exception while building, for example when getView() is null, is swallowed and no
     * dialog appears. Returns 0 every time.
     */
    private int MessageBoxOK(String TitleMessage, String msgString, int ExitTMode ) { // 1= close screen, 4= close application, 99= return home
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getView().getContext());
            builder.setTitle(TitleMessage);
            builder.setMessage(msgString);
            final int taskNo = ExitTMode;

            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (taskNo == 1) { // got back good, exit now
                        getActivity().getSupportFragmentManager().beginTransaction().remove (myFrag).commit();
                    }
                    if (taskNo == 4) { // got back good, exit now
                        getActivity().getSupportFragmentManager().beginTransaction().remove (myFrag).commit();
                        ((MainActivity) getActivity()).CloseApplication();
                    }
                    if (taskNo == 99) { // got back good, exit now
                        getActivity().getSupportFragmentManager().beginTransaction().remove (myFrag).commit();
                        ((MainActivity) getActivity()).DisplayHomeScreen();
                    } }
            });
            builder.show();
        } catch (Exception eAll) {
        } return 0;
    }
    /**
     * Both buttons only write a log line. The dialog takes its context from rootView rather than
     * getView(), and the method returns 0.
     */
    private int MessageBoxYesNo(String TitleMessage, String msgString, int ExitMode ) {
        AlertDialog.Builder builder = new AlertDialog.Builder( this.rootView.getContext());
        builder.setTitle(TitleMessage);
        builder.setMessage(msgString);
        builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("StatusChange", "Message No");
            }
        });
        builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Log.d("StatusChange", "Message Yes");
            }
        });
        builder.show();
        return 0;
    }
}
