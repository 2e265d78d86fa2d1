/*
 * Holds typed references to the twenty widgets with IDs in the trip meter layout: the pause and
 * end buttons and eighteen text views for fare, miles, wait, rates and captions. Callers reach
 * them without calling findViewById. Control runs inflate, then bind, then the private
 * constructor. inflate builds the tree from R.layout.fragment_trip_meter, bind looks up each of
 * the twenty IDs under the root in a fixed order, and the constructor stores the results in final
 * fields. A binding is returned only when all twenty views were found; one missing ID ends in an
 * exception instead.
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

public final class FragmentTripMeterBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to FrameLayout, so a layout whose
   * root is another type fails there with a ClassCastException, and only after all lookups have
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is set once by the constructor from a view that bind has
   * already checked for null, so callers may use any of them without null checks for the life of
   * this binding.
   */
  @NonNull
  public final Button ButtonTripMeterEnd;

  @NonNull
  public final Button ButtonTripMeterPause;

  @NonNull
  public final TextView textViewDataMilesCountMv;

  @NonNull
  public final TextView textViewDataMilesMv;

  @NonNull
  public final TextView textViewDataWaitCountMv;

  @NonNull
  public final TextView textViewDataWaitMv;

  @NonNull
  public final TextView textViewFareMv;

  @NonNull
  public final TextView textViewLblMiles;

  @NonNull
  public final TextView textViewLblWait;

  @NonNull
  public final TextView textViewMeter2AllFeesIncluded;

  @NonNull
  public final TextView textViewMeter2Description;

  @NonNull
  public final TextView textViewMeterNoticeMv;

  @NonNull
  public final TextView textViewMeterPerMinLbl;

  @NonNull
  public final TextView textViewMeterSetBase;

  @NonNull
  public final TextView textViewMeterSetBaseLbl;

  @NonNull
  public final TextView textViewMeterSetMile;

  @NonNull
  public final TextView textViewMeterSetMileLbl;

  @NonNull
  public final TextView textViewMeterSetWait;

  @NonNull
  public final TextView textViewMeterSetWaitLbl;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Private, so bind is the only way to create a binding; the constructor does no checking of its
   * own and relies on bind having found every view.
   */
  private FragmentTripMeterBinding(@NonNull FrameLayout rootView, @NonNull Button ButtonTripMeterEnd,
      @NonNull Button ButtonTripMeterPause, @NonNull TextView textViewDataMilesCountMv,
      @NonNull TextView textViewDataMilesMv, @NonNull TextView textViewDataWaitCountMv,
      @NonNull TextView textViewDataWaitMv, @NonNull TextView textViewFareMv,
      @NonNull TextView textViewLblMiles, @NonNull TextView textViewLblWait,
      @NonNull TextView textViewMeter2AllFeesIncluded,
      @NonNull TextView textViewMeter2Description, @NonNull TextView textViewMeterNoticeMv,
      @NonNull TextView textViewMeterPerMinLbl, @NonNull TextView textViewMeterSetBase,
      @NonNull TextView textViewMeterSetBaseLbl, @NonNull TextView textViewMeterSetMile,
      @NonNull TextView textViewMeterSetMileLbl, @NonNull TextView textViewMeterSetWait,
      @NonNull TextView textViewMeterSetWaitLbl, @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonTripMeterEnd = ButtonTripMeterEnd;
    this.ButtonTripMeterPause = ButtonTripMeterPause;
    this.textViewDataMilesCountMv = textViewDataMilesCountMv;
    this.textViewDataMilesMv = textViewDataMilesMv;
    this.textViewDataWaitCountMv = textViewDataWaitCountMv;
    this.textViewDataWaitMv = textViewDataWaitMv;
    this.textViewFareMv = textViewFareMv;
    this.textViewLblMiles = textViewLblMiles;
    this.textViewLblWait = textViewLblWait;
    this.textViewMeter2AllFeesIncluded = textViewMeter2AllFeesIncluded;
    this.textViewMeter2Description = textViewMeter2Description;
    this.textViewMeterNoticeMv = textViewMeterNoticeMv;
    this.textViewMeterPerMinLbl = textViewMeterPerMinLbl;
    this.textViewMeterSetBase = textViewMeterSetBase;
    this.textViewMeterSetBaseLbl = textViewMeterSetBaseLbl;
    this.textViewMeterSetMile = textViewMeterSetMile;
    this.textViewMeterSetMileLbl = textViewMeterSetMileLbl;
    this.textViewMeterSetWait = textViewMeterSetWait;
    this.textViewMeterSetWaitLbl = textViewMeterSetWaitLbl;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, which is the root this binding exposes
   * through the ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout parameters declared on the XML
    // root have no container to be resolved against; use the three-argument form when the parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, but still passes
    // parent so the root gets layout params from it. Attaching is done by hand below because
    // inflating with attach set to true returns the parent rather than the layout's own root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_trip_meter, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID when any of the twenty views is absent
   * under rootView; otherwise returns a fully filled binding.
   */
  @NonNull
  public static FragmentTripMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup either succeeds and falls through to the next one, or breaks out
    // to the throw below with id still holding the ID that failed.
    missingId: {
      // id is reassigned just before each lookup, which is what lets the error name the exact
      // view. For example, if the end button is found but Button_TripMeter_Pause is not, the break
      // leaves id at R.id.Button_TripMeter_Pause and the message ends with that resource name.
      id = R.id.Button_TripMeter_End;
      // findChildViewById searches the children of rootView. Because the lookups run in this fixed
      // order, when several IDs are absent only the first one in the order is reported.
      Button ButtonTripMeterEnd = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripMeterEnd == null) {
        break missingId;
      }

      id = R.id.Button_TripMeter_Pause;
      Button ButtonTripMeterPause = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripMeterPause == null) {
        break missingId;
      }

      id = R.id.textView_DataMilesCountMv;
      TextView textViewDataMilesCountMv = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataMilesCountMv == null) {
        break missingId;
      }

      id = R.id.textView_DataMilesMv;
      TextView textViewDataMilesMv = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataMilesMv == null) {
        break missingId;
      }

      id = R.id.textView_DataWaitCountMv;
      TextView textViewDataWaitCountMv = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataWaitCountMv == null) {
        break missingId;
      }

      id = R.id.textView_DataWaitMv;
      TextView textViewDataWaitMv = ViewBindings.findChildViewById(rootView, id);
      if (textViewDataWaitMv == null) {
        break missingId;
      }

      id = R.id.textView_FareMv;
      TextView textViewFareMv = ViewBindings.findChildViewById(rootView, id);
      if (textViewFareMv == null) {
        break missingId;
      }

      id = R.id.textView_LblMiles;
      TextView textViewLblMiles = ViewBindings.findChildViewById(rootView, id);
      if (textViewLblMiles == null) {
        break missingId;
      }

      id = R.id.textView_LblWait;
      TextView textViewLblWait = ViewBindings.findChildViewById(rootView, id);
      if (textViewLblWait == null) {
        break missingId;
      }

      id = R.id.textView_meter2AllFeesIncluded;
      TextView textViewMeter2AllFeesIncluded = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeter2AllFeesIncluded == null) {
        break missingId;
      }

      id = R.id.textView_meter2Description;
      TextView textViewMeter2Description = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeter2Description == null) {
        break missingId;
      }

      id = R.id.textView_MeterNoticeMv;
      TextView textViewMeterNoticeMv = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeterNoticeMv == null) {
        break missingId;
      }

      id = R.id.textView_MeterPerMinLbl;
      TextView textViewMeterPerMinLbl = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeterPerMinLbl == null) {
        break missingId;
      }

      id = R.id.textView_MeterSetBase;
      TextView textViewMeterSetBase = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeterSetBase == null) {
        break missingId;
      }

      id = R.id.textView_MeterSetBaseLbl;
      TextView textViewMeterSetBaseLbl = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeterSetBaseLbl == null) {
        break missingId;
      }

      id = R.id.textView_MeterSetMile;
      TextView textViewMeterSetMile = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeterSetMile == null) {
        break missingId;
      }

      id = R.id.textView_MeterSetMileLbl;
      TextView textViewMeterSetMileLbl = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeterSetMileLbl == null) {
        break missingId;
      }

      id = R.id.textView_MeterSetWait;
      TextView textViewMeterSetWait = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeterSetWait == null) {
        break missingId;
      }

      id = R.id.textView_MeterSetWaitLbl;
      TextView textViewMeterSetWaitLbl = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeterSetWaitLbl == null) {
        break missingId;
      }

      // The no-show and signature layouts use this same ID. Since each search is scoped to its own
      // rootView, each binding gets the view from its own tree.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast to FrameLayout is the one
      // remaining check here that is not about a missing ID.
      return new FragmentTripMeterBinding((FrameLayout) rootView, ButtonTripMeterEnd,
          ButtonTripMeterPause, textViewDataMilesCountMv, textViewDataMilesMv,
          textViewDataWaitCountMv, textViewDataWaitMv, textViewFareMv, textViewLblMiles,
          textViewLblWait, textViewMeter2AllFeesIncluded, textViewMeter2Description,
          textViewMeterNoticeMv, textViewMeterPerMinLbl, textViewMeterSetBase,
          textViewMeterSetBaseLbl, textViewMeterSetMile, textViewMeterSetMileLbl,
          textViewMeterSetWait, textViewMeterSetWaitLbl, textViewSystemSetupCaption);
    }
    // Turns the numeric ID into its full package:type/entry name, such as one ending in
    // id/textView_FareMv, so the exception message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
