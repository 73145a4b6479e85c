/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps; not served by the registries
 * here): a rectangle of the earth between a south-west and a north-east corner.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /** The middle of the rectangle; a rectangle that crosses the 180th meridian is handled. */
    public LatLng getCenter() {
        double lat = (southwest.latitude + northeast.latitude) / 2.0;
        double east = northeast.longitude;
        if (east < southwest.longitude) {
            east += 360.0;
        }
        return new LatLng(lat, (southwest.longitude + east) / 2.0);
    }
}
