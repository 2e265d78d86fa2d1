/*
 * Adds or removes an inventory item, which the prompts describe as a wheelchair, by its id. The id
 * comes from a QR scan or from typing. Each scan button records in whatInventoryScan which field
 * the result belongs to, then starts the ZXing scanner. onActivityResult reads that flag to put
 * the scanned text into the add field or the remove field. Each send button checks that its field
 * is not empty, then runs a background task that posts the id and turns the JSON reply into a
 * dialog through MessageBox. A successful add uses dialog mode 9, which closes the fragment and
 * calls the activity's login when Ok is pressed. The close button removes the fragment and goes
 * either home or to login.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.json.JSONObject;
import java.util.Arrays;

public class InventoryFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * This is the request code the scanner is started with. onActivityResult compares against it
     * so that only scanner results are handled.
     */
    private static final int Inventory_Request_Code = IntentIntegrator.REQUEST_CODE;
    /**
     * Static, so all instances share the most recently parsed reply. Both send tasks overwrite it.
     */
    static JSONObject jObj;
    private String mParam1;
    private String mParam2;
    private View rootView = null;
    private int whatIsScanned = 0;
    /**
     * 1 sends the next scan result to the add field and 2 sends it to the remove field. Each scan
     * button sets it before starting the scanner. It keeps its last value between scans and starts
     * at 1.
     */
    int whatInventoryScan = 1;
    /**
     * Holds the last id scanned for adding, and onResume logs it. It stays empty until the first
     * scan with whatInventoryScan == 1.
     */
    String inventoryItem = "";
    /**
     * Inside the anonymous listeners, this refers to the listener, so this field is what gets
     * passed to the fragment transaction's remove.
     */
    Fragment myFrag = this;

    public InventoryFragment() {
        Log.d("InventoryFragment", "In Public");
    }


    public static InventoryFragment newInstance(String param1, String param2) {
        InventoryFragment fragment = new InventoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        Log.d("InventoryFragment", "In new instance: ");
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

        Log.d("InventoryFragment", "OnCreateView");
        // Kept in a field so the listeners, onActivityResult and both tasks can find the edit
        // fields later.
        rootView = inflater.inflate(R.layout.fragment_inventory, container, false);

        Button button_InventoryScanWC = (Button) rootView.findViewById(R.id.Button_Inventory_ScanWC);
        button_InventoryScanWC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                whatInventoryScan = 1;

                try {
                    Log.d("InventoryFragment", "Inventory QR Scan Button Clicked");
                    try {
                        // Building the integrator for the support fragment makes the scan result
                        // come back to this fragment's onActivityResult rather than only to the
                        // activity's.
                        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(InventoryFragment.this);
                        integrator.setPrompt("Scan Your Wheelchair QR Code");
                        integrator.setOrientationLocked(true);
                        integrator.initiateScan();

                    } catch (Exception e) {
                        FunctionClass.SendErrorMessage("Login", "Scan Vehicle QR", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                    }
                } catch (Exception e) {
                    FunctionClass.SendErrorMessage("InventoryFragment", "Scan WC QR", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                }
            }
        });

        Button button_InventoryScanWCRemove = (Button) rootView.findViewById(R.id.Button_Inventory_ScanWCRemove);
        button_InventoryScanWCRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the scan starts, so the result goes into the remove field.
                whatInventoryScan = 2;

                try {
                    Log.d("InventoryFragment", "Inventory Remove QR Scan Button Clicked");
                    IntentIntegrator integrator = IntentIntegrator.forSupportFragment(InventoryFragment.this);
                    integrator.setPrompt("Scan The Wheelchair QR Code To Remove");
                    integrator.setOrientationLocked(true);
                    integrator.initiateScan();
                } catch (Exception e) {
                    FunctionClass.SendErrorMessage("InventoryFragment", "Scan WC QR", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                }
            }
        });

        Button button_SendInventory = (Button) rootView.findViewById(R.id.Button_Inventory_SendWC);
        button_SendInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText edtWCIDAdd = (EditText) rootView.findViewById(R.id.editText_Inventory_WCID);
                // Only an empty field is rejected; any non-empty text, even one character, is
                // sent. The dialog uses mode 1, so it only closes.
                if (edtWCIDAdd.getText().length() == 0) {
                    MessageBox("Please select a Inventory item", 1);
                } else {
                    try {
                        Log.d("InventoryFragment", "Send Inventory Button Clicked");
                        // AsyncTask.execute must be called on the main thread, and a click handler
                        // runs there.
                        new SendInventoryAdd().execute();
                    } catch (Exception e) {
                        FunctionClass.SendErrorMessage("InventoryFragment", "Scan WC QR", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                    }
                }
            }
        });


        Button button_SendInventoryRemove = (Button) rootView.findViewById(R.id.Button_Inventory_SendWCRemove);
        button_SendInventoryRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText edtWCIDRemove = (EditText) rootView.findViewById(R.id.editText_Inventory_WCIDRemove);
                if (edtWCIDRemove.getText().length() == 0) {
                    MessageBox("Please select a remove item", 1);
                } else {
                    try {
                        Log.d("InventoryFragment", "Send Inventory Button Clicked");
                        new SendInventoryRemove().execute();
                    } catch (Exception e) {
                        FunctionClass.SendErrorMessage("InventoryFragment", "Scan WC QR", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                    }
                }
            }
        });


        Button button_InventoryCancelScreen = (Button) rootView.findViewById(R.id.Button_Inventory_CloseScreen);
        button_InventoryCancelScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoginNext is cleared first. Only LoginRequireMileage == 3 sets it to "Mileage",
                // and any other value leads to the home screen.
                GlobalVars.LoginNext = "";
                if (GlobalVars.LoginRequireMileage == 3) {
                    GlobalVars.LoginNext = "Mileage";
                }

                // commit only schedules the removal, so getActivity still returns the activity for
                // the navigation call just after it in this same click.
                getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();

                if (GlobalVars.LoginNext.equals("")) {
                    ((MainActivity) getActivity()).DisplayHomeScreen();
                } else {
                    ((MainActivity) getActivity()).login();
                }
            }
        });


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        EditText edtWCIDAdd = (EditText) rootView.findViewById(R.id.editText_Inventory_WCID);
        Log.d("InventoryFragment", "In ViewCreated: " + edtWCIDAdd.getText());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("InventoryFragment", "In Resume: " + inventoryItem);
    }


    /**
     * Shows a dialog with one Ok button and always returns 0. show does not block, so the caller
     * carries on before the user answers. Only exitTMode 9 does anything after Ok; every other
     * value just closes the dialog.
     */
    private int MessageBox(String msg, int exitTMode) {
        // A reply that comes after the screen was left has no view to show it on.
        if (getView() == null) return 0;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getView().getContext());
        dialogBuilder.setTitle("Inventory Message");
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {

                if (exitTMode == 9) {
                    GlobalVars.LoginNext = "";
                    GlobalVars.LoginRequireInventory = 1;
                    if (GlobalVars.LoginRequireInventory == 99) {
                        GlobalVars.LoginNext = "Inventory";
                    }else if (GlobalVars.LoginRequireMileage == 99) {
                        GlobalVars.LoginNext = "Mileage";
                    }

                    ((MainActivity) getActivity()).PendingButtonVisible(0);
                    Log.v("Signature", "Bottom Of onPostEx");
                    // Order after Ok: hide the pending button, schedule removal of this fragment,
                    // refresh the pending-trip button, then call the activity's login.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(myFrag).commit();
                    ((MainActivity) getActivity()).RefreshPendingTripButton();
                    ((MainActivity) getActivity()).login();
                }

            }
        });
        dialogBuilder.show();

        return 0;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for a request code that is not the scanner's. The
        // result is used only after the request-code check below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (requestCode == Inventory_Request_Code) {
            Log.d("InventoryFragment", "In Activity Result: requestCode: " + requestCode + "  resultCode: " + resultCode);

            Log.d("InventoryFragment", "In Activity Inventory Scan: requestCode: " + requestCode + " ResultCode: " + resultCode);
            if (result != null) {
                // The scanner returns null contents when the user backs out without scanning. In
                // that case neither field changes.
                if (result.getContents() == null) {
                    Log.d("InventoryFragment", "In Fragment Inventory Scanned Nothing Returned");
                } else {
                    Log.d("InventoryFragment", "In Fragment Inventory Scanned Success");
                    // These are two separate checks on the flag. A value other than 1 or 2 would
                    // drop the scanned text.
                    if (whatInventoryScan == 1) {
                        inventoryItem = result.getContents();
                        EditText edtWCIDAdd = (EditText) rootView.findViewById(R.id.editText_Inventory_WCID);
                        edtWCIDAdd.setText(inventoryItem);
                        Log.d("InventoryFragment", "In Activity Inventory Scanned Success 1: " + inventoryItem);
                    }
                    if (whatInventoryScan == 2) {
                        Log.d("InventoryFragment", "In Activity Inventory Scanned Success 2: " + result.getContents());
                        EditText edtWCIDRemove = (EditText) rootView.findViewById(R.id.editText_Inventory_WCIDRemove);
                        edtWCIDRemove.setText(result.getContents());
                    }
                }
            } else {
                Log.d("InventoryFragment", "In Activity Inventory Scanned Null Returned");
            }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the remove field's id and reports the outcome. Every outcome uses dialog mode 1, so
     * the screen stays open for further scans.
     */
    private class SendInventoryRemove extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            EditText edtWCIDRemove = (EditText) rootView.findViewById(R.id.editText_Inventory_WCIDRemove);

            // The id is read when the background work runs, not when the button was pressed. The 1
            // is passed to PostInventoryRemove unchanged.
            return CommunicationClass.PostInventoryRemove(edtWCIDRemove.getText().toString(),1);
        }

        @Override
        protected void onPostExecute(final String returnString) {
            boolean status = false;
            String msg = "";
            int inventoryReturn = 0;

            // Same rule as the add task. A reply of three characters or fewer shows "No Inventory
            // Updated". A reply starting with "Error" is shown in the dialog as it is.
            if (returnString.length() > 3) {

                if (returnString.startsWith("Error")) {
                    Log.d("InventoryFragment", "Send Inventory Remove- Task Returned An Error: " + returnString.toString());
                    MessageBox(returnString, 1);
                } else {
                    // If parsing fails, the error dialog is the only one shown.
                    try {
                        // status, message and InventoryReturn are all required. If any is missing
                        // or has the wrong type, the flow jumps to the catch.
                        jObj = new JSONObject(returnString);
                        status = jObj.getBoolean("status");
                        msg = jObj.getString("message");
                        inventoryReturn = jObj.getInt("InventoryReturn");

                    } catch (Exception e) {
                        FunctionClass.SendErrorMessage("InventorySend", "PostExc Get Send Inv Remove Task 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                        MessageBox("No Inventory Updated Due To Error", 1);
                        return;
                    }

                    // Outcomes: status false shows the reason, status true with InventoryReturn 1
                    // shows "Inventory Updated", and status true with any other value, for example
                    // 0, shows the reason.
                    if (status == false) {
                        Log.d("InventorySend", "Error String: " + msg);
                        MessageBox("Inventory Did Not Update, Reason: " + msg, 1);
                    } else {
                        Log.d("InventorySend", "Return String: " + msg);
                        if (inventoryReturn == 1) {
                            MessageBox("Inventory Updated ", 1);
                        } else {
                            MessageBox("Inventory Did Not Update, Reason: " + msg, 1);
                        }
                    }
                    Log.d("InventorySend", "Return String: " + returnString);
                }
            } else {
                MessageBox("No Inventory Updated", 1);
            }
        }
    }

    /**
     * Works like SendInventoryRemove, but posts the add field's id through PostInventoryAdd. Only
     * a confirmed add leads away from the screen.
     */
    private class SendInventoryAdd extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            EditText edtWCIDAdd = (EditText) rootView.findViewById(R.id.editText_Inventory_WCID);

            return CommunicationClass.PostInventoryAdd(edtWCIDAdd.getText().toString(),1);
        }

        @Override
        protected void onPostExecute(final String returnString) {
            boolean status = false;
            String msg = "";
            int inventoryReturn = 0;

            if (returnString.length() > 3) {

                if (returnString.startsWith("Error")) {
                    Log.d("InventoryFragment", "Send Inventory Add- Task Returned An Error: " + returnString.toString());
                    MessageBox(returnString, 1);
                } else {
                    try {
                        jObj = new JSONObject(returnString);
                        status = jObj.getBoolean("status");
                        msg = jObj.getString("message");
                        inventoryReturn = jObj.getInt("InventoryReturn");

                    } catch (Exception e) {
                        FunctionClass.SendErrorMessage("InventorySend", "PostExc Get Send Inv Task 1", e.getMessage(), Arrays.toString(e.getStackTrace()), 0);
                        MessageBox("No Inventory Updated Due To Error", 1);
                        return;
                    }

                    if (status == false) {
                        Log.d("InventoryFragment", "Error String: " + msg);
                        MessageBox("Inventory Did Not Update, Reason: " + msg, 1);
                    } else {
                        Log.d("InventoryFragment", "Return String: " + msg);
                        if (inventoryReturn == 1) {
                            // Mode 9 is used only here, so only a confirmed add closes the screen
                            // once Ok is pressed. A failed add, or any remove, leaves the user on
                            // this screen.
                            MessageBox("Inventory Updated ", 9);
                        } else {
                            MessageBox("Inventory Did Not Update, Reason: " + msg, 1);
                        }
                    }
                    Log.d("InventoryFragment", "Return String: " + returnString);
                }
            } else {
                // Covers an empty or very short reply. Nothing is parsed, and the dialog only
                // closes.
                MessageBox("No Inventory Updated", 1);
            }
        }
    }


}
