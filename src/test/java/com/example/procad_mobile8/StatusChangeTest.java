/*
 * Walks the status change screen opened from the app menu: its list of four statuses, a pick from
 * that list, and the lunch request and available buttons, each confirmed by a dialog.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

public class StatusChangeTest extends AppTest {
    @Test
    public void statusesAreListedAndSetOnTheTopBar() {
        MainActivity main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_StatusChange);
        View status = waitForScreen(main, StatusChange.class).getView();
        ListView list = status.findViewById(R.id.listView_fragment_status_list);
        // The list is filled after the screen appears, so the test waits for all four entries
        // before clicking.
        waitUntil(() -> list.getAdapter().getCount() == 4);
        // Position 2 is the Fueling entry, as the dialog and the top bar's status text then show.
        shadowOf(list).performItemClick(2);
        waitForDialog("Status changed to Fueling");
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.textView_Main_VehicleStatus).equals("Fueling"));
        click(status, R.id.Button_StatusChange_LunchReq);
        waitForDialog("Status changed to Lunch Request");
        click(status, R.id.Button_StatusChange_Available);
        waitForDialog("Status changed to Available");
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.textView_Main_VehicleStatus).equals("Available"));
        // The top bar text and GlobalVars.CurrentStatus must both end on Available.
        assertEquals("Available", GlobalVars.CurrentStatus);
    }
}
