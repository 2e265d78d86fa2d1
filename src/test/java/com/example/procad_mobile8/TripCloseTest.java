package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

public class TripCloseTest extends AppTest {
    /** The trip waits at its destination: Completed opens its close screen. */
    private static View closeScreen(MainActivity main, int tripID, Class<? extends androidx.fragment.app.Fragment> screen) {
        View detail = openTrip(main, tripID);
        waitUntil(() -> text(detail, R.id.Button_TripDisplay_Status).equals("Completed"));
        click(detail, R.id.Button_TripDisplay_Status);
        return waitForScreen(main, screen).getView();
    }

    private static void refused(View screen, int closeButton, String message) {
        click(screen, closeButton);
        answer(waitForDialog(message), AlertDialog.BUTTON_POSITIVE);
    }

    private static void closes(MainActivity main, View screen, int closeButton, int tripID) {
        click(screen, closeButton);
        answer(waitForDialog("Ok To Close This Trip"), AlertDialog.BUTTON_POSITIVE);
        answer(waitForDialog("Trip " + tripID + " Closed"), AlertDialog.BUTTON_POSITIVE);
    }

    /** The trip list follows a close, without the closed trip. */
    private static void listedWithout(MainActivity main, int tripID) {
        ListView list = waitForScreen(main, TripList.class).getView().findViewById(R.id.listView_fragment_trip_list);
        waitUntil(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((TripListCS) list.getAdapter().getItem(i)).TripID == tripID) {
                throw new AssertionError("trip " + tripID + " is still listed");
            }
        }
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
        waitForScreen(main, TripDisplay.class);
        assertEquals(7102, GlobalVars.CurrentTripID);
    }
}
