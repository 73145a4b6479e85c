/*
 * Stand-in for Mobile Vision (com.google.android.gms:play-services-vision; not served by the
 * registries here): the camera is a device, so this source opens none. It keeps its detector and
 * whether it is running, and delivers no frames.
 */
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

public final class CameraSource {
    private final Detector<?> detector;
    private final boolean autoFocus;
    private SurfaceHolder surface;

    private CameraSource(Detector<?> detector, boolean autoFocus) {
        this.detector = detector;
        this.autoFocus = autoFocus;
    }

    public CameraSource start(SurfaceHolder holder) {
        surface = holder;
        return this;
    }

    public void stop() {
        surface = null;
    }

    public void release() {
        stop();
        detector.release();
    }

    public static final class Builder {
        private final Detector<?> detector;
        private boolean autoFocus;

        public Builder(Context context, Detector<?> detector) {
            if (context == null || detector == null) {
                throw new IllegalArgumentException("No context or detector supplied");
            }
            this.detector = detector;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            autoFocus = enabled;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector, autoFocus);
        }
    }
}
