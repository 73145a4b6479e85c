/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps; not served by the registries
 * here): a fragment whose view is a plain map-coloured area. Its GoogleMap is handed out through
 * getMapAsync on the main thread; dragging the area pans the map's camera (a gesture move).
 */
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Unlike the real fragment's rendered map, this view is a flat-coloured FrameLayout with no tiles,
 * and a one-finger drag only pans the camera, with no pinch zoom, rotation or fling.
 */
public class SupportMapFragment extends Fragment {
    private FrameLayout mapView;
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView().setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE1));
        mapView.setOnTouchListener(new DragListener());
        return mapView;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Posted at once, not after a map loads; map() calls requireContext(), which throws if the
        // fragment has no context when this runs.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map()));
    }

    private FrameLayout mapView() {
        if (mapView == null) {
            mapView = new FrameLayout(requireContext());
        }
        return mapView;
    }

    private GoogleMap map() {
        if (map == null) {
            map = new GoogleMap(mapView());
        }
        return map;
    }

    private final class DragListener implements View.OnTouchListener {
        private float lastX;
        private float lastY;
        private float downX;
        private float downY;
        private boolean moving;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = lastY = e.getY();
                    moving = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!moving) {
                        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                        if (Math.hypot(e.getX() - downX, e.getY() - downY) < slop) return true;
                        moving = true;
                        map().startMove(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                    }
                    map().pan(e.getX() - lastX, e.getY() - lastY);
                    lastX = e.getX();
                    lastY = e.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (moving) {
                        moving = false;
                        map().endMove();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
