/*
 * Inflates or wraps the inventory screen's layout and gives callers typed references to its five
 * buttons, two text inputs and caption. Both inflate overloads end in bind, which can also be
 * called on an existing view. bind resolves each required child by id in a fixed order and then
 * builds the holder through the private constructor. If a child is absent, bind stops at the first
 * one and throws an exception naming its resource id, so no binding is built with a missing view.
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

public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonInventoryCloseScreen;

  @NonNull
  public final Button ButtonInventoryScanWC;

  @NonNull
  public final Button ButtonInventoryScanWCRemove;

  @NonNull
  public final Button ButtonInventorySendWC;

  @NonNull
  public final Button ButtonInventorySendWCRemove;

  @NonNull
  public final FrameLayout InventoryFragment;

  @NonNull
  public final EditText editTextInventoryWCID;

  @NonNull
  public final EditText editTextInventoryWCIDRemove;

  @NonNull
  public final TextView textViewInventorySetupCaption;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the fields are assigned once and never change.
   */
  private FragmentInventoryBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonInventoryCloseScreen, @NonNull Button ButtonInventoryScanWC,
      @NonNull Button ButtonInventoryScanWCRemove, @NonNull Button ButtonInventorySendWC,
      @NonNull Button ButtonInventorySendWCRemove, @NonNull FrameLayout InventoryFragment,
      @NonNull EditText editTextInventoryWCID, @NonNull EditText editTextInventoryWCIDRemove,
      @NonNull TextView textViewInventorySetupCaption) {
    this.rootView = rootView;
    this.ButtonInventoryCloseScreen = ButtonInventoryCloseScreen;
    this.ButtonInventoryScanWC = ButtonInventoryScanWC;
    this.ButtonInventoryScanWCRemove = ButtonInventoryScanWCRemove;
    this.ButtonInventorySendWC = ButtonInventorySendWC;
    this.ButtonInventorySendWCRemove = ButtonInventorySendWCRemove;
    this.InventoryFragment = InventoryFragment;
    this.editTextInventoryWCID = editTextInventoryWCID;
    this.editTextInventoryWCIDRemove = editTextInventoryWCIDRemove;
    this.textViewInventorySetupCaption = textViewInventorySetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container against which to resolve the root's layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater use the parent for layout parameters,
    // and leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id still set to the
    // missing view's id; if Button_Inventory_SendWC is absent, the first three lookups succeed,
    // the fourth returns null, and control jumps to the exception below.
    missingId: {
      id = R.id.Button_Inventory_CloseScreen;
      Button ButtonInventoryCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (ButtonInventoryCloseScreen == null) {
        break missingId;
      }

      id = R.id.Button_Inventory_ScanWC;
      Button ButtonInventoryScanWC = ViewBindings.findChildViewById(rootView, id);
      if (ButtonInventoryScanWC == null) {
        break missingId;
      }

      id = R.id.Button_Inventory_ScanWCRemove;
      Button ButtonInventoryScanWCRemove = ViewBindings.findChildViewById(rootView, id);
      if (ButtonInventoryScanWCRemove == null) {
        break missingId;
      }

      id = R.id.Button_Inventory_SendWC;
      Button ButtonInventorySendWC = ViewBindings.findChildViewById(rootView, id);
      if (ButtonInventorySendWC == null) {
        break missingId;
      }

      id = R.id.Button_Inventory_SendWCRemove;
      Button ButtonInventorySendWCRemove = ViewBindings.findChildViewById(rootView, id);
      if (ButtonInventorySendWCRemove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs after the
      // five button lookups, so a missing button is reported before a wrongly typed root.
      FrameLayout InventoryFragment = (FrameLayout) rootView;

      id = R.id.editText_Inventory_WCID;
      EditText editTextInventoryWCID = ViewBindings.findChildViewById(rootView, id);
      if (editTextInventoryWCID == null) {
        break missingId;
      }

      id = R.id.editText_Inventory_WCIDRemove;
      EditText editTextInventoryWCIDRemove = ViewBindings.findChildViewById(rootView, id);
      if (editTextInventoryWCIDRemove == null) {
        break missingId;
      }

      id = R.id.textViewInventorySetupCaption;
      TextView textViewInventorySetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewInventorySetupCaption == null) {
        break missingId;
      }

      return new FragmentInventoryBinding((FrameLayout) rootView, ButtonInventoryCloseScreen,
          ButtonInventoryScanWC, ButtonInventoryScanWCRemove, ButtonInventorySendWC,
          ButtonInventorySendWCRemove, InventoryFragment, editTextInventoryWCID,
          editTextInventoryWCIDRemove, textViewInventorySetupCaption);
    }
    // Turns the numeric id into its resource name so the message names the view; only the first
    // missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
