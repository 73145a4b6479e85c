/*
 * Stand-in for Mobile Vision (com.google.android.gms:play-services-vision; not served by the
 * registries here): finds items of type T in a frame, and keeps the processor that results of a
 * frame source are meant for.
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public void release() {
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
