/*
 * Checks the system setup screen, which reports location and camera permission state and saves the
 * server address to ProCADSetup/ProCADIP.txt in external storage and to GlobalVars.IPAddress. One
 * test saves a new address and logs in through it. The other shows that an empty address is
 * refused and that the file keeps its earlier content.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SystemSetupTest extends AppTest {
    /**
     * The saved address file, which both tests read back after pressing update.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "ProCADSetup/ProCADIP.txt");

    @Test
    public void oneUpdateSavesTheNewServerAndRegistersThere() throws Exception {
        // Only fine location is granted, so the screen reports location on and camera off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        stub.destroy();
        startServer();
        SystemSetup setup = Robolectric.buildActivity(SystemSetup.class).setup().get();
        View root = setup.getWindow().getDecorView();
        assertEquals("Location - On", text(root, R.id.textView_SystemLocationAccess));
        assertEquals("Camara - Off", text(root, R.id.textView_SystemSetupCamara));
        ((TextView) root.findViewById(R.id.editTextSystemSetupURL)).setText(address);
        // The file and GlobalVars.IPAddress are checked right after the click, before the success
        // dialog is awaited, so the save must happen during the click itself.
        root.findViewById(R.id.Button_UpdateRUL).performClick();
        assertEquals(address, new String(Files.readAllBytes(saved.toPath())));
        assertEquals(address, GlobalVars.IPAddress);
        waitForDialog("Update Success");
        login("101", "pass101", "501");
    }

    @Test
    public void emptyUrlIsRefused() throws Exception {
        SystemSetup setup = Robolectric.buildActivity(SystemSetup.class).setup().get();
        ((TextView) setup.findViewById(R.id.editTextSystemSetupURL)).setText("");
        setup.findViewById(R.id.Button_UpdateRUL).performClick();
        assertEquals("No URL Text Entered, Please Enter URL Text", ShadowToast.getTextOfLatestToast());
        // The file still holds the address it had before the refused update.
        assertEquals(address, new String(Files.readAllBytes(saved.toPath())));
    }
}
