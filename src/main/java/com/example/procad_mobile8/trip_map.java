/*
 * Shows a map from the child SupportMapFragment with id map and, once that map is ready, adds a
 * marker titled WTS at the fixed Florida position and moves the camera there. onCreateView
 * inflates the layout, onViewCreated finds the child fragment and registers callback, and
 * getMapAsync invokes callback when the map is available.
 */
package com.example.procad_mobile8;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class trip_map extends Fragment {

    private GoogleMap mMap;
    /**
     * The single position used for both the marker and the camera target.
     */
    private static final LatLng Florida = new LatLng(27.904621781501085, -82.71204141918491);
    private Marker florida;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_trip_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // Without a map child in the layout, no callback is registered and nothing is drawn.
        if (mapFragment != null) {
            mapFragment.getMapAsync(callback);
        }
    }

    // Add a marker at the fixed location and move the camera there.
    private OnMapReadyCallback callback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            MarkerOptions options = new MarkerOptions()
                    .position(Florida)
                    .title("WTS");
            googleMap.addMarker(options);
            // newLatLng changes only the camera target, so the current zoom level is kept.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(Florida));
        }
    };
}
