/*
 * Stand-in for PinnedSectionItemDecoration (com.oushangfeng.pinnedsectionitemdecoration; not served
 * by the registries here): keeps the current section header at the top of a RecyclerView. The header
 * is the last item at or above the first visible one whose view type is one of the given types; a
 * copy of it, bound by the list's adapter, is drawn over the top of the list and pushed up by the
 * next header. Unless header clicks are disabled, a tap on the pinned copy is kept from the items
 * under it, and a tap on one of its click ids is reported to the header click listener.
 */
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickListener;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int[] headerTypes;
    private final int[] clickIds;
    private final boolean headerClickDisabled;
    private final OnHeaderClickListener headerClickListener;

    private RecyclerView.Adapter<?> adapter;
    private RecyclerView.ViewHolder header;
    private int boundPosition = RecyclerView.NO_POSITION;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    private int pinnedTop;
    private RecyclerView touchHost;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            boundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            boundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            boundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            boundPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            boundPosition = RecyclerView.NO_POSITION;
        }
    };

    private PinnedHeaderItemDecoration(Builder builder) {
        headerTypes = builder.headerTypes;
        clickIds = builder.clickIds;
        headerClickDisabled = builder.headerClickDisabled;
        headerClickListener = builder.headerClickListener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        listenForTaps(parent);
        pinnedPosition = RecyclerView.NO_POSITION;
        RecyclerView.Adapter<?> current = parent.getAdapter();
        if (current != adapter) {
            if (adapter != null) adapter.unregisterAdapterDataObserver(dataObserver);
            adapter = current;
            header = null;
            boundPosition = RecyclerView.NO_POSITION;
            if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        }
        if (adapter == null || parent.getChildCount() == 0) return;

        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) return;
        int position = firstPosition;
        while (position >= 0 && !isHeader(adapter.getItemViewType(position))) position--;
        if (position < 0) return;
        if (position == firstPosition && first.getTop() >= parent.getPaddingTop()) return;   // in place

        View view = bindHeader(parent, position);
        int top = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && isHeader(adapter.getItemViewType(childPosition))) {
                top = Math.min(top, child.getTop() - view.getHeight());   // the next header pushes it up
                break;
            }
        }
        pinnedPosition = position;
        pinnedTop = top;
        int save = c.save();
        c.clipRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        c.translate(parent.getPaddingLeft(), top);
        view.draw(c);
        c.restoreToCount(save);
    }

    private boolean isHeader(int viewType) {
        for (int type : headerTypes) {
            if (type == viewType) return true;
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View bindHeader(RecyclerView parent, int position) {
        int type = adapter.getItemViewType(position);
        if (header == null || header.getItemViewType() != type) {
            header = adapter.createViewHolder(parent, type);
            boundPosition = RecyclerView.NO_POSITION;
        }
        if (boundPosition != position) {
            ((RecyclerView.Adapter) adapter).bindViewHolder(header, position);
            boundPosition = position;
        }
        View view = header.itemView;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = lp != null && lp.height >= 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private void listenForTaps(RecyclerView parent) {
        if (touchHost == parent || headerClickDisabled) return;
        touchHost = parent;
        final int slop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float downX;
            private float downY;
            private boolean tracking;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getX();
                        downY = e.getY();
                        tracking = onPinnedHeader(rv, downX, downY);
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        if (tracking && Math.hypot(e.getX() - downX, e.getY() - downY) > slop) tracking = false;
                        return false;
                    case MotionEvent.ACTION_UP:
                        if (!tracking || !onPinnedHeader(rv, e.getX(), e.getY())) return false;
                        tracking = false;
                        tapped(e.getX() - rv.getPaddingLeft(), e.getY() - pinnedTop);
                        return true;   // the tap was the header's: the item under it gets a cancel
                    default:
                        tracking = false;
                        return false;
                }
            }
        });
    }

    private boolean onPinnedHeader(RecyclerView rv, float x, float y) {
        if (pinnedPosition == RecyclerView.NO_POSITION || header == null) return false;
        View view = header.itemView;
        return x >= rv.getPaddingLeft() && x < rv.getPaddingLeft() + view.getWidth()
                && y >= Math.max(pinnedTop, rv.getPaddingTop()) && y < pinnedTop + view.getHeight();
    }

    /** x, y relative to the pinned header's top left corner. */
    private void tapped(float x, float y) {
        if (headerClickListener == null) return;
        View root = header.itemView;
        for (int id : clickIds) {
            View target = root.findViewById(id);
            if (target == null || target.getVisibility() != View.VISIBLE) continue;
            int left = 0;
            int top = 0;
            for (View v = target; v != root; v = (View) v.getParent()) {
                left += v.getLeft() - ((View) v.getParent()).getScrollX();
                top += v.getTop() - ((View) v.getParent()).getScrollY();
            }
            if (x >= left && x < left + target.getWidth() && y >= top && y < top + target.getHeight()) {
                headerClickListener.onHeaderClick(target, id, pinnedPosition);
                return;
            }
        }
    }

    public static class Builder {
        private final int[] headerTypes;
        private int[] clickIds = new int[0];
        private boolean headerClickDisabled;
        private OnHeaderClickListener headerClickListener;

        public Builder(int... viewTypes) {
            headerTypes = viewTypes.clone();
        }

        public Builder setClickIds(int... ids) {
            clickIds = ids.clone();
            return this;
        }

        public Builder disableHeaderClick(boolean disabled) {
            headerClickDisabled = disabled;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickListener listener) {
            headerClickListener = listener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
