/*
 * Closes trips through each close screen variant, reached from a trip's Completed status or from
 * ending the primary meter. The tests check the refusal dialogs for missing or malformed input,
 * the two confirmation dialogs, and that the trip leaves the list. The private helpers are the
 * steps the tests share: open a close screen, click and dismiss a refusal, confirm a close, check
 * the list, and leave a screen while its close request is held in the background.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TripCloseTest extends AppTest {
    /** The trip waits at its destination: Completed opens its close screen. */
    private static View closeScreen(MainActivity main, int tripID, Class<? extends androidx.fragment.app.Fragment> screen) {
        View detail = openTrip(main, tripID);
        // Waits for the status button to read Completed, the state in which a click opens the
        // given close screen.
        waitUntil(() -> text(detail, R.id.Button_TripDisplay_Status).equals("Completed"));
        click(detail, R.id.Button_TripDisplay_Status);
        return waitForScreen(main, screen).getView();
    }

    private static void refused(View screen, int closeButton, String message) {
        click(screen, closeButton);
        // Each refusal shows a dialog that must be dismissed with its positive button before the
        // next click.
        answer(waitForDialog(message), AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Two dialogs come in turn: the confirmation, then the notice naming the trip, for example
     * Trip 7002 Closed.
     */
    private static void closes(MainActivity main, View screen, int closeButton, int tripID) {
        click(screen, closeButton);
        answer(waitForDialog("Ok To Close This Trip"), AlertDialog.BUTTON_POSITIVE);
        answer(waitForDialog("Trip " + tripID + " Closed"), AlertDialog.BUTTON_POSITIVE);
    }

    /** The trip list follows a close, without the closed trip. */
    private static void listedWithout(MainActivity main, int tripID) {
        ListView list = waitForScreen(main, TripList.class).getView().findViewById(R.id.listView_fragment_trip_list);
        waitUntil(() -> list.getAdapter() != null);
        // Checks every row, whose items are TripListCS, and fails with the trip number if any
        // still matches.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TripListCS) list.getAdapter().getItem(i)).TripID == tripID) {
                throw new AssertionError("trip " + tripID + " is still listed");
            }
        }
    }

    /** Confirms the close, then goes back to the trip before the server's reply comes. */
    private static void leftBeforeTheReply(MainActivity main, View screen, int closeButton, int returnButton) throws InterruptedException {
        click(screen, closeButton);
        // The latch is taken after the first click, which only opens the confirmation, and before
        // confirming, so the close request that the confirmation starts is held back.
        CountDownLatch release = holdBackground();
        answer(waitForDialog("Ok To Close This Trip"), AlertDialog.BUTTON_POSITIVE);
        // Going back while the request is held means its reply reaches a screen already left;
        // counting down releases it, and draining lets it finish before the test goes on.
        click(screen, returnButton);
        waitForScreen(main, TripDisplay.class);
        release.countDown();
        drainBackground();
    }

    /** Starts the primary meter and ends it at once: its fare close screen, with the meter's fare. */
    private static View fareCloseScreen(MainActivity main) {
        click(openMenu(main), R.id.Button_AppMenu_Meter);
        answer(waitForDialog("Ok To Start The Primary Meter"), AlertDialog.BUTTON_POSITIVE);
        click(waitForScreen(main, Trip_Meter.class).getView(), R.id.Button_TripMeter_End);
        answer(waitForDialog("Ok To End Trip And Process Payment?"), AlertDialog.BUTTON_POSITIVE);
        View close = waitForScreen(main, TripCloseScreen_2.class).getView();
        // Ending the meter at once leaves a fare of 2.50, which the close screen fills in as the
        // COD amount.
        waitUntil(() -> text(close, R.id.editTextTCCODAmount).equals("2.50"));
        return close;
    }

    private static void set(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void select(View screen, int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
    }

    @Test
    public void codCloseNeedsPaymentTypeAmountReferenceAndReturnTime() {
        MainActivity main = login("101", "pass101", "501");
        View close = closeScreen(main, 7002, TripCloseScreen.class);
        // Missing input is refused in this order: payment type, COD amount, COD reference; after
        // those, a missing return time brings a warning that is dismissed before a return time and
        // mileage are set.
        refused(close, R.id.Button_CloseTrip_Close, "Please select a payment type");
        select(close, R.id.spinner_CloseTrip_PaymentType, 2);
        refused(close, R.id.Button_CloseTrip_Close, "Please enter a COD Amount");
        set(close, R.id.editText_CloseTrip_PaymentTypeCOD, "31.50");
        refused(close, R.id.Button_CloseTrip_Close, "Please enter a COD Reference");
        set(close, R.id.editText_CloseTrip_PaymentTypeCODRef, "Check 1044");
        click(close, R.id.Button_CloseTrip_Close);
        answer(waitForDialog("Nothing entered for Return Trip Time"), AlertDialog.BUTTON_POSITIVE);
        select(close, R.id.spinner_CloseTrip_ReturnHours, 2);
        set(close, R.id.editText_CloseTrip_Mileage, "4.2");
        closes(main, close, R.id.Button_CloseTrip_Close, 7002);
        listedWithout(main, 7002);
    }

    @Test
    public void closeScreen1ClosesOnConfirmation() {
        MainActivity main = login("101", "pass101", "501");
        closes(main, closeScreen(main, 7006, TripCloseScreen_1.class), R.id.Button_CloseTrip_Close_1, 7006);
        listedWithout(main, 7006);
    }

    @Test
    public void closeScreen3TakesEitherCoPayOrVoucher() {
        MainActivity main = login("101", "pass101", "501");
        View close = closeScreen(main, 7005, TripCloseScreen_3.class);
        // Screen 3 takes exactly one of co-pay and voucher: neither is refused, both are refused,
        // and clearing the co-pay leaves the voucher alone, which closes.
        refused(close, R.id.Button_CloseTrip3_CloseTrip, "Both Cannot Be Empty");
        set(close, R.id.editText_CloseTrip3_CoPay, "2.00");
        set(close, R.id.editText_CloseTrip3_Voucher, "V-889");
        refused(close, R.id.Button_CloseTrip3_CloseTrip, "Not Both");
        set(close, R.id.editText_CloseTrip3_CoPay, "");
        closes(main, close, R.id.Button_CloseTrip3_CloseTrip, 7005);
        listedWithout(main, 7005);
    }

    @Test
    public void closeScreen6NeedsPaymentAndReturnTime() {
        // Driver 102 on vehicle 502 lands on the inventory screen after login, which is closed
        // before the trip can be opened.
        MainActivity main = login("102", "pass102", "502");
        click(waitForScreen(main, InventoryFragment.class).getView(), R.id.Button_Inventory_CloseScreen);
        View close = closeScreen(main, 7101, TripCloseScreen_6.class);
        refused(close, R.id.Button_CloseTrip6_CloseTrip, "Please select a payment type");
        select(close, R.id.spinner_CloseTrip6_PaymentType, 1);
        refused(close, R.id.Button_CloseTrip6_CloseTrip, "Please enter a COD Amount");
        set(close, R.id.editText_CloseTrip6_PaymentTypeCOD, "60");
        click(close, R.id.Button_CloseTrip6_CloseTrip);
        answer(waitForDialog("Nothing entered for Return Trip Time"), AlertDialog.BUTTON_POSITIVE);
        select(close, R.id.spinner_CloseTrip6_ReturnHours, 4);
        closes(main, close, R.id.Button_CloseTrip6_CloseTrip, 7101);
        // After 7101 closes, the app shows the trip display with CurrentTripID 7102 rather than
        // going back to the list.
        waitForScreen(main, TripDisplay.class);
        assertEquals(7102, GlobalVars.CurrentTripID);
    }

    @Test
    public void closeScreensLeftBeforeTheReplyDropIt() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        // Leaving the fare close screen before the reply still ends with no current trip,
        // CurrentTripID 0.
        leftBeforeTheReply(main, fareCloseScreen(main), R.id.Button_CloseTrip2_CloseCash, R.id.Button_CloseTrip_Return);
        assertEquals(0, GlobalVars.CurrentTripID);
        leftBeforeTheReply(main, closeScreen(main, 7006, TripCloseScreen_1.class), R.id.Button_CloseTrip_Close_1, R.id.Button_CloseTrip_Return_1);
        View close3 = closeScreen(main, 7005, TripCloseScreen_3.class);
        set(close3, R.id.editText_CloseTrip3_Voucher, "V-889");
        leftBeforeTheReply(main, close3, R.id.Button_CloseTrip3_CloseTrip, R.id.Button_CloseTrip3_Return);
        View close = closeScreen(main, 7002, TripCloseScreen.class);
        select(close, R.id.spinner_CloseTrip_PaymentType, 1);
        set(close, R.id.editText_CloseTrip_PaymentTypeCOD, "31.50");
        select(close, R.id.spinner_CloseTrip_ReturnHours, 2);
        leftBeforeTheReply(main, close, R.id.Button_CloseTrip_Close, R.id.Button_CloseTrip_Return);
        // Close screen 6 is reached through driver 102's trip 7101, so the test logs in again for
        // it.
        main = login("102", "pass102", "502");
        click(waitForScreen(main, InventoryFragment.class).getView(), R.id.Button_Inventory_CloseScreen);
        View close6 = closeScreen(main, 7101, TripCloseScreen_6.class);
        select(close6, R.id.spinner_CloseTrip6_PaymentType, 1);
        set(close6, R.id.editText_CloseTrip6_PaymentTypeCOD, "60");
        select(close6, R.id.spinner_CloseTrip6_ReturnHours, 4);
        leftBeforeTheReply(main, close6, R.id.Button_CloseTrip6_CloseTrip, R.id.Button_CloseTrip6_Return);
    }

    @Test
    public void closeScreen3RefusesACoPayThatIsNoNumber() {
        MainActivity main = login("101", "pass101", "501");
        View close = closeScreen(main, 7005, TripCloseScreen_3.class);
        set(close, R.id.editText_CloseTrip3_CoPay, "2,00");
        click(close, R.id.Button_CloseTrip3_CloseTrip);
        assertSame(waitForDialog("Error With closing trip"), ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void fareCloseKeepsTheDriversFareAndTakesABlankTip() {
        MainActivity main = login("101", "pass101", "501");
        View close = fareCloseScreen(main);
        set(close, R.id.editTextTCCODAmount, "");
        // An empty fare brings the No Trip Fare dialog; its negative button returns to the screen
        // so a fare can be entered.
        click(close, R.id.Button_CloseTrip2_CloseCash);
        answer(waitForDialog("No Trip Fare"), AlertDialog.BUTTON_NEGATIVE);
        set(close, R.id.editTextTCCODAmount, "20.00");
        // Calc keeps the fare the driver typed, 20.00, and with no tip the total is also 20.00.
        click(close, R.id.buttonTCTCalc);
        assertEquals("20.00", text(close, R.id.editTextTCCODAmount));
        assertEquals("20.00", text(close, R.id.editTextTCTotalAmount));
        set(close, R.id.editTextTCTipAmount, "");
        // A blank tip is accepted; confirming the close ends at Home with CurrentTripID 0.
        click(close, R.id.Button_CloseTrip2_CloseCash);
        answer(waitForDialog("Ok To Close This Trip"), AlertDialog.BUTTON_POSITIVE);
        waitForScreen(main, HomeFragment.class);
        assertEquals(0, GlobalVars.CurrentTripID);
    }
}
