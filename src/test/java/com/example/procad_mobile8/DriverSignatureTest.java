/*
 * Checks the driver signature screen, opened from the app menu after driver 101 signs in on
 * vehicle 501. A stroke that is drawn and then cleared must make Save show the sign-first prompt.
 * A fresh stroke must let Save report that the signature was saved.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

public class DriverSignatureTest extends AppTest {
    @Test
    public void signatureIsSavedAndAnEmptyPadRefused() {
        MainActivity main = login("101", "pass101", "501");
        click(openMenu(main), R.id.Button_AppMenu_DriverSignature);
        View screen = waitForScreen(main, DriverSignature.class).getView();
        // The drawing surface is the first child of the signature layout, so the touch events
        // below are sent straight to that view.
        View pad = ((ViewGroup) screen.findViewById(R.id.dvrSiglinearLayout)).getChildAt(0);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 90, 30, 0));
        // Clear comes after a real stroke, so the refusal at Save shows that clearing empties the
        // pad, not that the pad was never drawn on.
        click(screen, R.id.Button_DvrSig_Clear);
        click(screen, R.id.Button_DvrSig_Save);
        answer(waitForDialog("Please sign before saving"), AlertDialog.BUTTON_POSITIVE);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 90, 30, 0));
        click(screen, R.id.Button_DvrSig_Save);
        waitForDialog("Driver signature saved");
    }
}
