/*
 * Binds the fragment_tia_staging_vehicle_list layout: three buttons, a ListView and a caption
 * TextView under a FrameLayout root. A caller goes through inflate, which inflates the layout and
 * calls bind, or calls the public bind on a root it already has. bind finds the five children by
 * id and stops with a NullPointerException at the first missing one. Otherwise it builds the
 * binding.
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

public final class FragmentTiaStagingVehicleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonTIAStagingVehicleListReturn;

  @NonNull
  public final Button ButtonTIAStagingVehicleListSelectBlue;

  @NonNull
  public final Button ButtonTIAStagingVehicleListSelectRed;

  @NonNull
  public final ListView listViewFragmentTIAStagingVehicleList;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Private and reached only from bind; the three Button arguments are positional and share one
   * type, so their order must stay aligned with the call in bind.
   */
  private FragmentTiaStagingVehicleListBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonTIAStagingVehicleListReturn,
      @NonNull Button ButtonTIAStagingVehicleListSelectBlue,
      @NonNull Button ButtonTIAStagingVehicleListSelectRed,
      @NonNull ListView listViewFragmentTIAStagingVehicleList,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonTIAStagingVehicleListReturn = ButtonTIAStagingVehicleListReturn;
    this.ButtonTIAStagingVehicleListSelectBlue = ButtonTIAStagingVehicleListSelectBlue;
    this.ButtonTIAStagingVehicleListSelectRed = ButtonTIAStagingVehicleListSelectRed;
    this.listViewFragmentTIAStagingVehicleList = listViewFragmentTIAStagingVehicleList;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiaStagingVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached tree to add
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiaStagingVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tia_staging_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiaStagingVehicleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With Button_TIA_StagingVehicleList_SelectRed missing, the Return and SelectBlue lookups
    // succeed, then id takes the SelectRed id. The break skips the list and caption lookups, and
    // that id is reported.
    missingId: {
      id = R.id.Button_TIA_StagingVehicleList_Return;
      Button ButtonTIAStagingVehicleListReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTIAStagingVehicleListReturn == null) {
        break missingId;
      }

      id = R.id.Button_TIA_StagingVehicleList_SelectBlue;
      Button ButtonTIAStagingVehicleListSelectBlue = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTIAStagingVehicleListSelectBlue == null) {
        break missingId;
      }

      id = R.id.Button_TIA_StagingVehicleList_SelectRed;
      Button ButtonTIAStagingVehicleListSelectRed = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTIAStagingVehicleListSelectRed == null) {
        break missingId;
      }

      id = R.id.listView_fragment_TIA_StagingVehicleList;
      ListView listViewFragmentTIAStagingVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentTIAStagingVehicleList == null) {
        break missingId;
      }

      // This caption id is shared with the other layouts bound here; the search is limited to this
      // root, so it returns this layout's view.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast then requires a FrameLayout root.
      return new FragmentTiaStagingVehicleListBinding((FrameLayout) rootView,
          ButtonTIAStagingVehicleListReturn, ButtonTIAStagingVehicleListSelectBlue,
          ButtonTIAStagingVehicleListSelectRed, listViewFragmentTIAStagingVehicleList,
          textViewSystemSetupCaption);
    }
    // getResourceName turns the remaining id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
