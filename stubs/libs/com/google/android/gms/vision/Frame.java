/*
 * Stand-in for Mobile Vision (com.google.android.gms:play-services-vision; not served by the
 * registries here): one image handed to a Detector.
 */
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public final class Frame {
    private final Bitmap bitmap;

    private Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static final class Builder {
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            if (bitmap == null) {
                throw new IllegalStateException("Missing image data: call setBitmap first");
            }
            return new Frame(bitmap);
        }
    }
}
