/*
 * Draws one brand menu entry from its isSelected flag and name. Taps are handed to a
 * BrandPageMenuClickListener built on this holder, whose listener is the hosting page.
 */
package com.tallaro.th.ui.brandPage

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel
import unnamed.BrandPageMenuClickListener

/**
 * One tab of the brand page's menu: its name, pink with a dot under it when selected.
 */
class BrandPageMenuViewHolder(itemView: View, val listener: BrandPageListener.ActionBrandPage) :
    RecyclerView.ViewHolder(itemView) {

    fun bindView(menu: BrandPageModel.BrandPageMenu) = itemView.run {
        // INVISIBLE, not GONE, keeps the dot's space, so rows keep their height when the selection
        // moves.
        findViewById<View>(R.id.dot).visibility = if (menu.isSelected) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.title).setTextColor(
            ContextCompat.getColor(context, if (menu.isSelected) R.color.colorPinkTallaro else R.color.black))
        findViewById<TextView>(R.id.title).text = menu.name
        // A listener is set anew on every bind, so a recycled row reports its current holder.
        setOnClickListener(BrandPageMenuClickListener(this@BrandPageMenuViewHolder))
    }
}
