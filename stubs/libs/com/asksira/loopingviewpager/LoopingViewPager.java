/*
 * Stand-in for LoopingViewPager (com.asksira.loopingviewpager; not served by the registries here): a
 * ViewPager that, with an infinite LoopingPagerAdapter, starts on the first item and, when a swipe
 * settles on one of the two extra end pages, jumps without animation to the page showing the same
 * item, so paging wraps around.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof LoopingPagerAdapter)) return;
                LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                if (!adapter.loops()) return;
                int page = getCurrentItem();
                if (page == 0 || page == adapter.getCount() - 1) {
                    setCurrentItem(adapter.listPositionOf(page) + 1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).loops()) {
            setCurrentItem(1, false);
        }
    }

    /** The number of items (not pages): the count for a page indicator. */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) return ((LoopingPagerAdapter<?>) adapter).getListCount();
        return adapter == null ? 0 : adapter.getCount();
    }
}
