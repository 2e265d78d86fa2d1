/*
 * Holds typed references to the views of the fragment_autodispatch layout, which is rooted at a
 * FrameLayout: accept and reject buttons, five EditText fields and six TextViews. inflate builds
 * the tree detached, adds it to a parent when asked, and passes it to bind. bind resolves the
 * thirteen ids in declaration order and only then builds the instance. A missing id stops the
 * lookups and raises NullPointerException naming that id, so a binding that is returned always has
 * every field set.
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

public final class FragmentAutodispatchBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonAutoDispatchAccept;

  @NonNull
  public final Button ButtonAutoDispatchReject;

  /**
   * The five EditText references only hold views; any text in them is set and read through the
   * EditText API, not through this binding.
   */
  @NonNull
  public final EditText editTextAutoDispDropCity;

  @NonNull
  public final EditText editTextAutoDispMilesFromYou;

  @NonNull
  public final EditText editTextAutoDispPickupCity;

  @NonNull
  public final EditText editTextAutoDispTripID;

  @NonNull
  public final EditText editTextAutoDispTripMiles;

  @NonNull
  public final TextView textViewAutoDispatchLb1;

  @NonNull
  public final TextView textViewAutoDispatchLb2;

  @NonNull
  public final TextView textViewAutoDispatchLb22;

  @NonNull
  public final TextView textViewAutoDispatchLb3;

  @NonNull
  public final TextView textViewAutoDispatchLbTripID;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private FragmentAutodispatchBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonAutoDispatchAccept, @NonNull Button ButtonAutoDispatchReject,
      @NonNull EditText editTextAutoDispDropCity, @NonNull EditText editTextAutoDispMilesFromYou,
      @NonNull EditText editTextAutoDispPickupCity, @NonNull EditText editTextAutoDispTripID,
      @NonNull EditText editTextAutoDispTripMiles, @NonNull TextView textViewAutoDispatchLb1,
      @NonNull TextView textViewAutoDispatchLb2, @NonNull TextView textViewAutoDispatchLb22,
      @NonNull TextView textViewAutoDispatchLb3, @NonNull TextView textViewAutoDispatchLbTripID,
      @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonAutoDispatchAccept = ButtonAutoDispatchAccept;
    this.ButtonAutoDispatchReject = ButtonAutoDispatchReject;
    this.editTextAutoDispDropCity = editTextAutoDispDropCity;
    this.editTextAutoDispMilesFromYou = editTextAutoDispMilesFromYou;
    this.editTextAutoDispPickupCity = editTextAutoDispPickupCity;
    this.editTextAutoDispTripID = editTextAutoDispTripID;
    this.editTextAutoDispTripMiles = editTextAutoDispTripMiles;
    this.textViewAutoDispatchLb1 = textViewAutoDispatchLb1;
    this.textViewAutoDispatchLb2 = textViewAutoDispatchLb2;
    this.textViewAutoDispatchLb22 = textViewAutoDispatchLb22;
    this.textViewAutoDispatchLb3 = textViewAutoDispatchLb3;
    this.textViewAutoDispatchLbTripID = textViewAutoDispatchLbTripID;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  /**
   * Returns the FrameLayout root, for example for a fragment to return as its view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so attachment is impossible and the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentAutodispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws NullPointerException at addView,
   * after inflation has already happened.
   */
  @NonNull
  public static FragmentAutodispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; parent, when given, is used
    // only to create layout params.
    View root = inflater.inflate(R.layout.fragment_autodispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the fields; a layout missing both editText_AutoDispTripID and
   * textViewAutoDispatchLb1 fails on editText_AutoDispTripID, because it comes first.
   */
  @NonNull
  public static FragmentAutodispatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.Button_AutoDispatch_Accept;
      Button ButtonAutoDispatchAccept = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAutoDispatchAccept == null) {
        break missingId;
      }

      id = R.id.Button_AutoDispatch_Reject;
      Button ButtonAutoDispatchReject = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAutoDispatchReject == null) {
        break missingId;
      }

      id = R.id.editText_AutoDispDropCity;
      EditText editTextAutoDispDropCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextAutoDispDropCity == null) {
        break missingId;
      }

      id = R.id.editText_AutoDispMilesFromYou;
      EditText editTextAutoDispMilesFromYou = ViewBindings.findChildViewById(rootView, id);
      if (editTextAutoDispMilesFromYou == null) {
        break missingId;
      }

      id = R.id.editText_AutoDispPickupCity;
      EditText editTextAutoDispPickupCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextAutoDispPickupCity == null) {
        break missingId;
      }

      id = R.id.editText_AutoDispTripID;
      EditText editTextAutoDispTripID = ViewBindings.findChildViewById(rootView, id);
      if (editTextAutoDispTripID == null) {
        break missingId;
      }

      id = R.id.editText_AutoDispTripMiles;
      EditText editTextAutoDispTripMiles = ViewBindings.findChildViewById(rootView, id);
      if (editTextAutoDispTripMiles == null) {
        break missingId;
      }

      id = R.id.textViewAutoDispatchLb1;
      TextView textViewAutoDispatchLb1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoDispatchLb1 == null) {
        break missingId;
      }

      id = R.id.textViewAutoDispatchLb2;
      TextView textViewAutoDispatchLb2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoDispatchLb2 == null) {
        break missingId;
      }

      id = R.id.textViewAutoDispatchLb22;
      TextView textViewAutoDispatchLb22 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoDispatchLb22 == null) {
        break missingId;
      }

      id = R.id.textViewAutoDispatchLb3;
      TextView textViewAutoDispatchLb3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoDispatchLb3 == null) {
        break missingId;
      }

      id = R.id.textViewAutoDispatchLbTripID;
      TextView textViewAutoDispatchLbTripID = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoDispatchLbTripID == null) {
        break missingId;
      }

      // This caption id is shared with other layouts; the search is limited to this root, so only
      // this fragment's view can match.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentAutodispatchBinding((FrameLayout) rootView, ButtonAutoDispatchAccept,
          ButtonAutoDispatchReject, editTextAutoDispDropCity, editTextAutoDispMilesFromYou,
          editTextAutoDispPickupCity, editTextAutoDispTripID, editTextAutoDispTripMiles,
          textViewAutoDispatchLb1, textViewAutoDispatchLb2, textViewAutoDispatchLb22,
          textViewAutoDispatchLb3, textViewAutoDispatchLbTripID, textViewSystemSetupCaption);
    }
    // Converts the failing id into its qualified resource name, such as
    // com.example.procad_mobile8:id/Button_AutoDispatch_Reject, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
