/*
 * Binds R.layout.fragment_vehicle_mileage. inflate builds the tree and calls bind, which finds one
 * button, two edit texts and three text views by ID and also exposes the root under its own field.
 * bind throws a NullPointerException naming the first missing ID, checked in the order button,
 * LastMiles field, Miles field, then the three text views.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentVehicleMileageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonVehicleMileageUpdate;

  /**
   * Holds the same object as rootView; bind assigns the cast root here instead of searching for
   * it, so this view can never be reported missing.
   */
  @NonNull
  public final FrameLayout VehicleMileageFragment;

  @NonNull
  public final EditText editTextVehicleMileageLastMiles;

  @NonNull
  public final EditText editTextVehicleMileageMiles;

  @NonNull
  public final TextView textViewAutoDispatchLb22;

  @NonNull
  public final TextView textViewVehicleMileageCaption;

  @NonNull
  public final TextView textViewVehicleMileageLb2;

  private FragmentVehicleMileageBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonVehicleMileageUpdate, @NonNull FrameLayout VehicleMileageFragment,
      @NonNull EditText editTextVehicleMileageLastMiles,
      @NonNull EditText editTextVehicleMileageMiles,
      @NonNull TextView textViewAutoDispatchLb22,
      @NonNull TextView textViewVehicleMileageCaption, @NonNull TextView textViewVehicleMileageLb2) {
    this.rootView = rootView;
    this.ButtonVehicleMileageUpdate = ButtonVehicleMileageUpdate;
    this.VehicleMileageFragment = VehicleMileageFragment;
    this.editTextVehicleMileageLastMiles = editTextVehicleMileageLastMiles;
    this.editTextVehicleMileageMiles = editTextVehicleMileageMiles;
    this.textViewAutoDispatchLb22 = textViewAutoDispatchLb22;
    this.textViewVehicleMileageCaption = textViewVehicleMileageCaption;
    this.textViewVehicleMileageLb2 = textViewVehicleMileageLb2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below and makes the call return the inflated
    // root; the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_vehicle_mileage, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleMileageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Button_VehicleMileage_Update;
      Button ButtonVehicleMileageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonVehicleMileageUpdate == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root is reused here rather than looked
      // up, and id keeps its previous value. A root that is not a FrameLayout throws
      // ClassCastException at this cast, after the button lookup and before the others.
      FrameLayout VehicleMileageFragment = (FrameLayout) rootView;

      id = R.id.editText_VehicleMileage_LastMiles;
      EditText editTextVehicleMileageLastMiles = ViewBindings.findChildViewById(rootView, id);
      if (editTextVehicleMileageLastMiles == null) {
        break missingId;
      }

      id = R.id.editText_VehicleMileage_Miles;
      EditText editTextVehicleMileageMiles = ViewBindings.findChildViewById(rootView, id);
      if (editTextVehicleMileageMiles == null) {
        break missingId;
      }

      id = R.id.textViewAutoDispatchLb22;
      TextView textViewAutoDispatchLb22 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoDispatchLb22 == null) {
        break missingId;
      }

      id = R.id.textView_VehicleMileageCaption;
      TextView textViewVehicleMileageCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewVehicleMileageCaption == null) {
        break missingId;
      }

      id = R.id.textView_VehicleMileageLb2;
      TextView textViewVehicleMileageLb2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVehicleMileageLb2 == null) {
        break missingId;
      }

      // Both casts act on the same object, so rootView and VehicleMileageFragment end up referring
      // to one view.
      return new FragmentVehicleMileageBinding((FrameLayout) rootView,
          ButtonVehicleMileageUpdate, VehicleMileageFragment,
          editTextVehicleMileageLastMiles, editTextVehicleMileageMiles, textViewAutoDispatchLb22,
          textViewVehicleMileageCaption, textViewVehicleMileageLb2);
    }
    // For example, if the button and the LastMiles field exist but editText_VehicleMileage_Miles
    // is absent, id holds that ID here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
