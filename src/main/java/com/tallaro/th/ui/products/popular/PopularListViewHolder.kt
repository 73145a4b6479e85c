/*
 * Fills one brand row: Glide loads a brand image from a URL built from the brand name, showing a
 * placeholder until it arrives, the name goes into the text view, and a tap reports the brand to
 * the listener.
 */
package com.tallaro.th.ui.products.popular

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import java.util.Locale

class  PopularListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{
        const val defaultViewType = 0
    }

    fun updateView(popular: ProductModel.Brands, contentListener: PopularAdapter.ContentListener) {
        with(itemView) {
            // Brand image URL: upper-cased brand name with whitespace encoded as %20
            val imgLink = "https://images.example/brands/${(popular.name?.text ?: "").toUpperCase(Locale.ROOT).replace("\\s".toRegex(), "%20")}.jpg"
            // For example, a name of "Blue Sky" gives a URL ending in BLUE%20SKY.jpg.
            Glide.with(context).load(imgLink)
                .placeholder(R.drawable.ic_no_image_light_gray)
                .into(findViewById<ImageView>(R.id.imageProduct))
            findViewById<TextView>(R.id.brandId).text = popular.name?.text
            // Set again on every bind, so a recycled row reports the brand it currently shows
            // rather than an earlier one.
            setOnClickListener { contentListener.onClickPopular(popular) }
        }
    }
}
