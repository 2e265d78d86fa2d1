/*
 * Checks the home screen for two accounts. Driver 101 on vehicle 501 sees its messages, clock
 * state, hours worked and bonus figures. Driver 103 on vehicle 502 has the clock status and bonus
 * panel made invisible. The screen's periodic refresh must still run after the activity was
 * paused, stopped and restarted.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class HomeTest extends AppTest {
    @Test
    public void homeShowsMessagesClockAndBonus() {
        HomeFragment home = waitForScreen(login("101", "pass101", "501"), HomeFragment.class);
        View root = home.getView();
        // The wait comes first because the message appears some time after the screen does; the
        // checks below read the other fields without waiting.
        waitUntil(() -> text(root, R.id.textView_HomeDriverMessage).equals("Your inspection is due Friday."));
        assertEquals("Oil change at 12,500 miles.", text(root, R.id.textView_HomeVehicleMessage));
        assertEquals("Clocked In", text(root, R.id.textView_HomeClockStatus));
        assertEquals("2:00", text(root, R.id.textView_HomeHoursWorked));
        // Only the length is checked because the clock-in time depends on when the test runs; five
        // characters fits an hour-and-minute form such as 08:30.
        assertEquals(5, text(root, R.id.textView_HomeClockInTime).length());
        assertEquals(View.VISIBLE, root.findViewById(R.id.frameLayout_HomeBonus).getVisibility());
        assertEquals("3.00", text(root, R.id.textView_HomeBonusDayAmt));
        assertEquals("3.00", text(root, R.id.textView_HomeBonusMTD));
    }

    @Test
    public void settingsHideTheClockAndBonus() {
        HomeFragment home = waitForScreen(login("103", "pass103", "502"), HomeFragment.class);
        assertEquals(View.INVISIBLE, home.getView().findViewById(R.id.frameLayout_HomeBonus).getVisibility());
        assertEquals(View.INVISIBLE, home.getView().findViewById(R.id.textView_HomeClockStatus).getVisibility());
    }

    @Test
    public void homeRefreshesEveryThirtySecondsAlsoAfterTheAppWasAway() throws Exception {
        HomeFragment home = waitForScreen(login("101", "pass101", "501"), HomeFragment.class);
        app.pause().stop();
        app.restart().resume();
        // The trip count changes only after the lifecycle round trip, so the screen can show 5
        // only if its refresh ran again after resume.
        GlobalVars.globalDriverVars.DayTripCount = 5;
        // Calls idle every 50 ms for 31 seconds of real time, just past the 30-second period, so
        // at least one refresh falls inside the loop.
        for (long end = System.currentTimeMillis() + 31000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
        }
        assertEquals("5", text(home.getView(), R.id.textView_HomeDayTripCount));
    }
}
