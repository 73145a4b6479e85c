/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps; not served by the registries
 * here): a map is a device-bound service, so this map draws no tiles. It keeps a camera (target and
 * zoom) that moveCamera and drags on the SupportMapFragment's view move, tells the camera listeners
 * when it moves, and reports as visible region the rectangle of that size around the target.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class GoogleMap {
    /** Tile size at zoom 0, in dp: the whole world is this wide. */
    private static final double WORLD_DP = 256.0;

    private final View view;
    private LatLng target = new LatLng(0.0, 0.0);
    private float zoom = 2.0f;
    private boolean myLocationEnabled;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveStartedListener moveStartedListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public Projection getProjection() {
        float density = view.getResources().getDisplayMetrics().density;
        double widthDp = view.getWidth() > 0 ? view.getWidth() / density : WORLD_DP;
        double heightDp = view.getHeight() > 0 ? view.getHeight() / density : WORLD_DP;
        double degreesPerDp = degreesPerDp();
        double halfLng = Math.min(180.0, widthDp / 2.0 * degreesPerDp);
        double halfLat = heightDp / 2.0 * degreesPerDp * Math.cos(Math.toRadians(target.latitude));
        halfLat = Math.min(halfLat, 90.0 - Math.abs(target.latitude));   // stay symmetric at the poles
        LatLng southwest = new LatLng(target.latitude - halfLat, target.longitude - halfLng);
        LatLng northeast = new LatLng(target.latitude + halfLat, target.longitude + halfLng);
        return new Projection(new VisibleRegion(new LatLngBounds(southwest, northeast)));
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        target = update.target;
        zoom = update.zoom;
        endMove();
    }

    /** A drag on the map's view: the camera follows the finger by dx, dy pixels. */
    void pan(float dxPx, float dyPx) {
        float density = view.getResources().getDisplayMetrics().density;
        double degreesPerDp = degreesPerDp();
        double lat = target.latitude + dyPx / density * degreesPerDp * Math.cos(Math.toRadians(target.latitude));
        double lng = target.longitude - dxPx / density * degreesPerDp;
        target = new LatLng(lat, lng);
    }

    void startMove(int reason) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
    }

    void endMove() {
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    private double degreesPerDp() {
        return 360.0 / (WORLD_DP * Math.pow(2.0, zoom));
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }
}
