/*
 * Stand-in for the tag view library (co.lujun.androidtagview; not served by the registries here): lays
 * its TagViews out left to right in rows that wrap. setTags takes the texts and, per tag, colours
 * [background, border, text] (further values are ignored). A click on a tag is reported as
 * onTagClick(position, text), a long click as onTagLongClick; tags have no cross and cannot be
 * dragged, so the other two callbacks are never called.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final List<TagView> tagViews = new ArrayList<>();
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    /**
     * This container paints no background, border or rounded corners of its own, unlike the
     * library, which draws them from its container attributes.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The gap between tags and between rows is fixed at 8dp here, while the library reads both
        // intervals from layout attributes.
        horizontalSpacing = Math.round(8 * density);
        verticalSpacing = Math.round(8 * density);
    }

    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllTags();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final String text = tags.get(i);
            TagView tag = new TagView(getContext(), text);
            if (colors != null && i < colors.size() && colors.get(i) != null && colors.get(i).length >= 3) {
                int[] c = colors.get(i);
                tag.setTagBackgroundColor(c[0]);
                tag.setTagBorderColor(c[1]);
                tag.setTagTextColor(c[2]);
            }
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(position, text);
            });
            tag.setOnLongClickListener(v -> {
                if (listener != null) listener.onTagLongClick(position, text);
                return listener != null;
            });
            tagViews.add(tag);
            addView(tag);
        }
    }

    public void removeAllTags() {
        tagViews.clear();
        removeAllViews();
    }

    public TagView getTagView(int position) {
        return tagViews.get(position);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, available),
                widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            // Rows wrap here with no limit on their number, whereas the library can cap the rows
            // through a max-lines attribute.
            if (x > 0 && x + w > available) {   // wrap to a new row
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + horizontalSpacing;
            widest = Math.max(widest, x - horizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > available) {
                y += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            // Every row starts at the left padding here, whereas the library can also centre rows
            // or align them right through a gravity attribute.
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + w, y + child.getMeasuredHeight());
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
