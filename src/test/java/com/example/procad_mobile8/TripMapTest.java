/*
 * Checks that trip_map, once placed in the main fragment holder, hosts a SupportMapFragment as its
 * child with the id map.
 */
package com.example.procad_mobile8;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;

public class TripMapTest extends AppTest {
    @Test
    public void mapScreenHoldsTheGoogleMap() {
        MainActivity main = login("101", "pass101", "501");
        trip_map map = new trip_map();
        // commitNow runs the transaction at once, so the fragment's view and its child fragments
        // exist before idle() and the check.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.FrameLayout_Main_FragmentHolder, map).commitNow();
        idle();
        assertTrue(map.getChildFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
    }
}
