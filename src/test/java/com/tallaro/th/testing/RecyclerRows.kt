package com.tallaro.th.testing

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/**
 * The view of the row at [position], scrolled to the top and laid out with its nested lists.
 * Robolectric runs no layout passes by itself, so this lays out the window at the screen's size, then
 * scrolls and lays out the list itself (a scroll inside a pager page does not reach it otherwise), and
 * sends the global-layout callbacks rows wait for (twice: rows that set up a nested list in that
 * callback get their own rows' callbacks in the second round).
 */
fun RecyclerView.rowAt(position: Int): View {
    // as after a touch: no row keeps the focus (a focused row would anchor the list's layout), and the row goes to the top
    findFocus()?.clearFocus()
    val screen = resources.displayMetrics
    repeat(2) {
        shadowOf(Looper.getMainLooper()).idle()
        rootView.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        rootView.layout(0, 0, screen.widthPixels, screen.heightPixels)
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        viewTreeObserver.dispatchOnGlobalLayout()
    }
    shadowOf(Looper.getMainLooper()).idle()
    if (findViewHolderForAdapterPosition(position) == null) {
        // a list whose rows changed height in that last round of posted work is scrolled and laid out once more
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }
    return checkNotNull(findViewHolderForAdapterPosition(position)) { "row $position is not laid out" }.itemView
}

/**
 * Scrolls the list to [position] and lays it out at its size three times, as a swipe that settles
 * there does; a list that jumps on reaching a row gets to make its jumps (each asks for a layout
 * from within one, which the window would run next).
 */
fun RecyclerView.settleAt(position: Int) {
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    repeat(3) {
        forceLayout()
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
    }
}
