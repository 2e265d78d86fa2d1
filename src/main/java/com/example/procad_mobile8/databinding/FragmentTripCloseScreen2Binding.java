/*
 * Binds the 23 required child views of the fragment_trip_close_screen_2 layout: ten Buttons, four
 * EditTexts, one LinearLayout and eight TextViews, under a FrameLayout root. inflate builds the
 * tree from the layout resource, then passes it to bind. bind looks up each child in a fixed
 * order, then passes them all to the private constructor. If any lookup fails, no instance is made
 * and a NullPointerException names the first missing id. The fields are final and set once, so a
 * binding always points at the views it was built with. Re-inflating creates a new binding and
 * never updates an old one.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

/**
 * Implements ViewBinding, so getRoot is the single entry point to the whole tree; the public
 * fields are shortcuts to views inside it.
 */
public final class FragmentTripCloseScreen2Binding implements ViewBinding {
  /**
   * Private, and typed as FrameLayout rather than View because bind casts the root before storing
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names keep the mixed casing of their layout ids, with underscores dropped; an upper-case
   * first letter follows an id that starts with Button_, not a naming rule of this class.
   */
  @NonNull
  public final Button ButtonCloseTrip2CloseCC;

  @NonNull
  public final Button ButtonCloseTrip2CloseCash;

  @NonNull
  public final Button ButtonCloseTripReturn;

  @NonNull
  public final Button buttonCloseTrip2AddVoucher;

  @NonNull
  public final Button buttonCloseTrip2ClearVoucher;

  /**
   * buttonTCT1 to buttonTCT4 and buttonTCTCalc are found and checked exactly like the other
   * buttons; bind gives them no special handling.
   */
  @NonNull
  public final Button buttonTCT1;

  @NonNull
  public final Button buttonTCT2;

  @NonNull
  public final Button buttonTCT3;

  @NonNull
  public final Button buttonTCT4;

  @NonNull
  public final Button buttonTCTCalc;

  /**
   * The four EditText fields are the only views here meant for typed input; this class never reads
   * or writes their text.
   */
  @NonNull
  public final EditText editTextCloseTrip2Voucher;

  @NonNull
  public final EditText editTextTCCODAmount;

  @NonNull
  public final EditText editTextTCTipAmount;

  @NonNull
  public final EditText editTextTCTotalAmount;

  /**
   * Stored as a plain LinearLayout; the class does nothing with its children beyond the separate
   * lookups of the individual buttons.
   */
  @NonNull
  public final LinearLayout linearLayoutTC2CalcButtons;

