/*
 * Binds the views of the application menu layout to typed fields. inflate builds
 * R.layout.activity_application_menu and hands its root to bind, which looks up three buttons and
 * one text view by ID. bind passes them, with the root, to the private constructor. A binding is
 * created only after every lookup succeeds, so each public field of an instance is non-null. The
 * layout's top view must be a RelativeLayout, since bind casts it.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class ActivityApplicationMenuBinding implements ViewBinding {

    /**
     * Top of the bound tree; every field below was found beneath it, and getRoot hands this same
     * view back.
     */
    private final RelativeLayout rootView;

    public final Button ButtonAppMenuClosex;
    public final Button ButtonAppMenuLogOutx;
    public final Button ButtonAppMenuSystemSetupx;
    public final TextView textViewSystemSetupCaptionx;

    private ActivityApplicationMenuBinding(RelativeLayout rootView,
                                           final Button ButtonAppMenuClosex,
                                           final Button ButtonAppMenuLogOutx,
                                           final Button ButtonAppMenuSystemSetupx,
                                           final TextView textViewSystemSetupCaptionx)
    {
        this.rootView = rootView;

        this.ButtonAppMenuClosex = ButtonAppMenuClosex;
        this.ButtonAppMenuLogOutx = ButtonAppMenuLogOutx;
        this.ButtonAppMenuSystemSetupx = ButtonAppMenuSystemSetupx;
        this.textViewSystemSetupCaptionx = textViewSystemSetupCaptionx;

    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityApplicationMenuBinding inflate(LayoutInflater inflater) {
        // No parent: the root is built without a container's layout params and is left unattached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityApplicationMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root by hand afterwards, so bind gets the
        // inflated root rather than the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_application_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityApplicationMenuBinding bind(View rootView) {
        int id;
        // Labeled block: each step stores its resource ID in id before searching, so a break
        // leaves id naming the first view not found, in the order Close, LogOut, SystemSetup,
        // caption.
        missingId: {
            id = R.id.Button_AppMenu_Closex;
            Button ButtonAppMenuClosex = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonAppMenuClosex == null) {
                break missingId;
            }
            id = R.id.Button_AppMenu_LogOutx;
            Button ButtonAppMenuLogOutx = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonAppMenuLogOutx == null) {
                break missingId;
            }
            id = R.id.Button_AppMenu_SystemSetupx;
            Button ButtonAppMenuSystemSetupx = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonAppMenuSystemSetupx == null) {
                break missingId;
            }
            id = R.id.textViewSystemSetupCaptionx;
            TextView textViewSystemSetupCaptionx = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewSystemSetupCaptionx == null) {
                break missingId;
            }

            return new ActivityApplicationMenuBinding((RelativeLayout) rootView,
                                                      ButtonAppMenuClosex,
                                                      ButtonAppMenuLogOutx,
                                                      ButtonAppMenuSystemSetupx,
                                                      textViewSystemSetupCaptionx);
        }
        // getResourceName gives the full name, e.g.
        // com.example.procad_mobile8:id/Button_AppMenu_LogOutx when only that button is absent, so
        // the message says which ID the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
