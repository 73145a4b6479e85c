/*
 * Draws a sticky section header over the top of a RecyclerView as an item decoration. On each draw
 * pass it asks the StickyHeaderInterface for the header that owns the first visible item, inflates
 * and binds a fresh header view, measures and lays it out, then paints it onto the canvas after
 * the items. findViewBelow uses the header height stored by that pass to find the child touching
 * the header's bottom edge; when that child is itself a header, the drawn header is shifted up so
 * the incoming one appears to push it away.
 */
package com.tallaro.th.utility

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CustomStickyHeaderDecorationRecyclerView(private val headerListener: StickyHeaderInterface) :
    RecyclerView.ItemDecoration() {
    /**
     * Written in onDrawOver before findViewBelow reads it, so the header must be measured before
     * that call.
     */
    private var headerHeight = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        var headerView: View?

        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = headerListener.getHeaderPositionForItem(topChildPosition)
        val layoutResId = headerListener.getHeaderLayout(headerPosition)
        headerView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        headerListener.bindHeaderData(headerView, headerPosition)

        // Width is forced to the list's width and height left unspecified, so the header takes its
        // own wrapped height once padding and its layout params are applied.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            headerView.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            headerView.layoutParams.height
        )
        headerView.measure(childWidthSpec, childHeightSpec)

        headerHeight = headerView.measuredHeight
        headerView.layout(0, 0, headerView.measuredWidth, headerHeight)

        val childInContact = findViewBelow(parent, headerPosition)

        // Same as topChildPosition >= the first header position, so nothing is drawn while items
        // before the first header are at the top.
        if (topChildPosition > headerListener.getFirstHeaderPosition() - 1) {
            if (childInContact != null && headerListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
                c.save()
                //if next child view is header, move canvas up
                val top = childInContact.top + -headerView.height
                c.translate(0f, top.toFloat())
                headerView.draw(c)
                c.restore()
            } else {
                c.save()
                c.translate(0f, 0f)
                headerView.draw(c)
                c.restore()
            }
        }
    }

    private fun findViewBelow(parent: RecyclerView, headerPosition: Int): View? {
        val childCount = parent.childCount
        var viewBelow: View? = null
        var top = headerHeight

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val childHeader = headerPosition != i && headerListener.isHeader(parent.getChildAdapterPosition(child))
            val marginTop = if (childHeader) headerHeight - child.height else 0
            // Example with headerHeight 100: a plain child with top 80 and bottom 200 gives
            // childTop 200, which exceeds 100 while its top is at most 100, so it is returned;
            // header children with a positive top have their bottom shifted by headerHeight minus
            // their own height.
            val childTop = if (child.top > 0) child.bottom + marginTop else child.bottom

            //child bottom reaches header bottom
            if (childTop > top && child.top <= top) {
                viewBelow = child
                break
            }
        }

        return viewBelow
    }

    // Define the interface for the header layout and data binding
    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getFirstHeaderPosition(): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View?, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }
}
