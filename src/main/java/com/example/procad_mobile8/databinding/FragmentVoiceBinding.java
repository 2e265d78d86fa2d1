/*
 * Binds R.layout.fragment_voice, whose FrameLayout root holds four buttons and one caption text
 * view. inflate builds the tree and bind fetches those five views by ID into final fields. A
 * missing view stops binding with a NullPointerException naming the first absent ID, checked in
 * the order close, listen, record, send, caption.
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

public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonVoiceMenuClose;

  @NonNull
  public final Button ButtonVoiceMenuListen;

  @NonNull
  public final Button ButtonVoiceMenuRecord;

  @NonNull
  public final Button ButtonVoiceMenuSend;

  @NonNull
  public final TextView textViewSystemSetupCaption;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private FragmentVoiceBinding(@NonNull FrameLayout rootView, @NonNull Button ButtonVoiceMenuClose,
      @NonNull Button ButtonVoiceMenuListen, @NonNull Button ButtonVoiceMenuRecord,
      @NonNull Button ButtonVoiceMenuSend, @NonNull TextView textViewSystemSetupCaption) {
    this.rootView = rootView;
    this.ButtonVoiceMenuClose = ButtonVoiceMenuClose;
    this.ButtonVoiceMenuListen = ButtonVoiceMenuListen;
    this.ButtonVoiceMenuRecord = ButtonVoiceMenuRecord;
    this.ButtonVoiceMenuSend = ButtonVoiceMenuSend;
    this.textViewSystemSetupCaption = textViewSystemSetupCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the inflated root, not the parent, which bind
    // needs to cast and search; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    // attachToParent true calls addView on parent directly, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Button_VoiceMenu_Close;
      Button ButtonVoiceMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (ButtonVoiceMenuClose == null) {
        break missingId;
      }

      id = R.id.Button_VoiceMenu_Listen;
      Button ButtonVoiceMenuListen = ViewBindings.findChildViewById(rootView, id);
      if (ButtonVoiceMenuListen == null) {
        break missingId;
      }

      id = R.id.Button_VoiceMenu_Record;
      Button ButtonVoiceMenuRecord = ViewBindings.findChildViewById(rootView, id);
      if (ButtonVoiceMenuRecord == null) {
        break missingId;
      }

      id = R.id.Button_VoiceMenu_Send;
      Button ButtonVoiceMenuSend = ViewBindings.findChildViewById(rootView, id);
      if (ButtonVoiceMenuSend == null) {
        break missingId;
      }

      // The caption's ID carries a SystemSetup name even though it is in this layout; the lookup
      // succeeds only if the layout uses that exact ID.
      id = R.id.textViewSystemSetupCaption;
      TextView textViewSystemSetupCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewSystemSetupCaption == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a root of another type surfaces as
      // ClassCastException, not as the missing-view error.
      return new FragmentVoiceBinding((FrameLayout) rootView, ButtonVoiceMenuClose,
          ButtonVoiceMenuListen, ButtonVoiceMenuRecord, ButtonVoiceMenuSend,
          textViewSystemSetupCaption);
    }
    // For example, with close and listen present but Button_VoiceMenu_Record absent, id holds the
    // record ID here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
