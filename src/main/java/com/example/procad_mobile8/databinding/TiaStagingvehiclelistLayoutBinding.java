/*
 * Provides typed access to tia_stagingvehiclelist_layout, a LinearLayout holding one text view,
 * TIAStagingVehicleListLayout. Callers either inflate the resource through inflate, which routes
 * the new root into bind, or pass an existing root to bind directly. bind checks that the text
 * view is present before building the binding, so any instance it returns has both fields set.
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

public final class TiaStagingvehiclelistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TIAStagingVehicleListLayout;

  private TiaStagingvehiclelistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TIAStagingVehicleListLayout) {
    this.rootView = rootView;
    this.TIAStagingVehicleListLayout = TIAStagingVehicleListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static TiaStagingvehiclelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiaStagingvehiclelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout parameters suited
    // to that parent, while the call still returns the root itself.
    View root = inflater.inflate(R.layout.tia_stagingvehiclelist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiaStagingvehiclelistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.TIA_StagingVehicleList_Layout;
      TextView TIAStagingVehicleListLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView; control jumps past the
      // return to the throw below the block.
      if (TIAStagingVehicleListLayout == null) {
        break missingId;
      }

      return new TiaStagingvehiclelistLayoutBinding((LinearLayout) rootView,
          TIAStagingVehicleListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
