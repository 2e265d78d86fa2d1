/*
 * Landscape, screen-on setup screen where the user checks and requests the app's runtime
 * permissions, enters or scans a server address, and saves it. checkPermission copies the current
 * permission states and the GlobalVars address and device id into the labels. It runs at start,
 * after a successful save and after a full grant. Saving goes through updateURL, which writes the
 * text to ProCADSetup/ProCADIP.txt on external storage and then starts SendDeviceIDTask. That
 * task's reply is shown through MessageBox, whose Ok button calls finishAffinity. A QR scan only
 * fills the address field, and nothing is saved until the update button is pressed.
 */
package com.example.procad_mobile8;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;
import java.io.FileWriter;

import org.json.JSONObject;

public class SystemSetup extends AppCompatActivity {
    private View view;
    private int permissionSuccess = 0;
    private int urlSuccess = 0;

    public static final int QRcodeWidth = 350;
    Bitmap bitmap;
    Thread thread;
    ImageView imageView;

    /**
     * Ties the runtime permission request in requestPermission, and the rationale re-request, to
     * the matching case in onRequestPermissionsResult; results with other request codes are
     * ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final String TAG ="SystemSetup";

    //make global
    static JSONObject jObj;


    /**
     * Keeps the screen on and fixes landscape for this screen, fills the status labels once, then
     * wires the five buttons; every later action runs from a click or from a result callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setup);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Log.d(TAG, "In top of system setup");
        Log.d(TAG, "SDK_INT " + String.valueOf(Build.VERSION.SDK_INT));

        Button permissionButton = (Button) findViewById(R.id.request_permission);
        Button closeButton = (Button) findViewById(R.id.close_permissions);
        Button overlayButton = (Button) findViewById(R.id.request_overlaypermission);
        Button updateURLButton = (Button) findViewById(R.id.Button_UpdateRUL);
        Button qrButton = (Button) findViewById(R.id.Button_SystemSetup_ScanQR);

        checkPermission(); //shows the current permission states

        updateURLButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels are refreshed only when updateURL returns true. It returns false for an
                // empty field, unmounted storage, a failed folder creation or a write error, and
                // then the screen is left as it was. On success getTabletIPAddress runs a second
                // time here, after the call inside updateURL.
                if (updateURL()) {
                    getTabletIPAddress();
                    checkPermission();
                }
            }
        });

        //close button
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this screen, unlike MessageBox's Ok, which calls
                // finishAffinity and also finishes the activities below this one in the task.
                finish();
            }
        });

        //requests the permissions
        permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
            }
        });

        //opens the overlay permission settings
        overlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system screen where the user allows drawing over other apps; the
                // outcome is not read back here, and checkPermission does not show it.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivity(intent);
            }
        });

        qrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ZXing's IntentIntegrator launches the scanner activity from this activity, so
                // the scanned text comes back through this activity's onActivityResult.
                IntentIntegrator intentIntegrator = new IntentIntegrator(SystemSetup.this);
                intentIntegrator.setPrompt("Scan the QR Code");
                intentIntegrator.setOrientationLocked(true);
                intentIntegrator.initiateScan();
            }
        });
    }//End on Create

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null when the request code is not the scanner's, so other
        // results pass through untouched; a non-null result with null contents means the scan was
        // cancelled.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (intentResult != null) {
            if (intentResult.getContents() == null) {
                Toast.makeText(getBaseContext(), "Canceled", Toast.LENGTH_SHORT).show();
            } else {
                EditText editText = findViewById(R.id.editTextSystemSetupURL);
                // The scanned text only replaces the field contents; it is not saved until the
                // update button calls updateURL.
                editText.setText(intentResult.getContents());
            }
        }
    }

    /**
     * Refreshes the status labels from the current grant state of each permission and from
     * GlobalVars, and always returns true, so callers cannot use its result to tell granted from
     * denied. MANAGE_EXTERNAL_STORAGE is checked but only logged, never shown.
     */
    private boolean checkPermission() {
        TextView text_Location = (TextView) findViewById(R.id.textView_SystemLocationAccess);
        TextView text_Internet = (TextView) findViewById(R.id.textView_SystemSetupInternetAccess);
        TextView text_ReadAccess = (TextView) findViewById(R.id.textView_SystemSetupReadAccess);
        TextView text_WriteAccess = (TextView) findViewById(R.id.textView_SystemSetupWriteAccess);
        TextView text_Camara = (TextView) findViewById(R.id.textView_SystemSetupCamara);
        TextView text_Phone = (TextView) findViewById(R.id.textView_SystemSetupPhoneAccess);
        EditText editIPAddress = (EditText) findViewById(R.id.editTextSystemSetupURL);
        TextView text_DeviceID = (TextView) findViewById(R.id.textView_SystemSetup_DeviceID);

        //check if url is filled in already
        if (GlobalVars.IPAddress.length() > 3)
            editIPAddress.setText(GlobalVars.IPAddress);
        // Stored values are copied into the fields only when longer than three characters, like
        // the address check above; a three-character device id such as "A12" leaves the label
        // unchanged.
        if (GlobalVars.DeviceID.length() > 3)
            text_DeviceID.setText(GlobalVars.DeviceID);


        // checkSelfPermission reports the state at this moment as PERMISSION_GRANTED or
        // PERMISSION_DENIED; anything but granted shows as Off below.
        int result_FineLoc = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int result_Internet = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.INTERNET);
        int result_Write = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result_Read = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int result_Phone = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int result_ManageAll = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        int result_Camara = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);

        if (result_FineLoc == PackageManager.PERMISSION_GRANTED)
            text_Location.setText("Location - On");
        else
            text_Location.setText("Location - Off");

        if (result_Internet == PackageManager.PERMISSION_GRANTED)
            text_Internet.setText("Internet - On");
        else
            text_Internet.setText("Internet - Off");

        if (result_Write == PackageManager.PERMISSION_GRANTED)
            text_WriteAccess.setText("Write Access - On");
        else
            text_WriteAccess.setText("Write Access - Off");

        if (result_Read == PackageManager.PERMISSION_GRANTED)
            text_ReadAccess.setText("Read Access - On");
        else
            text_ReadAccess.setText("Read Access - Off");

        if (result_Phone == PackageManager.PERMISSION_GRANTED)
            text_Phone.setText("Phone Access - On");
        else
            text_Phone.setText("Phone Access - Off");

        if (result_Camara == PackageManager.PERMISSION_GRANTED)
            text_Camara.setText("Camara - On");
        else
            text_Camara.setText("Camara - Off");

        Log.d(TAG, "Result 5: " + result_ManageAll);

        return true;
    }

    /**
     * Asks for seven permissions in one system dialog, then separately prompts for all-files
     * access, which is granted through a settings screen rather than through that dialog.
     */
    private void requestPermission() {
        Log.d(TAG, "In Request Permissions ");
        ActivityCompat.requestPermissions(SystemSetup.this, new String[]
                {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                }, PERMISSION_REQUEST_CODE);

        // requestPermissions returns before the user answers, so this refresh shows the states
        // from before the dialog; the refresh after a full grant happens in
        // onRequestPermissionsResult.
        checkPermission();

        //--all files perminssions--///////////////
        Log.d(TAG, "Top of SDK_INT " + String.valueOf(Build.VERSION.SDK_INT));
        Log.d(TAG, "In all files permission ");
        // While all-files access is missing, an indefinite snackbar with a Settings action stays
        // up; it reappears on every press of the permission button until access is granted.
        if (!Environment.isExternalStorageManager())
        {
            Snackbar.make(findViewById(android.R.id.content), "Permission needed!",
                    Snackbar.LENGTH_INDEFINITE).setAction("Settings", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.d(TAG, "All Files Click ");
                    try
                    {
                        Log.d(TAG, "All Files Click In Try: ");
                        // The package URI points the settings screen at this app's own entry for
                        // all-files access.
                        Uri uri = Uri.parse("package:com.example.procad_mobile8");
                        Log.d(TAG, "All Files Click uri: " + uri);

                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                        startActivity(intent);
                    }
                    catch (Exception ex)
                    {
                        //fall back to the general all files access screen
                        Log.d(TAG, "Catch-Error,  " + ex.getMessage());
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(intent);
                    }
                }
            }).show();
        }
    }

    /**
     * Checks the address text, makes sure ProCADSetup exists at the root of external storage,
     * overwrites ProCADIP.txt with the text as typed, then starts the device id upload. Returns
     * true once the file is written and the task started, whatever the server later replies; each
     * failure path shows a toast and returns false.
     */
    private boolean updateURL()
    {
        EditText editText = findViewById(R.id.editTextSystemSetupURL);
        String urlString = editText.getText().toString();

        //don't continue if nothing's entered
        if (urlString.length() == 0) {
            // Only an empty field is rejected; whitespace or any other text is written as is.
            Toast.makeText(getApplicationContext(), "No URL Text Entered, Please Enter URL Text", Toast.LENGTH_LONG).show();
            urlSuccess = 0;
            return false;
        }


        // Writing needs mounted shared storage; any other state, for example MEDIA_UNMOUNTED or
        // MEDIA_MOUNTED_READ_ONLY, ends in the else branch with urlSuccess reset.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File file = new File(Environment.getExternalStorageDirectory() + "/ProCADSetup");
            if (!file.exists()) {
                Log.d(TAG, "In create folder ProCADSetup");
                // mkdir creates only the last path element and returns false if it cannot, so the
                // method stops here before trying the write.
                if (!file.mkdir()) {
                    Log.d(TAG, "Folder not Created.... ");
                    Toast.makeText(this, "Folder not created....\n", Toast.LENGTH_LONG).show();
                    return false;
                } else {
                    Toast.makeText(this, "Folder Created.....\n" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "Folder created... ");
                } //else
            } //IF not file

            //Save URL
            try {
                    File root = new File(Environment.getExternalStorageDirectory(), "ProCADSetup");
                    if (!root.exists())
                        root.mkdir();
                    File ipFile = new File(root, "ProCADIP.txt");
                    // FileWriter without the append flag truncates the file, so only the latest
                    // address is kept; it writes in the platform default charset.
                    FileWriter writer = new FileWriter(ipFile);
                    writer.write(urlString);
                    writer.flush();
                    writer.close();

                    //send device id to host
                    getTabletIPAddress();
                    SendDeviceIDTask sendDeviceIDTask = new SendDeviceIDTask();
                    // Starts only after the file is written and closed and its address read back,
                    // so the id goes to the server just saved. Its result arrives later through
                    // MessageBox, after this method has already returned true.
                    sendDeviceIDTask.execute();


                Toast.makeText(getApplicationContext(), "URL Updated and Saved", Toast.LENGTH_LONG).show();
                urlSuccess = 1;
                return true;
            }//TRY
            catch (Exception ex) {
                // Any exception from the write or from starting the task lands here; the toast
                // shows the exception message, and the caller does not refresh the labels.
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error Saving URL, " + ex.getMessage(), Toast.LENGTH_LONG).show();
                return false;
            }
        } else {
            Toast.makeText(getApplicationContext(), "SD Card is not mounted, cannot save URL", Toast.LENGTH_LONG).show();
            urlSuccess = 0;
            return false;
        }
    }//updateURL

    /**
     * Handles the answer to requestPermission's dialog. Results follow the order of the request
     * array, so indexes 0 to 4 are fine location, coarse location, read, write and phone. The
     * camera and all-files results at 5 and 6 do not affect the outcome. A cancelled dialog gives
     * an empty array and falls through with no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // At least five results are needed before indexing; a shorter array skips both the
                // toast and the label refresh.
                if (grantResults.length > 4) {
                    boolean accessFineLocationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean accessCoarseLocationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean readAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                    boolean writeAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                    boolean phoneAccepted = grantResults[4] == PackageManager.PERMISSION_GRANTED;


                    if (accessFineLocationAccepted && accessCoarseLocationAccepted && readAccepted && writeAccepted && phoneAccepted) {
                        checkPermission(); //refreshes the permission states
                        Toast.makeText(getApplicationContext(), "Selected Permissions Granted", Toast.LENGTH_LONG).show();
                    } else {

                        Toast.makeText(getApplicationContext(), "Permissions Denied", Toast.LENGTH_LONG).show();

                        // shouldShowRequestPermissionRationale is true after an earlier denial
                        // without "don't ask again", so only then is a second request offered;
                        // after a permanent denial only the toast appears.
                        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            showMessageOKCancel("You need to allow access to both the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The repeat request covers only fine location and
                                            // INTERNET, and its answer comes back through this
                                            // same case.
                                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET},
                                                    PERMISSION_REQUEST_CODE);
                                        }
                                    });
                            return;
                        }

                    }
                }
                break;
        }
    }

    /**
     * Shows a dialog titled "Permission Message" for every outcome of the device id upload,
     * success included. Pressing Ok calls finishAffinity, which closes this activity and the
     * activities below it in the task. The mode argument is not read, and the return value is
     * always 0.
     */
    private int MessageBox(String Message, int mode)
    {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setTitle("Permission Message");
        dlgAlert.setMessage(Message);
        dlgAlert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finishAffinity();
            }
        });
        dlgAlert.show();
        return 0;
    }


    /**
     * Confirm dialog: OK runs the given listener, and Cancel only dismisses it.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener)
    {
        new AlertDialog.Builder(SystemSetup.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Delegates to FunctionClass.getIPAddress; it is called inside updateURL and again by the
     * update button after a successful save.
     */
    private void getTabletIPAddress()
    {
        FunctionClass.getIPAddress();
    }

    //-------------Async Tasks-------------------------------------
    //-----sends the device id to the host-------
    public class SendDeviceIDTask extends AsyncTask<String, Void, String> {
        /**
         * Runs CommunicationClass.SendNewDeviceID off the main thread; the reply string reaches
         * onPostExecute on the main thread, where dialogs can be shown. The params array is not
         * used.
         */
        @Override
        protected String doInBackground(String... params)
        {
            Log.d(TAG, "In Get Device Type");

            return CommunicationClass.SendNewDeviceID();
        }

        /**
         * Sorts the reply into cases. Three characters or fewer counts as nothing returned, and a
         * reply starting with "Error" is shown as is. Anything else must be a JSON object with a
         * boolean status and a string message. For example {"status":false,"message":"Unknown
         * device"} shows "Error- Unknown device", while status true shows "Update Success" and
         * only logs the message.
         */
        @Override
        protected void onPostExecute(String result) {
            if (result.length() > 3) {
                //check if Error
                if (result.startsWith("Error")) {
                    Log.d(TAG, "SendDeviceID- Task Returned An Error: " + result.toString());
                    MessageBox(result, 0);
                } else {
                    boolean status = false;
                    String errorMessage = "";

                    try {
                        //get object
                        jObj = new JSONObject(result);
                        // jObj is static, so the last parsed reply stays reachable after the task
                        // ends; getBoolean and getString throw when a key is missing, which sends
                        // the reply to the catch below.
                        status = jObj.getBoolean("status");
                        errorMessage = jObj.getString("message");

                    } catch (Exception exx) {
                        // A reply that is neither an error string nor parseable JSON ends here,
                        // without the status dialogs below.
                        MessageBox("Could not convert JSON", 0);
                        return;
                    }

                    if (!status) {
                        Log.d(TAG, "Error String: " + errorMessage);
                        MessageBox("Error- " + errorMessage, 0);
                    } else {
                        Log.d(TAG, "Return String: " + errorMessage);
                        MessageBox("Update Success", 0);
                    }//Else GOOD END

                    Log.d(TAG, "Return String: " + result);
                }
            } else {
                MessageBox("Nothing returned ", 0);
            }

        }//onPostExecute
    }//Async
    //-------------End Async Tasks-----------------------------------
}//End Main
