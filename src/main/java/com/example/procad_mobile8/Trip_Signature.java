package com.example.procad_mobile8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.procad_mobile8.databinding.FragmentTripSignatureBinding;

/**
 * The client signs for the current trip; once saved, the trip detail shows again and the trip
 * can be completed. The client's name comes in the "ClientName" argument.
 */
public class Trip_Signature extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTripSignatureBinding binding = FragmentTripSignatureBinding.inflate(inflater, container, false);
        SignatureView pad = SignatureView.addTo(binding.TripSigLinearLayout);
        binding.textTripSignView2.setText(getArguments() == null ? "" : getArguments().getString("ClientName"));
        binding.ButtonTripSigClear.setOnClickListener(v -> pad.clear());
        binding.ButtonTripSigSave.setOnClickListener(v -> pad.save(
                signature -> CommunicationClass.PostTripSignature(GlobalVars.CurrentTripID, signature),
                () -> ((MainActivity) getActivity()).DisplayTripDetailFromTripListFragment()));
        return binding.getRoot();
    }
}
