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
        waitUntil(() -> text(root, R.id.textView_Main_TripCount).equals("Trips: 7"));
        assertEquals("Driver: 101", text(root, R.id.textView_Main_DriverNumber));
        assertEquals("Vehicle: 501", text(root, R.id.textView_Main_VehicleNumber));
        assertEquals("Available", text(root, R.id.textView_Main_VehicleStatus));
    }

    @Test
    public void buttonsShowTheirScreens() {
        MainActivity main = login("101", "pass101", "501");
        View root = main.getWindow().getDecorView();
        click(root, R.id.Button_Main_AppMenu);
        waitForScreen(main, MenuFragment.class);
        click(root, R.id.Button_Main_TextMenu);
        waitForScreen(main, TextList.class);
        click(root, R.id.Button_Main_RecordMessage);
        waitForScreen(main, voiceFragment.class);
        click(root, R.id.Button_Main_TripMenu);
        waitForScreen(main, TripList.class);
        click(root, R.id.Button_Main_LoginItems_Meter);
        waitForScreen(main, HomeFragment.class);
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
        assertEquals("27.95000, -82.46000", text(main.getWindow().getDecorView(), R.id.textView_Main_GPS));
    }
}
