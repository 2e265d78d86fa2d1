package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Runs the app against a fresh stub server (stubs/dispatch_server.py) for each test: the server
 * address is saved where SystemSetup saves it, and the push service hands the tablet its token,
 * as on a tablet that has been set up.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String TOKEN = "tablet-1";
    Process stub;
    String address;
    /** The main screen of the last login, to send the app to the background and back. */
    ActivityController<MainActivity> app;

    @Before
    public void startStub() throws Exception {
        resetState();
        startServer();
        writeServerAddress();
        try {
            Robolectric.setupContentProvider(InitializationProvider.class, "com.example.procad_mobile8.androidx-startup");
        } catch (IllegalStateException alreadyInitialized) {
            // WorkManager outlives a test in this process.
        }
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(TOKEN);
    }

    @After
    public void stopStub() {
        stub.destroy();
    }

    /** Starts a new stub server in place of the running one. */
    void startServer() throws Exception {
        stub = new ProcessBuilder("python3", "stubs/dispatch_server.py", "--port", "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
        address = line.substring(line.indexOf("//") + 2);
    }

    /** Saves the server address where SystemSetup saves it. */
    void writeServerAddress() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File setup = new File(Environment.getExternalStorageDirectory(), "ProCADSetup");
        setup.mkdirs();
        Files.write(new File(setup, "ProCADIP.txt").toPath(), address.getBytes());
    }

    /** The app's state is static and outlives a test: back to how a new process starts. */
    static void resetState() throws Exception {
        for (Field field : GlobalVars.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getName().equals("TabletVersion")) {
                continue;
            }
            Class<?> type = field.getType();
            field.set(null, type == String.class ? "" : type == int.class ? 0 : type == double.class ? 0.0
                    : type == boolean.class ? false : new GlobalDriverVars());
        }
    }

    /** Logs in through the login screen and returns the main screen it starts. */
    MainActivity login(String driver, String password, String vehicle) {
        LoginActivity login = loginScreen(driver, password, vehicle);
        login.findViewById(R.id.Button_Login_Login).performClick();
        waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        app = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return app.get();
    }

    /** Logs in on a tablet whose GPS the app may read. */
    MainActivity loginWithGps(String driver, String password, String vehicle) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return login(driver, password, vehicle);
    }

    /** The vehicle reports its position a GPS interval later, once what the app posted before has gone. */
    static void moveTo(MainActivity main, double latitude, double longitude) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        drainBackground();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        idle();
        drainBackground();
    }

    /** Waits until the server calls queued so far have been made. */
    static void drainBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(15, TimeUnit.SECONDS));
        idle();
    }

    /** Holds the server calls queued from now on until the returned latch is counted down. */
    static CountDownLatch holdBackground() {
        CountDownLatch release = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                release.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return release;
    }

    /** Opens a screen with the server calls held from here on, goes Home, then lets the replies come. */
    static void leftBeforeTheReply(MainActivity main, Runnable open) throws InterruptedException {
        CountDownLatch release = holdBackground();
        open.run();
        click(main.getWindow().getDecorView(), R.id.Button_Main_Home);
        waitForScreen(main, HomeFragment.class);
        release.countDown();
        drainBackground();
    }

    /** The login screen, filled in. */
    static LoginActivity loginScreen(String driver, String password, String vehicle) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.editText_LoginDriverNumber)).setText(driver);
        ((TextView) login.findViewById(R.id.editText_LoginDriverPassword)).setText(password);
        ((TextView) login.findViewById(R.id.editText_LoginVehicleNumber)).setText(vehicle);
        return login;
    }

    /** Lets the main thread run what the background tasks posted, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.FrameLayout_Main_FragmentHolder);
    }

    /** Waits for the main screen to show a screen of the given class. */
    static <T extends Fragment> T waitForScreen(MainActivity main, Class<T> type) {
        waitUntil(() -> type.isInstance(shown(main)) && shown(main).getView() != null);
        return type.cast(shown(main));
    }

    static View openMenu(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.Button_Main_AppMenu);
        return waitForScreen(main, MenuFragment.class).getView();
    }

    /** Trip Menu, then a tap on the trip's row. */
    static void tapTrip(MainActivity main, int tripID) {
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        ListView list = waitForScreen(main, TripList.class).getView().findViewById(R.id.listView_fragment_trip_list);
        waitUntil(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TripListCS) list.getAdapter().getItem(i)).TripID == tripID) {
                shadowOf(list).performItemClick(i);
                idle();
                return;
            }
        }
        fail("Trip " + tripID + " is not in the list");
    }

    /** Opens a trip's detail from the trip list and waits for its data. */
    static View openTrip(MainActivity main, int tripID) {
        tapTrip(main, tripID);
        View detail = waitForScreen(main, TripDisplay.class).getView();
        waitUntil(() -> text(detail, R.id.editText_TripDisplayTripStatus).length() > 0);
        return detail;
    }

    /** Presses the status button, which must read the label, and confirms. */
    static void statusStep(View detail, String label) {
        assertEquals(label, text(detail, R.id.Button_TripDisplay_Status));
        click(detail, R.id.Button_TripDisplay_Status);
        answer(waitForDialog("Ok To Place This Trip"), AlertDialog.BUTTON_POSITIVE);
        waitUntil(() -> !text(detail, R.id.Button_TripDisplay_Status).equals(label));
    }

    /** Plays the ZXing scanner that the screen started, answering with the code read. */
    static void scanned(Activity host, String contents) {
        Intent scanner = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scanner.getAction());
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
        idle();
    }

    /** Plays the speech recognizer that the screen started, answering with the words heard. */
    static void speak(MainActivity main, String words) {
        Intent recognizer = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        shadowOf(main).receiveResult(recognizer, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(words))));
        idle();
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("not shown: " + root.getResources().getResourceEntryName(id), view.isShown() && view.isEnabled());
        view.performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a shown dialog whose message holds the text, and returns it. */
    static AlertDialog waitForDialog(String text) {
        AlertDialog[] found = new AlertDialog[1];
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing() && String.valueOf(shadowOf((AlertDialog) dialog).getMessage()).contains(text)) {
                    found[0] = (AlertDialog) dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }
}
