/*
 * Wraps the tia_arrival_layout resource in a typed binding that holds its LinearLayout root and
 * two text views, TIAArrivalLayoutCount and TIAArrivalLayoutHour. Both inflate overloads end in
 * bind, which also serves a view tree inflated elsewhere. bind looks each view up by id in that
 * order and fails fast if any is absent.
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

/**
 * Instances are immutable: every field is final and set once by the private constructor.
 */
public final class TiaArrivalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TIAArrivalLayoutCount;

  @NonNull
  public final TextView TIAArrivalLayoutHour;

  private TiaArrivalLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView TIAArrivalLayoutCount,
      @NonNull TextView TIAArrivalLayoutHour) {
    this.rootView = rootView;
    this.TIAArrivalLayoutCount = TIAArrivalLayoutCount;
    this.TIAArrivalLayoutHour = TIAArrivalLayoutHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiaArrivalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiaArrivalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.tia_arrival_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiaArrivalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.TIA_ArrivalLayout_Count;
      TextView TIAArrivalLayoutCount = ViewBindings.findChildViewById(rootView, id);
      if (TIAArrivalLayoutCount == null) {
        break missingId;
      }

      id = R.id.TIA_ArrivalLayout_Hour;
      TextView TIAArrivalLayoutHour = ViewBindings.findChildViewById(rootView, id);
      if (TIAArrivalLayoutHour == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new TiaArrivalLayoutBinding((LinearLayout) rootView, TIAArrivalLayoutCount,
          TIAArrivalLayoutHour);
    }
    // id holds whichever lookup failed first, so a missing Count view is reported even if the Hour
    // view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
