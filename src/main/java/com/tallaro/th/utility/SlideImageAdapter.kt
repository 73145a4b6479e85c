/*
 * Supplies banner pages to a looping view pager. Each page inflates the slide layout, loads the
 * banner image with Glide, and sends taps to a SlideBannerClickListener holding this adapter and
 * the banner's list position.
 */
package com.tallaro.th.utility

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import unnamed.SlideBannerClickListener

/**
 * context and itemList are force-unwrapped, so null for either throws a NullPointerException at
 * construction.
 */
class SlideImageAdapter(
    context: Context?,
    itemList: List<DiscoveryModel.Banner>?,
    isInfinite: Boolean,
    val viewMoreListener: ViewMoreListener
) : LoopingPagerAdapter<DiscoveryModel.Banner>(
    context!!, itemList!!, isInfinite
) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.view_holder_slide_image, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // listPosition indexes itemList directly. The image address is a fixed base path with the
        // banner's image name appended, and the gray placeholder shows until loading ends.
        Glide.with(context)
            .load("https://images.example/service/1242/".plus(itemList!![listPosition].image))
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(convertView.findViewById<ImageView>(R.id.imageList))
        convertView.findViewById<ConstraintLayout>(R.id.layoutList)
            .setOnClickListener(SlideBannerClickListener(this, listPosition))
    }

}
