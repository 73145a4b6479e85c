/*
 * Binds one brand tile. It sizes the square image to a quarter of the given display width and
 * builds the image URL from the brand's name. It then loads the image with Glide behind a gray
 * placeholder, shows the name, and sends taps to the content listener together with this brand.
 */
package com.tallaro.th.ui.newSearch

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.SearchModel

import java.util.Locale

import unnamed.SearchViewMoreBrandClickListener

class NewSearchViewMoreBrandViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bindView(searchProductModel: SearchModel.BrandsSearch, widthDisplay: Int, contentListener: SearchAdapter.ContentListener){
        // Integer quarter of the width minus 8dp in pixels. With widthDisplay 1080 and density
        // 2.625 this gives 270 - 21 = 249 pixels, used for both width and height.
        val size = widthDisplay / 4 - (8 * Resources.getSystem().displayMetrics.density).toInt()
        // The layout pass requested here runs later, so it picks up the width and height assigned
        // on the next lines.
        itemView.findViewById<ImageView>(R.id.imageBrand).requestLayout()
        itemView.findViewById<ImageView>(R.id.imageBrand).layoutParams.width = size
        itemView.findViewById<ImageView>(R.id.imageBrand).layoutParams.height = size

        // Uppercased independently of the device locale with each whitespace character replaced by %20, e.g.
        // "New Brand" becomes "NEW%20BRAND"; a null name yields an empty file name.
        val brandFileName = searchProductModel.name?.text.orEmpty().toUpperCase(Locale.ROOT)
            .replace("\\s".toRegex(), "%20")

        val baseUrlGetBrandImage =
            "https://cdn.example/brands/" + brandFileName + ".jpg"

        itemView.findViewById<TextView>(R.id.brandName).text = searchProductModel.name?.text

        Glide.with(itemView.context)
            .load(baseUrlGetBrandImage)
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<ImageView>(R.id.imageBrand))

        itemView.setOnClickListener(
            SearchViewMoreBrandClickListener(
                contentListener,
                searchProductModel
            )
        )
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
