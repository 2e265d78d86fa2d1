/*
 * Binds the nine views with IDs in the trip signature layout: clear and save buttons, three text
 * views, a LinearLayout, a TableLayout and two TableRows. inflate builds
 * R.layout.fragment_trip_signature and hands the root to bind. bind looks up each ID in turn and
 * passes the nine results to the private constructor. Any missing ID stops bind with a
 * NullPointerException that names it, so no partly filled binding is ever returned.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentTripSignatureBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the signature layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonTripSigClear;

  @NonNull
  public final Button ButtonTripSigSave;

  /**
   * Container fields are typed to their exact widget class. The view found for an ID is cast to
   * the declared type on assignment in bind, so a view of another class under the same ID fails
   * there with a ClassCastException rather than a null check.
   */
  @NonNull
  public final LinearLayout TripSigLinearLayout;

  @NonNull
  public final TableLayout TripSigTableLayout1;

  @NonNull
  public final TableRow TripSigTableRow1;

  @NonNull
  public final TableRow TripSigTableRow3;

  @NonNull
  public final TextView TripSigTextView2;

  @NonNull
  public final TextView textTripSignView2;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Private; bind is its only caller and supplies nine views that have each been checked for null.
   */
  private FragmentTripSignatureBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonTripSigClear, @NonNull Button ButtonTripSigSave,
      @NonNull LinearLayout TripSigLinearLayout, @NonNull TableLayout TripSigTableLayout1,
      @NonNull TableRow TripSigTableRow1, @NonNull TableRow TripSigTableRow3,
      @NonNull TextView TripSigTextView2, @NonNull TextView textTripSignView2,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonTripSigClear = ButtonTripSigClear;
    this.ButtonTripSigSave = ButtonTripSigSave;
    this.TripSigLinearLayout = TripSigLinearLayout;
    this.TripSigTableLayout1 = TripSigTableLayout1;
    this.TripSigTableRow1 = TripSigTableRow1;
    this.TripSigTableRow3 = TripSigTableRow3;
    this.TripSigTextView2 = TripSigTextView2;
    this.textTripSignView2 = textTripSignView2;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout parameters on the XML root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and happens by hand below, so bind always receives the
    // signature root and not the parent.
    View root = inflater.inflate(R.layout.fragment_trip_signature, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup is tried in order, and the first null breaks out to the throw
    // with id still set to that view's ID.
    missingId: {
      id = R.id.Button_Trip_Sig_Clear;
      Button ButtonTripSigClear = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripSigClear == null) {
        break missingId;
      }

      id = R.id.Button_Trip_Sig_Save;
      Button ButtonTripSigSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripSigSave == null) {
        break missingId;
      }

      id = R.id.Trip_SigLinearLayout;
      LinearLayout TripSigLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (TripSigLinearLayout == null) {
        break missingId;
      }

      id = R.id.Trip_SigTableLayout1;
      TableLayout TripSigTableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (TripSigTableLayout1 == null) {
        break missingId;
      }

      // Both table rows are looked up directly under rootView, not inside the table, because
      // findChildViewById searches the children of rootView.
      id = R.id.Trip_SigTableRow1;
      TableRow TripSigTableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (TripSigTableRow1 == null) {
        break missingId;
      }

      id = R.id.Trip_SigTableRow3;
      TableRow TripSigTableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (TripSigTableRow3 == null) {
        break missingId;
      }

      id = R.id.Trip_SigTextView2;
      TextView TripSigTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TripSigTextView2 == null) {
        break missingId;
      }

      id = R.id.textTrip_SignView2;
      TextView textTripSignView2 = ViewBindings.findChildViewById(rootView, id);
      if (textTripSignView2 == null) {
        break missingId;
      }

      // The meter and no-show layouts use this same ID; the search is scoped to this root, so the
      // caption found is the signature screen's own.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the FrameLayout cast is the last thing
      // that can fail.
      return new FragmentTripSignatureBinding((FrameLayout) rootView, ButtonTripSigClear,
          ButtonTripSigSave, TripSigLinearLayout, TripSigTableLayout1, TripSigTableRow1,
          TripSigTableRow3, TripSigTextView2, textTripSignView2, textViewSystemSetupCaption);
    }
    // Maps the ID back to its full resource name, for example a name ending in
    // id/Trip_SigTableRow3 when that row is absent, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
