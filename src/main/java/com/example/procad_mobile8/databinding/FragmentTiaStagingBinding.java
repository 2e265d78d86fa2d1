/*
 * Binds the fragment_tia_staging layout: seven buttons, three ListViews and two TextViews under a
 * FrameLayout root. Either inflate overload inflates the layout and passes its root to bind. bind
 * checks twelve ids one after another and calls the private constructor only once all twelve
 * resolve, so none of the public fields can be null. If any lookup fails, bind throws a
 * NullPointerException naming that id, and no binding is produced.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentTiaStagingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout only after all lookups, so
   * a root of another type passes the id checks and then fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonTiaClearReject;

  @NonNull
  public final Button ButtonTiaLoading;

  @NonNull
  public final Button ButtonTiaSelectBlueZone;

  @NonNull
  public final Button ButtonTiaSelectRedZone;

  @NonNull
  public final Button ButtonTiaSelectStaging;

  @NonNull
  public final Button ButtonTiaSetReject;

  @NonNull
  public final Button ButtonTiaStagingRequestVehicle;

  /**
   * The three ListViews are distinct views with distinct ids; bind finds each on its own, so one
   * missing list stops the binding even if the other two exist.
   */
  @NonNull
  public final ListView listViewFragmentTiaBlue;

  @NonNull
  public final ListView listViewFragmentTiaRed;

  @NonNull
  public final ListView listViewFragmentTiaStaging;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * The second TextView besides the caption; like every field it is set only in the constructor
   * and never reassigned.
   */
  @NonNull
  public final TextView textViewTiaStagingError;

  /**
   * Private, so bind is the only path that creates an instance; seven arguments share the Button
   * type, so a swapped pair in the call from bind would still compile and bind the wrong buttons
   * to these fields.
   */
  private FragmentTiaStagingBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonTiaClearReject, @NonNull Button ButtonTiaLoading,
      @NonNull Button ButtonTiaSelectBlueZone, @NonNull Button ButtonTiaSelectRedZone,
      @NonNull Button ButtonTiaSelectStaging, @NonNull Button ButtonTiaSetReject,
      @NonNull Button ButtonTiaStagingRequestVehicle, @NonNull ListView listViewFragmentTiaBlue,
      @NonNull ListView listViewFragmentTiaRed, @NonNull ListView listViewFragmentTiaStaging,
      @NonNull TextView textViewSystemSetupCaption, @NonNull TextView textViewTiaStagingError) {
    this.rootView = rootView;
    this.ButtonTiaClearReject = ButtonTiaClearReject;
    this.ButtonTiaLoading = ButtonTiaLoading;
    this.ButtonTiaSelectBlueZone = ButtonTiaSelectBlueZone;
    this.ButtonTiaSelectRedZone = ButtonTiaSelectRedZone;
    this.ButtonTiaSelectStaging = ButtonTiaSelectStaging;
    this.ButtonTiaSetReject = ButtonTiaSetReject;
    this.ButtonTiaStagingRequestVehicle = ButtonTiaStagingRequestVehicle;
    this.listViewFragmentTiaBlue = listViewFragmentTiaBlue;
    this.listViewFragmentTiaRed = listViewFragmentTiaRed;
    this.listViewFragmentTiaStaging = listViewFragmentTiaStaging;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
    this.textViewTiaStagingError = textViewTiaStagingError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiaStagingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiaStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not the parent; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tia_staging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiaStagingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order below; if, say, Button_tia_SetReject is absent, the first five
    // buttons are found, id becomes Button_tia_SetReject, the break skips the six remaining
    // lookups, and the message names that id.
    missingId: {
      id = R.id.Button_tia_ClearReject;
      Button ButtonTiaClearReject = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTiaClearReject == null) {
        break missingId;
      }

      id = R.id.Button_tia_Loading;
      Button ButtonTiaLoading = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTiaLoading == null) {
        break missingId;
      }

      id = R.id.Button_tia_SelectBlueZone;
      Button ButtonTiaSelectBlueZone = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTiaSelectBlueZone == null) {
        break missingId;
      }

      id = R.id.Button_tia_SelectRedZone;
      Button ButtonTiaSelectRedZone = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTiaSelectRedZone == null) {
        break missingId;
      }

      id = R.id.Button_tia_SelectStaging;
      Button ButtonTiaSelectStaging = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTiaSelectStaging == null) {
        break missingId;
      }

      id = R.id.Button_tia_SetReject;
      Button ButtonTiaSetReject = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTiaSetReject == null) {
        break missingId;
      }

      id = R.id.Button_tia_StagingRequestVehicle;
      Button ButtonTiaStagingRequestVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTiaStagingRequestVehicle == null) {
        break missingId;
      }

      id = R.id.listView_fragment_tia_blue;
      ListView listViewFragmentTiaBlue = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentTiaBlue == null) {
        break missingId;
      }

      id = R.id.listView_fragment_tia_red;
      ListView listViewFragmentTiaRed = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentTiaRed == null) {
        break missingId;
      }

      id = R.id.listView_fragment_tia_staging;
      ListView listViewFragmentTiaStaging = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentTiaStaging == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      id = R.id.textView_tia_stagingError;
      TextView textViewTiaStagingError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTiaStagingError == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the FrameLayout cast here is the last
      // point at which bind can fail.
      return new FragmentTiaStagingBinding((FrameLayout) rootView, ButtonTiaClearReject,
          ButtonTiaLoading, ButtonTiaSelectBlueZone, ButtonTiaSelectRedZone,
          ButtonTiaSelectStaging, ButtonTiaSetReject, ButtonTiaStagingRequestVehicle,
          listViewFragmentTiaBlue, listViewFragmentTiaRed, listViewFragmentTiaStaging,
          textViewSystemSetupCaption, textViewTiaStagingError);
    }
    // id is the one left by the failing lookup, so the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
