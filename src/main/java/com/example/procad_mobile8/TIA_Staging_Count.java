/*
 * Fragment that shows the server's staging count and average time. onViewCreated hides the warning
 * text, wires the refresh button and starts a first fetch; each fetch runs
 * CommunicationClass.PostTIA_StagingCount on a background thread through GetStagingCount. The
 * task's onPostExecute parses the JSON reply, fills the two text views, and shows the warning when
 * TIAAccess is 0. Error replies and parse failures are shown through MessageBoxOK, and unexpected
 * exceptions are sent to FunctionClass.SendErrorMessage.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import java.util.Arrays;

public class TIA_Staging_Count extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    Fragment myFrag = this;
    View rootView;

    int whatStatusSelectedID = 0;
    String whatStatusSelected = "";

    /**
     * Static, so the most recently parsed reply is shared by every instance of this fragment.
     */
    static JSONObject jObj;
    static JSONObject jTextObj;

    public TIA_Staging_Count() {
        // Required empty public constructor
    }

    /**
     * Arguments go into a Bundle so they survive when the framework recreates the fragment through
     * the empty constructor.
     */
    public static TIA_Staging_Count newInstance(String param1, String param2) {
        TIA_Staging_Count fragment = new TIA_Staging_Count();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_tia_staging_count, container, false);
        // rootView is kept as a field so onViewCreated and the task's onPostExecute can look up
        // views in it.
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // rootView is the same view passed in as view, since onCreateView returned it.
        Button StagingCountRefreshButton = (Button) rootView.findViewById(R.id.Button_StagingCount_Refresh);
        final TextView tiaWarningTV = (TextView) rootView.findViewById(R.id.textView_TIAStagingWarning);
        tiaWarningTV.setVisibility(View.INVISIBLE);

        try {
            StagingCountRefreshButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // The warning is hidden on each refresh so it reappears only if the new reply
                    // again reports TIAAccess 0.
                    tiaWarningTV.setVisibility(View.INVISIBLE);
                    dataInitialize();

                }

            });
        } catch (Exception ex) {
            FunctionClass.SendErrorMessage("GetStagingCount", "Staging Count Refresh Button Click", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            MessageBoxOK("Staging Refresh", "Error - Could not access the Staging Count Button", 0);
        }

        // The first fetch starts as soon as the view exists; each refresh click starts another
        // independent task, so replies that overlap are written in the order they finish.
        dataInitialize();
    }

    private void dataInitialize() {
        new GetStagingCount().execute();
    }

    private class GetStagingCount extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            Log.d("TIA_Staging", "GetText Task");
            return CommunicationClass.PostTIA_StagingCount();
        }

        @Override
        protected void onPostExecute(String returnString) {
            // If the fragment's view was destroyed while the request ran, the result is dropped,
            // since the lookups and dialogs below need a live view.
            if (getView() == null) return;
            // These two views are found through the activity rather than rootView, so they resolve
            // only while this fragment's layout is attached to it.
            final TextView tvStagingCount = (TextView) getActivity().findViewById(R.id.textView_StagingCount_StagingCount);
            final TextView tvAvgTime = (TextView) getActivity().findViewById(R.id.textView_StagingCount_AvgTime);
            final TextView tiaWarningTV = (TextView) rootView.findViewById(R.id.textView_TIAStagingWarning);

            Log.d("TIA_Staging", "GetStagingList- Top Of onPostExecute: ");
            try {
                // Replies of three characters or fewer, such as an empty string, are ignored with
                // no update and no dialog; a null reply throws here and lands in the outer catch.
                if (returnString.length() > 3) {
                    // A reply starting with "Error" is shown to the user as-is instead of being
                    // parsed.
                    if (returnString.startsWith("Error")) {
                        Log.d("TIA_Staging", "StagingList- Task Returned An Error: " + returnString.toString());
                        MessageBoxOK("TIA Staging Count", "Could not get TIA Staging Counts- " + returnString.toString(), 0);
                    } else {
                        // status starts false, so a parse failure before the status key is read
                        // also reaches the !status branch and shows a second dialog with an empty
                        // message.
                        boolean status = false;
                        String message = "";
                        try {
                            Log.d("TIA_Staging", "GetText- Result String: " + returnString.toString());
                            // All four keys must be present: with status true but StagingCount
                            // missing, getInt throws, the catch shows one dialog, and because
                            // status was already true no second dialog follows.
                            jObj = new JSONObject(returnString);
                            status = jObj.getBoolean("status");
                            message = jObj.getString("message");
                            int stagingCount = jObj.getInt("StagingCount");
                            int avgTime = jObj.getInt("AverageCount");

                            if (status) {
                                tvStagingCount.setText(String.valueOf(stagingCount));
                                tvAvgTime.setText(String.valueOf(avgTime));
                                // TIAAccess is read only on a successful reply; 0 shows the
                                // warning, and any other value leaves it hidden as set on creation
                                // or on the refresh click.
                                int tiaAccess = jObj.getInt("TIAAccess");
                                if (tiaAccess == 0) {
                                    tiaWarningTV.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception ex) {
                            MessageBoxOK("TIA Staging Count", "Could Not Finish Reading Staging Lists " + ex.getMessage(), 0);
                        }
                        if (!status) {
                            Log.d("TIA_Staging", "Error String: " + message);
                            MessageBoxOK("TIA Staging Count ", message, 0);
                        } else {
                            Log.d("TIA_Staging", "Return String: " + message);
                        }
                        Log.d("TIA_Staging", "Return String at the b: " + returnString);
                    }
                }
            } catch (Exception ex) {
                FunctionClass.SendErrorMessage("TIA_StagingCountFragment", "PostExc ReadText Task", ex.getMessage(), Arrays.toString(ex.getStackTrace()), 0);
            }
        }
    }

    /**
     * Shows a one-button alert built from the fragment view's context and always returns 0;
     * exceptions while building or showing it are caught and dropped, so callers never fail
     * through it. The Ok handler does nothing beyond the dialog's own dismissal.
     */
    private int MessageBoxOK(String Title, String Message, int exitTMode) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getView().getContext());
            alertDialogBuilder.setTitle(Title);
            alertDialogBuilder.setMessage(Message);
            alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            alertDialogBuilder.show();
        } catch (Exception ex) {
        }
        return 0;
    }
}
