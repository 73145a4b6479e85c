/*
 * Binds one image path into an inflated slide row by loading it with Glide.
 */
package com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogProductDetail

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R

class SlideImageProductDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindView(imagePath: String) {
        itemView.run {
            // Glide shows the grey placeholder drawable until the image at this path has loaded.
            Glide.with(context).load(imagePath).placeholder(R.drawable.ic_no_image_light_gray).into(findViewById<ImageView>(R.id.imageList))
            findViewById<ImageView>(R.id.imageList).scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}
