/*
 * Stand-in for the RangeSeekBar library (com.jaygoo.widget; not served by the registries here): told
 * when a RangeSeekBar's values change and when a thumb is grabbed and let go.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
