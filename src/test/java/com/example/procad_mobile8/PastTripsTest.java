/*
 * Checks the past trips screen. pickDay opens it from the menu, sets the date picker to a given
 * day and confirms. For today the list must show two trips and a 35.75 driver total. For 3 January
 * 2020 a single row carries the no-trips message and the total is 0.00. Leaving before the reply
 * arrives must not crash the app.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.ListView;

import java.util.Calendar;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PastTripsTest extends AppTest {
    private static View pickDay(MainActivity main, int year, int month, int day) {
        click(openMenu(main), R.id.Button_AppMenu_PastTrips);
        View past = waitForScreen(main, TripListPast.class).getView();
        click(past, R.id.Button_PastTripDateSelect);
        // The latest dialog is the picker the date button just opened; updateDate takes a
        // zero-based month, so 0 is January.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle runs after the confirm so the date change is handled before the caller reads the
        // screen.
        idle();
        return past;
    }

    @Test
    public void aDaysClosedTripsAreListedWithTheDriversTotal() {
        Calendar today = Calendar.getInstance();
        View past = pickDay(login("101", "pass101", "501"), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The label is month/day/year without zero padding, with the month moved from Calendar's
        // zero-based value to 1 through 12.
        assertEquals((today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.DAY_OF_MONTH) + "/" + today.get(Calendar.YEAR),
                text(past, R.id.textView_PastTripsDatePicker));
        ListView list = past.findViewById(R.id.listView_fragment_past_trip_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("35.75", text(past, R.id.textView_PastTripsDriverTotal));
        assertEquals(6001, ((TripListCS) list.getAdapter().getItem(0)).TripID);
    }

    @Test
    public void aDayWithoutTripsShowsTheServersMessage() {
        View past = pickDay(login("101", "pass101", "501"), 2020, 0, 3);
        ListView list = past.findViewById(R.id.listView_fragment_past_trip_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // With no trips the list still has one row, and that row's PickupAddress holds the
        // message.
        assertEquals("No Past Trips Found For Driver", ((TripListCS) list.getAdapter().getItem(0)).PickupAddress);
        assertEquals("0.00", text(past, R.id.textView_PastTripsDriverTotal));
    }

    @Test
    public void leavingPastTripsBeforeTheyComeKeepsTheAppRunning() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        // pickDay runs inside leftBeforeTheReply, so the screen is gone by the time the past trip
        // reply comes back.
        leftBeforeTheReply(main, () -> pickDay(main, 2020, 0, 3));
    }
}
