/*
 * Maps tripnoshow_layout onto a binding with a LinearLayout root and one text view,
 * NoShowListLayout. inflate creates the tree and passes its root to bind. bind finds the text view
 * by id and throws a NullPointerException naming the id if it is absent.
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

public final class TripnoshowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NoShowListLayout;

  /**
   * Called only from bind, once the text view lookup has returned non-null.
   */
  private TripnoshowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView NoShowListLayout) {
    this.rootView = rootView;
    this.NoShowListLayout = NoShowListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripnoshowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and there is no parent
    // to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripnoshowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tripnoshow_layout, parent, false);
    // Attaching happens here, after inflation; this throws if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripnoshowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.NoShowListLayout;
      // Searches the views below rootView for this id.
      TextView NoShowListLayout = ViewBindings.findChildViewById(rootView, id);
      if (NoShowListLayout == null) {
        break missingId;
      }

      return new TripnoshowLayoutBinding((LinearLayout) rootView, NoShowListLayout);
    }
    // A failed lookup skips the return and falls through to here, where the error message is built
    // from the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
