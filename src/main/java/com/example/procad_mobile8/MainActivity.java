/*
 * Hosts every screen in a single fragment holder, and each Display... call replaces the shown
 * fragment with a new one. Three inputs drive it. Local broadcasts on "filter_string" carry
 * messages and trip offers. GPS fixes are stored in GlobalVars.nLatitude/nLongitude, which every
 * server body carries. The rest are button presses. An offer records its trip id and
 * PendingTripType in GlobalVars and shows an alert, and the Pending button can reopen it. Meter
 * events go through MeterTask, which posts PostDeviceData and stores the reply in GlobalVars
 * before opening the meter or close screen. The public fields pass values between fragments.
 */
package com.example.procad_mobile8;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.procad_mobile8.databinding.ActivityMainBinding;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The main screen: the top bar with the driver's status, the message bar, the button bar, and
 * the holder every other screen is shown in. The fragments reach each other through its
 * Display... methods and share the trip and meter values kept here.
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * The package that ProcessSQCreditCard launches; CCAppInstalledOrNot can check for it.
     */
    private static final String CARD_APP = "com.test.procadsq_cc";

    /** Values a trip detail hands to its close screen. */
    public int codTrip = 0;
    /**
     * These close-screen values are set by the trip screens. Of them, this class itself writes
     * only tripTotal, when a meter ends.
     */
    public int returnTrip = 0;
    public int closeScreenType = 0;
    public double tripTotal = 0;
    /** 1 routes a spoken result into the no-show note, 2 into the trip note. */
    public int whatVoiceText = 0;
    public int whatZoneRequest = 0;
    public int buttonPausedStatus = 0;
    /**
     * Sent as MeterTypeID with every meter event. This class reads it but never sets it.
     */
    public int meterTypeID = 0;
    public boolean isMeterOn = false;
    public double meter2Amount = 0;
    public String meter2RateDescription = "";

    private ActivityMainBinding binding;
    private TextToSpeech tts;
    /**
     * Holds the last pushed "Msg" text for the replay button. ClearMessageText empties only the
     * bar, so replay still speaks it.
     */
    private String lastMessage = "";

    /**
     * Registered with LocalBroadcastManager in onCreate. The broadcast carries MessageType,
     * MessageText, TripID (0 when absent) and, for messages, UseVoice.
     */
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("MessageType");
            String text = intent.getStringExtra("MessageText");
            int tripID = intent.getIntExtra("TripID", 0);
            Log.d(TAG, "Pushed " + type + ": " + text);
            // Comparing from the literal side keeps a missing MessageType from throwing. Any
            // unrecognised type is only logged.
            if ("Msg".equals(type)) {
                lastMessage = text;
                binding.textViewMainMessage.setText(text);
                if (intent.getIntExtra("UseVoice", 0) == 1) {
                    speak(text);
                }
            } else if ("AutoDispatch".equals(type)) {
                // Each offer overwrites only its own id and the pending type. For example,
                // ManualDispatch 101 then AssignedTrip 202 leaves type 1, so Pending shows 202
                // while CurrentDispatchedTripID still holds 101.
                GlobalVars.CurrentAutoDispatchedTripID = tripID;
                GlobalVars.PendingTripType = 3;
                AutoDispatchTripAlert(text, tripID, 0);
            } else if ("ManualDispatch".equals(type)) {
                GlobalVars.CurrentDispatchedTripID = tripID;
                GlobalVars.PendingTripType = 2;
                DispatchedTripAlert(text, tripID, 0);
            } else if ("AssignedTrip".equals(type)) {
                GlobalVars.CurrentAssignedTripID = tripID;
                GlobalVars.PendingTripType = 1;
                AssignedTripAlert(text, tripID, 0);
            }
        }
    };

    /**
     * Registered from onCreate on the main thread, so its callbacks come on the main looper and
     * can set the GPS label directly.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            GlobalVars.nLatitude = location.getLatitude();
            GlobalVars.nLongitude = location.getLongitude();
            binding.textViewMainGPS.setText(String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude()));
            // While tv2SvsRunning is 1, each fix posts a "Location Update" meter event. With a
            // 5,000 ms minimum and 0 m distance, that is up to one post about every 5 seconds.
            if (GlobalVars.tv2SvsRunning == 1) {
                SendDataNew("Location Update");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The engine starts asynchronously, and the US language is set only if initialisation did
        // not fail.
        tts = new TextToSpeech(this, status -> {
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.US);
            }
        });
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("filter_string"));
        // Updates start only when fine-location permission is already held. Otherwise every body
        // carries the stored coordinates, which are 0 in a fresh process.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ((LocationManager) getSystemService(LOCATION_SERVICE))
                    .requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, locationListener);
        }

        binding.ButtonMainHome.setOnClickListener(v -> DisplayHomeScreen());
        binding.ButtonMainTripMenu.setOnClickListener(v -> DisplayTripListFragment());
        binding.ButtonMainAppMenu.setOnClickListener(v -> ShowFragment(new MenuFragment()));
        binding.ButtonMainTextMenu.setOnClickListener(v -> ShowFragment(new TextList()));
        binding.ButtonMainRecordMessage.setOnClickListener(v -> ShowFragment(new voiceFragment()));
        binding.ButtonMainRePlayMessage.setOnClickListener(v -> speak(lastMessage));
        binding.ButtonMainClearMessages.setOnClickListener(v -> ClearMessageText());
        // Reopens the offer for the current PendingTripType with no message text. Type 0 does
        // nothing.
        binding.ButtonMainPending.setOnClickListener(v -> {
            if (GlobalVars.PendingTripType == 3) {
                AutoDispatchTripAlert("", GlobalVars.CurrentAutoDispatchedTripID, 0);
            } else if (GlobalVars.PendingTripType == 2) {
                DispatchedTripAlert("", GlobalVars.CurrentDispatchedTripID, 0);
            } else if (GlobalVars.PendingTripType == 1) {
                AssignedTripAlert("", GlobalVars.CurrentAssignedTripID, 0);
            }
        });
        // With a meter trip running, this button opens the meter screen. Otherwise it reruns
        // login(), which shows whatever login item LoginNext still names, or home.
        binding.ButtonMainLoginItemsMeter.setOnClickListener(v -> {
            if (GlobalVars.CurrentMeterTripID > 0) {
                DisplayMeterFragment(GlobalVars.whatMeter);
            } else {
                login();
            }
        });
        // Shows Pending when a PendingTripType is still set from earlier in the process.
        RefreshPendingTripButton();
        login();
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations from onCreate, so no broadcast or GPS fix reaches this
        // destroyed activity's views.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        tts.shutdown();
        super.onDestroy();
    }

    /** Routes a speech recognizer's result into the note field that asked for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is chosen by whatVoiceText: 1 is the no-show note, and any other value is the
        // trip note. findViewById searches the shown fragment's views too, and returns null when
        // that screen is not displayed.
        if (resultCode == RESULT_OK && data != null && data.hasExtra(RecognizerIntent.EXTRA_RESULTS)) {
            EditText field = findViewById(whatVoiceText == 1 ? R.id.editText_NoShowTextInfo : R.id.editText_TripNotesTextInfo);
            if (field != null) {
                // Only the first recognised phrase is used, which is the recognizer's most likely
                // match.
                field.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
            }
        }
    }

    private void ShowFragment(Fragment fragment) {
        // Replacing means only one screen lives in the holder. commit() schedules the change
        // rather than applying it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.FrameLayout_Main_FragmentHolder, fragment).commit();
    }

    private void speak(String text) {
        // QUEUE_FLUSH cuts off anything already being spoken.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "ProCAD");
    }

    /** Shows the login item that LoginNext names, else the home screen. */
    public void login() {
        if (GlobalVars.LoginNext.equals("Inventory")) {
            DisplayInventoryFragment();
        } else if (GlobalVars.LoginNext.equals("Mileage")) {
            DisplayVehicleMileageFragment();
        } else {
            DisplayHomeScreen();
        }
    }

    public void DisplayHomeScreen() { ShowFragment(new HomeFragment()); }

    public void DisplayTripListFragment() { ShowFragment(new TripList()); }

    public void DisplayTripDetailFromTripListFragment() { ShowFragment(new TripDisplay()); }

    public void DisplayTripDetailMore() { ShowFragment(new TripDisplayMore()); }

    public void DisplayTripNoShowFragment() { ShowFragment(new Trip_NoShow()); }

    public void DisplayTripNotesFragment() { ShowFragment(new TripNotes()); }

    public void DisplayTripHistoryListFragment() { ShowFragment(new TripListPast()); }

    public void DisplayOpenBoardListFragment() { ShowFragment(new OpenBoardList()); }

    public void DisplayStatusChangeFragment() { ShowFragment(new StatusChange()); }

    public void DisplayDriverSignatureFragment() { ShowFragment(new DriverSignature()); }

    public void DisplayInventoryFragment() { ShowFragment(new InventoryFragment()); }

    public void DisplayVehicleMileageFragment() { ShowFragment(new VehicleMileage()); }

    public void DisplayTIA_StagingScreen() { ShowFragment(new TIA_Staging()); }

    public void DisplayTIA_StagingCountScreen() { ShowFragment(new TIA_Staging_Count()); }

    public void DisplayTIA_ArrivalTimes() { ShowFragment(new TIA_ArrivalTimes()); }

    public void DisplayTIA_SpecialMeterSetup() { ShowFragment(new SpecialMeterSetup()); }

    public void DisplayTIA_StagingVehicleListScreen() { ShowFragment(new tiaStagingVehicleList()); }

    /**
     * The zone is stored before the fragment is created, so the new TIA_Zone_Request can read
     * whatZoneRequest from this activity.
     */
    public void DisplayTIA_ZoneRequest(int zone) {
        whatZoneRequest = zone;
        ShowFragment(new TIA_Zone_Request());
    }

    /** The close screen the trip's ZCloseScreen names; TripCloseScreen serves every other type. */
    public void DisplayTripCloseScreenFragment(int closeScreen) {
        // For example, a closeScreen of 4 or 5 falls through to TripCloseScreen.
        if (closeScreen == 1) {
            ShowFragment(new TripCloseScreen_1());
        } else if (closeScreen == 2) {
            ShowFragment(new TripCloseScreen_2());
        } else if (closeScreen == 3) {
            ShowFragment(new TripCloseScreen_3());
        } else if (closeScreen == 6) {
            ShowFragment(new TripCloseScreen_6());
        } else {
            ShowFragment(new TripCloseScreen());
        }
    }

    /**
     * Each fragment is removed in its own transaction. Because commit runs later, the list is not
     * changed while the loop iterates over it.
     */
    public void ClearAllFragments() {
        FragmentManager manager = getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }

    /** 1 hides the message bar, 0 shows it. */
    public void HideShowMessageBar(int hide) {
        // GONE releases the bar's space, and any value other than 1 shows it.
        binding.LinearLayoutMainMsgBar.setVisibility(hide == 1 ? View.GONE : View.VISIBLE);
    }

    public void ClearMessageText() {
        // runOnUiThread lets background and timer threads call this.
        runOnUiThread(() -> binding.textViewMainMessage.setText(""));
    }

    public void PendingButtonVisible(int visible) {
        // INVISIBLE keeps the button's space in the bar, unlike the GONE used for the message bar.
        runOnUiThread(() -> binding.ButtonMainPending.setVisibility(visible == 1 ? View.VISIBLE : View.INVISIBLE));
    }

    public void RefreshPendingTripButton() {
        PendingButtonVisible(GlobalVars.PendingTripType > 0 ? 1 : 0);
    }

    /**
     * All three alerts differ only in their title; mode is not used.
     */
    public void AutoDispatchTripAlert(String message, int tripID, int mode) {
        TripAlert("Auto-Dispatch Trip", message, tripID);
    }

    public void DispatchedTripAlert(String message, int tripID, int mode) {
        TripAlert("Dispatched Trip", message, tripID);
    }

    public void AssignedTripAlert(String message, int tripID, int mode) {
        TripAlert("Assigned Trip", message, tripID);
    }

    /**
     * Names the offered trip; View opens its detail, where the driver accepts it. Later leaves it
     * behind Pending.
     */
    private void TripAlert(String title, String message, int tripID) {
        // Pending is refreshed before the dialog opens, so Later leaves the offer reachable.
        RefreshPendingTripButton();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage("Trip " + tripID + (message.isEmpty() ? "" : "\r\n" + message))
                .setPositiveButton("View", (dialog, which) -> {
                    // Setting CurrentTripID first lets the detail screen, and later the notes and
                    // close calls, act on this trip.
                    GlobalVars.CurrentTripID = tripID;
                    DisplayTripDetailFromTripListFragment();
                })
                .setNegativeButton("Later", null)
                .show();
    }

    /** Asks the server for the driver's status and fills the top bar with it. */
    public void RefreshStatus() {
        new RefreshStatusTask().execute();
    }

    /**
     * GetDriverStatus blocks, so it runs in doInBackground, and onPostExecute updates the labels
     * back on the UI thread.
     */
    private class RefreshStatusTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return CommunicationClass.GetDriverStatus();
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject reply = new JSONObject(result);
                // When the server refuses, its message takes the status label and the other labels
                // are left as they were.
                if (!reply.getBoolean("status")) {
                    binding.textViewMainVehicleStatus.setText(reply.getString("message"));
                    return;
                }
                GlobalVars.CurrentStatus = reply.getString("VehicleStatus");
                GlobalVars.TripCount = reply.getInt("TripCount");
                GlobalVars.TIA_Area = reply.getInt("TIA_Area");
                GlobalVars.TIA_StagingID = reply.getInt("TIA_StagingID");
                GlobalVars.WhatMeterButton = reply.getInt("WhatMeterButton");
                GlobalVars.globalDriverVars.DayTripCount = reply.getInt("DayTripCount");
                GlobalVars.globalDriverVars.DriverClockedIn = reply.getInt("DriverClockedIn");
                GlobalVars.globalDriverVars.TimeOnClock = reply.getString("TimeOnClock");
                GlobalVars.globalDriverVars.ClockedInTime = reply.getString("ClockedInTime");
                binding.textViewMainStatusTime.setText(reply.getString("StatusTime"));
            } catch (Exception e) {
                GlobalVars.CurrentStatus = "** Status Error **";
                Log.d(TAG, "Status reply: " + result);
            }
            binding.textViewMainDriverNumber.setText("Driver: " + GlobalVars.DriverNumber);
            binding.textViewMainVehicleNumber.setText("Vehicle: " + GlobalVars.VehicleNumber);
            binding.textViewMainVehicleStatus.setText(GlobalVars.CurrentStatus);
            binding.textViewMainTripCount.setText("Trips: " + GlobalVars.TripCount);
            binding.textViewMainTIA.setText(GlobalVars.TIA_Area > 0 ? "TIA" : "");
        }
    }

    /**
     * Opens the meter screen. With no meter trip yet, the server starts one first (the meter that
     * GlobalVars.whatMeter names) and its fees are kept for the screen.
     */
    public void DisplayMeterFragment(int whatMeterScreen) {
        // whatMeterScreen is not read. Whether to start a meter depends only on
        // CurrentMeterTripID.
        if (GlobalVars.CurrentMeterTripID > 0) {
            ShowFragment(new Trip_Meter());
            return;
        }
        new MeterTask("Meter Started").execute();
    }

    /** Ends the running meter on the server, then opens the fare close screen. */
    public void DisplayMeterEndFragment() {
        new MeterTask("Meter Ended").execute();
    }

    /**
     * Posts a meter event: on each location update while the meter runs, and on pause and resume.
     * Each reply's fare and miles are kept and shown on the meter screen.
     */
    public void SendDataNew(String event) {
        new MeterTask(event).execute();
    }

    /**
     * The event text decides how the reply is used. "Meter Started" and "Meter Ended" change
     * screens and state, and any other event only refreshes the fare and miles.
     */
    private class MeterTask extends AsyncTask<String, Void, String> {
        private final String event;

        MeterTask(String event) {
            this.event = event;
        }

        @Override
        protected String doInBackground(String... params) {
            return CommunicationClass.PostDeviceData(event, meterTypeID);
        }

        @Override
        protected void onPostExecute(String result) {
            JSONObject reply;
            try {
                reply = new JSONObject(result);
                // A refusal is turned into an exception, so one catch handles both server refusals
                // and unreadable replies.
                if (!reply.getBoolean("status")) {
                    throw new Exception(reply.getString("message"));
                }
                GlobalVars.tv2MeterFare = reply.getDouble("FareAmount");
                GlobalVars.tv2MeterDistance = reply.getDouble("CurrentMiles");
                // The reading is drawn only if a Trip_Meter is still the shown screen and has its
                // view, since the driver may have moved on while the request ran.
                Fragment shown = getSupportFragmentManager().findFragmentById(R.id.FrameLayout_Main_FragmentHolder);
                if (shown instanceof Trip_Meter && shown.getView() != null) {
                    ((Trip_Meter) shown).ShowReading();
                }
                if (event.equals("Meter Started")) {
                    // The server's TripID becomes both the meter trip and the current trip. Later
                    // PostDeviceData calls then send it through the first branch,
                    // CurrentMeterTripID > 0.
                    GlobalVars.CurrentMeterTripID = reply.getInt("TripID");
                    GlobalVars.CurrentTripID = GlobalVars.CurrentMeterTripID;
                    GlobalVars.tv2BaseRateFee = reply.getDouble("BaseRateFee");
                    GlobalVars.tv2CostPerPartMileFee = reply.getDouble("CostPerPartMileFee");
                    GlobalVars.tv2WaitFee = reply.getDouble("WaitFee");
                    GlobalVars.MeterStatus = "Meter Running";
                    isMeterOn = true;
                    buttonPausedStatus = 0;
                    ShowFragment(new Trip_Meter());
                } else if (event.equals("Meter Ended")) {
                    // Clearing CurrentMeterTripID makes the next meter press start a new trip, and
                    // tv2SvsRunning 0 stops the location posts. The close screen is always
                    // TripCloseScreen_2, with tripTotal taken from this reply's fare.
                    tripTotal = reply.getDouble("FareAmount");
                    GlobalVars.tv2RunningMiles = reply.getDouble("CurrentMiles");
                    GlobalVars.tv2SvsRunning = 0;
                    GlobalVars.CurrentMeterTripID = 0;
                    GlobalVars.MeterStatus = "Meter Ended";
                    isMeterOn = false;
                    ShowFragment(new TripCloseScreen_2());
                }
            } catch (Exception e) {
                Log.d(TAG, event + " reply: " + result);
                // A failed "Location Update", which would repeat with each fix, is only logged. A
                // failed start also clears tv2SvsRunning, so fixes stop posting for a meter that
                // never began.
                if (!event.equals("Location Update")) {
                    if (event.equals("Meter Started")) {
                        GlobalVars.tv2SvsRunning = 0;
                    }
                    new AlertDialog.Builder(MainActivity.this).setTitle("Meter")
                            .setMessage("Could not update the meter: " + e.getMessage())
                            .setPositiveButton("Ok", null).show();
                }
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package not installed, and that becomes
     * false.
     */
    public boolean CCAppInstalledOrNot(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the amounts to the card app; its payment is then polled from the server. */
    public void ProcessSQCreditCard(String codAmount, String tipAmount, String totalAmount) {
        // The launch intent is null when the package has no launcher entry. The fallback targets
        // ACTION_MAIN within the package, and startActivity throws if nothing there answers it.
        Intent intent = getPackageManager().getLaunchIntentForPackage(CARD_APP);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).setPackage(CARD_APP);
        }
        // The trip id goes as an int, and the three amounts go as the strings given.
        intent.putExtra("TripID", GlobalVars.CurrentTripID);
        intent.putExtra("FareAmount", codAmount);
        intent.putExtra("TipAmount", tipAmount);
        intent.putExtra("TotalAmount", totalAmount);
        startActivity(intent);
    }

    public void TIA_ZoneRequestSpeak(String text) {
        speak(text);
    }

    /** Sends a text to dispatch, then shows the text list with it. */
    public void SendMessageFromText(String text) {
        // On success the text list is shown again. A refusal or failure appears in a dialog titled
        // "Send Text".
        FunctionClass.CallServer(this, "Send Text", () -> CommunicationClass.SendTextMessage(text),
                reply -> ShowFragment(new TextList()));
    }

    public void CloseApplication() {
        // finishAffinity closes this activity and those below it in the task. GlobalVars keeps its
        // other values for as long as the process lives.
        GlobalVars.LoggedIn = 0;
        finishAffinity();
    }
}
