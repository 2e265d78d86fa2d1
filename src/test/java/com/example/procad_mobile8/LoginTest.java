/*
 * Exercises the login screen. A good sign-in reaches home and sets the shared vehicle and
 * time-clock values. A wrong password or an empty vehicle field keeps the screen open with a
 * message and stores nothing. The scan buttons fill the vehicle and driver fields. A driver whose
 * settings name login items is taken to inventory first, System Setup starts its own activity, and
 * the password field masks its text.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {
    @Test
    public void loginShowsHomeWithTheServersMessages() {
        MainActivity main = login("101", "pass101", "501");
        HomeFragment home = waitForScreen(main, HomeFragment.class);
        waitUntil(() -> text(home.getView(), R.id.textView_HomeCompanyMessage).startsWith("Welcome"));
        assertEquals("Ver: 8.0", text(home.getView(), R.id.textView_HomeVersion));
        // GlobalVars fields are static, so these asserts read what the login stored for the rest
        // of the app.
        assertEquals(501, GlobalVars.VehicleID);
        assertEquals(1, GlobalVars.globalDriverVars.MobileRequireTimeClock);
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        LoginActivity login = loginScreen("101", "wrong", "501");
        assertEquals("Ver: 8.0", text(login.getWindow().getDecorView(), R.id.textView_LoginVersion));
        login.findViewById(R.id.Button_Login_Login).performClick();
        waitForDialog("Invalid driver number or password");
        assertFalse(login.isFinishing());
        // LoggedIn staying 0 shows the refused reply left the session flag unset.
        assertEquals(0, GlobalVars.LoggedIn);
    }

    @Test
    public void emptyFieldIsSaidAndNothingSent() {
        LoginActivity login = loginScreen("101", "pass101", "");
        login.findViewById(R.id.Button_Login_Login).performClick();
        waitForDialog("Please enter the Vehicle Number");
        assertFalse(login.isFinishing());
        // Both values still at 0 show that nothing from a login reply was stored; this holds only
        // if the static fields are 0 when the test starts.
        assertTrue(GlobalVars.globalDriverVars.MobileRequireTimeClock == 0 && GlobalVars.VehicleID == 0);
    }

    @Test
    public void scanButtonsFillTheVehicleAndDriverFields() {
        // Built directly rather than through loginScreen, since this test needs no fields filled
        // in advance.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        scan(login, R.id.Button_Login_ScanQR, "501");
        scan(login, R.id.Button_Login_ScanDriverQR, "101");
        assertEquals("501", text(login.getWindow().getDecorView(), R.id.editText_LoginVehicleNumber));
        assertEquals("101", text(login.getWindow().getDecorView(), R.id.editText_LoginDriverNumber));
    }

    @Test
    public void loginItemsComeFirstWhenTheDriversSettingsAskForThem() {
        MainActivity main = login("102", "pass102", "502");
        // LoginNext holds the screen chosen from driver 102's settings, and the wait below
        // requires that screen to actually appear.
        assertEquals("Inventory", GlobalVars.LoginNext);
        waitForScreen(main, InventoryFragment.class);
    }

    @Test
    public void systemSetupOpensFromTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.Button_Login_SystemSetup).performClick();
        // getNextStartedActivity returns the intent the click passed to startActivity; its
        // component names the activity that was asked to open.
        assertEquals(SystemSetup.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordIsHiddenAsTyped() {
        LoginActivity login = loginScreen("101", "pass101", "501");
        assertTrue(login.<TextView>findViewById(R.id.editText_LoginDriverPassword).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * Clicks a scan button and then passes contents to scanned as that activity's scan result; the
     * click comes first so the result answers the scan the button started.
     */
    private static void scan(Activity activity, int button, String contents) {
        activity.findViewById(button).performClick();
        scanned(activity, contents);
    }
}
