/*
 * Wraps the past-trips list screen's layout, exposing a date-select button, the trip list and
 * three text views as typed final fields. The inflate overloads create the view and hand it to
 * bind. bind checks the five children by id in order and builds the holder only if all exist;
 * otherwise it throws an exception naming the first one missing.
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

public final class FragmentPasttripListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonPastTripDateSelect;

  @NonNull
  public final ListView listViewFragmentPastTripList;

  @NonNull
  public final TextView textViewPastTripsDatePicker;

  @NonNull
  public final TextView textViewPastTripsDriverTotal;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private FragmentPasttripListBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonPastTripDateSelect, @NonNull ListView listViewFragmentPastTripList,
      @NonNull TextView textViewPastTripsDatePicker,
      @NonNull TextView textViewPastTripsDriverTotal,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonPastTripDateSelect = ButtonPastTripDateSelect;
    this.listViewFragmentPastTripList = listViewFragmentPastTripList;
    this.textViewPastTripsDatePicker = textViewPastTripsDatePicker;
    this.textViewPastTripsDriverTotal = textViewPastTripsDriverTotal;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasttripListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasttripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pasttrip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasttripListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id naming the failed view; if textView_PastTripsDriverTotal is
    // missing, the first three lookups succeed, id is set to that view's id, and
    // textViewSystemSetupCaption is never checked.
    missingId: {
      id = R.id.Button_PastTripDateSelect;
      Button ButtonPastTripDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPastTripDateSelect == null) {
        break missingId;
      }

      id = R.id.listView_fragment_past_trip_list;
      ListView listViewFragmentPastTripList = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentPastTripList == null) {
        break missingId;
      }

      id = R.id.textView_PastTripsDatePicker;
      TextView textViewPastTripsDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (textViewPastTripsDatePicker == null) {
        break missingId;
      }

      id = R.id.textView_PastTripsDriverTotal;
      TextView textViewPastTripsDriverTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewPastTripsDriverTotal == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // The FrameLayout cast is made only once every child is found; a root of another type throws
      // ClassCastException here.
      return new FragmentPasttripListBinding((FrameLayout) rootView, ButtonPastTripDateSelect,
          listViewFragmentPastTripList, textViewPastTripsDatePicker, textViewPastTripsDriverTotal,
          textViewSystemSetupCaption);
    }
    // The id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
