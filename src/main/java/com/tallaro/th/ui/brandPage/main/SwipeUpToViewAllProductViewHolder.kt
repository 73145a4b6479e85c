/*
 * Binds a swipe-up footer row: one dy value sets both the spacer view's height and the progress
 * bar, and the label comes from a string resource.
 */
package com.tallaro.th.ui.brandPage.main

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import unnamed.CommonHelper

class SwipeUpToViewAllProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(dy: Int) {
        itemView.run {
            findViewById<View>(R.id.view1).layoutParams.height = dy
            CommonHelper.setTextFromResource(this, R.string.swipe_up_to_view_all_product,
                    findViewById<TextView>(R.id.textView1))
            // The same dy sets both height and progress, so both grow together as dy grows.
            findViewById<ProgressBar>(R.id.progressBar).progress = dy
        }
    }

}
