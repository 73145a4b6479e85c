/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps; not served by the registries
 * here): told when a SupportMapFragment's map can be used.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
