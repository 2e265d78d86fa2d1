/*
 * Binds the fragment_trip_close_screen layout to thirteen typed fields: two buttons, four text
 * inputs, two spinners and five labels. A caller inflates through either inflate overload, or
 * passes an existing view to bind. bind resolves each id in a fixed order and builds the binding
 * only if all of them are present. Otherwise it throws a NullPointerException that names the first
 * missing id. The same structure as the screen-6 binding is kept here, but with its own layout and
 * its own set of ids.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

/**
 * Public final fields give callers direct access to the views; there is no setter, and no way to
 * rebind an instance to another tree.
 */
public final class FragmentTripCloseScreenBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so it is the view the host should display.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonCloseTripClose;

  @NonNull
  public final Button ButtonCloseTripReturn;

  @NonNull
  public final EditText editTextCloseTripMileage;

  @NonNull
  public final EditText editTextCloseTripPaymentTypeCOD;

  @NonNull
  public final EditText editTextCloseTripPaymentTypeCODRef;

  @NonNull
  public final EditText editTextCloseTripWaitTime;

  @NonNull
  public final Spinner spinnerCloseTripPaymentType;

  @NonNull
  public final Spinner spinnerCloseTripReturnHours;

  @NonNull
  public final TextView textViewCloseTripPaymentType;

  @NonNull
  public final TextView textViewCloseTripPaymentTypeCOD;

  @NonNull
  public final TextView textViewCloseTripPaymentTypeReference;

  @NonNull
  public final TextView textViewCloseTripReturnHours;

  @NonNull
  public final TextView textViewSystemSetupCaption2;

  /**
   * Private so that instances exist only after bind has checked every view, which keeps the
   * non-null contract on the fields.
   */
  private FragmentTripCloseScreenBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonCloseTripClose, @NonNull Button ButtonCloseTripReturn,
      @NonNull EditText editTextCloseTripMileage, @NonNull EditText editTextCloseTripPaymentTypeCOD,
      @NonNull EditText editTextCloseTripPaymentTypeCODRef,
      @NonNull EditText editTextCloseTripWaitTime,
      @NonNull Spinner spinnerCloseTripPaymentType, @NonNull Spinner spinnerCloseTripReturnHours,
      @NonNull TextView textViewCloseTripPaymentType,
      @NonNull TextView textViewCloseTripPaymentTypeCOD,
      @NonNull TextView textViewCloseTripPaymentTypeReference,
      @NonNull TextView textViewCloseTripReturnHours,
      @NonNull TextView textViewSystemSetupCaption2) {
    this.rootView = rootView;
    this.ButtonCloseTripClose = ButtonCloseTripClose;
    this.ButtonCloseTripReturn = ButtonCloseTripReturn;
    this.editTextCloseTripMileage = editTextCloseTripMileage;
    this.editTextCloseTripPaymentTypeCOD = editTextCloseTripPaymentTypeCOD;
    this.editTextCloseTripPaymentTypeCODRef = editTextCloseTripPaymentTypeCODRef;
    this.editTextCloseTripWaitTime = editTextCloseTripWaitTime;
    this.spinnerCloseTripPaymentType = spinnerCloseTripPaymentType;
    this.spinnerCloseTripReturnHours = spinnerCloseTripReturnHours;
    this.textViewCloseTripPaymentType = textViewCloseTripPaymentType;
    this.textViewCloseTripPaymentTypeCOD = textViewCloseTripPaymentTypeCOD;
    this.textViewCloseTripPaymentTypeReference = textViewCloseTripPaymentTypeReference;
    this.textViewCloseTripReturnHours = textViewCloseTripReturnHours;
    this.textViewSystemSetupCaption2 = textViewSystemSetupCaption2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller owns placing the returned root.
   */
  @NonNull
  public static FragmentTripCloseScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCloseScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent; parent
    // is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.fragment_trip_close_screen, parent, false);
    // Attaching here instead of through inflate keeps the returned view the layout root, which
    // bind needs; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view argument must be the layout root itself, since the lookups search beneath it and the
   * result is cast to FrameLayout.
   */
  @NonNull
  public static FragmentTripCloseScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Thirteen lookups run in source order; if only textView_CloseTrip_ReturnHours is absent,
    // eleven succeed, the twelfth breaks out, and textViewSystemSetupCaption2 is never searched.
    missingId: {
      id = R.id.Button_CloseTrip_Close;
      Button ButtonCloseTripClose = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTripClose == null) {
        break missingId;
      }

      id = R.id.Button_CloseTrip_Return;
      Button ButtonCloseTripReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTripReturn == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip_Mileage;
      EditText editTextCloseTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTripMileage == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip_PaymentTypeCOD;
      EditText editTextCloseTripPaymentTypeCOD = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTripPaymentTypeCOD == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip_PaymentTypeCODRef;
      EditText editTextCloseTripPaymentTypeCODRef = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTripPaymentTypeCODRef == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip_WaitTime;
      EditText editTextCloseTripWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTripWaitTime == null) {
        break missingId;
      }

      id = R.id.spinner_CloseTrip_PaymentType;
      Spinner spinnerCloseTripPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCloseTripPaymentType == null) {
        break missingId;
      }

      id = R.id.spinner_CloseTrip_ReturnHours;
      Spinner spinnerCloseTripReturnHours = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCloseTripReturnHours == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip_PaymentType;
      TextView textViewCloseTripPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTripPaymentType == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip_PaymentTypeCOD;
      TextView textViewCloseTripPaymentTypeCOD = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTripPaymentTypeCOD == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip_PaymentTypeReference;
      TextView textViewCloseTripPaymentTypeReference = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTripPaymentTypeReference == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip_ReturnHours;
      TextView textViewCloseTripReturnHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTripReturnHours == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption2;
      TextView textViewSystemSetupCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the FrameLayout cast fails if the
      // layout's root element is of another type.
      return new FragmentTripCloseScreenBinding((FrameLayout) rootView, ButtonCloseTripClose,
          ButtonCloseTripReturn, editTextCloseTripMileage, editTextCloseTripPaymentTypeCOD,
          editTextCloseTripPaymentTypeCODRef, editTextCloseTripWaitTime,
          spinnerCloseTripPaymentType, spinnerCloseTripReturnHours, textViewCloseTripPaymentType,
          textViewCloseTripPaymentTypeCOD, textViewCloseTripPaymentTypeReference,
          textViewCloseTripReturnHours, textViewSystemSetupCaption2);
    }
    // id still holds the value assigned just before the failing lookup, so the message names
    // exactly that view as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
