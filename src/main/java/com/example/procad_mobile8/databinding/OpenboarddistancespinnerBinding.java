/*
 * Wraps a layout whose root is itself a TextView with no child views to look up. inflate builds
 * R.layout.openboarddistancespinner, and bind only checks the root for null and casts it.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.procad_mobile8.R;

public final class OpenboarddistancespinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OpenboarddistancespinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenboarddistancespinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenboarddistancespinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.openboarddistancespinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenboarddistancespinnerBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this null check is the only guard. A root
    // that is not a TextView throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OpenboarddistancespinnerBinding((TextView) rootView);
  }
}
