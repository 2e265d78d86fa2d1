/*
 * Holds the three views of the fragment_trip_close_screen_1 layout, which are two Buttons and a
 * TextView, together with the FrameLayout root. The view tree is built by inflate, or supplied by
 * the caller to bind. bind checks each required child and builds the instance only when none is
 * missing, so the public fields are never null afterwards.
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

public final class FragmentTripCloseScreen1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonCloseTripClose1;

  @NonNull
  public final Button ButtonCloseTripReturn1;

  @NonNull
  public final TextView textViewSystemSetupCaption2;

  /**
   * Only bind calls this; its positional arguments must stay in the same order as that call, since
   * the two Buttons share a type and a swap would still compile.
   */
  private FragmentTripCloseScreen1Binding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonCloseTripClose1, @NonNull Button ButtonCloseTripReturn1,
      @NonNull TextView textViewSystemSetupCaption2) {
    this.rootView = rootView;
    this.ButtonCloseTripClose1 = ButtonCloseTripClose1;
    this.ButtonCloseTripReturn1 = ButtonCloseTripReturn1;
    this.textViewSystemSetupCaption2 = textViewSystemSetupCaption2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCloseScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached tree whose root carries no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCloseScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type is used for the root; attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_trip_close_screen_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCloseScreen1Binding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for an early exit: any failed lookup breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.Button_CloseTrip_Close_1;
      Button ButtonCloseTripClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTripClose1 == null) {
        break missingId;
      }

      id = R.id.Button_CloseTrip_Return_1;
      Button ButtonCloseTripReturn1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCloseTripReturn1 == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption2;
      TextView textViewSystemSetupCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption2 == null) {
        break missingId;
      }

      return new FragmentTripCloseScreen1Binding((FrameLayout) rootView, ButtonCloseTripClose1,
          ButtonCloseTripReturn1, textViewSystemSetupCaption2);
    }
    // Reached only through a break; for example, if Button_CloseTrip_Return_1 is absent, the
    // message names that resource, because the close button was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
