/*
 * Puts a SignatureView drawing pad in the layout's container. Clear empties the pad, and Save
 * calls SignatureView.save with PostDriverSignature as the server call and pad::clear as its
 * second callback.
 */
package com.example.procad_mobile8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.procad_mobile8.databinding.FragmentDriverSignatureBinding;

/** The driver's own signature, kept by the server. */
public class DriverSignature extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDriverSignatureBinding binding = FragmentDriverSignatureBinding.inflate(inflater, container, false);
        SignatureView pad = SignatureView.addTo(binding.dvrSiglinearLayout);
        binding.ButtonDvrSigClear.setOnClickListener(v -> pad.clear());
        binding.ButtonDvrSigSave.setOnClickListener(v -> pad.save(CommunicationClass::PostDriverSignature, pad::clear));
        return binding.getRoot();
    }
}
