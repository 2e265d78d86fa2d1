/*
 * Checks the open board of unassigned trips from the position 27.9506, -82.4572. The first
 * distance range lists two trips with 8001 first, and sorting by pickup puts 8003 first. The
 * second range widens the list to three trips. Taking the last row, trip 8001, ends on the
 * driver's trip list with eight entries.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;

public class OpenBoardTest extends AppTest {
    /**
     * Returns the ObTripID of the OpenBoardListCS item that the adapter holds at the given
     * position.
     */
    private static int tripAt(ListView list, int position) {
        return ((OpenBoardListCS) list.getAdapter().getItem(position)).ObTripID;
    }

    @Test
    public void openTripsNearbyAreSortedAndOneIsTaken() throws Exception {
        MainActivity main = loginWithGps("101", "pass101", "501");
        moveTo(main, 27.9506, -82.4572);
        click(openMenu(main), R.id.Button_AppMenu_OpenBoard);
        View board = waitForScreen(main, OpenBoardList.class).getView();
        ListView list = board.findViewById(R.id.listView_fragment_open_board_list);
        waitUntil(() -> text(board, R.id.editText_OpenBoard_TripCount).equals("2"));
        assertEquals(8001, tripAt(list, 0));
        click(board, R.id.radioButton_sortByPickup);
        assertEquals(8003, tripAt(list, 0));
        ((Spinner) board.findViewById(R.id.spinner_OpenBoard_Distance)).setSelection(1);
        waitUntil(() -> text(board, R.id.editText_OpenBoard_TripCount).equals("3"));
        // The last row is clicked, and the confirm prompt names it as trip 8001.
        shadowOf(list).performItemClick(list.getAdapter().getCount() - 1);
        answer(waitForDialog("Ok to take trip 8001"), AlertDialog.BUTTON_POSITIVE);
        ListView trips = waitForScreen(main, TripList.class).getView().findViewById(R.id.listView_fragment_trip_list);
        waitUntil(() -> trips.getAdapter() != null && trips.getAdapter().getCount() == 8);
    }
}
