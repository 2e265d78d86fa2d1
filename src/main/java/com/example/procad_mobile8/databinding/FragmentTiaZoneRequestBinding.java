/*
 * Wraps the views of the fragment_tia_zone_request layout so callers can reach them without their
 * own findViewById calls. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up two Button and two TextView children by id, and only when all four are found does it
 * call the private constructor. Because bind is the only path to an instance, every public field
 * is non-null on any object that exists. A missing child ends in a NullPointerException that names
 * the id. bind also casts the root to FrameLayout.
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

public final class FragmentTiaZoneRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was handed to bind, not a copy or a new
   * parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonZoneRequestAccept;

  @NonNull
  public final Button ButtonZoneRequestReject;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  @NonNull
  public final TextView textViewZoneRequestAlert;

  private FragmentTiaZoneRequestBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonZoneRequestAccept, @NonNull Button ButtonZoneRequestReject,
      @NonNull TextView textViewSystemSetupCaption,
      @NonNull TextView textViewZoneRequestAlert) {
    this.rootView = rootView;
    this.ButtonZoneRequestAccept = ButtonZoneRequestAccept;
    this.ButtonZoneRequestReject = ButtonZoneRequestReject;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
    this.textViewZoneRequestAlert = textViewZoneRequestAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiaZoneRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-specific LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiaZoneRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is supplied, so the inflater can still
    // size the root with parent's LayoutParams while attachment waits for the next line; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tia_zone_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiaZoneRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found; lookups run Accept, Reject, caption, alert, and only the earliest gap is
    // reported.
    missingId: {
      id = R.id.Button_ZoneRequest_Accept;
      Button ButtonZoneRequestAccept = ViewBindings.findChildViewById(rootView, id);
      if (ButtonZoneRequestAccept == null) {
        break missingId;
      }

      id = R.id.Button_ZoneRequest_Reject;
      Button ButtonZoneRequestReject = ViewBindings.findChildViewById(rootView, id);
      if (ButtonZoneRequestReject == null) {
        break missingId;
      }

      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      id = R.id.textView_ZoneRequest_Alert;
      TextView textViewZoneRequestAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewZoneRequestAlert == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout, even
      // when all four children were found.
      return new FragmentTiaZoneRequestBinding((FrameLayout) rootView, ButtonZoneRequestAccept,
          ButtonZoneRequestReject, textViewSystemSetupCaption, textViewZoneRequestAlert);
    }
    // getResourceName turns the int id into package:type/entry form, e.g. a missing reject button
    // is reported as ...:id/Button_ZoneRequest_Reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
