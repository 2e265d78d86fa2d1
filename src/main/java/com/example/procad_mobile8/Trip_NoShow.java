/*
 * Lets the user mark the current trip as a no-show. When the view is created, GetNoShowTask
 * fetches the list of reasons through CommunicationClass, parses the TripDispoList JSON array into
 * noShowListCS, and binds it to a single-choice ListView. Tapping a row stores that reason's
 * TripDispositionID in whatSelectedID. The send button requires a selection and a Yes
 * confirmation, and then NoShowTripTask posts the ID together with the free text from the info
 * field. The server reply decides which message is shown; StatusChangeCode 1 with status true
 * returns to the home screen after Ok. Other buttons return to the trip details or launch speech
 * recognition.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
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

public class Trip_NoShow extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    static JSONObject jTextObj;
    static JSONObject jObj;

    int whatSelectedID = -1;    //-- -1 means nothing selected; the ID, not the text, is sent to the server

    String whatStatusSelected = "";

    /**
     * The adapter is built directly on this list, so a ListView click position indexes straight
     * into it. GetNoShowTask appends the parsed reasons to it.
     */
    ArrayList<NoShowListCS> noShowListCS = new ArrayList<NoShowListCS>();

    Fragment myFrag = Trip_NoShow.this;
    View rootView;

    /**
     * Both strings are stored in the arguments Bundle so they survive when the framework recreates
     * the fragment; onCreate reads them back.
     */
    public static Trip_NoShow newInstance(String param1, String param2) {
        Trip_NoShow fragment = new Trip_NoShow();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public Trip_NoShow() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment was built without newInstance, and the params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the view. rootView is kept for
     * the lookups done by the listeners, the dialogs and NoShowTripTask.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_trip_noshow, container, false);
        return rootView;
    }

    /**
     * The listeners are registered first, and dataInitialize starts the fetch last, so the list
     * and the buttons already exist when the server reply arrives.
     */
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        final ListView dataListView = (ListView) rootView.findViewById(R.id.listView_NoShowList);
        // Single-choice mode only marks the tapped row. The selection the code acts on is the ID
        // kept in whatSelectedID.
        dataListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    Log.d("NoShowTrip", "Selected Item: " + position + " " + noShowListCS.get(position).NoShowID + " Item: " + noShowListCS.get(position).NoShowItem);
                                                    // Only the ID is kept; the row text is just logged.
                                                    // For example, tapping position 2, whose reason has
                                                    // TripDispositionID 7, sets whatSelectedID to 7.
                                                    whatSelectedID = noShowListCS.get(position).NoShowID;
                                                }

                                            }
        );

        // The order matters here: the message bar is hidden, then all fragments are cleared, then
        // the trip detail fragment is shown, so it is displayed on an empty fragment stack.
        Button btnTripReturn = (Button) rootView.findViewById(R.id.Button_NoShowReturnToTrip);
        btnTripReturn.setOnClickListener(
                new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {
                        ((MainActivity) getActivity()).HideShowMessageBar(0);   //--hides top message bar
                        ((MainActivity) getActivity()).ClearAllFragments();     //-- removes all displayed fragments
                        ((MainActivity) getActivity()).DisplayTripDetailFromTripListFragment(); //--This Displays the Trip Fragment
                    }

                }
        );

        Button btnSendNoShow = (Button) rootView.findViewById(R.id.Button_NoShowSendNoShow);

        btnSendNoShow.setOnClickListener(
                new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {
                        //--Check if they selected a reason first
                        if (whatSelectedID == -1) {
                            // whatSelectedID keeps its starting value of -1 until a row is tapped,
                            // so pressing send before any choice only shows this prompt and makes
                            // no server call.
                            MessageBoxOK("No Show Trip", "Please Select A No-Show Reason", 0);
                        } else {
                            // The no-show is posted only after Yes in this dialog.
                            MessageBoxNoShowTripYesNo("No Show Trip", "Ok To No-Show This Trip", 0);
                        }
                    }

                }
        );

        Button btnRecordVoice = (Button) rootView.findViewById(R.id.Button_NoShowRecordVoice);
        // Only the registration of the listener is guarded. An exception thrown inside onClick
        // later would not reach this catch.
        try {
            btnRecordVoice.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            displaySpeachRecognizer();
                        }

                    }
            );
        } catch (Exception e) {
            Log.d("NoShowTrip", "Catch-Error, Record Voice Failed- ");
            FunctionClass.SendErrorMessage("NoShowTrip", "RecordMsgButton", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
        }


        // The fetch is started last, so the list view and its click listener are already in place
        // when the reply comes in.
        dataInitialize();

    }

    //--Loads the no-show reasons from the server
    private void dataInitialize(){
        // doInBackground runs the network call on a worker thread, and onPostExecute then runs on
        // the main thread, where it can update the views.
        new GetNoShowTask().execute();

    }

    //--Displays the Speech Recognizer so they can talk vice type
    private void displaySpeachRecognizer() {
        Log.d("NoShowTrip", "In Voice To Speech");
        ((MainActivity) getActivity()).whatVoiceText = 1;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The recognizer's answer comes back tagged with SPEECH_REQUEST_CODE, so the reply can be
        // matched to this request.
        startActivityForResult(intent, SPEECH_REQUEST_CODE);
    }
    /**
     * Request code 0 identifies the speech request when its result returns.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    //-- Shows a message; mode 8 returns to the home screen when Ok is pressed
    private int MessageBoxOK(String messageTitle, String messageText, final int exitTMode)
    {
        // messageBoxReturn is never changed, so the method returns 0 before the user presses Ok.
        int messageBoxReturn = 0;
        // getView() is null once the view is destroyed, and this line would then throw. Both tasks
        // check getView() before they reach any call to this method.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.getView().getContext());
        alertDialogBuilder.setTitle(messageTitle);
        alertDialogBuilder.setMessage(messageText);
        alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (exitTMode ==8)   // Leave the no-show screen
                        {
                            // myFrag refers to this fragment, so the no-show screen is removed
                            // before DisplayHomeScreen runs and does not stay on the screen behind
                            // it.
                            getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                            ((MainActivity) getActivity()).DisplayHomeScreen();
                        }
                    }
                });
        alertDialogBuilder.show();
        return messageBoxReturn;
    }

    //-- Asks for confirmation, then sends the no-show to the server
    private int MessageBoxNoShowTripYesNo(String messageTitle, String messageText, int exitTMode)
    {
        int messageBoxReturn = 0;
        // This dialog takes rootView's context, which is set in onCreateView.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.rootView.getContext());
        alertDialogBuilder.setTitle(messageTitle);
        alertDialogBuilder.setMessage(messageText);
        alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d("NoShowTrip", "Message No");
            }
        });

        alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                Log.d("NoShowTrip","Yes/No  Message Yes");

                // An AsyncTask instance can run only once, so each Yes creates a new task.
                new NoShowTripTask().execute();

            }
        });
        alertDialogBuilder.show();
        return messageBoxReturn;
    }

    private class NoShowTripTask extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            Log.d("NoShowTrip", "NoShow ");
            // The info text is read when the task runs, so whatever was typed before Yes is sent
            // with the selected ID.
            EditText infoText = (EditText) rootView.findViewById(R.id.editText_NoShowTextInfo);
            return CommunicationClass.PostNoShowTrip(whatSelectedID,infoText.getText().toString());
        }

        protected void onPostExecute(String result) {
            // If the fragment's view is gone by the time the reply arrives, the method returns
            // here, so no dialog is built against a missing view.
            if (getView() == null) return;
            Log.d("NoShowTrip", "No Show Trip- Task");

            try {
                // A reply of three characters or fewer counts as a failure and is shown in a retry
                // message. A null reply throws on length() and lands in the outer catch, which
                // shows "Tablet Error".
                if (result.length() <= 3) {
                    MessageBoxOK("No Show Trip", "Could not update trip No-Show Status: " + result + "\r\n\r\nPlease try again", 0);
                } else {
                    // A reply starting with "Error" is shown as it is, without being parsed.
                    if (result.startsWith("Error")) {
                        Log.d("NoShowTrip", "ChangeTripStatus- Task Returned An Error: " + result.toString());
                        MessageBoxOK("No Show Trip", "Could not Update Trip No-Show: - " + result.toString() + " Please Try Again", 0);
                    } else {
                        try {
                            Log.d("NoShowTrip", "ChangeTripStatus- Result String: " + result.toString());
                            // The reply must contain status, message and StatusChangeCode. If any
                            // of them is missing, a JSONException goes to the inner catch, which
                            // shows the error and reports it.
                            jObj = new JSONObject(result);
                            boolean status = jObj.getBoolean("status");
                            String messageText = jObj.getString("message");
                            int changeCode = jObj.getInt("StatusChangeCode");

                            // With status true, code 1 shows the message in mode 8, so pressing Ok
                            // returns home, and code 0 only shows the message. Any other code
                            // shows nothing, so code 2 passes silently. With status false, the
                            // server message is shown and the screen stays.
                            if (status) {
                                if (changeCode == 1) {
                                    //-- Go back to the home screen after Ok
                                    MessageBoxOK("No Show Trip", messageText, 8);
                                }
                                if (changeCode == 0) {
                                    MessageBoxOK("No Show Trip", messageText, 0);
                                }
                            } else {
                                MessageBoxOK("No Show Trip", messageText, 0);
                            }
                        } catch (Exception e) {
                            MessageBoxOK("No Show Trip", "Could Not Update Trip No-Show Status, Error: " + e.getMessage() + "\r\n\r\nPlease try again", 0);
                            FunctionClass.SendErrorMessage("NoShowTrip", "PostExc Update Trip Status 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                            Log.d("NoShowTrip", "Catch Error: Return String at the b: " + result + " " + e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                FunctionClass.SendErrorMessage("NoShowTrip", "PostExc Read Trips Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                MessageBoxOK("No Show Trip",  "Tablet Error: Reason: " + e.getMessage(), 0);
                Log.d("NoShowTrip", "Catch Error: Return String at the c: " + e.getMessage());
            }

        }
    }


    /**
     * Fetches the no-show reasons and binds them to the list. It is started once from
     * onViewCreated through dataInitialize.
     */
    private class GetNoShowTask extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            Log.d("Status_Change", "GetText Task");
            return CommunicationClass.GetTripNoShowList();
        }

        protected void onPostExecute(String result) {
            // If the view is gone, the method returns here, before the activity lookup or any
            // dialog is attempted.
            if (getView() == null) return;
            ListView myDataListView = (ListView) getActivity().findViewById(R.id.listView_NoShowList);

            Log.d("NoShowTrip", "GetDispoList- Top Of onPostExecute: " + myDataListView);

            try {
                // A reply of three characters or fewer is dropped without a message, and the list
                // stays empty.
                if (result.length() <= 3) {
                    //-- Short replies are ignored
                } else {
                    if (result.startsWith("Error")) {
                        Log.d("NoShowTrip", "GetDispoList- Task Returned An Error: " + result.toString());
                        MessageBoxOK("Trip No-Show List", "Could not get No-Show List- " + result.toString(), 0);
                    } else {
                        String messageText = "";
                        boolean myStatus = false;
                        try {
                            Log.d("NoShowTrip", "GetDispoList- Result String: " + result.toString());
                            // status and message are read before the array, so they keep their
                            // values even when the array parsing below fails.
                            jObj = new JSONObject(result);
                            myStatus = jObj.getBoolean("status");
                            messageText = jObj.getString("message");

                            JSONArray dispoArray = jObj.getJSONArray("TripDispoList");
                            int dispoCount = dispoArray.length();

                            Log.d("NoShowTrip", "GetDispoList- ArrayCount: " + dispoCount);
                            //---Build the list of reasons for the listview
                            for (int i = 0; i < dispoCount; i++) {
                                // Each entry must have DispoDescription and TripDispositionID. A
                                // missing key throws and ends the loop: the reasons already read
                                // stay in noShowListCS, but no adapter is set.
                                JSONObject dispo = dispoArray.getJSONObject(i);
                                NoShowListCS reason = new NoShowListCS();
                                reason.NoShowItem = dispo.getString("DispoDescription");
                                reason.NoShowID = dispo.getInt("TripDispositionID");
                                noShowListCS.add(reason);

                            }
                            // An empty TripDispoList sets an empty list.
                            if (dispoCount > 0) Log.d("NoShowTrip", "GetDispoList- InListItem1 " + noShowListCS.get(0).NoShowItem);

                            // The adapter is built on noShowListCS itself, which is the list that
                            // the row click indexes with its position.
                            NoShowListAdapter NoShowListAdapterObj = new NoShowListAdapter(getContext(), noShowListCS);
                            myDataListView.setAdapter(NoShowListAdapterObj);

                        } catch (Exception e) {
                            //--IF my Array Parsing failed, we want to know.
                            MessageBoxOK("Trip No Show", "Could Not Finish " + e.getMessage(), 0);
                        }
                        // This check runs even after the parse failed. myStatus starts false, so
                        // if parsing stops before status is read, this branch also runs, and
                        // messageText is still empty.
                        if (myStatus == false) {
                            Log.d("NoShowTrip", "Error String: " + messageText);
                            MessageBoxOK("Trip No Show", messageText, 0);
                        } else {
                            Log.d("NoShowTrip", "Return String: " + messageText);
                        }
                        Log.d("NoShowTrip", "Return String at the b: " + result);
                    }

                }
            } catch (Exception e) {
                // The outer catch only reports the error through SendErrorMessage. No dialog is
                // shown to the user.
                FunctionClass.SendErrorMessage("TripNoShow", "PostExc ReadText Task", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
            }

        }
    }


}
