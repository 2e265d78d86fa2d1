/*
 * Binds the trip-display layout to typed fields. The inflate overloads build the view tree from
 * R.layout.fragment_tripdisplay and pass its root to bind. bind looks up six buttons and fourteen
 * edit texts by resource ID and hands them to the private constructor, and callers then reach the
 * views through the public final fields and the root through getRoot. bind stops with a
 * NullPointerException naming the first absent ID, and a root that is not a FrameLayout fails the
 * cast when the binding is built.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentTripdisplayBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that type; getRoot returns
   * this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six button fields are set once in the constructor and never reassigned, so listeners
   * attached through them stay on these exact view instances.
   */
  @NonNull
  public final Button ButtonTripDisplayClearWarnings;

  @NonNull
  public final Button ButtonTripDisplayMap;

  @NonNull
  public final Button ButtonTripDisplayMeter;

  @NonNull
  public final Button ButtonTripDisplayMore;

  @NonNull
  public final Button ButtonTripDisplaySignature;

  @NonNull
  public final Button ButtonTripDisplayStatus;

  /**
   * The fourteen edit-text fields follow the same rule; each is a descendant of rootView found in
   * bind by its own resource ID.
   */
  @NonNull
  public final EditText editTextTripDisplayApptTime;

  @NonNull
  public final EditText editTextTripDisplayDropAddress;

  @NonNull
  public final EditText editTextTripDisplayO2Pickup;

  @NonNull
  public final EditText editTextTripDisplayPickupAddress;

  @NonNull
  public final EditText editTextTripDisplayPickupTime;

  @NonNull
  public final EditText editTextTripDisplayTransportName;

  @NonNull
  public final EditText editTextTripDisplayTransportType;

  @NonNull
  public final EditText editTextTripDisplayTripDriverFee;

  @NonNull
  public final EditText editTextTripDisplayTripEscort;

  @NonNull
  public final EditText editTextTripDisplayTripInstructions;

  @NonNull
  public final EditText editTextTripDisplayTripMiles;

  @NonNull
  public final EditText editTextTripDisplayTripRate;

  @NonNull
  public final EditText editTextTripDisplayTripStatus;

  @NonNull
  public final EditText editTextTripDisplayWaitRequired;

  /**
   * Private, and called only from bind, so every argument has already passed a null check; the
   * parameters arrive in the same order as the lookups in bind.
   */
  private FragmentTripdisplayBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonTripDisplayClearWarnings, @NonNull Button ButtonTripDisplayMap,
      @NonNull Button ButtonTripDisplayMeter, @NonNull Button ButtonTripDisplayMore,
      @NonNull Button ButtonTripDisplaySignature, @NonNull Button ButtonTripDisplayStatus,
      @NonNull EditText editTextTripDisplayApptTime,
      @NonNull EditText editTextTripDisplayDropAddress,
      @NonNull EditText editTextTripDisplayO2Pickup,
      @NonNull EditText editTextTripDisplayPickupAddress,
      @NonNull EditText editTextTripDisplayPickupTime,
      @NonNull EditText editTextTripDisplayTransportName,
      @NonNull EditText editTextTripDisplayTransportType,
      @NonNull EditText editTextTripDisplayTripDriverFee,
      @NonNull EditText editTextTripDisplayTripEscort,
      @NonNull EditText editTextTripDisplayTripInstructions,
      @NonNull EditText editTextTripDisplayTripMiles, @NonNull EditText editTextTripDisplayTripRate,
      @NonNull EditText editTextTripDisplayTripStatus,
      @NonNull EditText editTextTripDisplayWaitRequired) {
    this.rootView = rootView;
    this.ButtonTripDisplayClearWarnings = ButtonTripDisplayClearWarnings;
    this.ButtonTripDisplayMap = ButtonTripDisplayMap;
    this.ButtonTripDisplayMeter = ButtonTripDisplayMeter;
    this.ButtonTripDisplayMore = ButtonTripDisplayMore;
    this.ButtonTripDisplaySignature = ButtonTripDisplaySignature;
    this.ButtonTripDisplayStatus = ButtonTripDisplayStatus;
    this.editTextTripDisplayApptTime = editTextTripDisplayApptTime;
    this.editTextTripDisplayDropAddress = editTextTripDisplayDropAddress;
    this.editTextTripDisplayO2Pickup = editTextTripDisplayO2Pickup;
    this.editTextTripDisplayPickupAddress = editTextTripDisplayPickupAddress;
    this.editTextTripDisplayPickupTime = editTextTripDisplayPickupTime;
    this.editTextTripDisplayTransportName = editTextTripDisplayTransportName;
    this.editTextTripDisplayTransportType = editTextTripDisplayTransportType;
    this.editTextTripDisplayTripDriverFee = editTextTripDisplayTripDriverFee;
    this.editTextTripDisplayTripEscort = editTextTripDisplayTripEscort;
    this.editTextTripDisplayTripInstructions = editTextTripDisplayTripInstructions;
    this.editTextTripDisplayTripMiles = editTextTripDisplayTripMiles;
    this.editTextTripDisplayTripRate = editTextTripDisplayTripRate;
    this.editTextTripDisplayTripStatus = editTextTripDisplayTripStatus;
    this.editTextTripDisplayWaitRequired = editTextTripDisplayWaitRequired;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that bind received, with no further lookup.
    return rootView;
  }

  @NonNull
  public static FragmentTripdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent,
    // which bind needs to cast and search; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_tripdisplay, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent;
    // bind runs on the root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripdisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed lookup jumps straight to the error path below with id still holding the ID that
    // failed; reaching the return means all twenty views were found.
    missingId: {
      id = R.id.Button_TripDisplay_ClearWarnings;
      // findChildViewById searches only the descendants of rootView, so each required view must
      // sit inside the layout, not be the root itself.
      Button ButtonTripDisplayClearWarnings = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayClearWarnings == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplay_Map;
      Button ButtonTripDisplayMap = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayMap == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplay_Meter;
      Button ButtonTripDisplayMeter = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayMeter == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplay_More;
      Button ButtonTripDisplayMore = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayMore == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplay_Signature;
      Button ButtonTripDisplaySignature = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplaySignature == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplay_Status;
      Button ButtonTripDisplayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayStatus == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayApptTime;
      EditText editTextTripDisplayApptTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayApptTime == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayDropAddress;
      EditText editTextTripDisplayDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayDropAddress == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayO2Pickup;
      EditText editTextTripDisplayO2Pickup = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayO2Pickup == null) {
        break missingId;
      }

      // This ID is spelled with a lowercase t in tripDisplay, unlike the IDs around it, so the
      // layout entry must use that exact spelling for the lookup to succeed.
      id = R.id.editText_tripDisplayPickupAddress;
      EditText editTextTripDisplayPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayPickupAddress == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayPickupTime;
      EditText editTextTripDisplayPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayPickupTime == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayTransportName;
      EditText editTextTripDisplayTransportName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayTransportName == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayTransportType;
      EditText editTextTripDisplayTransportType = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayTransportType == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayTripDriverFee;
      EditText editTextTripDisplayTripDriverFee = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayTripDriverFee == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayTripEscort;
      EditText editTextTripDisplayTripEscort = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayTripEscort == null) {
        break missingId;
      }

      // Uses the same lowercase spelling as the pickup address ID above.
      id = R.id.editText_tripDisplayTripInstructions;
      EditText editTextTripDisplayTripInstructions = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayTripInstructions == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayTripMiles;
      EditText editTextTripDisplayTripMiles = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayTripMiles == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayTripRate;
      EditText editTextTripDisplayTripRate = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayTripRate == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayTripStatus;
      EditText editTextTripDisplayTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayTripStatus == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayWaitRequired;
      EditText editTextTripDisplayWaitRequired = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayWaitRequired == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type that contains
      // all the IDs throws ClassCastException instead of the NullPointerException below.
      return new FragmentTripdisplayBinding((FrameLayout) rootView,
          ButtonTripDisplayClearWarnings, ButtonTripDisplayMap, ButtonTripDisplayMeter,
          ButtonTripDisplayMore, ButtonTripDisplaySignature, ButtonTripDisplayStatus,
          editTextTripDisplayApptTime, editTextTripDisplayDropAddress, editTextTripDisplayO2Pickup,
          editTextTripDisplayPickupAddress, editTextTripDisplayPickupTime,
          editTextTripDisplayTransportName, editTextTripDisplayTransportType,
          editTextTripDisplayTripDriverFee, editTextTripDisplayTripEscort,
          editTextTripDisplayTripInstructions, editTextTripDisplayTripMiles,
          editTextTripDisplayTripRate, editTextTripDisplayTripStatus,
          editTextTripDisplayWaitRequired);
    }
    // Converts the numeric ID into its full resource name. For example, if every view before the
    // meter button exists but Button_TripDisplay_Meter does not, id still holds that ID here and
    // the name ends in id/Button_TripDisplay_Meter.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failure points at the layout entry rather than
    // at a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
