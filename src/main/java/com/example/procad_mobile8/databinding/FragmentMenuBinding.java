/*
 * Wraps the menu screen's layout and exposes its fourteen buttons as typed, final fields, so
 * callers can attach click handling without looking views up themselves. Both inflate overloads
 * create the view from the menu layout and pass it to bind, which can also be called on a view
 * that already exists. bind fetches each button by id in a fixed order and builds the holder only
 * when all fourteen are present; otherwise it throws an exception naming the first absent id. The
 * root is expected to be a FrameLayout, and getRoot returns it.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonAppMenuClockInOut;

  @NonNull
  public final Button ButtonAppMenuDriverScore;

  @NonNull
  public final Button ButtonAppMenuDriverSignature;

  @NonNull
  public final Button ButtonAppMenuEnterVehMiles;

  @NonNull
  public final Button ButtonAppMenuInventory;

  @NonNull
  public final Button ButtonAppMenuMaintRequest;

  @NonNull
  public final Button ButtonAppMenuMeter;

  @NonNull
  public final Button ButtonAppMenuOpenBoard;

  @NonNull
  public final Button ButtonAppMenuPastTrips;

  @NonNull
  public final Button ButtonAppMenuStatusChange;

  @NonNull
  public final Button ButtonAppMenuTIAArrivalTimes;

  @NonNull
  public final Button ButtonAppMenuTIAStaging;

  @NonNull
  public final Button ButtonAppMenuTIAStagingCount;

  @NonNull
  public final Button ButtonAppMenuVehicleCheck;

  /**
   * Reached only from bind, after every button has passed its null check, so no field of a
   * finished binding is null.
   */
  private FragmentMenuBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonAppMenuClockInOut, @NonNull Button ButtonAppMenuDriverScore,
      @NonNull Button ButtonAppMenuDriverSignature, @NonNull Button ButtonAppMenuEnterVehMiles,
      @NonNull Button ButtonAppMenuInventory, @NonNull Button ButtonAppMenuMaintRequest,
      @NonNull Button ButtonAppMenuMeter, @NonNull Button ButtonAppMenuOpenBoard,
      @NonNull Button ButtonAppMenuPastTrips, @NonNull Button ButtonAppMenuStatusChange,
      @NonNull Button ButtonAppMenuTIAArrivalTimes, @NonNull Button ButtonAppMenuTIAStaging,
      @NonNull Button ButtonAppMenuTIAStagingCount, @NonNull Button ButtonAppMenuVehicleCheck) {
    this.rootView = rootView;
    this.ButtonAppMenuClockInOut = ButtonAppMenuClockInOut;
    this.ButtonAppMenuDriverScore = ButtonAppMenuDriverScore;
    this.ButtonAppMenuDriverSignature = ButtonAppMenuDriverSignature;
    this.ButtonAppMenuEnterVehMiles = ButtonAppMenuEnterVehMiles;
    this.ButtonAppMenuInventory = ButtonAppMenuInventory;
    this.ButtonAppMenuMaintRequest = ButtonAppMenuMaintRequest;
    this.ButtonAppMenuMeter = ButtonAppMenuMeter;
    this.ButtonAppMenuOpenBoard = ButtonAppMenuOpenBoard;
    this.ButtonAppMenuPastTrips = ButtonAppMenuPastTrips;
    this.ButtonAppMenuStatusChange = ButtonAppMenuStatusChange;
    this.ButtonAppMenuTIAArrivalTimes = ButtonAppMenuTIAArrivalTimes;
    this.ButtonAppMenuTIAStaging = ButtonAppMenuTIAStaging;
    this.ButtonAppMenuTIAStagingCount = ButtonAppMenuTIAStagingCount;
    this.ButtonAppMenuVehicleCheck = ButtonAppMenuVehicleCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when there is no container: the view is created unattached, and the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent is honored by the addView
    // call below rather than by the inflater, so the view is added once.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null result breaks out of the block with id still
    // set to that button's id, skipping the constructor. If Button_AppMenu_Meter and
    // Button_AppMenu_VehicleCheck are both missing, the six lookups before Meter succeed, the
    // seventh fails, and only the Meter id is reported; VehicleCheck is never looked up.
    missingId: {
      id = R.id.Button_AppMenu_ClockInOut;
      Button ButtonAppMenuClockInOut = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuClockInOut == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_DriverScore;
      Button ButtonAppMenuDriverScore = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuDriverScore == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_DriverSignature;
      Button ButtonAppMenuDriverSignature = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuDriverSignature == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_EnterVehMiles;
      Button ButtonAppMenuEnterVehMiles = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuEnterVehMiles == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_Inventory;
      Button ButtonAppMenuInventory = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuInventory == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_MaintRequest;
      Button ButtonAppMenuMaintRequest = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuMaintRequest == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_Meter;
      Button ButtonAppMenuMeter = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuMeter == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_OpenBoard;
      Button ButtonAppMenuOpenBoard = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuOpenBoard == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_PastTrips;
      Button ButtonAppMenuPastTrips = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuPastTrips == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_StatusChange;
      Button ButtonAppMenuStatusChange = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuStatusChange == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_TIA_ArrivalTimes;
      Button ButtonAppMenuTIAArrivalTimes = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuTIAArrivalTimes == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_TIAStaging;
      Button ButtonAppMenuTIAStaging = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuTIAStaging == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_TIAStagingCount;
      Button ButtonAppMenuTIAStagingCount = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuTIAStagingCount == null) {
        break missingId;
      }

      id = R.id.Button_AppMenu_VehicleCheck;
      Button ButtonAppMenuVehicleCheck = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAppMenuVehicleCheck == null) {
        break missingId;
      }

      // The root cast happens only here, after all fourteen lookups, so a missing button is
      // reported before a root that is not a FrameLayout can raise ClassCastException.
      return new FragmentMenuBinding((FrameLayout) rootView, ButtonAppMenuClockInOut,
          ButtonAppMenuDriverScore, ButtonAppMenuDriverSignature, ButtonAppMenuEnterVehMiles,
          ButtonAppMenuInventory, ButtonAppMenuMaintRequest, ButtonAppMenuMeter,
          ButtonAppMenuOpenBoard, ButtonAppMenuPastTrips, ButtonAppMenuStatusChange,
          ButtonAppMenuTIAArrivalTimes, ButtonAppMenuTIAStaging, ButtonAppMenuTIAStagingCount,
          ButtonAppMenuVehicleCheck);
    }
    // Converts the failing id to its resource name for the message; the exception type is
    // NullPointerException even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
