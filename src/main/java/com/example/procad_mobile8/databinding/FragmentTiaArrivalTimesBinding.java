/*
 * Binds the fragment_tia_arrival_times layout, a FrameLayout root holding one ListView and one
 * caption TextView. inflate builds the tree and calls bind. bind finds both views by id and builds
 * the binding only when both are present; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentTiaArrivalTimesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listViewFragmentTiaArrivaltimesList;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  private FragmentTiaArrivalTimesBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listViewFragmentTiaArrivaltimesList,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.listViewFragmentTiaArrivaltimesList = listViewFragmentTiaArrivaltimesList;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiaArrivalTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiaArrivalTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the FrameLayout root is what bind receives; attaching
    // happens separately when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tia_arrival_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiaArrivalTimesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The list is looked up before the caption, so if neither exists the error names the list's
      // id.
      id = R.id.listView_fragment_tia_arrivaltimes_list;
      ListView listViewFragmentTiaArrivaltimesList = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentTiaArrivaltimesList == null) {
        break missingId;
      }

      // The same caption id appears in the other layouts bound here; each binding searches only
      // under its own root, so the shared id does not mix views across screens.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      return new FragmentTiaArrivalTimesBinding((FrameLayout) rootView,
          listViewFragmentTiaArrivaltimesList, textViewSystemSetupCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
