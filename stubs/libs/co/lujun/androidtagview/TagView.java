/*
 * Stand-in for the tag view library (co.lujun.androidtagview; not served by the registries here): one
 * tag, its text drawn in a rounded box whose background, border and text colours can be set.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {
    private final GradientDrawable box = new GradientDrawable();
    private final int borderWidth;

    public TagView(Context context, String text) {
        this(context, (AttributeSet) null);
        setText(text);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderWidth = Math.max(1, Math.round(density));
        // The corner radius, border width and padding are fixed here, whereas in the library the
        // container's tag attributes set them.
        box.setCornerRadius(15 * density);
        box.setColor(Color.WHITE);
        box.setStroke(borderWidth, Color.LTGRAY);
        setBackground(box);
        setTextColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int h = Math.round(12 * density);
        int v = Math.round(6 * density);
        setPadding(h, v, h, v);
    }

    public void setTagBackgroundColor(int color) {
        box.setColor(color);
        invalidate();
    }

    public void setTagBorderColor(int color) {
        box.setStroke(borderWidth, color);
        invalidate();
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
