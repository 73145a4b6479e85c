/*
 * Fills one variation row. Size variations show their label as text, every other type shows an
 * image loaded with Glide, and the row is marked selected when its SKU matches.
 */
package com.tallaro.th.ui.bags

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.Variation

class VariationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindItem(item: Variation, selected: String) {
        itemView.isSelected = item.skuId == selected

        // Both views are hidden first, so a recycled row that last showed the other type never
        // shows both.
        itemView.findViewById<ConstraintLayout>(R.id.image_variation).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.size).visibility = View.GONE

        // This is an exact, case-sensitive match, so any other value, for example "Size", takes
        // the image branch.
        if (item.variationType == "size") {
            itemView.findViewById<TextView>(R.id.size).text = item.variation
            itemView.findViewById<TextView>(R.id.size).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.image_variation).visibility = View.VISIBLE
            // Loading into image_shade replaces any earlier Glide request for that view, so a
            // recycled row will not show an older image. The gray placeholder shows until the load
            // finishes.
            Glide.with(itemView)
                .load(item.getVariationImageUrl())
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(itemView.findViewById<ImageView>(R.id.image_shade))
        }
    }

}
