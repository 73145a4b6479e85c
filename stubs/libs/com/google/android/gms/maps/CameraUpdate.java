/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps; not served by the registries
 * here): where GoogleMap.moveCamera puts the camera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
