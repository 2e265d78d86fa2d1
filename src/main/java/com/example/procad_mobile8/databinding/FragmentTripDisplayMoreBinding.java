/*
 * Binds the fragment_trip_display_more layout, exposing five buttons, two text fields and one
 * caption label as final fields. inflate builds the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the eight ids in order, stops at the first absent one and
 * reports it through a NullPointerException. When all eight are found, bind casts the root to
 * FrameLayout and wraps it together with the views.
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
 * Each field is set once in the constructor and never reassigned, so the references stay valid for
 * as long as this view tree does.
 */
public final class FragmentTripDisplayMoreBinding implements ViewBinding {
  /**
   * The FrameLayout root that getRoot returns and that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonTripDisplayMoreNoShow;

  @NonNull
  public final Button ButtonTripDisplayMoreNotes;

  @NonNull
  public final Button ButtonTripDisplayMoreReturnToTrip;

  @NonNull
  public final Button ButtonTripDisplayMoreReturnToWait;

  @NonNull
  public final Button ButtonTripDisplayMoreSendReturnInstruct;

  @NonNull
  public final EditText editTextTripDisplayMoreReturnTripInfo;

  @NonNull
  public final EditText editTextTripDisplayMoreTripNumber;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Called from bind alone, and only after each of the eight views has been found.
   */
  private FragmentTripDisplayMoreBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonTripDisplayMoreNoShow, @NonNull Button ButtonTripDisplayMoreNotes,
      @NonNull Button ButtonTripDisplayMoreReturnToTrip,
      @NonNull Button ButtonTripDisplayMoreReturnToWait,
      @NonNull Button ButtonTripDisplayMoreSendReturnInstruct,
      @NonNull EditText editTextTripDisplayMoreReturnTripInfo,
      @NonNull EditText editTextTripDisplayMoreTripNumber,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonTripDisplayMoreNoShow = ButtonTripDisplayMoreNoShow;
    this.ButtonTripDisplayMoreNotes = ButtonTripDisplayMoreNotes;
    this.ButtonTripDisplayMoreReturnToTrip = ButtonTripDisplayMoreReturnToTrip;
    this.ButtonTripDisplayMoreReturnToWait = ButtonTripDisplayMoreReturnToWait;
    this.ButtonTripDisplayMoreSendReturnInstruct = ButtonTripDisplayMoreSendReturnInstruct;
    this.editTextTripDisplayMoreReturnTripInfo = editTextTripDisplayMoreReturnTripInfo;
    this.editTextTripDisplayMoreTripNumber = editTextTripDisplayMoreTripNumber;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FragmentTripDisplayMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDisplayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back, while parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_trip_display_more, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose subtree holds all eight ids and whose own type is FrameLayout.
   */
  @NonNull
  public static FragmentTripDisplayMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order is the five buttons, then the two text fields, then the caption, and the first
    // absent id is the one reported; with both text fields missing, the message names
    // editText_TripDisplayMoreReturnTripInfo.
    missingId: {
      id = R.id.Button_TripDisplayMore_NoShow;
      Button ButtonTripDisplayMoreNoShow = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayMoreNoShow == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplayMore_Notes;
      Button ButtonTripDisplayMoreNotes = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayMoreNotes == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplayMore_ReturnToTrip;
      Button ButtonTripDisplayMoreReturnToTrip = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayMoreReturnToTrip == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplayMore_ReturnToWait;
      Button ButtonTripDisplayMoreReturnToWait = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayMoreReturnToWait == null) {
        break missingId;
      }

      id = R.id.Button_TripDisplayMore_SendReturnInstruct;
      Button ButtonTripDisplayMoreSendReturnInstruct = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripDisplayMoreSendReturnInstruct == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayMoreReturnTripInfo;
      EditText editTextTripDisplayMoreReturnTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayMoreReturnTripInfo == null) {
        break missingId;
      }

      id = R.id.editText_TripDisplayMoreTripNumber;
      EditText editTextTripDisplayMoreTripNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripDisplayMoreTripNumber == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw, even with all views
      // present.
      return new FragmentTripDisplayMoreBinding((FrameLayout) rootView,
          ButtonTripDisplayMoreNoShow, ButtonTripDisplayMoreNotes, ButtonTripDisplayMoreReturnToTrip,
          ButtonTripDisplayMoreReturnToWait, ButtonTripDisplayMoreSendReturnInstruct,
          editTextTripDisplayMoreReturnTripInfo, editTextTripDisplayMoreTripNumber,
          textViewSystemSetupCaption);
    }
    // Converts the numeric id back to its package:id/name form so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
