package com.tallaro.th.utility

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore when the last visible item nears the end of the list. After that it waits until
 * the item count grows before loading again.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    //The minimum amount of items to have below your current scroll position before loading more.
    private var visibleThreshold = 5

    //The current offset index of data you have loaded
    private var currentPage = 0

    //The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    //True if we are still waiting for the last set of data to load
    private var loading = true

    //The layout manager whose visible positions are tracked
    var mLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * mLayoutManager must be set, here or directly, before the first scroll event, since
     * onScrolled uses it with !!.
     */
    fun EndlessRecyclerViewScrollListener(layoutManager: LinearLayoutManager?) {
        this.mLayoutManager = layoutManager
    }

    fun EndlessRecyclerViewScrollListener(layoutManager: StaggeredGridLayoutManager) {
        this.mLayoutManager = layoutManager
        // Threshold scales with columns: 5 × 3 spans = 15 items. Each call multiplies it again.
        visibleThreshold *= layoutManager.spanCount
    }

    fun EndlessRecyclerViewScrollListener(layoutManager: GridLayoutManager) {
        this.mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager!!.itemCount
        var lastVisibleItemPosition = 0
        var firstItemPosition = 0


        lastVisibleItemPosition = when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                // Staggered layouts report one last position per span; the largest is used.
                val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                var maxSize = 0
                for (i in lastVisibleItemPositions.indices) {
                    if (i == 0) {
                        maxSize = lastVisibleItemPositions[i]
                    } else if (lastVisibleItemPositions[i] > maxSize) {
                        maxSize = lastVisibleItemPositions[i]
                    }
                }
                maxSize
            }
            is GridLayoutManager -> {
                (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                // Only this branch sets the first position. GridLayoutManager matches the branch
                // above first, so grids pass false to onScrollToPositionTwo.
                firstItemPosition = (mLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            else -> {
                // Unrecognised layout managers count as position 0.
                0
            }
        }


        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            loading = true
        }


        // Only reports vertical moves of more than 5 pixels either way, ignoring small jitter.
        if (dy > 5 || dy < -5) {
            onScrollToPositionTwo(firstItemPosition >= 1, dy)
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)
    abstract fun onScrollToPositionTwo(flag : Boolean, scrollX : Int)


    /**
     * Call when the data is replaced, so paging restarts at page 0 and waits for the first load.
     */
    fun resetState() {
        currentPage = 0
        previousTotalItemCount = 0
        loading = true
    }
}
