/*
 * Binds one main category row. It loads the image with Glide behind a placeholder, sets the label
 * and applies colorPinkTallaro when the category is selected or black otherwise, then attaches a
 * click listener built from this holder and the category. The adapter calls bindView on every
 * bind, including after changeCategory notifies a row, so selection colours are refreshed here.
 */
package com.tallaro.th.ui.brandPage.products.brandPageProductMainCategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.databinding.ViewHolderBrandPageMainCategoryBinding
import com.tallaro.th.model.BrandPageModel

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.BrandPageCategoryClickListener
import unnamed.CommonHelper

class BrandPageMainCategoryViewHolder(val listener: BrandPageMainCategoryAdapter.MainCategoryListener, itemView: View) : RecyclerView.ViewHolder(itemView) {

    var binding: ViewHolderBrandPageMainCategoryBinding? = null

    companion object{
        private const val DEFAULT_VALUE = 0
    }

    fun bindView(brandPageCategory: BrandPageModel.BrandPageCategory) {


        itemView.apply {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = ViewHolderBrandPageMainCategoryBinding.inflate(layoutInflater)

            // Each view lookup is null-safe, so a layout lacking one of these ids just skips that
            // part of the binding.
            findViewById<CircleImageView>(R.id.imageCategory)?.also {
                Glide.with(context).load(brandPageCategory.image)
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(it)
            }
            findViewById<TextView>(R.id.label)?.also {
                it.text = brandPageCategory.label
                if (brandPageCategory.isSelected) {
                    CommonHelper.applyColorFromView(itemView, R.color.colorPinkTallaro, it)
                } else {
                    CommonHelper.applyColorFromView(itemView, R.color.black, it)
                }

            }

            // The listener is set again on each bind, so a recycled holder is rewired to the
            // category it now shows.
            setOnClickListener(BrandPageCategoryClickListener(this@BrandPageMainCategoryViewHolder, brandPageCategory))
        }
    }
}
