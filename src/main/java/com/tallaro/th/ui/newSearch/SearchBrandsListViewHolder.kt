/*
 * Binds one cell of the horizontal brand list. It loads the brand image, whose URL comes from the
 * uppercased name, into the cell's image view behind a gray placeholder. It also shows the name
 * and attaches a click listener built from the adapter's listener and this brand.
 */
package com.tallaro.th.ui.newSearch

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.SearchModel

import java.util.Locale

import unnamed.BrandsSearchClickListener

class SearchBrandsListViewHolder (
    itemView: View
): RecyclerView.ViewHolder(itemView) {

    fun updateView(
        brandsSearch: SearchModel.BrandsSearch,
        contentListener: SearchBrandsAdapter.ContentListener
    ) {
        // Inside this block findViewById, context and setOnClickListener all resolve against the
        // cell's itemView.
        with(itemView) {
            // Same file-name rule as the view-more holder.
            val brandFileName =
                brandsSearch.name?.text.orEmpty().toUpperCase(Locale.ROOT)
                    .replace("\\s".toRegex(), "%20")

            val baseUrlGetBrandImage =
                "https://cdn.example/brands/" + brandFileName + ".jpg"

            Glide.with(this.context)
                .load(baseUrlGetBrandImage)
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(findViewById<ImageView>(R.id.imageProduct))

            // A null name sets null text, which leaves the label empty.
            findViewById<TextView>(R.id.brandId).text = brandsSearch.name?.text

            setOnClickListener(BrandsSearchClickListener(contentListener, brandsSearch))
        }
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
