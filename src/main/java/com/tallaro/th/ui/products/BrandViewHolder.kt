/*
 * Binds one brand row. It loads an image whose URL is built from the upper-cased brand name into
 * the image view, showing a gray placeholder until it arrives. It also sets the name text and
 * wires the row's click to a BrandClickListener that holds the ContentListener and the brand.
 */
package com.tallaro.th.ui.products

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import unnamed.BrandClickListener
import java.util.Locale

class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    companion object{
        const val defaultValue = 0
    }

    fun updateView(data: UtilityModel.ViewType, contentListener: ProductsAdapter.ContentListener){
        // A name of "Red Shoe" gives a URL ending in "brands/RED%20SHOE.jpg". Each whitespace
        // character becomes its own %20, and a null name gives "brands/.jpg".
        val brand = data as ProductModel.Brands
        // brand image name is the upper-cased brand name with spaces encoded
        val name  = "https://images.store.example/brands/" +
            brand.name?.text?.toUpperCase(Locale.ROOT).orEmpty().replace("[\\s]".toRegex(),"%20") + ".jpg"

        Glide.with(itemView.context).load(name).placeholder(R.drawable.ic_no_image_light_gray).into(itemView.findViewById(R.id.imageBrand) as ImageView)

        (itemView.findViewById(R.id.brandName) as TextView).text = brand.name?.text
        (itemView.findViewById(R.id.layoutBrand) as ConstraintLayout).setOnClickListener(BrandClickListener(contentListener, brand))
    }
}
