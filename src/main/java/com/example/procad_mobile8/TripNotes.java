/*
 * Sends a typed note for the current trip to the server, or starts the system speech recognizer to
 * dictate one. A blank or whitespace-only box is refused with a message before any server call,
 * and the box is cleared only once a reply comes back. The recognizer runs from this fragment with
 * free-form language.
 */
package com.example.procad_mobile8;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.procad_mobile8.databinding.FragmentTripNotesBinding;

/** A note on the current trip, typed or spoken, sent to dispatch. */
public class TripNotes extends Fragment {
    /**
     * Request code passed to startActivityForResult with the speech intent.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTripNotesBinding binding = FragmentTripNotesBinding.inflate(inflater, container, false);
        binding.ButtonTripNotesSendNote.setOnClickListener(v -> {
            String note = binding.editTextTripNotesTextInfo.getText().toString();
            // trim() makes a note of only spaces count as empty, but the untrimmed text is what
            // gets sent.
            if (note.trim().isEmpty()) {
                FunctionClass.ShowMessage(getContext(), "Trip Notes", "Nothing to send, Please enter a note");
                return;
            }
            FunctionClass.CallServer(getContext(), "Trip Notes", () -> CommunicationClass.PostTripNotes(note), reply -> {
                binding.editTextTripNotesTextInfo.setText("");
                FunctionClass.ShowMessage(getContext(), "Trip Notes", reply.getString("message"));
            });
        });
        binding.ButtonTripNotesRecordVoice.setOnClickListener(v -> {
            ((MainActivity) getActivity()).whatVoiceText = 2;
            // whatVoiceText is set on the main activity just before this launch.
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            startActivityForResult(intent, SPEECH_REQUEST_CODE);
        });
        binding.ButtonTripNotesReturnToTrip.setOnClickListener(v -> ((MainActivity) getActivity()).DisplayTripDetailFromTripListFragment());
        return binding.getRoot();
    }
}
