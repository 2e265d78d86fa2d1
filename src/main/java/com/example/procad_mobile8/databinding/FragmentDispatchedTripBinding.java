/*
 * Wraps the views of the fragment_dispatched_trip layout so callers reach them through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. Bind looks up fifteen child views by id, stops at the first one that is absent,
 * and calls the private constructor only when all of them are present. After that the object just
 * holds the FrameLayout root and each child, and no lookup is repeated.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

/**
 * View binding for R.layout.fragment_dispatched_trip.
 */
public final class FragmentDispatchedTripBinding implements ViewBinding {
    /**
     * Root of the bound tree, and the view getRoot returns; every public view field below is a
     * descendant found under it by bind.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Field names are the layout ids with the underscores removed, e.g.
     * R.id.Button_DispatchedTrip_Accept becomes ButtonDispatchedTripAccept, so renaming an id in
     * the layout renames the field that callers use.
     */
    @NonNull public final Button ButtonDispatchedTripAccept;
    @NonNull public final Button ButtonDispatchedTripReject;
    @NonNull public final EditText editTextDispatchedDestAddress;
    @NonNull public final EditText editTextDispatchedTransportType;
    @NonNull public final EditText editTextDispatchedTripApptTime;
    @NonNull public final EditText editTextDispatchedTripMiles;
    @NonNull public final EditText editTextDispatchedTripPickupAddress;
    @NonNull public final EditText editTextDispatchedTripPickupTime;
    @NonNull public final TextView textViewDispatchTripLb22;
    @NonNull public final TextView textViewDispatchedTripLb2;
    @NonNull public final TextView textViewDispatchedTripLb3;
    @NonNull public final TextView textViewDispatchedTripLb43;
    @NonNull public final TextView textViewDispatchedTripLb4323;
    @NonNull public final TextView textViewDispatchedTripLb433;
    @NonNull public final TextView textViewSystemSetupCaption2;

