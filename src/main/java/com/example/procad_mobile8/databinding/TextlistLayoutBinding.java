/*
 * Binds the textlist_layout resource to typed fields. inflate turns the layout into a view tree
 * and hands its root to bind. bind looks up the ColDirection and ColTextMessage text views and the
 * ColViewed check box by id, then stores them with the LinearLayout root. The binding keeps no
 * other state, and its fields never change after construction.
 */
package com.example.procad_mobile8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.procad_mobile8.R;

public final class TextlistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ColDirection;

  @NonNull
  public final TextView ColTextMessage;

  @NonNull
  public final CheckBox ColViewed;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private TextlistLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ColDirection,
      @NonNull TextView ColTextMessage, @NonNull CheckBox ColViewed) {
    this.rootView = rootView;
    this.ColDirection = ColDirection;
    this.ColTextMessage = ColTextMessage;
    this.ColViewed = ColViewed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters and the
    // call returns the inflated root that bind needs; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.textlist_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextlistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.Col_Direction;
      TextView ColDirection = ViewBindings.findChildViewById(rootView, id);
      if (ColDirection == null) {
        break missingId;
      }

      id = R.id.Col_TextMessage;
      TextView ColTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (ColTextMessage == null) {
        break missingId;
      }

      id = R.id.Col_Viewed;
      CheckBox ColViewed = ViewBindings.findChildViewById(rootView, id);
      if (ColViewed == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new TextlistLayoutBinding((LinearLayout) rootView, ColDirection, ColTextMessage,
          ColViewed);
    }
    // For example, if Col_Direction is found but Col_TextMessage is not, id still holds
    // R.id.Col_TextMessage and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
