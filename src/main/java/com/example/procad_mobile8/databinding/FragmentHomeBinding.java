/*
 * Binds the fragment_home layout, giving typed access to eighteen child views: two FrameLayout
 * containers, thirteen TextViews and three EditTexts. Both inflate overloads inflate the layout
 * and hand its root to bind. Bind looks up each child by id in a fixed order and either throws on
 * the first one that is absent or builds the object through the private constructor. After that
 * the fields and getRoot are plain references, and no lookup is repeated.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

/**
 * View binding for R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root returned by getRoot: the view passed to bind, cast to FrameLayout, so the layout's top
     * element must be a FrameLayout.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * These two FrameLayouts are children inside the root, distinct from rootView itself. Bind
     * finds them like any other view, and views with ids nested inside them are still found
     * because the search covers all descendants.
     */
    @NonNull public final FrameLayout frameLayoutHomeBonus;
    @NonNull public final FrameLayout frameLayoutHomeTripData;
    @NonNull public final TextView textViewHomeBonusDayAmt;
    @NonNull public final TextView textViewHomeBonusLabel;
    @NonNull public final TextView textViewHomeBonusLabel2;
    @NonNull public final TextView textViewHomeBonusMTD;
    @NonNull public final TextView textViewHomeClockInLbl;
    @NonNull public final TextView textViewHomeClockInStatusLbl;
    @NonNull public final TextView textViewHomeClockInTime;
    @NonNull public final TextView textViewHomeClockStatus;
    /**
     * Typed EditText even though the name starts with textView: the name follows the id
     * R.id.textView_HomeCompanyMessage, while the type follows the layout element. The layout must
     * keep an EditText or subclass here or bind throws ClassCastException, and the same holds for
     * the driver and vehicle message fields.
     */
    @NonNull public final EditText textViewHomeCompanyMessage;
    @NonNull public final TextView textViewHomeDayTripCount;
    @NonNull public final EditText textViewHomeDriverMessage;
    @NonNull public final TextView textViewHomeHoursLbl;
    @NonNull public final TextView textViewHomeHoursWorked;
    @NonNull public final TextView textViewHomeTripCountLbl;
    @NonNull public final EditText textViewHomeVehicleMessage;
    @NonNull public final TextView textViewHomeVersion;

    private FragmentHomeBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayoutHomeBonus,
            @NonNull FrameLayout frameLayoutHomeTripData,
            @NonNull TextView textViewHomeBonusDayAmt,
            @NonNull TextView textViewHomeBonusLabel,
            @NonNull TextView textViewHomeBonusLabel2,
            @NonNull TextView textViewHomeBonusMTD,
            @NonNull TextView textViewHomeClockInLbl,
            @NonNull TextView textViewHomeClockInStatusLbl,
            @NonNull TextView textViewHomeClockInTime,
            @NonNull TextView textViewHomeClockStatus,
            @NonNull EditText textViewHomeCompanyMessage,
            @NonNull TextView textViewHomeDayTripCount,
            @NonNull EditText textViewHomeDriverMessage,
            @NonNull TextView textViewHomeHoursLbl,
            @NonNull TextView textViewHomeHoursWorked,
            @NonNull TextView textViewHomeTripCountLbl,
            @NonNull EditText textViewHomeVehicleMessage,
            @NonNull TextView textViewHomeVersion
    ) {
        this.rootView = rootView;
        this.frameLayoutHomeBonus = frameLayoutHomeBonus;
        this.frameLayoutHomeTripData = frameLayoutHomeTripData;
        this.textViewHomeBonusDayAmt = textViewHomeBonusDayAmt;
        this.textViewHomeBonusLabel = textViewHomeBonusLabel;
        this.textViewHomeBonusLabel2 = textViewHomeBonusLabel2;
        this.textViewHomeBonusMTD = textViewHomeBonusMTD;
        this.textViewHomeClockInLbl = textViewHomeClockInLbl;
        this.textViewHomeClockInStatusLbl = textViewHomeClockInStatusLbl;
        this.textViewHomeClockInTime = textViewHomeClockInTime;
        this.textViewHomeClockStatus = textViewHomeClockStatus;
        this.textViewHomeCompanyMessage = textViewHomeCompanyMessage;
        this.textViewHomeDayTripCount = textViewHomeDayTripCount;
        this.textViewHomeDriverMessage = textViewHomeDriverMessage;
        this.textViewHomeHoursLbl = textViewHomeHoursLbl;
        this.textViewHomeHoursWorked = textViewHomeHoursWorked;
        this.textViewHomeTripCountLbl = textViewHomeTripCountLbl;
        this.textViewHomeVehicleMessage = textViewHomeVehicleMessage;
        this.textViewHomeVersion = textViewHomeVersion;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach; the inflated root
        // then has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so the returned view is the layout root rather than parent;
        // a non-null parent still shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        // Every failed check breaks to the lines after this block, and full success returns from
        // within it, so those lines run only on failure.
        missingId: {

            id = R.id.frameLayout_HomeBonus;
            // findChildViewById returns null when no descendant has this id. Its result is cast to
            // FrameLayout, so a view of a different class with the same id throws
            // ClassCastException instead of the missing-view error.
            FrameLayout frameLayoutHomeBonus = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutHomeBonus == null) {
                break missingId;
            }

            id = R.id.frameLayout_HomeTripData;
            FrameLayout frameLayoutHomeTripData = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutHomeTripData == null) {
                break missingId;
            }

            id = R.id.textView_HomeBonusDayAmt;
            TextView textViewHomeBonusDayAmt = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeBonusDayAmt == null) {
                break missingId;
            }

            id = R.id.textView_HomeBonusLabel;
            TextView textViewHomeBonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeBonusLabel == null) {
                break missingId;
            }

            id = R.id.textView_HomeBonusLabel2;
            TextView textViewHomeBonusLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeBonusLabel2 == null) {
                break missingId;
            }

            id = R.id.textView_HomeBonusMTD;
            TextView textViewHomeBonusMTD = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeBonusMTD == null) {
                break missingId;
            }

            id = R.id.textView_HomeClockInLbl;
            TextView textViewHomeClockInLbl = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeClockInLbl == null) {
                break missingId;
            }

            id = R.id.textView_HomeClockInStatusLbl;
            TextView textViewHomeClockInStatusLbl = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeClockInStatusLbl == null) {
                break missingId;
            }

            id = R.id.textView_HomeClockInTime;
            TextView textViewHomeClockInTime = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeClockInTime == null) {
                break missingId;
            }

            id = R.id.textView_HomeClockStatus;
            TextView textViewHomeClockStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeClockStatus == null) {
                break missingId;
            }

            // Failing here means the ten earlier views were found. Because checks stop at the
            // first null, a layout missing both this view and textView_HomeVersion reports only
            // this id.
            id = R.id.textView_HomeCompanyMessage;
            EditText textViewHomeCompanyMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeCompanyMessage == null) {
                break missingId;
            }

            id = R.id.textView_HomeDayTripCount;
            TextView textViewHomeDayTripCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeDayTripCount == null) {
                break missingId;
            }

            id = R.id.textView_HomeDriverMessage;
            EditText textViewHomeDriverMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeDriverMessage == null) {
                break missingId;
            }

            id = R.id.textView_HomeHoursLbl;
            TextView textViewHomeHoursLbl = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeHoursLbl == null) {
                break missingId;
            }

            id = R.id.textView_HomeHoursWorked;
            TextView textViewHomeHoursWorked = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeHoursWorked == null) {
                break missingId;
            }

            id = R.id.textView_HomeTripCountLbl;
            TextView textViewHomeTripCountLbl = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeTripCountLbl == null) {
                break missingId;
            }

            id = R.id.textView_HomeVehicleMessage;
            EditText textViewHomeVehicleMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeVehicleMessage == null) {
                break missingId;
            }

            id = R.id.textView_HomeVersion;
            TextView textViewHomeVersion = ViewBindings.findChildViewById(rootView, id);
            if (textViewHomeVersion == null) {
                break missingId;
            }

            // Arguments go in the same order as the constructor's parameters; swapping two of the
            // same type would still compile and bind fields to the wrong views.
            return new FragmentHomeBinding(
                    (FrameLayout) rootView,
                    frameLayoutHomeBonus,
                    frameLayoutHomeTripData,
                    textViewHomeBonusDayAmt,
                    textViewHomeBonusLabel,
                    textViewHomeBonusLabel2,
                    textViewHomeBonusMTD,
                    textViewHomeClockInLbl,
                    textViewHomeClockInStatusLbl,
                    textViewHomeClockInTime,
                    textViewHomeClockStatus,
                    textViewHomeCompanyMessage,
                    textViewHomeDayTripCount,
                    textViewHomeDriverMessage,
                    textViewHomeHoursLbl,
                    textViewHomeHoursWorked,
                    textViewHomeTripCountLbl,
                    textViewHomeVehicleMessage,
                    textViewHomeVersion
            );
        }
        // Converts the numeric id to package:id/entry form, e.g. a name ending in
        // id/textView_HomeVersion, so the exception text points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