    private FragmentDispatchedTripBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button buttonDispatchedTripAccept,
            @NonNull Button buttonDispatchedTripReject,
            @NonNull EditText editTextDispatchedDestAddress,
            @NonNull EditText editTextDispatchedTransportType,
            @NonNull EditText editTextDispatchedTripApptTime,
            @NonNull EditText editTextDispatchedTripMiles,
            @NonNull EditText editTextDispatchedTripPickupAddress,
            @NonNull EditText editTextDispatchedTripPickupTime,
            @NonNull TextView textViewDispatchTripLb22,
            @NonNull TextView textViewDispatchedTripLb2,
            @NonNull TextView textViewDispatchedTripLb3,
            @NonNull TextView textViewDispatchedTripLb43,
            @NonNull TextView textViewDispatchedTripLb4323,
            @NonNull TextView textViewDispatchedTripLb433,
            @NonNull TextView textViewSystemSetupCaption2
    ) {
        this.rootView = rootView;
        this.ButtonDispatchedTripAccept = buttonDispatchedTripAccept;
        this.ButtonDispatchedTripReject = buttonDispatchedTripReject;
        this.editTextDispatchedDestAddress = editTextDispatchedDestAddress;
        this.editTextDispatchedTransportType = editTextDispatchedTransportType;
        this.editTextDispatchedTripApptTime = editTextDispatchedTripApptTime;
        this.editTextDispatchedTripMiles = editTextDispatchedTripMiles;
        this.editTextDispatchedTripPickupAddress = editTextDispatchedTripPickupAddress;
        this.editTextDispatchedTripPickupTime = editTextDispatchedTripPickupTime;
        this.textViewDispatchTripLb22 = textViewDispatchTripLb22;
        this.textViewDispatchedTripLb2 = textViewDispatchedTripLb2;
        this.textViewDispatchedTripLb3 = textViewDispatchedTripLb3;
        this.textViewDispatchedTripLb43 = textViewDispatchedTripLb43;
        this.textViewDispatchedTripLb4323 = textViewDispatchedTripLb4323;
        this.textViewDispatchedTripLb433 = textViewDispatchedTripLb433;
        this.textViewSystemSetupCaption2 = textViewSystemSetupCaption2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that was passed to bind, the top of the tree that all the
        // fields belong to.
        return rootView;
    }

    @NonNull
    public static FragmentDispatchedTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent; use the three-argument form when those matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDispatchedTripBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes false as the attach flag, so the inflater returns the layout's own root
        // rather than the parent, and a given parent only supplies layout params. Attaching is
        // done by hand below, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_dispatched_trip, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDispatchedTripBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails and control breaks out of the block
        // it still holds the id that was missing.
        int id;
        // Labelled block: every failed lookup breaks to the code after it, and full success
        // returns from inside it, so the throw below is reached only when a view is missing. The
        // label shares its name with a later local variable, which Java allows because labels have
        // their own namespace.
        missingId: {

            id = R.id.Button_DispatchedTrip_Accept;
            // findChildViewById searches among rootView's descendants and its result is cast to
            // the declared type. A view with this id but a different class therefore fails with
            // ClassCastException rather than with the missing-view error.
            Button buttonDispatchedTripAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonDispatchedTripAccept == null) {
                break missingId;
            }

            // Checks run in this fixed order and stop at the first null, so if both buttons are
            // absent only the Accept id is reported.
            id = R.id.Button_DispatchedTrip_Reject;
            Button buttonDispatchedTripReject = ViewBindings.findChildViewById(rootView, id);
            if (buttonDispatchedTripReject == null) {
                break missingId;
            }

            id = R.id.editText_DispatchedDestAddress;
            EditText editTextDispatchedDestAddress = ViewBindings.findChildViewById(rootView, id);
            if (editTextDispatchedDestAddress == null) {
                break missingId;
            }

            id = R.id.editText_DispatchedTransportType;
            EditText editTextDispatchedTransportType = ViewBindings.findChildViewById(rootView, id);
            if (editTextDispatchedTransportType == null) {
                break missingId;
            }

            id = R.id.editText_DispatchedTripApptTime;
            EditText editTextDispatchedTripApptTime = ViewBindings.findChildViewById(rootView, id);
            if (editTextDispatchedTripApptTime == null) {
                break missingId;
            }

            id = R.id.editText_DispatchedTripMiles;
            EditText editTextDispatchedTripMiles = ViewBindings.findChildViewById(rootView, id);
            if (editTextDispatchedTripMiles == null) {
                break missingId;
            }

            id = R.id.editText_DispatchedTripPickupAddress;
            EditText editTextDispatchedTripPickupAddress = ViewBindings.findChildViewById(rootView, id);
            if (editTextDispatchedTripPickupAddress == null) {
                break missingId;
            }

            id = R.id.editText_DispatchedTripPickupTime;
            EditText editTextDispatchedTripPickupTime = ViewBindings.findChildViewById(rootView, id);
            if (editTextDispatchedTripPickupTime == null) {
                break missingId;
            }

            id = R.id.textViewDispatchTripLb22;
            TextView textViewDispatchTripLb22 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDispatchTripLb22 == null) {
                break missingId;
            }

            id = R.id.textViewDispatchedTripLb2;
            TextView textViewDispatchedTripLb2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDispatchedTripLb2 == null) {
                break missingId;
            }

            id = R.id.textViewDispatchedTripLb3;
            TextView textViewDispatchedTripLb3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDispatchedTripLb3 == null) {
                break missingId;
            }

            id = R.id.textViewDispatchedTripLb43;
            TextView textViewDispatchedTripLb43 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDispatchedTripLb43 == null) {
                break missingId;
            }

            id = R.id.textViewDispatchedTripLb4323;
            TextView textViewDispatchedTripLb4323 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDispatchedTripLb4323 == null) {
                break missingId;
            }

            id = R.id.textViewDispatchedTripLb433;
            TextView textViewDispatchedTripLb433 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDispatchedTripLb433 == null) {
                break missingId;
            }

            id = R.id.textViewSystemSetupCaption2;
            TextView textViewSystemSetupCaption2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewSystemSetupCaption2 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; given any other root type, bind
            // throws ClassCastException here, after all fifteen lookups have succeeded.
            return new FragmentDispatchedTripBinding(
                    (FrameLayout) rootView,
                    buttonDispatchedTripAccept,
                    buttonDispatchedTripReject,
                    editTextDispatchedDestAddress,
                    editTextDispatchedTransportType,
                    editTextDispatchedTripApptTime,
                    editTextDispatchedTripMiles,
                    editTextDispatchedTripPickupAddress,
                    editTextDispatchedTripPickupTime,
                    textViewDispatchTripLb22,
                    textViewDispatchedTripLb2,
                    textViewDispatchedTripLb3,
                    textViewDispatchedTripLb43,
                    textViewDispatchedTripLb4323,
                    textViewDispatchedTripLb433,
                    textViewSystemSetupCaption2
            );
        }
        // Turns the int id into its full name, e.g. a missing R.id.editText_DispatchedTripMiles is
        // reported in package:id/editText_DispatchedTripMiles form, so the message names the
        // layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout mismatch fail at bind time, before any field could be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
