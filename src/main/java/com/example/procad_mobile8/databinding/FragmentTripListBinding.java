/*
 * Binds the fragment_trip_list layout to its list view and one caption label. inflate and bind
 * follow the same sequence as the other bindings: inflate the layout, attach it if asked, then
 * look up each id in turn. An absent id stops binding with a NullPointerException that names it.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

/**
 * Only two views are bound, so a layout change that removes either one makes every bind call fail.
 */
public final class FragmentTripListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listViewFragmentTripList;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Private; bind calls it only after finding both views.
   */
  private FragmentTripListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listViewFragmentTripList, @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.listViewFragmentTripList = listViewFragmentTripList;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If the list view is missing, the message names listView_fragment_trip_list and the caption
    // is not searched.
    missingId: {
      id = R.id.listView_fragment_trip_list;
      ListView listViewFragmentTripList = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentTripList == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new FragmentTripListBinding((FrameLayout) rootView, listViewFragmentTripList,
          textViewSystemSetupCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
