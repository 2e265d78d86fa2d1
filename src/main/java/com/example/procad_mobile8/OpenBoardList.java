/*
 * Shows open-board trips fetched from the server for the chosen radius and lets the driver request
 * one. onCreateView wires the distance spinner, the sort radios, the refresh button and row taps,
 * then loads once. load() refills the shared trips list from the reply and hands it to sort(),
 * which reorders it in place and tells the adapter. A confirmed tap posts the request, and on
 * reply the main activity shows the trip list.
 */
package com.example.procad_mobile8;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.example.procad_mobile8.databinding.FragmentOpenBoardListBinding;

import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Trips no driver holds yet, within the chosen distance of this vehicle, sorted by miles or by
 * pickup time. A tapped trip is asked for, and joins the driver's trip list when given.
 */
public class OpenBoardList extends Fragment {
    /**
     * Each entry must begin with a whole number of miles followed by a space, since onItemSelected
     * parses that first word.
     */
    private static final String[] DISTANCES = {"5 Miles", "10 Miles", "25 Miles", "50 Miles"};
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never replaced.
     */
    private final ArrayList<OpenBoardListCS> trips = new ArrayList<>();
    private FragmentOpenBoardListBinding binding;
    private OpenBoardListAdapter adapter;
    /**
     * Starts at 5 to match the first spinner entry, so selecting "5 Miles" again finds no change
     * and does not load a second time.
     */
    private int distance = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOpenBoardListBinding.inflate(inflater, container, false);
        adapter = new OpenBoardListAdapter(inflater.getContext(), trips, 0);
        binding.listViewFragmentOpenBoardList.setAdapter(adapter);
        binding.textViewCloseTripPaymentType.setText("Distance");
        binding.spinnerOpenBoardDistance.setAdapter(new ArrayAdapter<>(inflater.getContext(), R.layout.openboarddistancespinner, DISTANCES));
        binding.spinnerOpenBoardDistance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example "25 Miles" splits to "25" and parses to 25.
                int miles = Integer.parseInt(DISTANCES[position].split(" ")[0]);
                if (miles != distance) {
                    distance = miles;
                    load();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.radioButtonSortByMiles.setChecked(true);
        binding.radioGroupOpenBoard.setOnCheckedChangeListener((group, checkedId) -> sort());
        binding.ButtonOpenBoardRefresh.setOnClickListener(v -> load());
        binding.listViewFragmentOpenBoardList.setOnItemClickListener((parent, view, position, id) -> askForTrip(trips.get(position)));
        // The first load uses the starting 5 miles.
        load();
        return binding.getRoot();
    }

    private void load() {
        // The first lambda makes the request with the distance current at call time; the second
        // parses the reply.
        FunctionClass.CallServer(getContext(), "Open Board", () -> CommunicationClass.GetOpenBoardList(distance), reply -> {
            JSONArray list = reply.getJSONArray("OpenBoardList");
            // Old rows stay on screen until a reply is in hand, then are replaced wholesale.
            trips.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject row = list.getJSONObject(i);
                OpenBoardListCS trip = new OpenBoardListCS();
                trip.ObTripID = row.getInt("TripID");
                trip.ObDispatchStatusID = row.getInt("DispatchStatusID");
                trip.ObWhatTripScreen = row.getInt("WhatTripScreen");
                trip.ObStatus = row.getString("Status");
                trip.ObPickupTime = row.getString("PickupTime");
                trip.ObAppointmentTime = row.getString("AppointmentTime");
                trip.ObPickupAddress2 = row.getString("PickupAddress2");
                trip.ObPickupCity = row.getString("PickupCity");
                trip.ObTransType = row.getString("TransportType");
                trip.ObTripRate = row.getString("TripRate");
                trip.ObUP = row.getInt("UP");
                trip.ObMiles = row.getDouble("Miles");
                trips.add(trip);
            }
            // The count is set before sorting, which never changes it.
            binding.editTextOpenBoardTripCount.setText(String.valueOf(trips.size()));
            sort();
        });
    }

    private void sort() {
        // Miles is checked in onCreateView, and any state other than pickup sorts by miles.
        if (binding.radioButtonSortByPickup.isChecked()) {
            // Pickup times compare as text, so the order is lexical; for example "9:30" sorts
            // after "10:00" unless times share one width.
            trips.sort(Comparator.comparing(OpenBoardListCS::getObPickupTime));
        } else {
            trips.sort(Comparator.comparingDouble(OpenBoardListCS::getObMiles));
        }
        // Needed because the list changed in place; without it the ListView keeps showing the old
        // order.
        adapter.notifyDataSetChanged();
    }

    private void askForTrip(OpenBoardListCS trip) {
        // Taken now and captured by the dialog callbacks, which run after the driver answers.
        MainActivity main = (MainActivity) getActivity();
        new AlertDialog.Builder(main)
                .setTitle("Open Board")
                .setMessage("Ok to take trip " + trip.ObTripID + ", " + trip.ObPickupAddress2 + " " + trip.ObPickupCity + "?")
                .setNegativeButton("No", null)
                .setPositiveButton("Yes", (dialog, which) -> FunctionClass.CallServer(main, "Open Board",
                        () -> CommunicationClass.PostOpenBoardRequest(trip.ObTripID), reply -> main.DisplayTripListFragment()))
                .show();
    }
}
