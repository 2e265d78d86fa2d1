/*
 * Binds the main screen's layout, R.layout.activity_main, to twenty-two typed fields: nine
 * buttons, one frame layout, four linear layouts and eight text views. inflate builds the tree and
 * calls bind. bind looks up each ID in a fixed order beneath the root, stops at the first ID not
 * found and throws a NullPointerException naming it. Otherwise it passes all the views, with the
 * root, to the private constructor. Because construction happens only after every lookup succeeds,
 * every field of a binding is non-null and tied to that one inflated tree.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Root of the tree, cast from the inflated view in bind; if activity_main's top element is not
     * a RelativeLayout, bind throws ClassCastException and no binding exists.
     */
    private final RelativeLayout rootView;

    /**
     * Public and final: callers use these widgets directly, and a binding never refers to views
     * other than the ones bind found.
     */
    public final Button ButtonMainAppMenu;
    public final Button ButtonMainClearMessages;
    public final Button ButtonMainHome;
    public final Button ButtonMainLoginItemsMeter;
    public final Button ButtonMainPending;
    public final Button ButtonMainRePlayMessage;
    public final Button ButtonMainRecordMessage;
    public final Button ButtonMainTextMenu;
    public final Button ButtonMainTripMenu;
    /**
     * Declared as FrameLayout, so the cast in bind throws ClassCastException if the layout gives
     * this ID to a view of another type.
     */
    public final FrameLayout FrameLayoutMainFragmentHolder;
    /**
     * Containers are bound like leaf views; since the lookup searches every depth, a view nested
     * inside one of these layouts is still found straight from the root.
     */
    public final LinearLayout LinearLayoutMainBody;
    public final LinearLayout LinearLayoutMainButtonBar;
    public final LinearLayout LinearLayoutMainMsgBar;
    public final LinearLayout LinearLayoutMainTop;
    /**
     * Eight TextView fields; the binding writes no text into them, so their content is set by
     * whoever holds the binding.
     */
    public final TextView textViewMainDriverNumber;
    public final TextView textViewMainGPS;
    public final TextView textViewMainMessage;
    public final TextView textViewMainStatusTime;
    public final TextView textViewMainTIA;
    public final TextView textViewMainTripCount;
    public final TextView textViewMainVehicleNumber;
    public final TextView textViewMainVehicleStatus;

    /**
     * Private, reachable only from bind; arguments are matched by position, and with nine Buttons,
     * four LinearLayouts and eight TextViews in runs, reordering two of the same type compiles but
     * swaps which field holds which widget.
     */
    private ActivityMainBinding(RelativeLayout rootView,
                                    final Button ButtonMainAppMenu,
                                    final Button ButtonMainClearMessages,
                                    final Button ButtonMainHome,
                                    final Button ButtonMainLoginItemsMeter,
                                    final Button ButtonMainPending,
                                    final Button ButtonMainRePlayMessage,
                                    final Button ButtonMainRecordMessage,
                                    final Button ButtonMainTextMenu,
                                    final Button ButtonMainTripMenu,
                                    final FrameLayout FrameLayoutMainFragmentHolder,
                                    final LinearLayout LinearLayoutMainBody,
                                    final LinearLayout LinearLayoutMainButtonBar,
                                    final LinearLayout LinearLayoutMainMsgBar,
                                    final LinearLayout LinearLayoutMainTop,
                                    final TextView textViewMainDriverNumber,
                                    final TextView textViewMainGPS,
                                    final TextView textViewMainMessage,
                                    final TextView textViewMainStatusTime,
                                    final TextView textViewMainTIA,
                                    final TextView textViewMainTripCount,
                                    final TextView textViewMainVehicleNumber,
                                    final TextView textViewMainVehicleStatus)
    {
        // Kept so getRoot returns the same tree the fields belong to.
        this.rootView = rootView;

        this.ButtonMainAppMenu = ButtonMainAppMenu;
        this.ButtonMainClearMessages = ButtonMainClearMessages;
        this.ButtonMainHome = ButtonMainHome;
        this.ButtonMainLoginItemsMeter = ButtonMainLoginItemsMeter;
        this.ButtonMainPending = ButtonMainPending;
        this.ButtonMainRePlayMessage = ButtonMainRePlayMessage;
        this.ButtonMainRecordMessage = ButtonMainRecordMessage;
        this.ButtonMainTextMenu = ButtonMainTextMenu;
        this.ButtonMainTripMenu = ButtonMainTripMenu;
        this.FrameLayoutMainFragmentHolder = FrameLayoutMainFragmentHolder;
        this.LinearLayoutMainBody = LinearLayoutMainBody;
        this.LinearLayoutMainButtonBar = LinearLayoutMainButtonBar;
        this.LinearLayoutMainMsgBar = LinearLayoutMainMsgBar;
        this.LinearLayoutMainTop = LinearLayoutMainTop;
        this.textViewMainDriverNumber = textViewMainDriverNumber;
        this.textViewMainGPS = textViewMainGPS;
        this.textViewMainMessage = textViewMainMessage;
        this.textViewMainStatusTime = textViewMainStatusTime;
        this.textViewMainTIA = textViewMainTIA;
        this.textViewMainTripCount = textViewMainTripCount;
        this.textViewMainVehicleNumber = textViewMainVehicleNumber;
        this.textViewMainVehicleStatus = textViewMainVehicleStatus;

    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the stored root typed as RelativeLayout rather than View, so callers can use its
        // layout methods without a cast.
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the root is built without a container's layout params.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, then adds the root by hand when asked; this way
        // bind gets the inflated root rather than the parent, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Labeled block: before each lookup the ID is stored in id, and a null result breaks out
        // with id still naming that view; passing all twenty-two checks reaches the return inside
        // the block, so the code after it runs only on a miss.
        missingId: {
            // Lookup order is the order of reporting: if the layout lacks both Button_Main_Home
            // and textView_Main_GPS, the message names Button_Main_Home, and GPS is reported only
            // once Home exists.
            id = R.id.Button_Main_AppMenu;
            // findChildViewById looks through the descendants of the root at any depth, not at the
            // root itself.
            Button ButtonMainAppMenu = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainAppMenu == null) {
                break missingId;
            }
            id = R.id.Button_Main_ClearMessages;
            Button ButtonMainClearMessages = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainClearMessages == null) {
                break missingId;
            }
            id = R.id.Button_Main_Home;
            Button ButtonMainHome = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainHome == null) {
                break missingId;
            }
            id = R.id.Button_Main_LoginItems_Meter;
            Button ButtonMainLoginItemsMeter = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainLoginItemsMeter == null) {
                break missingId;
            }
            id = R.id.Button_Main_Pending;
            Button ButtonMainPending = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainPending == null) {
                break missingId;
            }
            id = R.id.Button_Main_RePlay_Message;
            Button ButtonMainRePlayMessage = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainRePlayMessage == null) {
                break missingId;
            }
            id = R.id.Button_Main_RecordMessage;
            Button ButtonMainRecordMessage = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainRecordMessage == null) {
                break missingId;
            }
            id = R.id.Button_Main_TextMenu;
            Button ButtonMainTextMenu = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainTextMenu == null) {
                break missingId;
            }
            id = R.id.Button_Main_TripMenu;
            Button ButtonMainTripMenu = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ButtonMainTripMenu == null) {
                break missingId;
            }
            // From here the containers are checked, in the same fail-fast sequence as the buttons
            // above.
            id = R.id.FrameLayout_Main_FragmentHolder;
            FrameLayout FrameLayoutMainFragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (FrameLayoutMainFragmentHolder == null) {
                break missingId;
            }
            id = R.id.LinearLayout_Main_Body;
            LinearLayout LinearLayoutMainBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutMainBody == null) {
                break missingId;
            }
            id = R.id.LinearLayout_Main_ButtonBar;
            LinearLayout LinearLayoutMainButtonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutMainButtonBar == null) {
                break missingId;
            }
            id = R.id.LinearLayout_Main_MsgBar;
            LinearLayout LinearLayoutMainMsgBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutMainMsgBar == null) {
                break missingId;
            }
            id = R.id.LinearLayout_Main_Top;
            LinearLayout LinearLayoutMainTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutMainTop == null) {
                break missingId;
            }
            // Text views come last, so a missing one is only reported once all buttons and layouts
            // were found.
            id = R.id.textView_Main_DriverNumber;
            TextView textViewMainDriverNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMainDriverNumber == null) {
                break missingId;
            }
            id = R.id.textView_Main_GPS;
            TextView textViewMainGPS = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMainGPS == null) {
                break missingId;
            }
            id = R.id.textView_Main_Message;
            TextView textViewMainMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMainMessage == null) {
                break missingId;
            }
            id = R.id.textView_Main_StatusTime;
            TextView textViewMainStatusTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMainStatusTime == null) {
                break missingId;
            }
            id = R.id.textView_Main_TIA;
            TextView textViewMainTIA = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMainTIA == null) {
                break missingId;
            }
            id = R.id.textView_Main_TripCount;
            TextView textViewMainTripCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMainTripCount == null) {
                break missingId;
            }
            id = R.id.textView_Main_VehicleNumber;
            TextView textViewMainVehicleNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMainVehicleNumber == null) {
                break missingId;
            }
            id = R.id.textView_Main_VehicleStatus;
            TextView textViewMainVehicleStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMainVehicleStatus == null) {
                break missingId;
            }

            // Only reached when all twenty-two lookups returned views; the root is cast here,
            // after the lookups, so a wrong root type surfaces only for an otherwise complete
            // layout.
            return new ActivityMainBinding((RelativeLayout) rootView,
                                                ButtonMainAppMenu,
                                                ButtonMainClearMessages,
                                                ButtonMainHome,
                                                ButtonMainLoginItemsMeter,
                                                ButtonMainPending,
                                                ButtonMainRePlayMessage,
                                                ButtonMainRecordMessage,
                                                ButtonMainTextMenu,
                                                ButtonMainTripMenu,
                                                FrameLayoutMainFragmentHolder,
                                                LinearLayoutMainBody,
                                                LinearLayoutMainButtonBar,
                                                LinearLayoutMainMsgBar,
                                                LinearLayoutMainTop,
                                                textViewMainDriverNumber,
                                                textViewMainGPS,
                                                textViewMainMessage,
                                                textViewMainStatusTime,
                                                textViewMainTIA,
                                                textViewMainTripCount,
                                                textViewMainVehicleNumber,
                                                textViewMainVehicleStatus);
        }
        // getResourceName gives package:type/entry, e.g.
        // com.example.procad_mobile8:id/textView_Main_TIA, which concat appends to the fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
