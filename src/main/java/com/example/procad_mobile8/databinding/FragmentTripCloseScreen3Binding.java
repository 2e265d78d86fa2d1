/*
 * Wraps the fragment_trip_close_screen_3 layout: two Buttons, two EditTexts and three TextViews
 * under a FrameLayout root. inflate produces the tree and forwards it to bind. bind verifies each
 * child in turn before building the instance. A binding therefore never holds a null view, and a
 * layout lacking one of these ids makes bind throw instead of returning.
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

public final class FragmentTripCloseScreen3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonCloseTrip3CloseTrip;

  @NonNull
  public final Button ButtonCloseTrip3Return;

  /**
   * The two EditText fields are looked up like every other child; this class neither reads nor
   * sets their text.
   */
  @NonNull
  public final EditText editTextCloseTrip3CoPay;

  @NonNull
  public final EditText editTextCloseTrip3Voucher;

  /**
   * textView1 and textViewSystemSetupCaption2 use the same ids as views in other trip-close
   * layouts; the lookup is limited to this root, so each binding gets its own instances.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewCloseTrip3Voucherlbl;

  @NonNull
  public final TextView textViewSystemSetupCaption2;

  /**
   * The argument order must mirror the call in bind; the two EditTexts and the three TextViews
   * share types, so a swap would compile silently.
   */
  private FragmentTripCloseScreen3Binding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonCloseTrip3CloseTrip, @NonNull Button ButtonCloseTrip3Return,
      @NonNull EditText editTextCloseTrip3CoPay, @NonNull EditText editTextCloseTrip3Voucher,
      @NonNull TextView textView1, @NonNull TextView textViewCloseTrip3Voucherlbl,
      @NonNull TextView textViewSystemSetupCaption2) {
    this.rootView = rootView;
    this.ButtonCloseTrip3CloseTrip = ButtonCloseTrip3CloseTrip;
    this.ButtonCloseTrip3Return = ButtonCloseTrip3Return;
    this.editTextCloseTrip3CoPay = editTextCloseTrip3CoPay;
    this.editTextCloseTrip3Voucher = editTextCloseTrip3Voucher;
    this.textView1 = textView1;
    this.textViewCloseTrip3Voucherlbl = textViewCloseTrip3Voucherlbl;
    this.textViewSystemSetupCaption2 = textViewSystemSetupCaption2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCloseScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCloseScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment is decided on the next line; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_trip_close_screen_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCloseScreen3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, which is what lets the code after the block report the
    // exact missing view.
    missingId: {
      id = R.id.Button_CloseTrip3_CloseTrip;
      Button ButtonCloseTrip3CloseTrip = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTrip3CloseTrip == null) {
        break missingId;
      }

      id = R.id.Button_CloseTrip3_Return;
      Button ButtonCloseTrip3Return = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTrip3Return == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip3_CoPay;
      // The generic lookup casts to EditText on assignment, so a view of another class with this
      // id throws ClassCastException rather than breaking out.
      EditText editTextCloseTrip3CoPay = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip3CoPay == null) {
        break missingId;
      }

      id = R.id.editText_CloseTrip3_Voucher;
      EditText editTextCloseTrip3Voucher = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip3Voucher == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip3_Voucherlbl;
      TextView textViewCloseTrip3Voucherlbl = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTrip3Voucherlbl == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption2;
      TextView textViewSystemSetupCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a non-FrameLayout root still fails on the
      // cast.
      return new FragmentTripCloseScreen3Binding((FrameLayout) rootView, ButtonCloseTrip3CloseTrip,
          ButtonCloseTrip3Return, editTextCloseTrip3CoPay, editTextCloseTrip3Voucher, textView1,
          textViewCloseTrip3Voucherlbl, textViewSystemSetupCaption2);
    }
    // If both EditTexts are absent, the message names editText_CloseTrip3_CoPay, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
