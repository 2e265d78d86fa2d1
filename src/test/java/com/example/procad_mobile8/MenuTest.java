package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;

public class MenuTest extends AppTest {
    @Test
    public void menuShowsWhatTheDriversSettingsAllow() {
        MainActivity main = login("101", "pass101", "501");
        click(main.getWindow().getDecorView(), R.id.Button_Main_AppMenu);
        View menu = waitForScreen(main, MenuFragment.class).getView();
        for (int id : new int[]{R.id.Button_AppMenu_OpenBoard, R.id.Button_AppMenu_Meter, R.id.Button_AppMenu_TIAStaging,
                R.id.Button_AppMenu_TIAStagingCount, R.id.Button_AppMenu_TIA_ArrivalTimes, R.id.Button_AppMenu_EnterVehMiles}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        assertEquals("Clock In", text(menu, R.id.Button_AppMenu_ClockInOut));
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.Button_AppMenu_DriverScore).getVisibility());
    }

    @Test
    public void menuHidesWhatTheDriversSettingsBlock() {
        MainActivity main = login("103", "pass103", "502");
        click(main.getWindow().getDecorView(), R.id.Button_Main_AppMenu);
        View menu = waitForScreen(main, MenuFragment.class).getView();
        for (int id : new int[]{R.id.Button_AppMenu_OpenBoard, R.id.Button_AppMenu_ClockInOut, R.id.Button_AppMenu_TIAStaging,
                R.id.Button_AppMenu_TIAStagingCount, R.id.Button_AppMenu_EnterVehMiles}) {
            assertEquals(View.INVISIBLE, menu.findViewById(id).getVisibility());
        }
    }

    @Test
    public void clockInAndOut() {
        MainActivity main = login("101", "pass101", "501");
        click(main.getWindow().getDecorView(), R.id.Button_Main_AppMenu);
        View menu = waitForScreen(main, MenuFragment.class).getView();
        click(menu, R.id.Button_AppMenu_ClockInOut);
        answer(waitForDialog("Ok to Clock In"), AlertDialog.BUTTON_POSITIVE);
        answer(waitForDialog("You are now on the Clock"), AlertDialog.BUTTON_POSITIVE);
        View home = waitForScreen(main, HomeFragment.class).getView();
        assertEquals("Clocked In", text(home, R.id.textView_HomeClockStatus));
        click(main.getWindow().getDecorView(), R.id.Button_Main_AppMenu);
        menu = waitForScreen(main, MenuFragment.class).getView();
        assertEquals("Clock Out", text(menu, R.id.Button_AppMenu_ClockInOut));
        click(menu, R.id.Button_AppMenu_ClockInOut);
        answer(waitForDialog("Ok to Clock Out"), AlertDialog.BUTTON_POSITIVE);
        waitForDialog("You are now off the Clock");
        assertEquals(0, GlobalVars.globalDriverVars.DriverClockedIn);
    }
}
