/*
 * Holds typed references to the views of the system setup screen, whose layout root is a
 * RelativeLayout. An instance comes from inflate, which builds the tree from
 * R.layout.activity_system_setup and passes it to bind, or from calling bind directly on a tree
 * that already exists. bind looks up each of the sixteen child ids under the root and builds the
 * object only when all of them are found, so every public field is non-null once an instance
 * exists. getRoot returns the root view for the caller to display or attach.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class ActivitySystemSetupBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which returns it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once in the constructor; bind has already checked
   * that none of them is null, so callers can use them without null checks.
   */
  @NonNull
  public final Button ButtonSystemSetupScanQR;

  @NonNull
  public final Button ButtonUpdateRUL;

  @NonNull
  public final LinearLayout LayoutSystemSettings1;

  @NonNull
  public final Button closePermissions;

  @NonNull
  public final EditText editTextSystemSetupURL;

  @NonNull
  public final Button requestOverlaypermission;

  @NonNull
  public final Button requestPermission;

  @NonNull
  public final TextView textViewSystemLocationAccess;

  @NonNull
  public final TextView textViewSystemSetupCamara;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  @NonNull
  public final TextView textViewSystemSetupDeviceID;

  @NonNull
  public final TextView textViewSystemSetupInternetAccess;

  @NonNull
  public final TextView textViewSystemSetupPhoneAccess;

  @NonNull
  public final TextView textViewSystemSetupReadAccess;

  @NonNull
  public final TextView textViewSystemSetupURLLabel;

  @NonNull
  public final TextView textViewSystemSetupWriteAccess;

  /**
   * Private, so instances only come from bind, which has checked every view first; the arguments
   * are stored as given, in the same order as the fields.
   */
  private ActivitySystemSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ButtonSystemSetupScanQR, @NonNull Button ButtonUpdateRUL,
      @NonNull LinearLayout LayoutSystemSettings1, @NonNull Button closePermissions,
      @NonNull EditText editTextSystemSetupURL, @NonNull Button requestOverlaypermission,
      @NonNull Button requestPermission, @NonNull TextView textViewSystemLocationAccess,
      @NonNull TextView textViewSystemSetupCamara, @NonNull TextView textViewSystemSetupCaption,
      @NonNull TextView textViewSystemSetupDeviceID, @NonNull TextView textViewSystemSetupInternetAccess,
      @NonNull TextView textViewSystemSetupPhoneAccess, @NonNull TextView textViewSystemSetupReadAccess,
      @NonNull TextView textViewSystemSetupURLLabel, @NonNull TextView textViewSystemSetupWriteAccess) {
    this.rootView = rootView;
    this.ButtonSystemSetupScanQR = ButtonSystemSetupScanQR;
    this.ButtonUpdateRUL = ButtonUpdateRUL;
    this.LayoutSystemSettings1 = LayoutSystemSettings1;
    this.closePermissions = closePermissions;
    this.editTextSystemSetupURL = editTextSystemSetupURL;
    this.requestOverlaypermission = requestOverlaypermission;
    this.requestPermission = requestPermission;
    this.textViewSystemLocationAccess = textViewSystemLocationAccess;
    this.textViewSystemSetupCamara = textViewSystemSetupCamara;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
    this.textViewSystemSetupDeviceID = textViewSystemSetupDeviceID;
    this.textViewSystemSetupInternetAccess = textViewSystemSetupInternetAccess;
    this.textViewSystemSetupPhoneAccess = textViewSystemSetupPhoneAccess;
    this.textViewSystemSetupReadAccess = textViewSystemSetupReadAccess;
    this.textViewSystemSetupURLLabel = textViewSystemSetupURLLabel;
    this.textViewSystemSetupWriteAccess = textViewSystemSetupWriteAccess;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater does not turn the
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivitySystemSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivitySystemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent, but it still receives parent so it can build layout params that suit it; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_system_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first absent one, so when several views are
   * missing only the first is reported; a root that is not a RelativeLayout gets through every
   * lookup but fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static ActivitySystemSetupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Example: if this lookup succeeds but Button_UpdateRUL is absent, id holds
      // R.id.Button_UpdateRUL when the break runs, and the error names that view.
      id = R.id.Button_SystemSetup_ScanQR;
      Button ButtonSystemSetupScanQR = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSystemSetupScanQR == null) {
        break missingId;
      }

      id = R.id.Button_UpdateRUL;
      Button ButtonUpdateRUL = ViewBindings.findChildViewById(rootView, id);
      if (ButtonUpdateRUL == null) {
        break missingId;
      }

      id = R.id.LayoutSystemSettings1;
      LinearLayout LayoutSystemSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSystemSettings1 == null) {
        break missingId;
      }

      id = R.id.close_permissions;
      Button closePermissions = ViewBindings.findChildViewById(rootView, id);
      if (closePermissions == null) {
        break missingId;
      }

      id = R.id.editTextSystemSetupURL;
      EditText editTextSystemSetupURL = ViewBindings.findChildViewById(rootView, id);
      if (editTextSystemSetupURL == null) {
        break missingId;
      }

      id = R.id.request_overlaypermission;
      Button requestOverlaypermission = ViewBindings.findChildViewById(rootView, id);
      if (requestOverlaypermission == null) {
        break missingId;
      }

      id = R.id.request_permission;
      Button requestPermission = ViewBindings.findChildViewById(rootView, id);
      if (requestPermission == null) {
        break missingId;
      }

      id = R.id.textView_SystemLocationAccess;
      TextView textViewSystemLocationAccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemLocationAccess == null) {
        break missingId;
      }

      id = R.id.textView_SystemSetupCamara;
      TextView textViewSystemSetupCamara = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCamara == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      id = R.id.textView_SystemSetup_DeviceID;
      TextView textViewSystemSetupDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupDeviceID == null) {
        break missingId;
      }

      id = R.id.textView_SystemSetupInternetAccess;
      TextView textViewSystemSetupInternetAccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupInternetAccess == null) {
        break missingId;
      }

      id = R.id.textView_SystemSetupPhoneAccess;
      TextView textViewSystemSetupPhoneAccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupPhoneAccess == null) {
        break missingId;
      }

      id = R.id.textView_SystemSetupReadAccess;
      TextView textViewSystemSetupReadAccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupReadAccess == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupURLLabel;
      TextView textViewSystemSetupURLLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupURLLabel == null) {
        break missingId;
      }

      id = R.id.textView_SystemSetupWriteAccess;
      TextView textViewSystemSetupWriteAccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupWriteAccess == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast assumes the layout root is
      // a RelativeLayout.
      return new ActivitySystemSetupBinding((RelativeLayout) rootView, ButtonSystemSetupScanQR,
          ButtonUpdateRUL, LayoutSystemSettings1, closePermissions, editTextSystemSetupURL,
          requestOverlaypermission, requestPermission, textViewSystemLocationAccess,
          textViewSystemSetupCamara, textViewSystemSetupCaption, textViewSystemSetupDeviceID,
          textViewSystemSetupInternetAccess, textViewSystemSetupPhoneAccess,
          textViewSystemSetupReadAccess, textViewSystemSetupURLLabel, textViewSystemSetupWriteAccess);
    }
    // getResourceName gives the package-qualified name, such as
    // com.example.procad_mobile8:id/Button_UpdateRUL, which reads better in a crash log than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
