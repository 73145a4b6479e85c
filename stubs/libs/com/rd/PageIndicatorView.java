/*
 * Stand-in for PageIndicatorView (com.rd; not served by the registries here): a row of count dots,
 * centred, the selected one drawn in a darker colour.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private final int unselectedColor = Color.rgb(0xCC, 0xCC, 0xCC);
    private final int selectedColor = Color.rgb(0x33, 0x33, 0x33);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        selection = Math.max(0, Math.min(selection, this.count - 1));
        requestLayout();
        invalidate();
    }

    /**
     * The indicator moving to position: progress is how far the move has come (0 to 1); the dot
     * at position is selected once the move is more than half done.
     */
    public void setProgress(int position, float progress) {
        if (count == 0 || progress < 0.5f) return;
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = count * 2 * radius + Math.max(0, count - 1) * gap;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, cy, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