  /**
   * textView1 and textViewSystemSetupCaption2 use ids that other layouts here also use; each
   * binding searches only under its own root, so the shared ids do not pick up views from another
   * screen.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewCloseTrip2VoucherList;

  @NonNull
  public final TextView textViewSystemSetupCaption2;

  @NonNull
  public final TextView textViewTC2ProcessCC;

  @NonNull
  public final TextView textViewTC2Voucher;

  @NonNull
  public final TextView textViewTCTipPercentText;

  @NonNull
  public final TextView textViewTCTipText;

  @NonNull
  public final TextView textViewTCTotalText;

  /**
   * Receives the root plus 23 views in one positional list; the order must match the call in bind
   * exactly, and swapping two arguments of the same type, such as buttonTCT1 and buttonTCT2,
   * compiles but wires the wrong views.
   */
  private FragmentTripCloseScreen2Binding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonCloseTrip2CloseCC, @NonNull Button ButtonCloseTrip2CloseCash,
      @NonNull Button ButtonCloseTripReturn, @NonNull Button buttonCloseTrip2AddVoucher,
      @NonNull Button buttonCloseTrip2ClearVoucher, @NonNull Button buttonTCT1,
      @NonNull Button buttonTCT2, @NonNull Button buttonTCT3, @NonNull Button buttonTCT4,
      @NonNull Button buttonTCTCalc, @NonNull EditText editTextCloseTrip2Voucher,
      @NonNull EditText editTextTCCODAmount, @NonNull EditText editTextTCTipAmount,
      @NonNull EditText editTextTCTotalAmount, @NonNull LinearLayout linearLayoutTC2CalcButtons,
      @NonNull TextView textView1, @NonNull TextView textViewCloseTrip2VoucherList,
      @NonNull TextView textViewSystemSetupCaption2, @NonNull TextView textViewTC2ProcessCC,
      @NonNull TextView textViewTC2Voucher, @NonNull TextView textViewTCTipPercentText,
      @NonNull TextView textViewTCTipText, @NonNull TextView textViewTCTotalText) {
    this.rootView = rootView;
    this.ButtonCloseTrip2CloseCC = ButtonCloseTrip2CloseCC;
    this.ButtonCloseTrip2CloseCash = ButtonCloseTrip2CloseCash;
    this.ButtonCloseTripReturn = ButtonCloseTripReturn;
    this.buttonCloseTrip2AddVoucher = buttonCloseTrip2AddVoucher;
    this.buttonCloseTrip2ClearVoucher = buttonCloseTrip2ClearVoucher;
    this.buttonTCT1 = buttonTCT1;
    this.buttonTCT2 = buttonTCT2;
    this.buttonTCT3 = buttonTCT3;
    this.buttonTCT4 = buttonTCT4;
    this.buttonTCTCalc = buttonTCTCalc;
    this.editTextCloseTrip2Voucher = editTextCloseTrip2Voucher;
    this.editTextTCCODAmount = editTextTCCODAmount;
    this.editTextTCTipAmount = editTextTCTipAmount;
    this.editTextTCTotalAmount = editTextTCTotalAmount;
    this.linearLayoutTC2CalcButtons = linearLayoutTC2CalcButtons;
    this.textView1 = textView1;
    this.textViewCloseTrip2VoucherList = textViewCloseTrip2VoucherList;
    this.textViewSystemSetupCaption2 = textViewSystemSetupCaption2;
    this.textViewTC2ProcessCC = textViewTC2ProcessCC;
    this.textViewTC2Voucher = textViewTC2Voucher;
    this.textViewTCTipPercentText = textViewTCTipPercentText;
    this.textViewTCTipText = textViewTCTipText;
    this.textViewTCTotalText = textViewTCTotalText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCloseScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCloseScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the method can decide attachment itself; parent still
    // supplies LayoutParams for the root when it is non-null.
    View root = inflater.inflate(R.layout.fragment_trip_close_screen_2, parent, false);
    // Attaching after inflation means the tree is already complete when bind runs, and bind does
    // the same work in either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCloseScreen2Binding bind(@NonNull View rootView) {
    int id;
    // The whole lookup sequence sits in a labeled block, so one break from any of the 23 checks
    // skips the constructor and lands at the error path with id intact.
    missingId: {
      id = R.id.Button_CloseTrip2_CloseCC;
      // findChildViewById returns a generic type, so the assignment itself casts; a view with this
      // id of the wrong class throws ClassCastException here rather than reaching the null check.
      Button ButtonCloseTrip2CloseCC = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTrip2CloseCC == null) {
        break missingId;
      }

      id = R.id.Button_CloseTrip2_CloseCash;
      Button ButtonCloseTrip2CloseCash = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTrip2CloseCash == null) {
        break missingId;
      }

      id = R.id.Button_CloseTrip_Return;
      Button ButtonCloseTripReturn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTripReturn == null) {
        break missingId;
      }

      id = R.id.button_CloseTrip2_AddVoucher;
      Button buttonCloseTrip2AddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseTrip2AddVoucher == null) {
        break missingId;
      }

      id = R.id.button_CloseTrip2_ClearVoucher;
      Button buttonCloseTrip2ClearVoucher = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseTrip2ClearVoucher == null) {
        break missingId;
      }

      // The four numbered buttons are checked in numeric order; if buttonTCT2 and buttonTCT4 are
      // both absent, only buttonTCT2 is reported.
      id = R.id.buttonTCT1;
      Button buttonTCT1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTCT1 == null) {
        break missingId;
      }

      id = R.id.buttonTCT2;
      Button buttonTCT2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTCT2 == null) {
        break missingId;
      }

      id = R.id.buttonTCT3;
      Button buttonTCT3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTCT3 == null) {
        break missingId;
      }

      id = R.id.buttonTCT4;
      Button buttonTCT4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTCT4 == null) {
        break missingId;
      }

      id = R.id.buttonTCTCalc;
      Button buttonTCTCalc = ViewBindings.findChildViewById(rootView, id);
      if (buttonTCTCalc == null) {
        break missingId;
      }

      // The EditText lookups follow the buttons, so a layout missing both a button and an EditText
      // reports the button.
      id = R.id.editText_CloseTrip2_Voucher;
      EditText editTextCloseTrip2Voucher = ViewBindings.findChildViewById(rootView, id);
      if (editTextCloseTrip2Voucher == null) {
        break missingId;
      }

      id = R.id.editTextTCCODAmount;
      EditText editTextTCCODAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextTCCODAmount == null) {
        break missingId;
      }

      id = R.id.editTextTCTipAmount;
      EditText editTextTCTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextTCTipAmount == null) {
        break missingId;
      }

      id = R.id.editTextTCTotalAmount;
      EditText editTextTCTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextTCTotalAmount == null) {
        break missingId;
      }

      // Typed as LinearLayout; if the view with this id is another ViewGroup type, the assignment
      // fails before the null check.
      id = R.id.linearLayoutTC2CalcButtons;
      LinearLayout linearLayoutTC2CalcButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTC2CalcButtons == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView_CloseTrip2_VoucherList;
      TextView textViewCloseTrip2VoucherList = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseTrip2VoucherList == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption2;
      TextView textViewSystemSetupCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption2 == null) {
        break missingId;
      }

      id = R.id.textViewTC2ProcessCC;
      TextView textViewTC2ProcessCC = ViewBindings.findChildViewById(rootView, id);
      if (textViewTC2ProcessCC == null) {
        break missingId;
      }

      id = R.id.textViewTC2Voucher;
      TextView textViewTC2Voucher = ViewBindings.findChildViewById(rootView, id);
      if (textViewTC2Voucher == null) {
        break missingId;
      }

      id = R.id.textViewTCTipPercentText;
      TextView textViewTCTipPercentText = ViewBindings.findChildViewById(rootView, id);
      if (textViewTCTipPercentText == null) {
        break missingId;
      }

      id = R.id.textViewTCTipText;
      TextView textViewTCTipText = ViewBindings.findChildViewById(rootView, id);
      if (textViewTCTipText == null) {
        break missingId;
      }

      id = R.id.textViewTCTotalText;
      TextView textViewTCTotalText = ViewBindings.findChildViewById(rootView, id);
      if (textViewTCTotalText == null) {
        break missingId;
      }

      // Every local is known to be non-null at this point; the cast of rootView to FrameLayout is
      // the last check and throws ClassCastException for any other root type.
      return new FragmentTripCloseScreen2Binding((FrameLayout) rootView, ButtonCloseTrip2CloseCC,
          ButtonCloseTrip2CloseCash, ButtonCloseTripReturn, buttonCloseTrip2AddVoucher,
          buttonCloseTrip2ClearVoucher, buttonTCT1, buttonTCT2, buttonTCT3, buttonTCT4, buttonTCTCalc,
          editTextCloseTrip2Voucher, editTextTCCODAmount, editTextTCTipAmount, editTextTCTotalAmount,
          linearLayoutTC2CalcButtons, textView1, textViewCloseTrip2VoucherList,
          textViewSystemSetupCaption2, textViewTC2ProcessCC, textViewTC2Voucher,
          textViewTCTipPercentText, textViewTCTipText, textViewTCTotalText);
    }
    // For example, if textViewTCTipText is the only absent view, all earlier lookups succeed and
    // the message ends with id/textViewTCTipText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
