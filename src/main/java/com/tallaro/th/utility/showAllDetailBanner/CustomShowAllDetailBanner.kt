/*
 * Builds a popup view that lists discovery banners in a vertical RecyclerView, with a close
 * button. The layout is inflated once in init. Each updateView call builds a new
 * ShowAllDetailAdapter from the banners, the full display width and the given size and position.
 * It attaches that adapter with a new LinearLayoutManager and rewires the click handlers. getItem
 * reads the banners back from the current adapter. The host closes the popup through actionClose.
 */
package com.tallaro.th.utility.showAllDetailBanner

import android.app.Activity
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener
import android.content.Context

class CustomShowAllDetailBanner : ConstraintLayout {

    var view: View
    /**
     * This adapter is replaced on every updateView call, so getItem returns null before the first
     * call.
     */
    private var adapter: ShowAllDetailAdapter?  = null

    var actionClose: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        // The layout is inflated without attaching and then added explicitly, which makes this
        // ConstraintLayout its parent.
        view = LayoutInflater.from(context)
            .inflate(R.layout.custom_view_show_all_detail_banner, this, false)
        ConstraintSet().apply {
            clone(this@CustomShowAllDetailBanner)
        }
        addView(view)

    }

    /**
     * Returns the whole display width in pixels. The context must be an Activity, or the cast
     * throws. From Android R on, it reads real metrics from the activity's display, and if that
     * display is null the width stays 0. Earlier versions read the window manager's default
     * display.
     */
    private fun getWidthDisplay(): Int {
        val displayMetrics = DisplayMetrics()
        val window = context as Activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.display?.getRealMetrics(displayMetrics)
        } else {
            val display = window.windowManager.defaultDisplay
            display.getMetrics(displayMetrics)
        }
        return displayMetrics.widthPixels
    }

    fun getItem(): ArrayList<DiscoveryModel.Banner>? {
        return adapter?.getItem()
    }

    fun updateView(list: ArrayList<DiscoveryModel.Banner>, listener: ViewMoreListener, width: Int, height: Int, position: Int) {
        // The adapter is new on each call, so earlier banners are dropped rather than appended. It
        // passes the width, height and position to every holder it creates.
        this.adapter = ShowAllDetailAdapter(listener, getWidthDisplay(), width, height, position)
        this.adapter?.addItems(list)

        view.findViewById<RecyclerView>(R.id.recyclerViewAllBanner).apply {
            adapter = this@CustomShowAllDetailBanner.adapter
            layoutManager = LinearLayoutManager(context)
        }

        view.findViewById<ImageView>(R.id.buttonClose).setOnClickListener {
           // Nothing happens when the host has not set actionClose.
           actionClose?.invoke()
        }
        // Consume clicks on the popup body so they do not reach views behind it
        view.findViewById<ConstraintLayout>(R.id.mainPopupShowBanner).setOnClickListener {  }
    }
}
