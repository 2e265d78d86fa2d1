/*
 * Binds tia_staging_layout, whose LinearLayout root must contain one text view with id
 * TIA_StagingLayout_Staging. inflate builds the view tree and calls bind. bind either finds that
 * view or throws with its resource name, then returns an object that exposes the view alongside
 * getRoot.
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

public final class TiaStagingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TIAStagingLayoutStaging;

  /**
   * Only bind calls this, after confirming the text view is non-null.
   */
  private TiaStagingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TIAStagingLayoutStaging) {
    this.rootView = rootView;
    this.TIAStagingLayoutStaging = TIAStagingLayoutStaging;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiaStagingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiaStagingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tia_staging_layout, parent, false);
    // The root is added with addView after inflation rather than by the inflater; a null parent
    // here causes a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiaStagingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.TIA_StagingLayout_Staging;
      // With a single view, the labelled block can exit only for this id.
      TextView TIAStagingLayoutStaging = ViewBindings.findChildViewById(rootView, id);
      if (TIAStagingLayoutStaging == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new TiaStagingLayoutBinding((LinearLayout) rootView, TIAStagingLayoutStaging);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
