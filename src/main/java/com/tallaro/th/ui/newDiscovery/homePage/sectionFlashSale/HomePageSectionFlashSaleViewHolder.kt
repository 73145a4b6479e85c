package com.tallaro.th.ui.newDiscovery.homePage.sectionFlashSale

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.CustomCountdownTimerFlashSale
import com.tallaro.th.utility.ViewMoreListener

import unnamed.FlashSaleBannerClickListener

/**
 * Binds the home page's flash-sale section: a horizontal slider of products, the title and body
 * background images, a countdown widget and a view-more button. When products is non-empty,
 * bindView builds a fresh FlashSaleProductSlideAdapter and a LinearLayoutManager, adds a scroll
 * listener that tells mainListener dragging has stopped, then fills the adapter. The countdown
 * runs to the sale's start and then to its end, or straight to the end if the sale has started. A
 * new timer starts only when the widget's countDownTimer is null.
 */
class HomePageSectionFlashSaleViewHolder(
    private val mainListener: HomeConstant.HomeActionInterface,
    val viewMoreListener: ViewMoreListener,
    private val mActivity: Activity,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Replaced with a new adapter and layout manager on each bind that has products.
     */
    private var productAdapter: FlashSaleProductSlideAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    companion object{
        const val NONE = 0
    }

    @SuppressLint("SimpleDateFormat")
    fun bindView(
        sectionFlashSale: DiscoveryModel.SectionFlashSale,
    ) {
        itemView.apply {

            findViewById<RecyclerView>(R.id.recyclerViewFlashSaleProductSliding).apply {
                val product = sectionFlashSale.products
                // A null product list leaves the slider's visibility as it was; only an empty list
                // hides it.
                if (product != null) {
                    if (product.size > NONE) {
                        productAdapter = FlashSaleProductSlideAdapter(
                            mainListener, viewMoreListener, mActivity,
                        )
                        // The holder's own layoutManager field shares its name with
                        // RecyclerView.layoutManager inside this apply block, so the labelled this
                        // picks out the holder's field here and RecyclerView's on the next lines.
                        this@HomePageSectionFlashSaleViewHolder.layoutManager = LinearLayoutManager(
                            itemView.context, LinearLayoutManager.HORIZONTAL, false
                        )
                        adapter = productAdapter
                        layoutManager = this@HomePageSectionFlashSaleViewHolder.layoutManager
                        setHasFixedSize(true)
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(
                                recyclerView: RecyclerView,
                                newState: Int
                            ) {
                                super.onScrollStateChanged(recyclerView, newState)
                                // Only the settled idle state reports dragging as finished;
                                // dragging and settling states report nothing.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    mainListener.onDraggingSlidingBanner(false)
                                }
                            }
                        })
                        // Items are added after the adapter and layout manager are attached, so
                        // notifyDataSetChanged redraws the list already on screen.
                        productAdapter?.addItems(product)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }

            Glide.with(itemView).load(sectionFlashSale.titleImageUrl)
                .into(findViewById<ImageView>(R.id.backgroundTitle))
            Glide.with(itemView).load(sectionFlashSale.bodyImageUrl)
                .into(findViewById<ImageView>(R.id.backgroundImageFlashSale))
            val countDownFlashSale = findViewById<CustomCountdownTimerFlashSale>(R.id.countDownFlashSale)
            countDownFlashSale.setTheme(sectionFlashSale.theme)
            val startIn = sectionFlashSale.startIn
            val endIn = sectionFlashSale.endIn
            // If either startIn or endIn is null, the countdown is given only its theme. Example:
            // startIn 3600000 counts down to the start first; startIn 0 with endIn 5000 takes the
            // second branch.
            if (startIn != null && endIn != null) {
                if (startIn > 0L) {
                    // A non-null countDownTimer means a countdown is already running, so a rebind
                    // leaves it running instead of restarting it.
                    if (countDownFlashSale.countDownTimer == null) {
                        countDownFlashSale.setTitle(resources.getString(R.string.start_in))
                        countDownFlashSale.stopTime()
                        countDownFlashSale.startTime(startIn) {
                            // Once the sale starts, count down to its end
                            countDownFlashSale.stopTime()
                            countDownFlashSale.setTitle(resources.getString(R.string.end_in))
                            // endIn is read again from the section when the start countdown
                            // finishes; it was checked non-null before this timer began.
                            countDownFlashSale.startTime(sectionFlashSale.endIn!!) {

                            }
                        }
                    }
                } else if (endIn > 0L) {
                    if (countDownFlashSale.countDownTimer == null) {
                        countDownFlashSale.setTitle(resources.getString(R.string.end_in))
                        countDownFlashSale.stopTime()
                        countDownFlashSale.startTime(endIn) {

                        }
                    }
                } else {
                    // Both values are zero or negative, so the end title is shown with a
                    // zero-length countdown; this branch does not check countDownTimer first.
                    countDownFlashSale.setTitle(resources.getString(R.string.end_in))
                    countDownFlashSale.startTime(0L){

                    }
                }
            }

            // Set on every bind, replacing any earlier click listener on the button.
            findViewById<LinearLayout>(R.id.buttonViewMore).setOnClickListener(
                FlashSaleBannerClickListener(this@HomePageSectionFlashSaleViewHolder)
            )
        }
    }
}
