/*
 * Before any server call, this activity loads the server address from the setup file and the
 * DeviceID from preferences, since every request body and URL depend on them. The login button
 * checks the three fields in order. Each scan button remembers which field to fill and launches a
 * QR scan, and onActivityResult writes the scanned text into that field. login runs DriverLogin
 * through FunctionClass.CallServer. On success it copies the reply's settings into GlobalVars and
 * globalDriverVars, chooses LoginNext, and replaces itself with MainActivity, which shows the
 * screen LoginNext names.
 */
package com.example.procad_mobile8;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.procad_mobile8.databinding.ActivityLoginBinding;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * The launcher: the driver logs in with driver number, password and vehicle number (typed or
 * scanned), and the main screen follows with the login items the driver's settings ask for.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    /** The field the running QR scan fills. */
    private EditText scanTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Must run before login, because post builds its URL from GlobalVars.IPAddress. If the
        // file is missing, the address keeps whatever value it already had.
        FunctionClass.getIPAddress();
        // The DeviceID is read once from the "ProCAD" preferences and then sent in every request
        // body.
        GlobalVars.DeviceID = getSharedPreferences("ProCAD", MODE_PRIVATE).getString("DeviceID", "");
        binding.textViewLoginVersion.setText("Ver: " + GlobalVars.TabletVersion);

        binding.ButtonLoginSystemSetup.setOnClickListener(v -> startActivity(new Intent(this, SystemSetup.class)));
        binding.ButtonLoginScanQR.setOnClickListener(v -> scan(binding.editTextLoginVehicleNumber, "Scan the Vehicle QR Code"));
        binding.ButtonLoginScanDriverQR.setOnClickListener(v -> scan(binding.editTextLoginDriverNumber, "Scan your Driver QR Code"));
        binding.ButtonLoginLogin.setOnClickListener(v -> {
            // Only the first empty field is reported. length() counts characters, so a field
            // holding only spaces passes.
            if (binding.editTextLoginDriverNumber.length() == 0) {
                FunctionClass.ShowMessage(this, "Login", "Please enter your Driver Number");
            } else if (binding.editTextLoginDriverPassword.length() == 0) {
                FunctionClass.ShowMessage(this, "Login", "Please enter your Password");
            } else if (binding.editTextLoginVehicleNumber.length() == 0) {
                FunctionClass.ShowMessage(this, "Login", "Please enter the Vehicle Number");
            } else {
                login(binding.editTextLoginDriverNumber.getText().toString(), binding.editTextLoginDriverPassword.getText().toString(),
                        binding.editTextLoginVehicleNumber.getText().toString());
            }
        });
    }

    /**
     * scanTarget is a single slot, so only the most recently started scan's field is remembered.
     */
    private void scan(EditText target, String prompt) {
        scanTarget = target;
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setPrompt(prompt);
        integrator.setOrientationLocked(true);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that are not its scan. getContents is null
        // when the scan is cancelled, and the field is then left unchanged.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null && scanTarget != null) {
            scanTarget.setText(result.getContents());
        }
    }

    /** Sends the login; a refusal shows the server's message, else the main screen follows. */
    private void login(String driverNumber, String password, String vehicleNumber) {
        // This handler runs only when the reply's status is true. A missing key makes getInt
        // throw, and CallServer then shows "Could not complete the request" with the reply, while
        // the values already assigned above stay set.
        FunctionClass.CallServer(this, "Login", () -> CommunicationClass.DriverLogin(driverNumber, password, vehicleNumber), reply -> {
            GlobalDriverVars driver = GlobalVars.globalDriverVars;
            driver.MobileRequireTimeClock = reply.getInt("MobileRequireTimeClock");
            driver.DriverClockedIn = reply.getInt("DriverClockedIn");
            driver.MobileShowBonusData = reply.getInt("MobileShowBonusData");
            driver.DayTripCount = reply.getInt("DayTripCount");
            driver.ScheduleID = reply.getInt("ScheduleID");
            driver.ClockedInTime = reply.getString("ClockedInTime");
            driver.TimeOnClock = reply.getString("TimeOnClock");
            driver.MobileBlockOpenBoard = reply.getInt("MobileBlockOpenBoard");
            driver.MobileUseMeter = reply.getInt("MobileUseMeter");
            driver.MobileSingleTrip = reply.getInt("MobileSingleTrip");
            driver.TIA_Access = reply.getInt("TIA_Access");
            GlobalVars.VehicleID = reply.getInt("VehicleID");
            GlobalVars.LoginRequireInventory = reply.getInt("LoginRequireInventory");
            GlobalVars.LoginRequireMileage = reply.getInt("LoginRequireMileage");
            GlobalVars.TIA_Staging = reply.getInt("TIA_Staging");
            GlobalVars.DriverNumber = driverNumber;
            GlobalVars.VehicleNumber = vehicleNumber;
            GlobalVars.LoggedIn = 1;
            // Inventory takes precedence: inventory 99 goes to Inventory whatever the mileage
            // setting. Mileage 3 or 99 goes to Mileage, and any other pair, for example 1 and 2,
            // leaves "" for the home screen.
            if (GlobalVars.LoginRequireInventory == 99) {
                GlobalVars.LoginNext = "Inventory";
            } else if (GlobalVars.LoginRequireMileage == 3 || GlobalVars.LoginRequireMileage == 99) {
                GlobalVars.LoginNext = "Mileage";
            } else {
                GlobalVars.LoginNext = "";
            }
            // finish() removes the login screen, so Back from the main screen does not return to
            // it.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
