/*
 * Wraps the inflated fragment_trip_close_screen_6 layout and holds typed references to its two
 * buttons, four text fields, two spinners and five labels. Both inflate overloads end in bind,
 * which looks up every view by its R.id, and only a complete set reaches the private constructor.
 * A missing view stops binding with a NullPointerException naming that resource, so the layout XML
 * and this class must declare the same ids. The root must be a FrameLayout, because bind casts it
 * to one and getRoot returns it as one.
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
 * The constructor is private and is called only from bind, and every public field is final, so one
 * binding stays tied to one inflated view tree.
 */
public final class FragmentTripCloseScreen6Binding implements ViewBinding {
  /**
   * Layout root, kept apart from the child fields and returned by getRoot; its type is FrameLayout
   * because bind casts the incoming view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonCloseTrip6CloseTrip;

  @NonNull
  public final Button ButtonCloseTrip6Return;

  @NonNull
  public final EditText editTextCloseTrip6Mileage;

  @NonNull
  public final EditText editTextCloseTrip6PaymentTypeCOD;

  @NonNull
  public final EditText editTextCloseTrip6PaymentTypeCODRef;

  @NonNull
  public final EditText editTextCloseTrip6WaitTime;

  @NonNull
  public final Spinner spinnerCloseTrip6PaymentType;

  @NonNull
  public final Spinner spinnerCloseTrip6ReturnHours;

  @NonNull
  public final TextView textViewCloseTrip6PaymentType;

  @NonNull
  public final TextView textViewCloseTrip6PaymentTypeCOD;

  @NonNull
  public final TextView textViewCloseTrip6PaymentTypeReference;

  @NonNull
  public final TextView textViewCloseTrip6ReturnHours;

  @NonNull
  public final TextView textViewSystemSetupCaption2;

  private FragmentTripCloseScreen6Binding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonCloseTrip6CloseTrip, @NonNull Button ButtonCloseTrip6Return,
      @NonNull EditText editTextCloseTrip6Mileage,
      @NonNull EditText editTextCloseTrip6PaymentTypeCOD,
      @NonNull EditText editTextCloseTrip6PaymentTypeCODRef,
      @NonNull EditText editTextCloseTrip6WaitTime, @NonNull Spinner spinnerCloseTrip6PaymentType,
      @NonNull Spinner spinnerCloseTrip6ReturnHours,
      @NonNull TextView textViewCloseTrip6PaymentType,
      @NonNull TextView textViewCloseTrip6PaymentTypeCOD,
      @NonNull TextView textViewCloseTrip6PaymentTypeReference,
      @NonNull TextView textViewCloseTrip6ReturnHours,
      @NonNull TextView textViewSystemSetupCaption2) {
    this.rootView = rootView;
    this.ButtonCloseTrip6CloseTrip = ButtonCloseTrip6CloseTrip;
    this.ButtonCloseTrip6Return = ButtonCloseTrip6Return;
    this.editTextCloseTrip6Mileage = editTextCloseTrip6Mileage;
    this.editTextCloseTrip6PaymentTypeCOD = editTextCloseTrip6PaymentTypeCOD;
    this.editTextCloseTrip6PaymentTypeCODRef = editTextCloseTrip6PaymentTypeCODRef;
    this.editTextCloseTrip6WaitTime = editTextCloseTrip6WaitTime;
    this.spinnerCloseTrip6PaymentType = spinnerCloseTrip6PaymentType;
    this.spinnerCloseTrip6ReturnHours = spinnerCloseTrip6ReturnHours;
    this.textViewCloseTrip6PaymentType = textViewCloseTrip6PaymentType;
    this.textViewCloseTrip6PaymentTypeCOD = textViewCloseTrip6PaymentTypeCOD;
    this.textViewCloseTrip6PaymentTypeReference = textViewCloseTrip6PaymentTypeReference;
    this.textViewCloseTrip6ReturnHours = textViewCloseTrip6ReturnHours;
    this.textViewSystemSetupCaption2 = textViewSystemSetupCaption2;
  }

  /**
   * Hands back the exact view that was passed to bind, so this is the view to place in a
   * hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent and does not attach, so the root gets no parent-derived layout params and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentTripCloseScreen6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCloseScreen6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
    // parent's type while still returning the layout's own root; with true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_trip_close_screen_6, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it contains every id below and its root is
   * a FrameLayout.
   */
  @NonNull
  public static FragmentTripCloseScreen6Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block makes the success path end in a return, so any code after the block runs
    // only with id holding the first id not found; the lookup order decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.Button_CloseTrip6_CloseTrip;
      Button ButtonCloseTrip6CloseTrip = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTrip6CloseTrip == null) {
        break missingId;
      }

      id = R.id.Button_CloseTrip6_Return;
      Button ButtonCloseTrip6Return = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTrip6Return == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip6_Mileage;
      EditText editTextCloseTrip6Mileage = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip6Mileage == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip6_PaymentTypeCOD;
      EditText editTextCloseTrip6PaymentTypeCOD = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip6PaymentTypeCOD == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip6_PaymentTypeCODRef;
      EditText editTextCloseTrip6PaymentTypeCODRef = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip6PaymentTypeCODRef == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip6_WaitTime;
      EditText editTextCloseTrip6WaitTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip6WaitTime == null) {
        break missingId;
      }

      id = R.id.spinner_CloseTrip6_PaymentType;
      Spinner spinnerCloseTrip6PaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCloseTrip6PaymentType == null) {
        break missingId;
      }

      id = R.id.spinner_CloseTrip6_ReturnHours;
      Spinner spinnerCloseTrip6ReturnHours = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCloseTrip6ReturnHours == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip6_PaymentType;
      TextView textViewCloseTrip6PaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTrip6PaymentType == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip6_PaymentTypeCOD;
      TextView textViewCloseTrip6PaymentTypeCOD = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTrip6PaymentTypeCOD == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip6_PaymentTypeReference;
      TextView textViewCloseTrip6PaymentTypeReference = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTrip6PaymentTypeReference == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip6_ReturnHours;
      TextView textViewCloseTrip6ReturnHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTrip6ReturnHours == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption2;
      TextView textViewSystemSetupCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new FragmentTripCloseScreen6Binding((FrameLayout) rootView, ButtonCloseTrip6CloseTrip,
          ButtonCloseTrip6Return, editTextCloseTrip6Mileage, editTextCloseTrip6PaymentTypeCOD,
          editTextCloseTrip6PaymentTypeCODRef, editTextCloseTrip6WaitTime,
          spinnerCloseTrip6PaymentType, spinnerCloseTrip6ReturnHours, textViewCloseTrip6PaymentType,
          textViewCloseTrip6PaymentTypeCOD, textViewCloseTrip6PaymentTypeReference,
          textViewCloseTrip6ReturnHours, textViewSystemSetupCaption2);
    }
    // Example: if both buttons are found but the mileage field is absent, id is
    // R.id.editText_CloseTrip6_Mileage, and getResourceName turns it into a name of the form
    // package:id/editText_CloseTrip6_Mileage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
