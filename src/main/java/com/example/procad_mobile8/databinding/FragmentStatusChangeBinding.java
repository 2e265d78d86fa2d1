/*
 * Holds direct references to the views of the fragment_status_change layout: three buttons, a
 * ListView and a caption TextView under a FrameLayout root. Either inflate overload inflates the
 * layout and hands its root to bind. bind finds every required child by id and only then calls the
 * private constructor, so an instance never exists with a missing view. The fields are final and
 * set once, and getRoot returns the FrameLayout that the caller puts on screen.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentStatusChangeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it receives to FrameLayout, so the layout's
   * top element must be a FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonStatusChangeAvailable;

  @NonNull
  public final Button ButtonStatusChangeLogout;

  @NonNull
  public final Button ButtonStatusChangeLunchReq;

  @NonNull
  public final ListView listViewFragmentStatusList;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  private FragmentStatusChangeBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonStatusChangeAvailable, @NonNull Button ButtonStatusChangeLogout,
      @NonNull Button ButtonStatusChangeLunchReq, @NonNull ListView listViewFragmentStatusList,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonStatusChangeAvailable = ButtonStatusChangeAvailable;
    this.ButtonStatusChangeLogout = ButtonStatusChangeLogout;
    this.ButtonStatusChangeLunchReq = ButtonStatusChangeLunchReq;
    this.listViewFragmentStatusList = listViewFragmentStatusList;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent, while the parent still supplies layout parameters; a true flag then
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_status_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup overwrites id before its check, so after a break id holds the first absent view
    // in this order; for example, if the Logout button is missing, the Available lookup succeeds,
    // id becomes Button_StatusChange_Logout, and the last three ids are never tried.
    missingId: {
      id = R.id.Button_StatusChange_Available;
      Button ButtonStatusChangeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ButtonStatusChangeAvailable == null) {
        break missingId;
      }

      id = R.id.Button_StatusChange_Logout;
      Button ButtonStatusChangeLogout = ViewBindings.findChildViewById(rootView, id);
      if (ButtonStatusChangeLogout == null) {
        break missingId;
      }

      id = R.id.Button_StatusChange_LunchReq;
      Button ButtonStatusChangeLunchReq = ViewBindings.findChildViewById(rootView, id);
      if (ButtonStatusChangeLunchReq == null) {
        break missingId;
      }

      id = R.id.listView_fragment_status_list;
      ListView listViewFragmentStatusList = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentStatusList == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentStatusChangeBinding((FrameLayout) rootView, ButtonStatusChangeAvailable,
          ButtonStatusChangeLogout, ButtonStatusChangeLunchReq, listViewFragmentStatusList,
          textViewSystemSetupCaption);
    }
    // Runs only after a break from the labeled block, so the name comes from the id left by the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
