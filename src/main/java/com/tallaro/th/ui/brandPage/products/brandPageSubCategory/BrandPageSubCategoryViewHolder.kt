/*
 * Binds one sub category item. It sizes the circular image from the strip width, sets outer
 * margins by the item's place in the list and loads the image with Glide. When the category is
 * selected it draws a stroked circle background behind the image and applies colorPinkTallaro to
 * the label, and it attaches a click listener for the category. The adapter calls bindView with
 * the list size on each bind.
 */
package com.tallaro.th.ui.brandPage.products.brandPageSubCategory

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.utility.Constants

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.CommonHelper
import unnamed.SubCategoryClickListener

class BrandPageSubCategoryViewHolder(private val mainWidth: Int, val listener: BrandPageSubCategoryAdapter.SubCategoryListener, itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Sets top and bottom to 8 and left and right to the given values on the mainLayout margins,
     * each passed through CommonHelper.convertViewDp; nothing happens if mainLayout is missing.
     */
    fun setLayoutMargins(left: Int, right: Int){
        itemView.findViewById<LinearLayout>(R.id.mainLayout)?.also {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = CommonHelper.convertViewDp(itemView, "itemView.context", Constants(), 8)
            params.bottomMargin = CommonHelper.convertViewDp(itemView, "itemView.context", Constants(), 8)
            params.leftMargin = CommonHelper.convertViewDp(itemView, "itemView.context", Constants(), left)
            params.rightMargin = CommonHelper.convertViewDp(itemView, "itemView.context", Constants(), right)
        }
    }

    fun bindView(brandPageCategory: BrandPageModel.BrandPageCategory, listSize: Int) {

        itemView.also {
            it.findViewById<CircleImageView>(R.id.imageCategory)?.also { view ->

                // Four items across the width minus a 40dp margin, each shrunk by an eighth
                val margin = (40 * Resources.getSystem().displayMetrics.density).toInt()
                // Example: mainWidth 1080 px at density 3 gives margin 120, widthImage (1080 -
                // 120) / 4 = 240 and size 240 - 240 / 2 / 4 = 210 px, all with integer division.
                val widthImage = (mainWidth - margin) / 4
                val size = widthImage - (widthImage / 2 / 4)

                view.requestLayout()
                view.layoutParams.width = size
                view.layoutParams.height = size

                // The first item gets 8 on the left and the last item 8 on the right, with 4
                // elsewhere. A one-item list matches position 0 first, so that item gets 8 on the
                // left and 4 on the right.
                if (adapterPosition == 0){
                    setLayoutMargins(8, 4)
                }else if (adapterPosition == listSize -1){
                    setLayoutMargins(4, 8)
                }else{
                    setLayoutMargins(4, 4)
                }

                Glide.with(it.context).load(brandPageCategory.image)
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(view)
            }

            // Resource 0 clears the background, so a recycled holder that was selected loses its
            // ring.
            it.findViewById<ConstraintLayout>(R.id.layoutImage)?.also { view ->
                if (brandPageCategory.isSelected)
                    view.setBackgroundResource(R.drawable.background_circle_color_white_stroke_pink)
                else
                    view.setBackgroundResource(0)
            }

            it.findViewById<TextView>(R.id.label)?.also { view ->
                view.text = brandPageCategory.label
                // Colour is set in both branches because holders are recycled and may still carry
                // the previous item's colour.
                if (brandPageCategory.isSelected) {
                    CommonHelper.applyColorFromView(itemView, R.color.colorPinkTallaro, view)
                } else {
                    CommonHelper.applyColorFromView(itemView, R.color.black, view)
                }

            }

            it.setOnClickListener(SubCategoryClickListener(this, brandPageCategory))

        }
    }
}
