/*
 * Drives the taxi meter from start to payment. startPrimaryMeter and endMeter chain the menu, the
 * confirm dialogs and the screens, returning the meter view and then the trip close view. The
 * tests check the started trip's fee settings and ID and the warning shown first in a special
 * zone. They also cover fares built from GPS moves with a paused leg left out, tips, vouchers and
 * the cash close. The card payment handoff to another app and starting the meter on a loaded trip
 * after its status steps are covered as well.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class MeterTest extends AppTest {
    /**
     * Opens Meter from the menu, confirms the start prompt and returns the Trip_Meter view; if a
     * meter were already running, a different dialog would appear and the wait would fail.
     */
    private static View startPrimaryMeter(MainActivity main) {
        click(openMenu(main), R.id.Button_AppMenu_Meter);
        answer(waitForDialog("Ok To Start The Primary Meter"), AlertDialog.BUTTON_POSITIVE);
        return waitForScreen(main, Trip_Meter.class).getView();
    }

    /**
     * Presses End on the given meter view, confirms, and returns the TripCloseScreen_2 view where
     * the fare is settled.
     */
    private static View endMeter(MainActivity main, View meter) {
        click(meter, R.id.Button_TripMeter_End);
        answer(waitForDialog("Ok To End Trip And Process Payment?"), AlertDialog.BUTTON_POSITIVE);
        return waitForScreen(main, TripCloseScreen_2.class).getView();
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void primaryMeterStartsATripWithItsFees() {
        MainActivity main = login("101", "pass101", "501");
        View meter = startPrimaryMeter(main);
        for (int button : new int[]{R.id.Button_TripMeter_End, R.id.Button_TripMeter_Pause}) {
            View view = meter.findViewById(button);
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false for a view that is entirely off screen; comparing
            // heights also catches a button cut off at an edge.
            assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        }
        assertEquals("2.50", text(meter, R.id.textView_MeterSetBase));
        assertEquals("2.00", text(meter, R.id.textView_MeterSetMile));
        assertEquals("0.40", text(meter, R.id.textView_MeterSetWait));
        assertEquals(GlobalVars.CurrentTripID, GlobalVars.CurrentMeterTripID);
        assertTrue(GlobalVars.CurrentMeterTripID > 9000);
        // Pressing Meter again while the primary meter runs must be refused with a message.
        click(openMenu(main), R.id.Button_AppMenu_Meter);
        waitForDialog("Primary Meter Is Already Running");
    }

    @Test
    public void specialZoneWarningComesFirst() throws Exception {
        MainActivity main = loginWithGps("101", "pass101", "501");
        moveTo(main, 27.9755, -82.5);
        // The Home click and the wait for WhatMeterButton to become 2 come before the menu, so the
        // zone warning is in place when Meter is pressed.
        click(main.getWindow().getDecorView(), R.id.Button_Main_Home);
        waitUntil(() -> GlobalVars.WhatMeterButton == 2);
        click(openMenu(main), R.id.Button_AppMenu_Meter);
        answer(waitForDialog("You Are In a Special Meter Zone"), AlertDialog.BUTTON_POSITIVE);
        answer(waitForDialog("Ok To Start The Primary Meter"), AlertDialog.BUTTON_POSITIVE);
        waitForScreen(main, Trip_Meter.class);
    }

    @Test
    public void meteredMilesSkipThePauseAndMakeTheFare() throws Exception {
        MainActivity main = loginWithGps("101", "pass101", "501");
        moveTo(main, 27.95, -82.46);
        View meter = startPrimaryMeter(main);
        // Moving 0.01 degrees of latitude is about 0.69 miles, and the 2.50 base plus 0.69 times
        // 2.00 per mile gives 3.88.
        moveTo(main, 27.96, -82.46);
        assertEquals("3.88", text(meter, R.id.textView_FareMv));
        assertEquals("0.69", text(meter, R.id.textView_DataMilesMv));
        // Pause relabels the button Resume; the move to 28.00 happens while paused and must add no
        // miles.
        click(meter, R.id.Button_TripMeter_Pause);
        assertEquals("Resume", text(meter, R.id.Button_TripMeter_Pause));
        moveTo(main, 28.00, -82.46);
        click(meter, R.id.Button_TripMeter_Pause);
        View resumed = waitForScreen(main, Trip_Meter.class).getView();
        // Only the two 0.01-degree legs count, giving 1.38 miles and 2.50 + 2.76 = 5.26; the
        // 0.04-degree move made while paused is left out.
        moveTo(main, 28.01, -82.46);
        View close = endMeter(main, resumed);
        waitUntil(() -> text(close, R.id.editTextTCCODAmount).equals("5.26"));
        assertEquals(1.38, GlobalVars.tv2RunningMiles, 1e-9);
        assertEquals(0, GlobalVars.CurrentMeterTripID);
    }

    @Test
    public void fareCloseTakesTipsAndVouchersAndClosesForCash() throws Exception {
        MainActivity main = loginWithGps("101", "pass101", "501");
        moveTo(main, 27.95, -82.46);
        startPrimaryMeter(main);
        moveTo(main, 27.96, -82.46);
        View close = endMeter(main, waitForScreen(main, Trip_Meter.class).getView());
        waitUntil(() -> text(close, R.id.editTextTCCODAmount).equals("3.88"));
        click(close, R.id.buttonTCTCalc);
        // The .58 tip matches 15 percent of 3.88 (0.582), shown without a leading zero, and the
        // total is 3.88 + 0.58 = 4.46.
        click(close, R.id.buttonTCT2);
        assertEquals(".58", text(close, R.id.editTextTCTipAmount));
        assertEquals("4.46", text(close, R.id.editTextTCTotalAmount));
        click(close, R.id.button_CloseTrip2_AddVoucher);
        // Add with an empty voucher field brings up the no-voucher prompt, and the list stays
        // empty for the two adds below.
        answer(waitForDialog("No Voucher Entered"), AlertDialog.BUTTON_POSITIVE);
        for (String voucher : new String[]{"V-1", "V-2"}) {
            ((TextView) close.findViewById(R.id.editText_CloseTrip2_Voucher)).setText(voucher);
            click(close, R.id.button_CloseTrip2_AddVoucher);
        }
        assertEquals("V-1\nV-2", text(close, R.id.textView_CloseTrip2_VoucherList));
        // Clear removes only the last voucher added, leaving V-1.
        click(close, R.id.button_CloseTrip2_ClearVoucher);
        assertEquals("V-1", text(close, R.id.textView_CloseTrip2_VoucherList));
        click(close, R.id.Button_CloseTrip2_CloseCash);
        answer(waitForDialog("Ok To Close This Trip"), AlertDialog.BUTTON_POSITIVE);
        waitForScreen(main, HomeFragment.class);
        assertEquals(0, GlobalVars.CurrentTripID);
    }

    @Test
    public void cardPaymentNeedsTheCardApp() {
        MainActivity main = login("101", "pass101", "501");
        View close = endMeter(main, startPrimaryMeter(main));
        // No GPS moves were made, so the fare is the 2.50 base alone.
        waitUntil(() -> text(close, R.id.editTextTCCODAmount).equals("2.50"));
        click(close, R.id.Button_CloseTrip2_CloseCC);
        // With no package named com.test.procadsq_cc present, the first press gives the
        // not-installed prompt; once that package is installed, the same button starts it with the
        // total passed as TotalAmount.
        answer(waitForDialog("Square Credit Card Not Installed"), AlertDialog.BUTTON_POSITIVE);
        PackageInfo cardApp = new PackageInfo();
        cardApp.packageName = "com.test.procadsq_cc";
        shadowOf(main.getPackageManager()).installPackage(cardApp);
        click(close, R.id.Button_CloseTrip2_CloseCC);
        Intent payment = shadowOf(main).getNextStartedActivity();
        assertEquals("com.test.procadsq_cc", payment.getPackage());
        assertEquals("2.50", payment.getStringExtra("TotalAmount"));
        // While the card payment is out, the processing note shows and the card button is hidden.
        assertEquals(View.VISIBLE, close.findViewById(R.id.textViewTC2ProcessCC).getVisibility());
        assertEquals(View.INVISIBLE, close.findViewById(R.id.Button_CloseTrip2_CloseCC).getVisibility());
    }

    @Test
    public void tripMeterRunsOnTheLoadedCashTrip() {
        MainActivity main = login("103", "pass103", "502");
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        View detail = waitForScreen(main, TripDisplay.class).getView();
        // Driver 103's trip menu opens a trip's detail, and the meter button stays hidden until
        // the status has been stepped through Enroute and At Pickup.
        waitUntil(() -> text(detail, R.id.Button_TripDisplay_Status).equals("Enroute"));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.Button_TripDisplay_Meter).getVisibility());
        statusStep(detail, "Enroute");
        statusStep(detail, "At Pickup");
        waitUntil(() -> detail.findViewById(R.id.Button_TripDisplay_Meter).getVisibility() == View.VISIBLE);
        click(detail, R.id.Button_TripDisplay_Meter);
        answer(waitForDialog("Ok To Start Meter For This Trip"), AlertDialog.BUTTON_POSITIVE);
        View meter = waitForScreen(main, Trip_Meter.class).getView();
        // The meter runs on the loaded trip 7201 rather than on a newly made one.
        assertEquals(7201, GlobalVars.CurrentMeterTripID);
        View close = endMeter(main, meter);
        click(close, R.id.Button_CloseTrip2_CloseCash);
        answer(waitForDialog("Ok To Close This Trip"), AlertDialog.BUTTON_POSITIVE);
        waitForScreen(main, HomeFragment.class);
        click(main.getWindow().getDecorView(), R.id.Button_Main_TripMenu);
        // After the close, reopening the trip menu must give a TripList with its adapter set, not
        // the detail screen seen before.
        waitUntil(() -> shown(main) instanceof TripList && ((android.widget.ListView) shown(main).getView()
                .findViewById(R.id.listView_fragment_trip_list)).getAdapter() != null);
    }
}
