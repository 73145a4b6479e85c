/*
 * Draws one discovery menu row. The selected row shows its dot and a pink title. Other rows hide
 * the dot but keep its space, and their title takes the adapter's colour string, or black when
 * that string is null. The title text is then set, and each bind attaches a MenuClickListener
 * built around this holder.
 */
package com.tallaro.th.ui.newDiscovery

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant

import unnamed.MenuClickListener

class NewDiscoveryListMenuViewHolder(
    val listener: HomeConstant.HomeActionInterface,
    itemView: View
// for constant
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    // for function
    fun bindView(discoveryListMenu: DiscoveryModel.DiscoveryListMenu,mTextColor:String?) = itemView.run {

        if (discoveryListMenu.isSelect) {
            findViewById<View>(R.id.dot).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(context, R.color.colorPinkTallaro))
        } else {
            findViewById<View>(R.id.dot).visibility = View.INVISIBLE
            // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException
            // for a string it cannot parse; a null colour falls through to black instead.
            mTextColor?.let{
                findViewById<TextView>(R.id.title).setTextColor(Color.parseColor(mTextColor))
            }?:run{
                findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(context, R.color.black))
            }

        }

        findViewById<TextView>(R.id.title).text = discoveryListMenu.title

        setOnClickListener(MenuClickListener(this@NewDiscoveryListMenuViewHolder))
    }
}
