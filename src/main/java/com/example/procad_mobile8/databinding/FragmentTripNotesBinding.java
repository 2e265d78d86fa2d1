/*
 * Binds the five views with IDs in the trip notes layout: the record-voice, return-to-trip and
 * send-note buttons, a text entry box and a caption. Creation flows from inflate to bind to the
 * constructor. bind refuses to build a binding and throws if any of the five IDs is absent under
 * the root.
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

/**
 * All five public fields are final and non-null once a binding exists, because bind checks each
 * view before the constructor runs.
 */
public final class FragmentTripNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button ButtonTripNotesRecordVoice;

  @NonNull
  public final Button ButtonTripNotesReturnToTrip;

  @NonNull
  public final Button ButtonTripNotesSendNote;

  @NonNull
  public final EditText editTextTripNotesTextInfo;

  @NonNull
  public final TextView textViewTripNotesCaption;

  /**
   * Private; the only caller is bind, which calls it only after every argument has been
   * null-checked.
   */
  private FragmentTripNotesBinding(@NonNull FrameLayout rootView,
      @NonNull Button ButtonTripNotesRecordVoice, @NonNull Button ButtonTripNotesReturnToTrip,
      @NonNull Button ButtonTripNotesSendNote, @NonNull EditText editTextTripNotesTextInfo,
      @NonNull TextView textViewTripNotesCaption) {
    this.rootView = rootView;
    this.ButtonTripNotesRecordVoice = ButtonTripNotesRecordVoice;
    this.ButtonTripNotesReturnToTrip = ButtonTripNotesReturnToTrip;
    this.ButtonTripNotesSendNote = ButtonTripNotesSendNote;
    this.editTextTripNotesTextInfo = editTextTripNotesTextInfo;
    this.textViewTripNotesCaption = textViewTripNotesCaption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches during inflation, so the value
    // handed to bind is the notes root even when attachToParent is true. In that case parent must
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_trip_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null from any lookup jumps straight to the throw below, leaving id at the
    // ID that was not found.
    missingId: {
      id = R.id.Button_TripNotes_RecordVoice;
      Button ButtonTripNotesRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripNotesRecordVoice == null) {
        break missingId;
      }

      id = R.id.Button_TripNotes_ReturnToTrip;
      Button ButtonTripNotesReturnToTrip = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripNotesReturnToTrip == null) {
        break missingId;
      }

      id = R.id.Button_TripNotes_SendNote;
      Button ButtonTripNotesSendNote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTripNotesSendNote == null) {
        break missingId;
      }

      id = R.id.editText_TripNotesTextInfo;
      EditText editTextTripNotesTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTripNotesTextInfo == null) {
        break missingId;
      }

      // Last in the lookup order, so a missing caption is reported only when the four views before
      // it were all found.
      id = R.id.textViewTripNotesCaption;
      TextView textViewTripNotesCaption = ViewBindings.findChildViewById(rootView, id);
      if (textViewTripNotesCaption == null) {
        break missingId;
      }

      // The cast assumes fragment_trip_notes has a FrameLayout root; any other root type throws
      // ClassCastException here even though every ID was found.
      return new FragmentTripNotesBinding((FrameLayout) rootView, ButtonTripNotesRecordVoice,
          ButtonTripNotesReturnToTrip, ButtonTripNotesSendNote, editTextTripNotesTextInfo,
          textViewTripNotesCaption);
    }
    // For a missing send button, for example, the message ends with a name of the form
    // package:id/Button_TripNotes_SendNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
