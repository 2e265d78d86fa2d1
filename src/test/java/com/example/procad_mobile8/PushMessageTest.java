/*
 * Drives the app's Firebase messaging service directly under Robolectric, handing it new tokens
 * and data messages, and checks what the app does with each. The token tests check where the token
 * is stored and when login registers it. The message tests check how a text reaches the main
 * screen and text-to-speech, and how a trip offer sets the pending trip state. push builds the
 * same data map for every message, so only the type, text and trip ID differ between tests.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Plays Google's push service, which is not rebuilt: the service is handed tokens and messages. */
public class PushMessageTest extends AppTest {
    @Test
    public void tokenIsKeptForTheNextStartAndRegistered() {
        // onNewToken must write the token into the ProCAD preferences under DeviceID, which the
        // next assertion reads back.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("tablet-2");
        assertEquals("tablet-2", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ProCAD", Context.MODE_PRIVATE).getString("DeviceID", ""));
        // Clearing the in-memory DeviceID before logging in shows that the value seen after login
        // comes from the saved preference, not from GlobalVars.
        GlobalVars.DeviceID = "";
        waitForScreen(login("101", "pass101", "501"), HomeFragment.class);
        assertEquals("tablet-2", GlobalVars.DeviceID);
    }

    @Test
    public void tokenWithoutAServerIsNotRegistered() throws Exception {
        // With no server address in memory and the saved setup file deleted, the token arrives
        // while the app has nowhere to register it.
        GlobalVars.IPAddress = "";
        new File(Environment.getExternalStorageDirectory(), "ProCADSetup/ProCADIP.txt").delete();
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("tablet-3");
        // The address is written only after the token was handled, so the login below finds a
        // server but an unregistered device and the test waits for the not-registered dialog.
        writeServerAddress();
        loginScreen("101", "pass101", "501").findViewById(R.id.Button_Login_Login).performClick();
        waitForDialog("not registered");
    }

    @Test
    public void textMessageIsShownSpokenAndReplayed() {
        MainActivity main = login("101", "pass101", "501");
        push("Msg", "Go to the north lot", 0);
        // The message is shown asynchronously, so the test polls the main message view rather than
        // reading it once.
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.textView_Main_Message).equals("Go to the north lot"));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("Go to the north lot", shadowOf(tts).getLastSpokenText());
        click(main.getWindow().getDecorView(), R.id.Button_Main_RePlay_Message);
        // Replay speaks the same text again, so the spoken list grows from one entry to two.
        assertEquals(2, shadowOf(tts).getSpokenTextList().size());
        click(main.getWindow().getDecorView(), R.id.Button_Main_ClearMessages);
        assertEquals("", text(main.getWindow().getDecorView(), R.id.textView_Main_Message));
    }

    @Test
    public void tripOfferSetsThePendingTripAndShowsItsAlert() {
        MainActivity main = login("101", "pass101", "501");
        View pending = main.findViewById(R.id.Button_Main_Pending);
        // The Pending button starts hidden; the AssignedTrip push for trip 7003 is what makes it
        // visible.
        assertEquals(View.INVISIBLE, pending.getVisibility());
        push("AssignedTrip", "New trip for you", 7003);
        AlertDialog alert = waitForDialog("Trip 7003");
        // After the alert is dismissed with its negative button, this pending state, type 1 and
        // trip 7003, lets the Pending button bring the same offer back.
        assertEquals(1, GlobalVars.PendingTripType);
        assertEquals(7003, GlobalVars.CurrentAssignedTripID);
        assertEquals(View.VISIBLE, pending.getVisibility());
        answer(alert, AlertDialog.BUTTON_NEGATIVE);
        click(main.getWindow().getDecorView(), R.id.Button_Main_Pending);
        assertTrue(waitForDialog("Trip 7003").isShowing());
    }

    /**
     * Fixes NumberOfTimes at 1, RequestAccept at 0 and UseVoice at 1 for every push, with an empty
     * LinkID. The trip ID is sent as its decimal string, so a plain text message passes 0 and the
     * offer test passes 7003.
     */
    static void push(String type, String text, int tripID) {
        Map<String, String> data = new HashMap<>();
        data.put("Message", text);
        data.put("NumberOfTimes", "1");
        data.put("RequestAccept", "0");
        data.put("UseVoice", "1");
        data.put("MessageType", type);
        data.put("LinkID", "");
        data.put("TripID", String.valueOf(tripID));
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("procad@fcm.googleapis.com").setData(data).build());
        idle();
    }
}
