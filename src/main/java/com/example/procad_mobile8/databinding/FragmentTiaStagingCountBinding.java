/*
 * Binds the fragment_tia_staging_count layout, a FrameLayout root with one button and six
 * TextViews. inflate produces the view tree and hands it to bind. bind walks seven ids in order,
 * stops at the first one that yields no view, and otherwise passes all seven views to the private
 * constructor. The references are final after construction, and getRoot gives the root to place on
 * screen.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentTiaStagingCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only Button in this layout; all other view fields are TextViews.
   */
  @NonNull
  public final Button ButtonStagingCountRefresh;

  @NonNull
  public final TextView textViewStagingAvgTimeCaption;

  @NonNull
  public final TextView textViewStagingCaption;

  @NonNull
  public final TextView textViewStagingCountAvgTime;

  @NonNull
  public final TextView textViewStagingCountStagingCount;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  @NonNull
  public final TextView textViewTIAStagingWarning;

  /**
   * Six of the seven view arguments share the TextView type, so only the call in bind keeps their
   * order right; swapping two there would compile and attach the wrong views to the fields.
   */
  private FragmentTiaStagingCountBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonStagingCountRefresh, @NonNull TextView textViewStagingAvgTimeCaption,
      @NonNull TextView textViewStagingCaption, @NonNull TextView textViewStagingCountAvgTime,
      @NonNull TextView textViewStagingCountStagingCount,
      @NonNull TextView textViewSystemSetupCaption, @NonNull TextView textViewTIAStagingWarning) {
    this.rootView = rootView;
    this.ButtonStagingCountRefresh = ButtonStagingCountRefresh;
    this.textViewStagingAvgTimeCaption = textViewStagingAvgTimeCaption;
    this.textViewStagingCaption = textViewStagingCaption;
    this.textViewStagingCountAvgTime = textViewStagingCountAvgTime;
    this.textViewStagingCountStagingCount = textViewStagingCountStagingCount;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
    this.textViewTIAStagingWarning = textViewTIAStagingWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiaStagingCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiaStagingCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is always the layout root; attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tia_staging_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiaStagingCountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If textView_StagingCount_AvgTime is missing, the button and both caption lookups succeed,
    // then id becomes that id. The three later lookups are skipped, and the message names it.
    missingId: {
      id = R.id.Button_StagingCount_Refresh;
      Button ButtonStagingCountRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ButtonStagingCountRefresh == null) {
        break missingId;
      }

      id = R.id.textViewStagingAvgTimeCaption;
      TextView textViewStagingAvgTimeCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewStagingAvgTimeCaption == null) {
        break missingId;
      }

      id = R.id.textViewStagingCaption;
      TextView textViewStagingCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewStagingCaption == null) {
        break missingId;
      }

      id = R.id.textView_StagingCount_AvgTime;
      TextView textViewStagingCountAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStagingCountAvgTime == null) {
        break missingId;
      }

      id = R.id.textView_StagingCount_StagingCount;
      TextView textViewStagingCountStagingCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewStagingCountStagingCount == null) {
        break missingId;
      }

      // The same caption id is used in the other layouts bound here; the lookup searches only
      // under this root, so it finds this layout's own view.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      id = R.id.textView_TIAStagingWarning;
      TextView textViewTIAStagingWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewTIAStagingWarning == null) {
        break missingId;
      }

      return new FragmentTiaStagingCountBinding((FrameLayout) rootView, ButtonStagingCountRefresh,
          textViewStagingAvgTimeCaption, textViewStagingCaption, textViewStagingCountAvgTime,
          textViewStagingCountStagingCount, textViewSystemSetupCaption, textViewTIAStagingWarning);
    }
    // Converts the last id assigned before the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
