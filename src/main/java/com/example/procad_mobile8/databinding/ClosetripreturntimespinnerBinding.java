/*
 * Wraps the closetripreturntimespinner layout, whose root is a lone TextView, and gives it a typed
 * getRoot. Both inflate overloads build the view without attaching it, add it to parent only when
 * asked, and then call bind; bind only checks for null and casts, so a root that is not a TextView
 * fails with ClassCastException.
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

public final class ClosetripreturntimespinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ClosetripreturntimespinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetripreturntimespinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ClosetripreturntimespinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.closetripreturntimespinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetripreturntimespinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClosetripreturntimespinnerBinding((TextView) rootView);
  }
}
