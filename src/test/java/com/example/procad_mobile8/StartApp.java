/*
 * Runs the app from its login screen to Home as driver 101 on vehicle 501 and prints the visible,
 * named text views of each screen to standard output. MainActivity is built by the test from the
 * intent the login activity started, because Robolectric records that intent rather than launching
 * the activity. The two print methods walk the view tree depth first.
 */
package com.example.procad_mobile8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start (see README): the stub server, then the app under Robolectric from its login screen,
 * logged in as the data file's sample driver, to Home. It prints what each screen shows.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.editText_LoginDriverNumber)).setText("101");
        ((TextView) login.findViewById(R.id.editText_LoginDriverPassword)).setText("pass101");
        ((TextView) login.findViewById(R.id.editText_LoginVehicleNumber)).setText("501");
        print("Login screen (server " + address + ")", login);
        login.findViewById(R.id.Button_Login_Login).performClick();
        // Login finishes itself after a successful reply, and only then has the intent for the
        // next screen been recorded.
        waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeFragment home = waitForScreen(main, HomeFragment.class);
        // Home counts as ready only when both the company message and the top bar's trip count
        // have text, since each is filled in on its own.
        waitUntil(() -> text(home.getView(), R.id.textView_HomeCompanyMessage).length() > 0
                && text(main.getWindow().getDecorView(), R.id.textView_Main_TripCount).length() > 0);
        print("Main screen, Home", main);
    }

    private static void print(String title, Activity activity) {
        System.out.println("== " + title + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so returning here skips all of its children.
        if (!view.isShown()) {
            return;
        }
        // Only text views with an ID and non-empty text print, because the ID is needed to look up
        // the entry name used as the label; runs of whitespace, line breaks included, become one
        // space so each view prints on one line.
        if (view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replaceAll("\\s+", " ");
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + ": " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
