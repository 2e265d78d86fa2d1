/*
 * Wraps the special meter setup screen's layout, giving callers typed access to its return and
 * start buttons, a selection input, a list and two captions. Inflation always goes through bind,
 * which fetches the six children by id in a fixed order and constructs the holder only if all are
 * present. The first absent view aborts bind with an exception carrying that view's resource name.
 * The fields are final, and the root is expected to be a FrameLayout.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class FragmentSpecialMeterSetupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonSpecialMeterReturn;

  @NonNull
  public final Button ButtonSpecialMeterStart;

  @NonNull
  public final EditText editTextSpecialMeterSelection;

  @NonNull
  public final ListView listViewFragmentSpecialMeter;

  @NonNull
  public final TextView textViewSpecialMeterCaption;

  @NonNull
  public final TextView textViewSpecialMeterSelectCaption;

  /**
   * Private; bind is the only caller and has already ruled out null for every argument.
   */
  private FragmentSpecialMeterSetupBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonSpecialMeterReturn, @NonNull Button ButtonSpecialMeterStart,
      @NonNull EditText editTextSpecialMeterSelection,
      @NonNull ListView listViewFragmentSpecialMeter, @NonNull TextView textViewSpecialMeterCaption,
      @NonNull TextView textViewSpecialMeterSelectCaption) {
    this.rootView = rootView;
    this.ButtonSpecialMeterReturn = ButtonSpecialMeterReturn;
    this.ButtonSpecialMeterStart = ButtonSpecialMeterStart;
    this.editTextSpecialMeterSelection = editTextSpecialMeterSelection;
    this.listViewFragmentSpecialMeter = listViewFragmentSpecialMeter;
    this.textViewSpecialMeterCaption = textViewSpecialMeterCaption;
    this.textViewSpecialMeterSelectCaption = textViewSpecialMeterSelectCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialMeterSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no container, leaving it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialMeterSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the addView below attaches the view when
    // asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_special_meter_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialMeterSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // When a lookup returns null, the break skips the remaining lookups and the constructor; a
    // missing editText_special_meter_selection leaves id at that value after two successful button
    // lookups, and the list and captions are not checked.
    missingId: {
      id = R.id.Button_special_meter_Return;
      Button ButtonSpecialMeterReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSpecialMeterReturn == null) {
        break missingId;
      }

      id = R.id.Button_special_meter_start;
      Button ButtonSpecialMeterStart = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSpecialMeterStart == null) {
        break missingId;
      }

      id = R.id.editText_special_meter_selection;
      EditText editTextSpecialMeterSelection = ViewBindings.findChildViewById(rootView, id);
      if (editTextSpecialMeterSelection == null) {
        break missingId;
      }

      id = R.id.listView_fragment_special_meter;
      ListView listViewFragmentSpecialMeter = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentSpecialMeter == null) {
        break missingId;
      }

      id = R.id.textView_special_Meter_Caption;
      TextView textViewSpecialMeterCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialMeterCaption == null) {
        break missingId;
      }

      id = R.id.textView_special_meterSelectCaption;
      TextView textViewSpecialMeterSelectCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialMeterSelectCaption == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a FrameLayout, and only after all six
      // children were found.
      return new FragmentSpecialMeterSetupBinding((FrameLayout) rootView, ButtonSpecialMeterReturn,
          ButtonSpecialMeterStart, editTextSpecialMeterSelection, listViewFragmentSpecialMeter,
          textViewSpecialMeterCaption, textViewSpecialMeterSelectCaption);
    }
    // Only the first missing view in lookup order is named; any others that are also absent go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
