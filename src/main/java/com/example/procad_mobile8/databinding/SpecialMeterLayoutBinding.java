/*
 * Binds R.layout.special_meter_layout, a LinearLayout that must contain one TextView with ID
 * SpecialMeterListLayout. inflate builds the tree and bind finds that child, throwing a
 * NullPointerException with its resource name if it is absent.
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

public final class SpecialMeterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SpecialMeterListLayout;

  private SpecialMeterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SpecialMeterListLayout) {
    this.rootView = rootView;
    this.SpecialMeterListLayout = SpecialMeterListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMeterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialMeterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated LinearLayout; attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.special_meter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMeterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.SpecialMeterListLayout;
      // findChildViewById looks only among descendants, so the TextView must be nested inside the
      // LinearLayout; an ID placed on the root itself would count as missing.
      TextView SpecialMeterListLayout = ViewBindings.findChildViewById(rootView, id);
      if (SpecialMeterListLayout == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new SpecialMeterLayoutBinding((LinearLayout) rootView, SpecialMeterListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
