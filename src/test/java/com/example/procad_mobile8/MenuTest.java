/*
 * Checks the app menu for two drivers. Some buttons must be visible for driver 101 and invisible
 * for driver 103. A full clock-out and clock-in cycle runs through the menu's confirm and result
 * dialogs, and the button label and home status must follow the state. A clock-out whose reply
 * arrives after the menu was left must still take effect.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;

public class MenuTest extends AppTest {
    @Test
    public void menuShowsWhatTheDriversSettingsAllow() {
        View menu = openMenu(login("101", "pass101", "501"));
        for (int id : new int[]{R.id.Button_AppMenu_OpenBoard, R.id.Button_AppMenu_Meter, R.id.Button_AppMenu_TIAStaging,
                R.id.Button_AppMenu_TIAStagingCount, R.id.Button_AppMenu_TIA_ArrivalTimes, R.id.Button_AppMenu_EnterVehMiles}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        // Driver score stays invisible even for driver 101, so visibility is set button by button
        // rather than for the whole menu.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.Button_AppMenu_DriverScore).getVisibility());
    }

    @Test
    public void menuHidesWhatTheDriversSettingsBlock() {
        View menu = openMenu(login("103", "pass103", "502"));
        for (int id : new int[]{R.id.Button_AppMenu_OpenBoard, R.id.Button_AppMenu_ClockInOut, R.id.Button_AppMenu_TIAStaging,
                R.id.Button_AppMenu_TIAStagingCount, R.id.Button_AppMenu_EnterVehMiles}) {
            assertEquals(View.INVISIBLE, menu.findViewById(id).getVisibility());
        }
    }

    @Test
    public void clockOutAndIn() {
        MainActivity main = login("101", "pass101", "501");
        View menu = openMenu(main);
        // Driver 101 starts clocked in, so the button offers Clock Out first.
        assertEquals("Clock Out", text(menu, R.id.Button_AppMenu_ClockInOut));
        click(menu, R.id.Button_AppMenu_ClockInOut);
        answer(waitForDialog("Ok to Clock Out"), AlertDialog.BUTTON_POSITIVE);
        answer(waitForDialog("You are now off the Clock"), AlertDialog.BUTTON_POSITIVE);
        View home = waitForScreen(main, HomeFragment.class).getView();
        assertEquals("Not Clocked In", text(home, R.id.textView_HomeClockStatus));
        // The menu is opened again because home replaced it; its label must now have flipped to
        // Clock In.
        menu = openMenu(main);
        assertEquals("Clock In", text(menu, R.id.Button_AppMenu_ClockInOut));
        click(menu, R.id.Button_AppMenu_ClockInOut);
        answer(waitForDialog("Ok to Clock In"), AlertDialog.BUTTON_POSITIVE);
        // This dialog is only waited for, not answered, because the check below reads the clock
        // flag directly.
        waitForDialog("You are now on the Clock");
        assertEquals(1, GlobalVars.globalDriverVars.DriverClockedIn);
    }

    @Test
    public void aClockOutThatComesAfterTheMenuWasLeftStillCounts() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_ClockInOut);
        // The confirmation is answered inside leftBeforeTheReply, so the request is still pending
        // when the screen goes; DriverClockedIn must still reach 0 once the reply is handled.
        leftBeforeTheReply(main, () -> answer(waitForDialog("Ok to Clock Out"), AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, GlobalVars.globalDriverVars.DriverClockedIn);
    }
}
