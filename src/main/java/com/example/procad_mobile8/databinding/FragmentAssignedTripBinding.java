/*
 * Holds typed references to the views of the fragment_assigned_trip layout, which is rooted at a
 * FrameLayout: two buttons, six EditText fields and seven TextViews. inflate builds the tree
 * without attaching it, adds it to a parent when asked, and passes it to bind. bind resolves each
 * id under the root in a fixed order and builds the binding only when all fifteen are present;
 * otherwise it throws, naming the first missing id. Every public field is therefore non-null and
 * stays the same for the life of the instance.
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

public final class FragmentAssignedTripBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonAssignedTripAccept;

  @NonNull
  public final Button ButtonAssignedTripReject;

  /**
   * The EditText fields are plain view references; this class neither sets nor reads their text.
   */
  @NonNull
  public final EditText editTextAssignedDestAddress;

  @NonNull
  public final EditText editTextAssignedTransportType;

  @NonNull
  public final EditText editTextAssignedTripApptTime;

  @NonNull
  public final EditText editTextAssignedTripMiles;

  @NonNull
  public final EditText editTextAssignedTripPickupAddress;

  @NonNull
  public final EditText editTextAssignedTripPickupTime;

  @NonNull
  public final TextView textViewAssignedTripLb2;

  @NonNull
  public final TextView textViewAssignedTripLb3;

  @NonNull
  public final TextView textViewAssignedTripLb43;

  @NonNull
  public final TextView textViewAssignedTripLb4323;

  @NonNull
  public final TextView textViewAssignedTripLb433;

  @NonNull
  public final TextView textViewAutoDispatchLb22;

  /**
   * This id is also used on the system setup screen, but the lookup runs only under this
   * fragment's root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Only bind calls this constructor, after checking each argument; it stores the references with
   * no further validation.
   */
  private FragmentAssignedTripBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonAssignedTripAccept, @NonNull Button ButtonAssignedTripReject,
      @NonNull EditText editTextAssignedDestAddress,
      @NonNull EditText editTextAssignedTransportType,
      @NonNull EditText editTextAssignedTripApptTime, @NonNull EditText editTextAssignedTripMiles,
      @NonNull EditText editTextAssignedTripPickupAddress,
      @NonNull EditText editTextAssignedTripPickupTime, @NonNull TextView textViewAssignedTripLb2,
      @NonNull TextView textViewAssignedTripLb3, @NonNull TextView textViewAssignedTripLb43,
      @NonNull TextView textViewAssignedTripLb4323, @NonNull TextView textViewAssignedTripLb433,
      @NonNull TextView textViewAutoDispatchLb22, @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonAssignedTripAccept = ButtonAssignedTripAccept;
    this.ButtonAssignedTripReject = ButtonAssignedTripReject;
    this.editTextAssignedDestAddress = editTextAssignedDestAddress;
    this.editTextAssignedTransportType = editTextAssignedTransportType;
    this.editTextAssignedTripApptTime = editTextAssignedTripApptTime;
    this.editTextAssignedTripMiles = editTextAssignedTripMiles;
    this.editTextAssignedTripPickupAddress = editTextAssignedTripPickupAddress;
    this.editTextAssignedTripPickupTime = editTextAssignedTripPickupTime;
    this.textViewAssignedTripLb2 = textViewAssignedTripLb2;
    this.textViewAssignedTripLb3 = textViewAssignedTripLb3;
    this.textViewAssignedTripLb43 = textViewAssignedTripLb43;
    this.textViewAssignedTripLb4323 = textViewAssignedTripLb4323;
    this.textViewAssignedTripLb433 = textViewAssignedTripLb433;
    this.textViewAutoDispatchLb22 = textViewAutoDispatchLb22;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  /**
   * Covariant override, so callers get a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * because the inflater has no parent to build them for.
   */
  @NonNull
  public static FragmentAssignedTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentAssignedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; parent still lets it create
    // matching layout params before any attaching is done by hand.
    View root = inflater.inflate(R.layout.fragment_assigned_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the first missing id skips the rest; a layout lacking
   * both Button_AssignedTrip_Reject and textViewAssignedTripLb2 reports only the reject button.
   */
  @NonNull
  public static FragmentAssignedTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.Button_AssignedTrip_Accept;
      Button ButtonAssignedTripAccept = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAssignedTripAccept == null) {
        break missingId;
      }

      id = R.id.Button_AssignedTrip_Reject;
      Button ButtonAssignedTripReject = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAssignedTripReject == null) {
        break missingId;
      }

      id = R.id.editText_AssignedDestAddress;
      EditText editTextAssignedDestAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssignedDestAddress == null) {
        break missingId;
      }

      id = R.id.editText_AssignedTransportType;
      EditText editTextAssignedTransportType = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssignedTransportType == null) {
        break missingId;
      }

      id = R.id.editText_AssignedTripApptTime;
      EditText editTextAssignedTripApptTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssignedTripApptTime == null) {
        break missingId;
      }

      id = R.id.editText_AssignedTripMiles;
      EditText editTextAssignedTripMiles = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssignedTripMiles == null) {
        break missingId;
      }

      id = R.id.editText_AssignedTripPickupAddress;
      EditText editTextAssignedTripPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssignedTripPickupAddress == null) {
        break missingId;
      }

      id = R.id.editText_AssignedTripPickupTime;
      EditText editTextAssignedTripPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextAssignedTripPickupTime == null) {
        break missingId;
      }

      id = R.id.textViewAssignedTripLb2;
      TextView textViewAssignedTripLb2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssignedTripLb2 == null) {
        break missingId;
      }

      id = R.id.textViewAssignedTripLb3;
      TextView textViewAssignedTripLb3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssignedTripLb3 == null) {
        break missingId;
      }

      id = R.id.textViewAssignedTripLb43;
      TextView textViewAssignedTripLb43 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssignedTripLb43 == null) {
        break missingId;
      }

      id = R.id.textViewAssignedTripLb4323;
      TextView textViewAssignedTripLb4323 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssignedTripLb4323 == null) {
        break missingId;
      }

      id = R.id.textViewAssignedTripLb433;
      TextView textViewAssignedTripLb433 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAssignedTripLb433 == null) {
        break missingId;
      }

      id = R.id.textViewAutoDispatchLb22;
      TextView textViewAutoDispatchLb22 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoDispatchLb22 == null) {
        break missingId;
      }

      // Last check; if only this id is absent, every earlier view was found but the binding still
      // fails.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException here even though every child was found.
      return new FragmentAssignedTripBinding((FrameLayout) rootView, ButtonAssignedTripAccept,
          ButtonAssignedTripReject, editTextAssignedDestAddress, editTextAssignedTransportType,
          editTextAssignedTripApptTime, editTextAssignedTripMiles, editTextAssignedTripPickupAddress,
          editTextAssignedTripPickupTime, textViewAssignedTripLb2, textViewAssignedTripLb3,
          textViewAssignedTripLb43, textViewAssignedTripLb4323, textViewAssignedTripLb433,
          textViewAutoDispatchLb22, textViewSystemSetupCaption);
    }
    // The resource name, for example com.example.procad_mobile8:id/editText_AssignedTripMiles,
    // replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
