/*
 * Checks the main activity's frame around its screens. It covers the top bar's trip, driver,
 * vehicle and status texts and the buttons that bring up the menu, text, voice, trip and home
 * screens. It also checks hiding and showing the message bar, closing the app, and how a location
 * update is stored in GlobalVars and shown as text.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class MainScreenTest extends AppTest {
    @Test
    public void topBarShowsTheDriversStatus() {
        MainActivity main = login("101", "pass101", "501");
        View root = main.getWindow().getDecorView();
        // The trip count fills in later than the other labels, so it is waited on first and the
        // rest are checked after it.
        waitUntil(() -> text(root, R.id.textView_Main_TripCount).equals("Trips: 7"));
        assertEquals("Driver: 101", text(root, R.id.textView_Main_DriverNumber));
        assertEquals("Vehicle: 501", text(root, R.id.textView_Main_VehicleNumber));
        assertEquals("Available", text(root, R.id.textView_Main_VehicleStatus));
    }

    @Test
    public void buttonsShowTheirScreens() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        View root = main.getWindow().getDecorView();
        int[] buttons = {R.id.Button_Main_AppMenu, R.id.Button_Main_TextMenu, R.id.Button_Main_RecordMessage,
                R.id.Button_Main_TripMenu, R.id.Button_Main_LoginItems_Meter};
        // Entries in screens line up with buttons by index, so the two arrays must keep the same
        // order and length.
        Class<?>[] screens = {MenuFragment.class, TextList.class, voiceFragment.class, TripList.class, HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            click(root, buttons[i]);
            // asSubclass turns the Class<?> into a Fragment class for waitForScreen and throws at
            // once if an entry is not a Fragment.
            waitForScreen(main, screens[i].asSubclass(androidx.fragment.app.Fragment.class));
            // Called after each screen appears and before the next click, so background work from
            // one screen does not carry into the next step.
            drainBackground();
        }
        // HideShowMessageBar takes 1 to hide the bar, giving GONE, and 0 to show it again.
        main.HideShowMessageBar(1);
        assertEquals(View.GONE, main.findViewById(R.id.LinearLayout_Main_MsgBar).getVisibility());
        main.HideShowMessageBar(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.LinearLayout_Main_MsgBar).getVisibility());
        main.CloseApplication();
        assertTrue(main.isFinishing());
    }

    @Test
    public void locationUpdatesAreKeptAndShown() throws Exception {
        MainActivity main = loginWithGps("101", "pass101", "501");
        moveTo(main, 27.95, -82.46);
        assertEquals(27.95, GlobalVars.nLatitude, 1e-9);
        // Each coordinate is printed with five decimals, so 27.95 becomes 27.95000 and -82.46
        // becomes -82.46000.
        assertEquals("27.95000, -82.46000", text(main.getWindow().getDecorView(), R.id.textView_Main_GPS));
    }
}
