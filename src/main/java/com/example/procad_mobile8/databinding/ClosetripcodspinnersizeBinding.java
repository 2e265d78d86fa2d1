/*
 * Binds a layout whose root is a single TextView, so the binding has no child fields and bind does
 * no id lookups. inflate builds the view from R.layout.closetripcodspinnersize, adds it to parent
 * only when asked, and passes it to bind, which rejects null and casts everything else to
 * TextView.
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

public final class ClosetripcodspinnersizeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ClosetripcodspinnersizeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetripcodspinnersizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetripcodspinnersizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.closetripcodspinnersize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetripcodspinnersizeBinding bind(@NonNull View rootView) {
    // The check is needed because casting null succeeds, so without it bind would return a binding
    // whose getRoot is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClosetripcodspinnersizeBinding((TextView) rootView);
  }
}
