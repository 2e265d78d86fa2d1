/*
 * Gives typed access to the login screen's views. inflate builds R.layout.activity_login and
 * passes the root to bind, which finds four buttons, three edit texts and three text views by ID
 * and hands them with the root to the private constructor. Each lookup must succeed before the
 * next runs, and the first one that fails ends binding with a NullPointerException naming that ID,
 * so no half-filled binding is returned. Callers reach the widgets through the public final fields
 * and get the whole tree from getRoot.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Cast from the inflated root in bind, so activity_login must have a RelativeLayout at its top
     * or bind throws ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Four Button fields; bind fills them in this declared order, which is also the order in which
     * a missing ID is reported.
     */
    public final Button ButtonLoginLogin;
    public final Button ButtonLoginScanDriverQR;
    public final Button ButtonLoginScanQR;
    public final Button ButtonLoginSystemSetup;
    /**
     * Entry fields; the binding holds the widgets only, so their current text has to be read from
     * them via getText each time it is needed.
     */
    public final EditText editTextLoginDriverNumber;
    public final EditText editTextLoginDriverPassword;
    public final EditText editTextLoginVehicleNumber;
    /**
     * Output labels; the binding itself puts no text in them.
     */
    public final TextView textViewLoginCompanyMessage;
    public final TextView textViewLoginDriverMessage;
    public final TextView textViewLoginVersion;

    /**
     * Private, so instances come only from bind; the ten view arguments share three types and are
     * matched by position, so swapping two Buttons would still compile but bind the wrong fields.
     */
    private ActivityLoginBinding(RelativeLayout rootView,
                                    final Button ButtonLoginLogin,
                                    final Button ButtonLoginScanDriverQR,
                                    final Button ButtonLoginScanQR,
                                    final Button ButtonLoginSystemSetup,
                                    final EditText editTextLoginDriverNumber,
                                    final EditText editTextLoginDriverPassword,
                                    final EditText editTextLoginVehicleNumber,
                                    final TextView textViewLoginCompanyMessage,
                                    final TextView textViewLoginDriverMessage,
                                    final TextView textViewLoginVersion)
    {
        this.rootView = rootView;

        this.ButtonLoginLogin = ButtonLoginLogin;
        this.ButtonLoginScanDriverQR = ButtonLoginScanDriverQR;
        this.ButtonLoginScanQR = ButtonLoginScanQR;
        this.ButtonLoginSystemSetup = ButtonLoginSystemSetup;
        this.editTextLoginDriverNumber = editTextLoginDriverNumber;
        this.editTextLoginDriverPassword = editTextLoginDriverPassword;
        this.editTextLoginVehicleNumber = editTextLoginVehicleNumber;
        this.textViewLoginCompanyMessage = textViewLoginCompanyMessage;
        this.textViewLoginDriverMessage = textViewLoginDriverMessage;
        this.textViewLoginVersion = textViewLoginVersion;

    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent and nothing attached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true; the root is then added with
        // addView, so parent must be non-null in that case, and bind always receives the inflated
        // root, not the parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        // Each step writes the next ID to id before its lookup and breaks on null, so after a
        // break id holds the first missing ID in the order below; a layout lacking both
        // textView_LoginVersion and Button_Login_ScanQR reports only Button_Login_ScanQR.
        missingId: {
            id = R.id.Button_Login_Login;
            // findChildViewById searches the views below the root at any depth; the cast throws
            // ClassCastException if the ID belongs to a view of another type.
            Button ButtonLoginLogin = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonLoginLogin == null) {
                break missingId;
            }
            id = R.id.Button_Login_ScanDriverQR;
            Button ButtonLoginScanDriverQR = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonLoginScanDriverQR == null) {
                break missingId;
            }
            id = R.id.Button_Login_ScanQR;
            Button ButtonLoginScanQR = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonLoginScanQR == null) {
                break missingId;
            }
            id = R.id.Button_Login_SystemSetup;
            Button ButtonLoginSystemSetup = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonLoginSystemSetup == null) {
                break missingId;
            }
            id = R.id.editText_LoginDriverNumber;
            EditText editTextLoginDriverNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextLoginDriverNumber == null) {
                break missingId;
            }
            id = R.id.editText_LoginDriverPassword;
            EditText editTextLoginDriverPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextLoginDriverPassword == null) {
                break missingId;
            }
            id = R.id.editText_LoginVehicleNumber;
            EditText editTextLoginVehicleNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextLoginVehicleNumber == null) {
                break missingId;
            }
            id = R.id.textView_LoginCompanyMessage;
            TextView textViewLoginCompanyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewLoginCompanyMessage == null) {
                break missingId;
            }
            id = R.id.textView_LoginDriverMessage;
            TextView textViewLoginDriverMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewLoginDriverMessage == null) {
                break missingId;
            }
            id = R.id.textView_LoginVersion;
            TextView textViewLoginVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewLoginVersion == null) {
                break missingId;
            }

            return new ActivityLoginBinding((RelativeLayout) rootView,
                                                      ButtonLoginLogin,
                                                      ButtonLoginScanDriverQR,
                                                      ButtonLoginScanQR,
                                                      ButtonLoginSystemSetup,
                                                      editTextLoginDriverNumber,
                                                      editTextLoginDriverPassword,
                                                      editTextLoginVehicleNumber,
                                                      textViewLoginCompanyMessage,
                                                      textViewLoginDriverMessage,
                                                      textViewLoginVersion);
        }
        // Reached only through a break; getResourceName turns the int back into package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
