/*
 * Pager adapter for the product slide carousel, built on a looping pager so it can wrap around
 * when infinite is requested. inflateView picks an image or video layout by view type, and
 * bindView fills it: images load through Glide with a gray placeholder, videos get a media
 * controller and start playing at once. getItemViewType decides which branch each page takes.
 */
package com.tallaro.th.ui.products.productDetail

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.tallaro.th.R

class SlideProductAdapter(
    context: Context?,
    itemList: List<String>?,
    isInfinite: Boolean
) : LoopingPagerAdapter<String>(context!!, itemList!!, isInfinite) {

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        convertView.let {
            when (viewType) {
                0 -> {
                    // The placeholder shows while loading and fitCenter keeps the whole image
                    // inside the page.
                    Glide.with(context).load(itemList!![listPosition]).placeholder(R.drawable.ic_no_image_light_gray).into(it.findViewById<ImageView>(R.id.imageList))
                    it.findViewById<ImageView>(R.id.imageList).scaleType = ImageView.ScaleType.FIT_CENTER
                }
                else -> {
                    // The controller is anchored to the video view before playback starts, then
                    // attached to it.
                    val mediaController = MediaController(context)
                    mediaController.setAnchorView(it.findViewById<VideoView>(R.id.videoList))
                    val uri = Uri.parse("https://www.rmp-streaming.com/media/big-buck-bunny-360p.mp4")
                    it.findViewById<VideoView>(R.id.videoList).setVideoURI(uri)
                    it.findViewById<VideoView>(R.id.videoList).requestFocus()
                    it.findViewById<VideoView>(R.id.videoList).start()
                    it.findViewById<VideoView>(R.id.videoList).setMediaController(mediaController)
                }
            }
        }
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return if (viewType == 0) {
            LayoutInflater.from(context).inflate(R.layout.view_holder_slide_image, container, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_holder_slide_video, container, false)
        }
    }

    /**
     * Every position reports type 0, which inflateView and bindView map to the image layout.
     */
    override fun getItemViewType(listPosition: Int): Int {
        return 0
    }
}
