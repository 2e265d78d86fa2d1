/*
 * Collects a vehicle mileage from the user, checks it, and posts it to the server on a background
 * AsyncTask through CommunicationClass. When GlobalVars.LoginRequireMileage is 1, the screen
 * switches to logout wording and the same click also posts a logout with that mileage. Each task
 * reads the number back from the view held in rootView, so onCreateView must have run first. Each
 * reply is either a string starting with "Error" or a JSON object parsed into the shared static
 * jObj. Results are shown in dialogs whose Ok button, depending on an exit code, only closes the
 * dialog, removes this fragment and returns home, or closes the application.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import java.util.Arrays;

public class VehicleMileage extends Fragment {
    /**
     * Static, so one object is shared by every VehicleMileage and by both tasks; each
     * onPostExecute overwrites it with the reply it is reading before using it.
     */
    static JSONObject jObj;

    private View rootView = null;
    Fragment myFrag = this;
    private String whatLogType= "";
    /**
     * Set to 1 in onCreateView when GlobalVars.LoginRequireMileage is 1 and never reset in this
     * class, so the choice made when the view was built decides whether a click also posts a
     * logout.
     */
    private int isThisLogout= 0;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Puts both strings into the argument bundle rather than fields, so getArguments() in onCreate
     * can hand them back after the framework recreates the fragment.
     */
    public static VehicleMileage newInstance(String param1, String param2) {
        VehicleMileage fragment = new VehicleMileage();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so values must come
     * through the argument bundle, not constructor parameters.
     */
    public VehicleMileage() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the constructor instead of
        // newInstance; mParam1 and mParam2 then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            whatLogType= mParam1;
            Log.d("VehicleMileageFragment", "OnCreate" + ", " + "Parameters: " + whatLogType);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_vehicle_mileage, container, false);

        final EditText vehicleMileage = (EditText) rootView.findViewById(R.id.editText_VehicleMileage_Miles);
        TextView labelMessage = (TextView) rootView.findViewById(R.id.textView_VehicleMileageLb2);
        TextView captionMessage= (TextView) rootView.findViewById(R.id.textView_VehicleMileageCaption);

        if(GlobalVars.LoginRequireMileage== 1) {
             isThisLogout= 1;
        }
        Log.d("VehicleMileageFragment", "OnCreateView");
        whatLogType= mParam1;
        Log.d("VehicleMileageFragment", "Parameter is: " + mParam1);

        Button updateButton = (Button) rootView.findViewById(R.id.Button_VehicleMileage_Update);
        if(GlobalVars.LoginRequireMileage== 1) { // Need Special Text For Logout
            captionMessage.setText("Vehicle Logout Mileage");
            labelMessage.setText("Ending Mileage");
            updateButton.setText("Logout");
        }

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send the Request Task
                try {
                    Log.d("VehicleMileageFragment", "Update Mileage Button Clicked");
                    // An empty field, or one that is not a whole number of up to nine digits, is
                    // rejected here. The text is parsed with Integer.parseInt later, inside each
                    // task's doInBackground.
                    if (!vehicleMileage.getText().toString().matches("\\d{1,9}")) {
                        MessageBox("Invalid Mileage, Please enter mileage", 1);
                    } else {
                        // In logout mode both tasks start, logout first. With execute(), AsyncTask
                        // runs them one after the other on its serial executor, and each one reads
                        // the field again in doInBackground instead of reusing the text checked
                        // above.
                        if(isThisLogout == 1) {
                            try { new PostLogout().execute(); }
                            catch(Exception eS) {
                                FunctionClass.SendErrorMessage("VehicleMileageFragment", "Error UpdateMileageLogoutClick", eS.getMessage(), Arrays.toString(eS.getStackTrace()), 0);
                            }
                        }
                        // The mileage is sent on logout as well
                        try { new SendVehicleMileage().execute(); }
                        catch(Exception eS) {
                            FunctionClass.SendErrorMessage("VehicleMileageFragment", "Error UpdateMileageClick", eS.getMessage(), Arrays.toString(eS.getStackTrace()), 0);
                        }
                    }
                } catch(Exception eS) {
                    FunctionClass.SendErrorMessage("VehicleMileageFragment", "Error UpdateMileageClick2", eS.getMessage(), Arrays.toString(eS.getStackTrace()), 0);
                }
            }
        });

        return rootView;
    }

    /**
     * Builds the dialog from getView()'s context, so the view must still exist; both tasks return
     * early in onPostExecute when it is gone. Only exit code 9 acts on Ok; code 1, used for every
     * failure here, just closes the dialog. Returns 0 every time.
     */
    private int MessageBox(String msgString, int ExitMode ) { // 9= mileage accepted, leave the screen after Ok
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getView().getContext());
        builder.setTitle("Mileage Message");
        builder.setMessage(msgString);
        builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(ExitMode == 9) { // got back good, exit now
                    GlobalVars.LoginNext = "";
                    // With this set to 1, the next time this fragment's view is built,
                    // onCreateView chooses logout mode.
                    GlobalVars.LoginRequireMileage = 1; // Require Mileage
                    Log.d("VehicleMileageFragment", "Bottom Of onPostEx");
                    ((MainActivity) getActivity()).PendingButtonVisible(0);
                    // commit() only schedules the removal, so the getActivity() calls after it in
                    // this same click still reach the activity.
                    getActivity().getSupportFragmentManager().beginTransaction().remove (myFrag).commit();
                    ((MainActivity) getActivity()).RefreshPendingTripButton();
                    ((MainActivity) getActivity()).DisplayHomeScreen();
                }
            }
        });

        builder.show();

        return 0;
    }
    /**
     * Same dialog pattern as MessageBox, with a caller-given title. Only code 4 acts on Ok,
     * removing this fragment and then closing the application; the 0 and 1 passed by PostLogout
     * only close the dialog.
     */
    private int MessageBoxOK(String TitleMessage, String msgString, int ExitMode ) { // 4= close the application after Ok
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getView().getContext());
        builder.setTitle(TitleMessage);
        builder.setMessage(msgString);

        builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(ExitMode == 4) { // got back good, exit now
                    getActivity().getSupportFragmentManager().beginTransaction().remove (myFrag).commit();
                    ((MainActivity) getActivity()).CloseApplication();
                }
            }
        });
        builder.show();

        return 0;
    }
    private class SendVehicleMileage extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... arg0) {
            // The click check allows at most nine digits, so the largest value, 999999999, stays
            // below Integer.MAX_VALUE (2147483647) and parseInt does not overflow for text that
            // passed it.
            return CommunicationClass.PostVehicleMileage( Integer.parseInt( ((EditText) rootView.findViewById(R.id.editText_VehicleMileage_Miles)).getText().toString() ) );
        }

        @Override
        protected void onPostExecute(String result) {
            if (getView() == null) return; // the screen was left before the reply came
            Log.d("VehicleMileageFragment", "Returned Result: " + result.toString());
            // A reply of three characters or fewer, including an empty one, falls through to the
            // retry dialog at the end.
            if (result.length() > 3) {
                if (result.startsWith("Error")) { // we received an error executing the post
                    Log.d("VehicleMileageFragment", "Send Mileage Add- Task Returned An Error: " + result.toString());
                    MessageBox(result.toString(), 1);
                } else {  // Read the result of the post Task
                    // These defaults feed the checks below; a failed JSON read ends here with its
                    // own dialog.
                    String returnStatement = ""; boolean resp= false; int lastMileage= 0;
                    try { // To read the message back
                        // A reply that isn't JSON, or that lacks any of status, message or
                        // MileageReturn, throws here and goes to the catch, which reports it and
                        // shows its own dialog.
                        jObj = new JSONObject(result);
                        resp = jObj.getBoolean("status");
                        returnStatement = jObj.getString("message");
                        lastMileage= jObj.getInt("MileageReturn");

                    } catch (Exception eJson) {
                        FunctionClass.SendErrorMessage("VehicleMileageFragment", "PostExc Get Send Mileage Task 1", eJson.getMessage(), Arrays.toString(eJson.getStackTrace()), 0);
                        MessageBox("No Mileage Updated Due To Error", 1);
                        return;
                    }
                    // The two values pick one of four outcomes. Status false with MileageReturn
                    // above 0 puts that number in the last-miles field with no dialog, so 45210
                    // shows as 45210. Status false with 0 shows the reason. Status true with 0
                    // shows the success dialog with code 9. Status true with a nonzero mileage
                    // shows the reason with code 1.
                    if (resp == false) { // we receive an error as part of the return string
                        if(lastMileage > 0) {
                            ((EditText) rootView.findViewById(R.id.editText_VehicleMileage_LastMiles)).setText( String.valueOf(lastMileage));
                        } else {
                            Log.d("VehicleMileageFragment", "Error String: " + returnStatement);
                            MessageBox("Mileage Did Not Update, Reason: " + returnStatement, 1);
                        }
                    } else {
                        Log.d("VehicleMileageFragment", "Return String: " + returnStatement);
                        if(lastMileage==0) {
                            MessageBox("Mileage Updated ", 9);
                        } else {
                            MessageBox("Mileage Did Not Update, Reason: " + returnStatement, 1);
                        }
                    }
                    Log.d("VehicleMileageFragment", "Return String: " + result);
                }
            } else {
                MessageBox("Mileage Did not Update, Please Try Again", 1);
            }
        }
    }
    /**
     * Posts a logout carrying the entered mileage through CommunicationClass.LogOut and reports
     * the outcome with MessageBoxOK; the application closes only when the server answers with
     * status true.
     */
    private class PostLogout extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... arg0) {
            Log.d("VehicleMileageFragment", "PostLogout- Task");

            return CommunicationClass.LogOut( Integer.parseInt( ((EditText) rootView.findViewById(R.id.editText_VehicleMileage_Miles)).getText().toString() ));
        }

        @Override
        protected void onPostExecute(String result) {
            if (getView() == null) return; // the screen was left before the reply came
            Log.d("VehicleMileageFragment", "PostLogout- Top Of onPostExecute: " + getActivity().findViewById(R.id.listView_fragment_status_list));

            try { // test to determine if the string is empty
                // A reply of three characters or fewer gets a failure dialog with code 1, which
                // MessageBoxOK does not act on, so Ok only closes it.
                if (result.length() > 3) {
                    if (result.startsWith("Error")) { // we received an error executing the post
                        Log.d("VehicleMileageFragment", "PostLogout- Task Returned An Error: " + result.toString());
                        MessageBoxOK("Logout", "Could Update Logout, Reason: " + result.toString(), 0);
                    } else {  // Read the return of the post Task
                        String returnStatement = ""; boolean resp= false;
                        try { // To read the message back
                            Log.d("VehicleMileageFragment", "PostLogout- Result String: " + result.toString());
                            jObj = new JSONObject(result);
                            resp = jObj.getBoolean("status");
                            returnStatement = jObj.getString("message");
                            // The value is discarded; the call only makes a reply without an
                            // integer StatusChange throw into the catch below, which ends with the
                            // Could Not Finish Logout dialog.
                            jObj.getInt("StatusChange");

                        } catch (Exception eJson) {
                            MessageBoxOK("Logout", "Could Not Finish Logout " + eJson.getMessage(), 0);
                            return;
                        }
                        if (resp == false) {// we receive an error as part of the return string
                            Log.d("VehicleMileageFragment", "PostLogout- Error String: " + returnStatement);
                            MessageBoxOK("Logout", returnStatement, 0);
                        } else {
                            Log.d("VehicleMileageFragment", "PostLogout- Return String: " + returnStatement);
                            // Code 4 makes the Ok button remove this fragment and close the
                            // application.
                            MessageBoxOK("Logout", returnStatement, 4);
                        }
                        Log.d("VehicleMileageFragment", "PostLogout- Return String at the b: " + result);
                    }
                } else { MessageBoxOK("Logout", "Error With Logout Nothing Updated", 1); }
            } catch (Exception eAll) {
                // Any exception in the outer block, such as a NullPointerException from a null
                // result, is reported through FunctionClass and shown with code 1, which only
                // closes the dialog.
                FunctionClass.SendErrorMessage("VehicleMileageFragment", "PostExc Logout ReadText Task", eAll.getMessage(), Arrays.toString(eAll.getStackTrace()), 0);
                MessageBoxOK("Logout", "Error With Logout Nothing Updated Catch Error", 1);
            }
        }
    }
}
