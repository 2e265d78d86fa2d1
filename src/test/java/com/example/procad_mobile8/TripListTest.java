/*
 * Drives the trip list through the AppTest helpers. Each test logs a driver into a vehicle, opens
 * the trip menu or taps a trip, then checks the screen shown, the dialog text or the GlobalVars
 * trip fields. The login chosen decides the case: a driver with several trips, one with a single
 * trip, one with none, one off the clock, and drivers held to single-trip or multi-load rules.
 * Some logins open the inventory screen first, and the test closes it before it reaches the trips.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

public class TripListTest extends AppTest {
    @Test
    public void tripMenuListsTheDriversTrips() {
        MainActivity main = login("101", "pass101", "501");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        ListView list = waitForScreen(main, TripList.class).getView().findViewById(R.id.listView_fragment_trip_list);
        // The adapter stays null until the trip reply has been handled, so reading the count
        // before this wait would dereference null.
        waitUntil(() -> list.getAdapter() != null);
        // Driver 101 on vehicle 501 has seven trips, and row 0 is trip 7001.
        assertEquals(7, list.getAdapter().getCount());
        TripListCS first = (TripListCS) list.getAdapter().getItem(0);
        assertEquals(7001, first.TripID);
        assertEquals("100 N Tampa St", first.PickupAddress);
    }

    @Test
    public void aSingleTripOpensItsDetailByItself() {
        MainActivity main = login("103", "pass103", "502");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        // With exactly one trip, the menu skips the list and opens TripDisplay directly.
        View detail = waitForScreen(main, TripDisplay.class).getView();
        // Waiting for the filled-in name makes sure the detail has loaded before CurrentTripID is
        // read.
        waitUntil(() -> text(detail, R.id.editText_TripDisplayTransportName).equals("Dan Wu"));
        assertEquals(7201, GlobalVars.CurrentTripID);
    }

    @Test
    public void tripsNeedTheDriverOnTheClock() {
        MainActivity main = login("101", "pass101", "501");
        // Clocking out takes two dialogs, a confirmation and a notice, and both are answered
        // before the trip is tapped.
        click(openMenu(main), R.id.Button_AppMenu_ClockInOut);
        answer(waitForDialog("Ok to Clock Out"), AlertDialog.BUTTON_POSITIVE);
        answer(waitForDialog("You are now off the Clock"), AlertDialog.BUTTON_POSITIVE);
        tapTrip(main, 7001);
        waitForDialog("You must Clock-In Before Processing any Trips");
        // CurrentTripID is still 0, so the refusal comes before any trip is selected.
        assertEquals(0, GlobalVars.CurrentTripID);
    }

    @Test
    public void singleTripModeRefusesALaterTrip() {
        MainActivity main = login("102", "pass102", "502");
        // This login lands on the inventory screen first, and closing it brings back the main
        // screen.
        click(waitForScreen(main, InventoryFragment.class).getView(), R.id.Button_Inventory_CloseScreen);
        // Trip 7102 is not this driver's first trip, so single-trip mode refuses it.
        tapTrip(main, 7102);
        waitForDialog("You must complete first trip before selecting this trip");
        assertEquals(0, GlobalVars.CurrentTripID);
    }

    @Test
    public void multiLoadModeTakesOnlyTheFirstTripsLoad() {
        MainActivity main = login("105", "pass105", "502");
        // Trip 7302's load differs from the first trip's and is refused, while 7303 matches and
        // opens its detail.
        tapTrip(main, 7302);
        waitForDialog("Multi-Load Trip ID do not match");
        tapTrip(main, 7303);
        View detail = waitForScreen(main, TripDisplay.class).getView();
        waitUntil(() -> text(detail, R.id.editText_TripDisplayTransportName).equals("Cy Ford"));
    }

    @Test
    public void aRecycledRowDropsTheColorOfItsLastTrip() {
        MainActivity main = login("102", "pass102", "502");
        click(waitForScreen(main, InventoryFragment.class).getView(), R.id.Button_Inventory_CloseScreen);
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        ListView list = waitForScreen(main, TripList.class).getView().findViewById(R.id.listView_fragment_trip_list);
        waitUntil(() -> list.getAdapter() != null);
        // Row 1 is built fresh and gets a status background.
        View row = list.getAdapter().getView(1, null, list);
        assertNotNull(row.findViewById(R.id.TripListLayout_TripStatus).getBackground());
        // That same row is passed back as convertView for row 0, which has no status colour. The
        // adapter must clear the old background, not only set a new one.
        row = list.getAdapter().getView(0, row, list);
        assertNull(row.findViewById(R.id.TripListLayout_TripStatus).getBackground());
    }

    @Test
    public void leavingTheTripListBeforeItComesKeepsTheAppRunning() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        // The test makes no assertion of its own and fails only through leftBeforeTheReply or an
        // exception.
        leftBeforeTheReply(main, () -> {
            click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
            waitForScreen(main, TripList.class);
        });
    }

    @Test
    public void noTripsShowsTheServersMessage() {
        MainActivity main = login("104", "pass104", "502");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        ListView list = waitForScreen(main, TripList.class).getView().findViewById(R.id.listView_fragment_trip_list);
        waitUntil(() -> list.getAdapter() != null);
        // With no trips, the list still holds one row, and its PickupAddress carries the server's
        // message.
        assertEquals("No Active Trips Found For Driver", ((TripListCS) list.getAdapter().getItem(0)).PickupAddress);
    }

    @Test
    public void offeredTripIsAcceptedFromItsDetail() {
        MainActivity main = login("101", "pass101", "501");
        tapTrip(main, 7003);
        // Tapping an offered trip sets PendingTripType to 1 before its dialog is answered.
        assertEquals(1, GlobalVars.PendingTripType);
        answer(waitForDialog("Trip 7003"), AlertDialog.BUTTON_POSITIVE);
        View detail = waitForScreen(main, TripDisplay.class).getView();
        waitUntil(() -> text(detail, R.id.Button_TripDisplay_Status).equals("Accept"));
        // Pressing Accept moves the status to Enroute. It also clears the pending type and the
        // assigned trip ID and hides the Pending button.
        statusStep(detail, "Accept");
        assertEquals("Enroute", text(detail, R.id.Button_TripDisplay_Status));
        assertEquals(0, GlobalVars.PendingTripType);
        assertEquals(0, GlobalVars.CurrentAssignedTripID);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.Button_Main_Pending).getVisibility());
    }

    @Test
    public void offerLeftForLaterWaitsBehindPending() {
        MainActivity main = login("101", "pass101", "501");
        tapTrip(main, 7004);
        // A negative answer leaves the offer open, and the Pending button then shows the same
        // trip's dialog again.
        answer(waitForDialog("Trip 7004"), AlertDialog.BUTTON_NEGATIVE);
        click(main.getWindow().getDecorView(), R.id.Button_Main_Pending);
        assertTrue(waitForDialog("Trip 7004").isShowing());
    }
}
