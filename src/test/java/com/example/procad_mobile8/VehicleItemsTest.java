/*
 * Drives the inventory, mileage and logout screens by typing or scanning a value, pressing a
 * button and answering the dialog that follows. The helper send does these three steps in order,
 * and refused adds a check that no dialog is left showing after the reply. Tests reach the screens
 * from login, from the App Menu or from logout, and they check the dialog text, the screen that
 * comes next, or whether the activity is finishing.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Inventory, mileage and logout: the vehicle's items at login, from the App Menu and at the end. */
public class VehicleItemsTest extends AppTest {
    /**
     * The field is filled before the click because the button reads it at that moment. The reply
     * dialog is then awaited and confirmed.
     */
    private static void send(View screen, int field, String value, int button, String reply) {
        ((TextView) screen.findViewById(field)).setText(value);
        click(screen, button);
        answer(waitForDialog(reply), AlertDialog.BUTTON_POSITIVE);
    }

    /** A refusal shows the server's reason alone. */
    private static void refused(View screen, int field, String value, int button, String reason) {
        send(screen, field, value, button, reason);
        // Every dialog shown so far is checked, so a second dialog after the reason would fail
        // this.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void inventoryItemsAreAddedAndRemovedOnceEach() {
        MainActivity main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_Inventory);
        View inventory = waitForScreen(main, InventoryFragment.class).getView();
        // Sending with an empty field gets a local prompt rather than a server reply.
        click(inventory, R.id.Button_Inventory_SendWC);
        answer(waitForDialog("Please select a Inventory item"), AlertDialog.BUTTON_POSITIVE);
        // Adding an item already in the vehicle is refused, and so is removing one that is not
        // there.
        refused(inventory, R.id.editText_Inventory_WCID, "WC-100", R.id.Button_Inventory_SendWC, "WC-100 is already in vehicle 501");
        refused(inventory, R.id.editText_Inventory_WCIDRemove, "WC-300", R.id.Button_Inventory_SendWCRemove, "WC-300 is not in vehicle 501");
        // Scanning into the remove side fills the remove field with the scanned code.
        click(inventory, R.id.Button_Inventory_ScanWCRemove);
        scanned(main, "WC-100");
        assertEquals("WC-100", text(inventory, R.id.editText_Inventory_WCIDRemove));
        click(inventory, R.id.Button_Inventory_SendWCRemove);
        answer(waitForDialog("Inventory Updated"), AlertDialog.BUTTON_POSITIVE);
        // Removing WC-100 a second time is refused, which shows the first removal took effect.
        refused(inventory, R.id.editText_Inventory_WCIDRemove, "WC-100", R.id.Button_Inventory_SendWCRemove, "WC-100 is not in vehicle 501");
    }

    @Test
    public void loginItemsTakeAScannedItemThenTheMileage() {
        MainActivity main = login("102", "pass102", "502");
        View inventory = waitForScreen(main, InventoryFragment.class).getView();
        click(inventory, R.id.Button_Inventory_ScanWC);
        scanned(main, "WC-200");
        assertEquals("WC-200", text(inventory, R.id.editText_Inventory_WCID));
        click(inventory, R.id.Button_Inventory_SendWC);
        // After the update at login, the flow moves on to the mileage screen.
        answer(waitForDialog("Inventory Updated"), AlertDialog.BUTTON_POSITIVE);
        View mileage = waitForScreen(main, VehicleMileage.class).getView();
        ((TextView) mileage.findViewById(R.id.editText_VehicleMileage_Miles)).setText("47000");
        // A reading of 47000 leaves the screen in place and fills the last-mileage field with
        // 48000.
        click(mileage, R.id.Button_VehicleMileage_Update);
        waitUntil(() -> text(mileage, R.id.editText_VehicleMileage_LastMiles).equals("48000"));
        // 48125 is accepted, and the flow ends on the home screen.
        send(mileage, R.id.editText_VehicleMileage_Miles, "48125", R.id.Button_VehicleMileage_Update, "Mileage Updated");
        waitForScreen(main, HomeFragment.class);
    }

    @Test
    public void mileageFromTheAppMenu() {
        MainActivity main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_EnterVehMiles);
        View mileage = waitForScreen(main, VehicleMileage.class).getView();
        click(mileage, R.id.Button_VehicleMileage_Update);
        answer(waitForDialog("Invalid Mileage, Please enter mileage"), AlertDialog.BUTTON_POSITIVE);
        // 12050000000 is beyond the 32-bit int maximum of 2147483647, and it is answered with
        // Invalid Mileage.
        send(mileage, R.id.editText_VehicleMileage_Miles, "12050000000", R.id.Button_VehicleMileage_Update, "Invalid Mileage");
        send(mileage, R.id.editText_VehicleMileage_Miles, "12050", R.id.Button_VehicleMileage_Update, "Mileage Updated");
        waitForScreen(main, HomeFragment.class);
    }

    @Test
    public void logoutTakesTheEndingMileageAndClosesTheApp() {
        MainActivity main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_StatusChange);
        // Logout reuses the mileage screen, with a logout caption and button.
        click(waitForScreen(main, StatusChange.class).getView(), R.id.Button_StatusChange_Logout);
        View mileage = waitForScreen(main, VehicleMileage.class).getView();
        assertEquals("Vehicle Logout Mileage", text(mileage, R.id.textView_VehicleMileageCaption));
        assertEquals("Logout", text(mileage, R.id.Button_VehicleMileage_Update));
        // 11000 is below the last reading of 12000, so the logout is refused.
        refused(mileage, R.id.editText_VehicleMileage_Miles, "11000", R.id.Button_VehicleMileage_Update, "Ending mileage is below the last reading 12000");
        send(mileage, R.id.editText_VehicleMileage_Miles, "12240", R.id.Button_VehicleMileage_Update, "Driver 101 logged out");
        // Accepted ending mileage finishes the main activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void repliesThatComeAfterTheScreenWasLeftShowNothing() throws Exception {
        MainActivity main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_Inventory);
        View inventory = waitForScreen(main, InventoryFragment.class).getView();
        ((TextView) inventory.findViewById(R.id.editText_Inventory_WCID)).setText("WC-300");
        // Each request is made while the screen is being left, so its reply arrives after the
        // screen is gone.
        leftBeforeTheReply(main, () -> click(inventory, R.id.Button_Inventory_SendWC));
        click(openMenu(main), R.id.Button_AppMenu_StatusChange);
        click(waitForScreen(main, StatusChange.class).getView(), R.id.Button_StatusChange_Logout);
        View mileage = waitForScreen(main, VehicleMileage.class).getView();
        ((TextView) mileage.findViewById(R.id.editText_VehicleMileage_Miles)).setText("12240");
        leftBeforeTheReply(main, () -> click(mileage, R.id.Button_VehicleMileage_Update));
        // Neither late reply may leave a dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
