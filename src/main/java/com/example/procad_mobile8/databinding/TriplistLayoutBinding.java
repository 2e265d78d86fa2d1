/*
 * Binds the triplist_layout resource, exposing its LinearLayout root and four text views for
 * destination address, name and rate, pickup address and trip status. The inflate overloads create
 * the view tree and delegate to bind. bind resolves the four views by id one after another and
 * builds the binding only when all are found. A missing view ends binding with a
 * NullPointerException naming the first absent id, so later ids are not checked. Fields are final
 * and set once, so a binding stays tied to the view tree it was built from.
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

public final class TriplistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TripListLayoutDestinationAddress;

  @NonNull
  public final TextView TripListLayoutNameRate;

  @NonNull
  public final TextView TripListLayoutPickupAddress;

  @NonNull
  public final TextView TripListLayoutTripStatus;

  /**
   * Takes the views in the order bind looks them up; code outside this class cannot construct one.
   */
  private TriplistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TripListLayoutDestinationAddress, @NonNull TextView TripListLayoutNameRate,
      @NonNull TextView TripListLayoutPickupAddress, @NonNull TextView TripListLayoutTripStatus) {
    this.rootView = rootView;
    this.TripListLayoutDestinationAddress = TripListLayoutDestinationAddress;
    this.TripListLayoutNameRate = TripListLayoutNameRate;
    this.TripListLayoutPickupAddress = TripListLayoutPickupAddress;
    this.TripListLayoutTripStatus = TripListLayoutTripStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriplistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes set on the root in XML are not applied against a
    // container, and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriplistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, because attaching in the inflater would make it return
    // the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.triplist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriplistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in a fixed order, which decides which id is reported when several are
      // missing.
      id = R.id.TripListLayout_DestinationAddress;
      TextView TripListLayoutDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (TripListLayoutDestinationAddress == null) {
        break missingId;
      }

      id = R.id.TripListLayout_NameRate;
      TextView TripListLayoutNameRate = ViewBindings.findChildViewById(rootView, id);
      if (TripListLayoutNameRate == null) {
        break missingId;
      }

      id = R.id.TripListLayout_PickupAddress;
      TextView TripListLayoutPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (TripListLayoutPickupAddress == null) {
        break missingId;
      }

      id = R.id.TripListLayout_TripStatus;
      // This is the last check. For example, if the first three lookups resolve and this one does
      // not, id is R.id.TripListLayout_TripStatus when the block exits.
      TextView TripListLayoutTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (TripListLayoutTripStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new TriplistLayoutBinding((LinearLayout) rootView, TripListLayoutDestinationAddress,
          TripListLayoutNameRate, TripListLayoutPickupAddress, TripListLayoutTripStatus);
    }
    // Only reached after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
