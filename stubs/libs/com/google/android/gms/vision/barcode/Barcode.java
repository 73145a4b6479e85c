/*
 * Stand-in for Mobile Vision (com.google.android.gms:play-services-vision; not served by the
 * registries here): one barcode found in a frame.
 */
package com.google.android.gms.vision.barcode;

public class Barcode {
    public String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }
}
