/*
 * Exercises the airport staging screens against the server's sample queues. A vehicle arrives,
 * answers a zone request, then moves between the staging, red and blue zones, requests a vehicle
 * type, or starts loading with a flat-rate meter. The helpers arrive, board and acceptRedZone
 * chain in that order and share the main field, which either arrive or the test itself sets before
 * board is used. The last tests leave screens before their replies and rebuild a screen, checking
 * that the app keeps running and lists nothing twice.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The airport (TIA) staging queues, with the vehicle driven into the staging area. */
public class TiaTest extends AppTest {
    /**
     * Set by arrive or by a test's own login; board reads it, so board must not run before one of
     * them.
     */
    private MainActivity main;

    /** Into the staging area: the server queues the vehicle and calls it to the red zone. */
    private View arrive() throws Exception {
        main = loginWithGps("101", "pass101", "501");
        // After the move the test opens Home and waits for the top bar's TIA label, the sign that
        // the new position was taken in, before opening the staging menu.
        moveTo(main, 27.9755, -82.5332);
        click(main.getWindow().getDecorView(), R.id.Button_Main_Home);
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.textView_Main_TIA).equals("TIA"));
        click(openMenu(main), R.id.Button_AppMenu_TIAStaging);
        View request = waitForScreen(main, TIA_Zone_Request.class).getView();
        assertEquals("Proceed To Red Zone", text(request, R.id.textView_ZoneRequest_Alert));
        assertEquals("Please Proceed to the Red Zone", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        return request;
    }

    private View board() {
        View board = waitForScreen(main, TIA_Staging.class).getView();
        // The staging button's text is filled once the queues load, so waiting for its Staging
        // prefix means the board holds data.
        waitUntil(() -> text(board, R.id.Button_tia_SelectStaging).startsWith("Staging"));
        return board;
    }

    private View acceptRedZone() throws Exception {
        click(arrive(), R.id.Button_ZoneRequest_Accept);
        View board = board();
        // Zone buttons read as name, two spaces, the count in brackets, then the vehicle's
        // position; after accepting, red holds two vehicles and this one is second.
        waitUntil(() -> text(board, R.id.Button_tia_SelectRedZone).equals("Red Zone  (2) Pos: 2"));
        return board;
    }

    @Test
    public void zoneRequestIsAcceptedAndTheVehicleMovesThere() throws Exception {
        View board = acceptRedZone();
        assertTrue(board.findViewById(R.id.Button_tia_Loading).isShown());
        assertTrue(board.findViewById(R.id.Button_tia_StagingRequestVehicle).isShown());
        assertTrue(board.findViewById(R.id.Button_tia_SelectBlueZone).isEnabled());
        assertTrue(board.findViewById(R.id.Button_tia_SelectStaging).isEnabled());
        // Item 1 is the second row, matching Pos: 2 on the red zone button, and it must be vehicle
        // 501.
        assertEquals(501, ((TIA_RedBlueListCS) ((ListView) board.findViewById(R.id.listView_fragment_tia_red)).getAdapter().getItem(1)).VehicleID);
    }

    @Test
    public void stagingBoardShowsTheRejectingVehicleAndItsMoves() throws Exception {
        click(arrive(), R.id.Button_ZoneRequest_Reject);
        View board = board();
        // A reject keeps the vehicle in staging as third of three, so its row is item 2.
        waitUntil(() -> text(board, R.id.Button_tia_SelectStaging).equals("Staging  (3) Pos: 3"));
        TIA_StagingListCS mine = (TIA_StagingListCS) ((ListView) board.findViewById(R.id.listView_fragment_tia_staging)).getAdapter().getItem(2);
        assertEquals(1, mine.RejectFlag);
        assertTrue(board.findViewById(R.id.Button_tia_SetReject).isShown());
        // While the reject flag is set the red zone button is disabled; clearing the reject brings
        // the zone request screen back.
        assertTrue(!board.findViewById(R.id.Button_tia_SelectRedZone).isEnabled());
        click(board, R.id.Button_tia_ClearReject);
        click(waitForScreen(main, TIA_Zone_Request.class).getView(), R.id.Button_ZoneRequest_Accept);
        View red = board();
        waitUntil(() -> text(red, R.id.Button_tia_SelectRedZone).equals("Red Zone  (2) Pos: 2"));
        // Moving to blue takes the vehicle out of red: blue becomes two with this vehicle second,
        // and red drops to one, shown without a position since the vehicle is no longer there.
        click(red, R.id.Button_tia_SelectBlueZone);
        waitUntil(() -> text(red, R.id.Button_tia_SelectBlueZone).equals("Blue Zone  (2) Pos: 2"));
        assertEquals("Red Zone  (1)", text(red, R.id.Button_tia_SelectRedZone));
    }

    @Test
    public void loadingOpensTheSpecialRatesAndAFlatRateMeter() throws Exception {
        View board = acceptRedZone();
        click(board, R.id.Button_tia_Loading);
        View rates = waitForScreen(main, SpecialMeterSetup.class).getView();
        ListView list = rates.findViewById(R.id.listView_fragment_special_meter);
        // The rates list is filled after the screen appears; three rates are expected.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Returning goes back to the board, and the second visit below checks that the rates
        // screen can be opened again.
        click(rates, R.id.Button_special_meter_Return);
        View unloaded = board();
        click(unloaded, R.id.Button_tia_Loading);
        View again = waitForScreen(main, SpecialMeterSetup.class).getView();
        ListView rateList = again.findViewById(R.id.listView_fragment_special_meter);
        waitUntil(() -> rateList.getAdapter() != null && rateList.getAdapter().getCount() == 3);
        // Position 1 is the Downtown Flat Rate entry, which fills the selection field.
        shadowOf(rateList).performItemClick(1);
        assertEquals("Downtown Flat Rate", text(again, R.id.editText_special_meter_selection));
        click(again, R.id.Button_special_meter_start);
        View meter = waitForScreen(main, Trip_Meter.class).getView();
        // A flat-rate meter hides Pause, sets whatMeter to 3 and takes its 25.00 base fee as the
        // whole fare, which the close screen then offers as the COD amount.
        assertEquals(View.INVISIBLE, meter.findViewById(R.id.Button_TripMeter_Pause).getVisibility());
        assertEquals(3, GlobalVars.whatMeter);
        assertEquals(25.0, GlobalVars.tv2BaseRateFee, 1e-9);
        assertEquals("Downtown Flat Rate  25.00", text(meter, R.id.textView_meter2Description));
        assertEquals("25.00", text(meter, R.id.textView_FareMv));
        click(meter, R.id.Button_TripMeter_End);
        answer(waitForDialog("Ok To End Trip"), AlertDialog.BUTTON_POSITIVE);
        View close = waitForScreen(main, TripCloseScreen_2.class).getView();
        waitUntil(() -> text(close, R.id.editTextTCCODAmount).equals("25.00"));
    }

    @Test
    public void aVehicleTypeIsRequestedFromStaging() throws Exception {
        View board = acceptRedZone();
        click(board, R.id.Button_tia_StagingRequestVehicle);
        View types = waitForScreen(main, tiaStagingVehicleList.class).getView();
        ListView list = types.findViewById(R.id.listView_fragment_TIA_StagingVehicleList);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        shadowOf(list).performItemClick(0);
        // After the first vehicle type is picked and sent to red, red grows to three with this
        // vehicle still second, and staging shows one.
        click(types, R.id.Button_TIA_StagingVehicleList_SelectRed);
        View after = board();
        waitUntil(() -> text(after, R.id.Button_tia_SelectRedZone).equals("Red Zone  (3) Pos: 2"));
        assertEquals("Staging  (1)", text(after, R.id.Button_tia_SelectStaging));
    }

    @Test
    public void stagingCountAndArrivalTimesComeFromTheQueuesAndFlights() {
        main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_TIAStagingCount);
        View count = waitForScreen(main, TIA_Staging_Count.class).getView();
        // With two vehicles staged and an average time of 0, the warning stays hidden.
        waitUntil(() -> text(count, R.id.textView_StagingCount_StagingCount).equals("2"));
        assertEquals("0", text(count, R.id.textView_StagingCount_AvgTime));
        assertEquals(View.INVISIBLE, count.findViewById(R.id.textView_TIAStagingWarning).getVisibility());
        click(openMenu(main), R.id.Button_AppMenu_TIA_ArrivalTimes);
        ListView arrivals = waitForScreen(main, TIA_ArrivalTimes.class).getView().findViewById(R.id.listView_fragment_tia_arrivaltimes_list);
        waitUntil(() -> arrivals.getAdapter() != null);
        assertEquals(3, arrivals.getAdapter().getCount());
        // Three hourly rows are expected; the last is the 15:00 hour with three arrivals.
        TIA_ArrivalListCS last = (TIA_ArrivalListCS) arrivals.getAdapter().getItem(2);
        assertEquals("15:00", last.Hour);
        assertEquals(3, last.Count);
    }

    @Test
    public void menuScreensLeftBeforeTheirRepliesKeepTheAppRunning() throws Exception {
        main = login("101", "pass101", "501");
        // Each of the three menu screens is opened and left before its reply arrives; the test
        // checks only that nothing fails along the way.
        for (int item : new int[]{R.id.Button_AppMenu_TIAStaging, R.id.Button_AppMenu_TIAStagingCount, R.id.Button_AppMenu_TIA_ArrivalTimes}) {
            View menu = openMenu(main);
            leftBeforeTheReply(main, () -> click(menu, item));
        }
    }

    @Test
    public void stagingScreensLeftBeforeTheirRepliesKeepTheAppRunning() throws Exception {
        View request = arrive();
        // Each step leaves a screen while its request is in flight, then reopens staging from the
        // menu to continue from a fresh board.
        leftBeforeTheReply(main, () -> click(request, R.id.Button_ZoneRequest_Accept));
        click(openMenu(main), R.id.Button_AppMenu_TIAStaging);
        View board = board();
        waitUntil(() -> text(board, R.id.Button_tia_SelectRedZone).equals("Red Zone  (2) Pos: 2"));
        leftBeforeTheReply(main, () -> click(board, R.id.Button_tia_StagingRequestVehicle));
        click(openMenu(main), R.id.Button_AppMenu_TIAStaging);
        click(board(), R.id.Button_tia_StagingRequestVehicle);
        View types = waitForScreen(main, tiaStagingVehicleList.class).getView();
        ListView list = types.findViewById(R.id.listView_fragment_TIA_StagingVehicleList);
        waitUntil(() -> list.getAdapter() != null);
        shadowOf(list).performItemClick(0);
        leftBeforeTheReply(main, () -> click(types, R.id.Button_TIA_StagingVehicleList_SelectRed));
        click(openMenu(main), R.id.Button_AppMenu_TIAStaging);
        click(board(), R.id.Button_tia_Loading);
        // Here the wait for the rates screen runs inside leftBeforeTheReply, so the request that
        // loading starts is the one left pending.
        leftBeforeTheReply(main, () -> waitForScreen(main, SpecialMeterSetup.class));
    }

    @Test
    public void arrivalTimesBuiltAgainShowEachHourOnce() throws Exception {
        main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_TIA_ArrivalTimes);
        TIA_ArrivalTimes times = waitForScreen(main, TIA_ArrivalTimes.class);
        // Background work is drained first so the list has been built once; detaching and
        // attaching the same fragment instance then builds its view a second time.
        drainBackground();
        main.getSupportFragmentManager().beginTransaction().detach(times).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(times).commitNow();
        ListView arrivals = times.getView().findViewById(R.id.listView_fragment_tia_arrivaltimes_list);
        waitUntil(() -> arrivals.getAdapter() != null);
        // Still three rows: the second build must not append the hours to the rows already listed.
        assertEquals(3, arrivals.getAdapter().getCount());
    }
}
