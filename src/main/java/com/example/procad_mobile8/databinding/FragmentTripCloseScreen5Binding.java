/*
 * Wraps the fragment_trip_close_screen_5 layout: two Buttons, two EditTexts, a Spinner and two
 * TextViews under a FrameLayout root. Both inflate overloads build the view tree, optionally add
 * it to a parent, and then call bind. bind resolves the seven children in a fixed order and
 * constructs the object only when every one is present. A binding is therefore fully populated
 * whenever it exists. A missing id surfaces as a NullPointerException carrying that id's resource
 * name.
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

public final class FragmentTripCloseScreen5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonCloseTrip5CloseTrip;

  @NonNull
  public final Button ButtonCloseTrip5Return;

  @NonNull
  public final EditText editTextCloseTrip5Mileage;

  @NonNull
  public final EditText editTextCloseTrip5WaitTime;

  /**
   * The only Spinner among these bindings; it is stored as found, and bind attaches no adapter or
   * listener.
   */
  @NonNull
  public final Spinner spinnerCloseTrip5ReturnHours;

  @NonNull
  public final TextView textViewCloseTrip5ReturnHours;

  @NonNull
  public final TextView textViewSystemSetupCaption2;

  /**
   * Only bind calls this; its seven view arguments follow the same order as the lookups, and the
   * two Buttons, the two EditTexts and the two TextViews would each accept a swapped argument
   * without a compile error.
   */
  private FragmentTripCloseScreen5Binding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonCloseTrip5CloseTrip, @NonNull Button ButtonCloseTrip5Return,
      @NonNull EditText editTextCloseTrip5Mileage, @NonNull EditText editTextCloseTrip5WaitTime,
      @NonNull Spinner spinnerCloseTrip5ReturnHours,
      @NonNull TextView textViewCloseTrip5ReturnHours,
      @NonNull TextView textViewSystemSetupCaption2) {
    this.rootView = rootView;
    this.ButtonCloseTrip5CloseTrip = ButtonCloseTrip5CloseTrip;
    this.ButtonCloseTrip5Return = ButtonCloseTrip5Return;
    this.editTextCloseTrip5Mileage = editTextCloseTrip5Mileage;
    this.editTextCloseTrip5WaitTime = editTextCloseTrip5WaitTime;
    this.spinnerCloseTrip5ReturnHours = spinnerCloseTrip5ReturnHours;
    this.textViewCloseTrip5ReturnHours = textViewCloseTrip5ReturnHours;
    this.textViewSystemSetupCaption2 = textViewSystemSetupCaption2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout handed to bind, which is the inflated root whenever inflate created
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentTripCloseScreen5Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCloseScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's LayoutParams from it even though
    // attachToRoot is false; that flag is kept false so addView below is the single place
    // attachment happens.
    View root = inflater.inflate(R.layout.fragment_trip_close_screen_5, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCloseScreen5Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out of this block leaves the failing id for
    // the error message.
    missingId: {
      id = R.id.Button_CloseTrip5_CloseTrip;
      Button ButtonCloseTrip5CloseTrip = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTrip5CloseTrip == null) {
        break missingId;
      }

      id = R.id.Button_CloseTrip5_Return;
      Button ButtonCloseTrip5Return = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTrip5Return == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip5_Mileage;
      EditText editTextCloseTrip5Mileage = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip5Mileage == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip5_WaitTime;
      EditText editTextCloseTrip5WaitTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip5WaitTime == null) {
        break missingId;
      }

      id = R.id.spinner_CloseTrip5_ReturnHours;
      // The generic return is cast to Spinner on assignment; a view with this id of another class
      // raises ClassCastException here instead of the missing-view error.
      Spinner spinnerCloseTrip5ReturnHours = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCloseTrip5ReturnHours == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip5_ReturnHours;
      TextView textViewCloseTrip5ReturnHours = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTrip5ReturnHours == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption2;
      TextView textViewSystemSetupCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption2 == null) {
        break missingId;
      }

      // All seven locals are non-null here; the FrameLayout cast is the last possible failure.
      return new FragmentTripCloseScreen5Binding((FrameLayout) rootView, ButtonCloseTrip5CloseTrip,
          ButtonCloseTrip5Return, editTextCloseTrip5Mileage, editTextCloseTrip5WaitTime,
          spinnerCloseTrip5ReturnHours, textViewCloseTrip5ReturnHours, textViewSystemSetupCaption2);
    }
    // For example, if spinner_CloseTrip5_ReturnHours is absent, the four earlier lookups pass and
    // the message ends with id/spinner_CloseTrip5_ReturnHours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
