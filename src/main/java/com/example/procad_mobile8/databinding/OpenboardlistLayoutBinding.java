/*
 * Binds R.layout.openboardlist_layout, a LinearLayout holding three text views: Other,
 * PickupAddress and TripStatus. inflate builds the tree and bind looks the text views up by ID, so
 * each call produces a new binding over its own view tree. A missing view raises a
 * NullPointerException naming its resource ID.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class OpenboardlistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three text-view fields are fixed at construction, so binding a different view tree takes a
   * new bind call.
   */
  @NonNull
  public final TextView OpenBoardListLayoutOther;

  @NonNull
  public final TextView OpenBoardListLayoutPickupAddress;

  @NonNull
  public final TextView OpenBoardListLayoutTripStatus;

  private OpenboardlistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OpenBoardListLayoutOther,
      @NonNull TextView OpenBoardListLayoutPickupAddress,
      @NonNull TextView OpenBoardListLayoutTripStatus) {
    this.rootView = rootView;
    this.OpenBoardListLayoutOther = OpenBoardListLayoutOther;
    this.OpenBoardListLayoutPickupAddress = OpenBoardListLayoutPickupAddress;
    this.OpenBoardListLayoutTripStatus = OpenBoardListLayoutTripStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenboardlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenboardlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the inflated LinearLayout rather than the parent, which is
    // what bind casts and searches.
    View root = inflater.inflate(R.layout.openboardlist_layout, parent, false);
    // Attaching happens here by hand, and parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenboardlistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are absent the error names
      // OpenBoardListLayout_Other first if it is among them.
      id = R.id.OpenBoardListLayout_Other;
      TextView OpenBoardListLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (OpenBoardListLayoutOther == null) {
        break missingId;
      }

      id = R.id.OpenBoardListLayout_PickupAddress;
      TextView OpenBoardListLayoutPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (OpenBoardListLayoutPickupAddress == null) {
        break missingId;
      }

      id = R.id.OpenBoardListLayout_TripStatus;
      TextView OpenBoardListLayoutTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (OpenBoardListLayoutTripStatus == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a LinearLayout then
      // throws ClassCastException.
      return new OpenboardlistLayoutBinding((LinearLayout) rootView, OpenBoardListLayoutOther,
          OpenBoardListLayoutPickupAddress, OpenBoardListLayoutTripStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
