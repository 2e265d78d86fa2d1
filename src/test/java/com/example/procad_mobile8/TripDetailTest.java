/*
 * Follows a trip's detail screen through its status steps to the close screen, and through a
 * refused out-of-order step. It also covers navigation, a required signature, return instructions,
 * no-show, notes, a warning for changed instructions, and refresh after the app is paused and
 * resumed. The last test leaves screens before their replies. Status steps go through statusStep,
 * voice input through speak, and the signature through touch events sent to the pad.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TripDetailTest extends AppTest {
    @Test
    public void statusStepsLeadToTheTripsCloseScreen() {
        // Driver 103 on vehicle 502 opens trip 7201 straight from the trip menu, and the status
        // button first offers Enroute.
        MainActivity main = login("103", "pass103", "502");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        View detail = waitForScreen(main, TripDisplay.class).getView();
        waitUntil(() -> text(detail, R.id.Button_TripDisplay_Status).equals("Enroute"));
        // statusStep is called with each label in turn, and the status field ends At Destination,
        // from which the next click opens fare close screen 2.
        statusStep(detail, "Enroute");
        statusStep(detail, "At Pickup");
        statusStep(detail, "Loaded");
        statusStep(detail, "At Destination");
        assertEquals("At Destination", text(detail, R.id.editText_TripDisplayTripStatus));
        click(detail, R.id.Button_TripDisplay_Status);
        waitForScreen(main, TripCloseScreen_2.class);
    }

    @Test
    public void aStepOutOfOrderIsRefused() {
        MainActivity main = login("103", "pass103", "502");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        View detail = waitForScreen(main, TripDisplay.class).getView();
        waitUntil(() -> text(detail, R.id.Button_TripDisplay_Status).equals("Enroute"));
        // Two clicks, each confirmed at once without waiting, send Enroute twice; the second is
        // refused because the trip is already EnRoute.
        for (int i = 0; i < 2; i++) {
            detail.findViewById(R.id.Button_TripDisplay_Status).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        waitForDialog("Trip 7201 is EnRoute, it can't be set EnRoute now");
    }

    @Test
    public void mapNavigatesToThePickup() {
        MainActivity main = login("101", "pass101", "501");
        View detail = openTrip(main, 7001);
        click(detail, R.id.Button_TripDisplay_Map);
        Intent navigation = shadowOf(main).getNextStartedActivity();
        // The pickup street is URL-encoded with spaces as %20, then joined with city, state and
        // ZIP by commas.
        assertEquals("google.navigation:q=100%20N%20Tampa%20St,Tampa,FL,33602", navigation.getDataString());
        // The intent is bound to the maps app's package, so only that app can take it.
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    @Test
    public void aSignatureIsTakenBeforeTheTripCompletes() {
        MainActivity main = login("101", "pass101", "501");
        View detail = openTrip(main, 7007);
        // Trip 7007 needs a signature, so the status click is refused until one is saved.
        click(detail, R.id.Button_TripDisplay_Status);
        waitForDialog("A Signature Is Required");
        click(detail, R.id.Button_TripDisplay_Signature);
        View signature = waitForScreen(main, Trip_Signature.class).getView();
        assertEquals("Ivy Chen", text(signature, R.id.textTrip_SignView2));
        click(signature, R.id.Button_Trip_Sig_Save);
        // Saving a blank pad is refused.
        waitForDialog("Please sign before saving");
        // The pad is the layout's first child. Down, move and up form one stroke at y 40, and with
        // ACTION_DOWN 0, ACTION_MOVE 2 and ACTION_UP 1, x is 20 + action * 30, giving points at
        // 20, 80 and 50.
        View pad = ((ViewGroup) signature.findViewById(R.id.Trip_SigLinearLayout)).getChildAt(0);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 20 + action * 30, 40, 0));
        }
        click(signature, R.id.Button_Trip_Sig_Save);
        waitForDialog("Client signature saved for trip 7007");
        View again = waitForScreen(main, TripDisplay.class).getView();
        waitUntil(() -> text(again, R.id.Button_TripDisplay_Status).equals("Completed"));
        // Once signed, the signature button is hidden and the status reads Completed, so the next
        // click opens the close screen.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.Button_TripDisplay_Signature).getVisibility());
        click(again, R.id.Button_TripDisplay_Status);
        waitForScreen(main, TripCloseScreen.class);
    }

    @Test
    public void returnTripInstructionsAreSent() {
        MainActivity main = login("101", "pass101", "501");
        click(openTrip(main, 7001), R.id.Button_TripDisplay_More);
        View more = waitForScreen(main, TripDisplayMore.class).getView();
        assertEquals("7001", text(more, R.id.editText_TripDisplayMoreTripNumber));
        ((TextView) more.findViewById(R.id.editText_TripDisplayMoreReturnTripInfo)).setText("  ");
        // Whitespace-only text counts as nothing to send.
        click(more, R.id.Button_TripDisplayMore_SendReturnInstruct);
        answer(waitForDialog("Nothing to send"), AlertDialog.BUTTON_POSITIVE);
        ((TextView) more.findViewById(R.id.editText_TripDisplayMoreReturnTripInfo)).setText("Pick up at 3pm, side door");
        click(more, R.id.Button_TripDisplayMore_SendReturnInstruct);
        answer(waitForDialog("Return trip instructions sent for trip 7001"), AlertDialog.BUTTON_POSITIVE);
        // A sent instruction clears the field.
        assertEquals("", text(more, R.id.editText_TripDisplayMoreReturnTripInfo));
    }

    @Test
    public void noShowNeedsAReasonAndTakesTheTripOffTheList() {
        MainActivity main = login("101", "pass101", "501");
        click(openTrip(main, 7001), R.id.Button_TripDisplay_More);
        click(waitForScreen(main, TripDisplayMore.class).getView(), R.id.Button_TripDisplayMore_NoShow);
        View noShow = waitForScreen(main, Trip_NoShow.class).getView();
        ListView reasons = noShow.findViewById(R.id.listView_NoShowList);
        // Three reasons are expected, and sending with none selected is refused.
        waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 3);
        click(noShow, R.id.Button_NoShowSendNoShow);
        waitForDialog("Please Select A No-Show Reason");
        click(noShow, R.id.Button_NoShowRecordVoice);
        // The spoken phrase lands in the info field as typed text.
        speak(main, "client not at the door");
        assertEquals("client not at the door", text(noShow, R.id.editText_NoShowTextInfo));
        shadowOf(reasons).performItemClick(0);
        click(noShow, R.id.Button_NoShowSendNoShow);
        answer(waitForDialog("Ok To No-Show This Trip"), AlertDialog.BUTTON_POSITIVE);
        // Reason 0 is the one named in the result dialog.
        answer(waitForDialog("Trip 7001 is a no-show: Client not at pickup"), AlertDialog.BUTTON_POSITIVE);
        waitForScreen(main, HomeFragment.class);
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        ListView list = waitForScreen(main, TripList.class).getView().findViewById(R.id.listView_fragment_trip_list);
        waitUntil(() -> list.getAdapter() != null);
        // With 7001 taken off, the list starts with 7002.
        assertEquals(7002, ((TripListCS) list.getAdapter().getItem(0)).TripID);
    }

    @Test
    public void tripNotesAreTypedOrSpokenAndSent() {
        MainActivity main = login("101", "pass101", "501");
        click(openTrip(main, 7001), R.id.Button_TripDisplay_More);
        click(waitForScreen(main, TripDisplayMore.class).getView(), R.id.Button_TripDisplayMore_Notes);
        View notes = waitForScreen(main, TripNotes.class).getView();
        click(notes, R.id.Button_TripNotes_SendNote);
        waitForDialog("Nothing to send");
        click(notes, R.id.Button_TripNotes_RecordVoice);
        speak(main, "gate code is 1234");
        assertEquals("gate code is 1234", text(notes, R.id.editText_TripNotesTextInfo));
        click(notes, R.id.Button_TripNotes_SendNote);
        waitForDialog("Note added to trip 7001");
        assertTrue(text(notes, R.id.editText_TripNotesTextInfo).isEmpty());
        click(notes, R.id.Button_TripNotes_ReturnToTrip);
        waitForScreen(main, TripDisplay.class);
    }

    @Test
    public void aChangedTripIsAnnouncedWithoutHoldingTheScreen() {
        MainActivity main = login("103", "pass103", "502");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        TripDisplay display = waitForScreen(main, TripDisplay.class);
        View detail = display.getView();
        waitUntil(() -> text(detail, R.id.Button_TripDisplay_Status).equals("Enroute"));
        // With instructions that differ from the trip's, the step must raise the clear-warnings
        // button, and the whole step must take under three seconds, so the announcement may not
        // hold up the screen.
        display.lastInstructions = "Use the side door";   // what the poll before showed
        long start = SystemClock.uptimeMillis();
        statusStep(detail, "Enroute");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.Button_TripDisplay_ClearWarnings).getVisibility());
        assertTrue(SystemClock.uptimeMillis() - start < 3000);
    }

    @Test
    public void tripDataKeepsRefreshingAfterTheAppComesBack() throws Exception {
        MainActivity main = login("103", "pass103", "502");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        View detail = waitForScreen(main, TripDisplay.class).getView();
        TextView status = detail.findViewById(R.id.editText_TripDisplayTripStatus);
        waitUntil(() -> status.length() > 0);
        // Pausing and stopping, then restarting and resuming, runs the lifecycle that the refresh
        // must survive.
        app.pause().stop();
        app.restart().resume();
        // Clearing the field means only a refresh after resume can fill it again; the loop polls
        // for up to 40 seconds, calling idle every 100 ms.
        status.setText("");
        long end = System.currentTimeMillis() + 40000;
        while (status.length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            idle();
        }
        // Accepted is the status the refresh brings back for this trip.
        assertEquals("Accepted", status.getText().toString());
    }

    @Test
    public void leavingTripScreensBeforeTheirRepliesKeepsTheAppRunning() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        View detail = openTrip(main, 7001);
        // From here background work is held by the latch, so each screen below is left with its
        // request still pending.
        CountDownLatch release = holdBackground();
        click(detail, R.id.Button_TripDisplay_Status);
        answer(waitForDialog("Ok To Place This Trip"), AlertDialog.BUTTON_POSITIVE);
        click(detail, R.id.Button_TripDisplay_More);
        View more = waitForScreen(main, TripDisplayMore.class).getView();
        ((TextView) more.findViewById(R.id.editText_TripDisplayMoreReturnTripInfo)).setText("Side door");
        click(more, R.id.Button_TripDisplayMore_SendReturnInstruct);
        click(more, R.id.Button_TripDisplayMore_NoShow);
        click(waitForScreen(main, Trip_NoShow.class).getView(), R.id.Button_NoShowReturnToTrip);
        // Releasing the latch lets the held replies reach screens that were already left, and
        // draining waits for them.
        release.countDown();
        drainBackground();
        click(waitForScreen(main, TripDisplay.class).getView(), R.id.Button_TripDisplay_More);
        click(waitForScreen(main, TripDisplayMore.class).getView(), R.id.Button_TripDisplayMore_NoShow);
        View noShow = waitForScreen(main, Trip_NoShow.class).getView();
        ListView reasons = noShow.findViewById(R.id.listView_NoShowList);
        waitUntil(() -> reasons.getAdapter() != null);
        shadowOf(reasons).performItemClick(0);
        click(noShow, R.id.Button_NoShowSendNoShow);
        // A second hold covers the no-show request started by confirming, which is then left by
        // going back to the trip.
        release = holdBackground();
        answer(waitForDialog("Ok To No-Show This Trip"), AlertDialog.BUTTON_POSITIVE);
        click(noShow, R.id.Button_NoShowReturnToTrip);
        release.countDown();
        drainBackground();
    }
}
