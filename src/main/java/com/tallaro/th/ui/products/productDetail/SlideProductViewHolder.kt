/*
 * Binds one product-detail slide row. It first hides every promotion badge view and sizes the
 * image pager to 35% of the display height. It then finds the SKU whose id equals the slide's
 * skuId and shows the badge variant named by that SKU's promotion badge display value. Last, it
 * gives the looping pager a new gallery adapter and links the page indicator through a page-change
 * listener that the holder keeps, so each rebind detaches the previous listener before adding its
 * own. Because rows are recycled, the hiding step must run before any branch makes a view visible.
 */
package com.tallaro.th.ui.products.productDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.asksira.loopingviewpager.LoopingViewPager
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.rd.PageIndicatorView

class SlideProductViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    /**
     * Captured once at construction so each bind can restore a fresh copy of the badge's
     * background, since the empty-first-part branches replace it with a transparent color that
     * would otherwise carry over to the next row bound here; if the view or its background is
     * missing this is null and the badge background is set to null.
     */
    private val promotionBadgeBackground = itemView.findViewById<ConstraintLayout>(R.id.promotionBadge)?.background?.constantState
    /**
     * Listener this holder last attached to the pager; it is kept only so the next bind can remove
     * it, otherwise listeners would pile up on the recycled pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    @SuppressLint("SetTextI18n")
    fun updateView(data: UtilityModel.ViewType){
        // Unchecked cast: passing any other ViewType throws ClassCastException.
        val slide = data as ProductModel.ProductDetailSlideProduct

        // INVISIBLE keeps each view's space in the layout, so showing a badge later does not shift
        // neighbouring views.
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility=View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility=View.INVISIBLE

        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility=View.INVISIBLE
        // Runs on every bind, undoing a transparent background left by a previous row.
        itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).background = promotionBadgeBackground?.newDrawable(itemView.resources)
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView).visibility=View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility=View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).visibility=View.INVISIBLE
        itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).visibility=View.INVISIBLE

        itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility=View.INVISIBLE
        itemView.findViewById<TextView>(R.id.textSizeFreeGift).visibility=View.INVISIBLE

        val outMetrics = DisplayMetrics()
        // Requires the item view to have been inflated with an Activity context, otherwise this
        // cast throws.
        val activity = itemView.context as Activity
        // If display is null here, outMetrics stays at zero and the pager height computed below
        // becomes 0; the two branches use different calls, so the measured height can differ
        // between platform versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(outMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        }

        itemView.findViewById<LoopingViewPager>(R.id.viewpager).requestLayout()
        // Integer math multiplies first: heightPixels 2000 gives 35*2000/100 = 700 px, and 1999
        // gives 699.
        itemView.findViewById<LoopingViewPager>(R.id.viewpager).layoutParams.height = (35* outMetrics.heightPixels)/100


        // Null skus, or no SKU matching skuId, leaves every badge hidden and the pager keeps
        // whatever adapter it already had.
        slide.skus?.forEach {
            sku->
            if(sku.sku_id == slide.skuId){
                //----------------------- Promotion Badge -----------------------
                if(sku.promotion_badge!=null){
                    // Matching is exact and case-sensitive; any other value, like a null display,
                    // falls to else and leaves the badge hidden.
                    when(sku.promotion_badge.display){
                        "FreeItem"->{

                            itemView.findViewById<ImageView>(R.id.freeGiftImageView).clipToOutline = true

                            // With more than one image the first is shown plus a counter of the
                            // rest, so 3 images display "+2"; otherwise only the image is shown,
                            // and an empty or null list passes a null URL to Glide.
                            if ((sku.promotion_badge.displayImages?.size ?: 0) > 1){
                                itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility=View.VISIBLE
                                itemView.findViewById<TextView>(R.id.textSizeFreeGift).visibility=View.VISIBLE

                                sku.promotion_badge.displayImages?.let {
                                    Glide.with(itemView).load(it[0].imageUrl).placeholder(R.drawable.ic_no_image_light_gray).into(itemView.findViewById(R.id.freeGiftImageView))
                                    itemView.findViewById<TextView>(R.id.textSizeFreeGift).text = "+${it.size -1}"
                                }

                            }else{
                                itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFreeImageAndItemsCount).visibility=View.VISIBLE
                                Glide.with(itemView).load(sku.promotion_badge.displayImages?.getOrNull(0)?.imageUrl).placeholder(R.drawable.ic_no_image_light_gray).into(itemView.findViewById(R.id.freeGiftImageView))

                            }

                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility=View.VISIBLE

                            // displayData is rendered only when it splits into exactly two parts:
                            // "Free,Gift" puts "Free" in TextView1 and "Gift" in TextView3, while
                            // "a,b,c" or a string without a comma shows no badge text.
                            val str  = sku.promotion_badge.displayData?.split(",")
                            if(str!=null && str.size==2){

                                // An empty first part, as in ",Gift", makes the badge background
                                // transparent and shows only the second line.
                                if(str[0]!=""){
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility=View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).text = str[0]
                                }else{
                                    //Set Background ConstraintLayout -> Transparent Color
                                    itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).setBackgroundColor(Color.TRANSPARENT)
                                }
                                if(str[1]!="") {
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).visibility=View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView3).text = str[1]
                                }
                            }

                        }
                        "SingleLine"->{
                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility=View.VISIBLE
                            itemView.findViewById<TextView>(R.id.promotionBadgeTextView).visibility=View.VISIBLE
                            // The whole string is shown, commas included.
                            itemView.findViewById<TextView>(R.id.promotionBadgeTextView).text = sku.promotion_badge.displayData
                        }
                        "2Lines"->{
                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).visibility=View.VISIBLE
                            // Same two-part rule as FreeItem, except the second part goes to
                            // TextView2 rather than TextView3.
                            val str = sku.promotion_badge.displayData?.split(",")

                            if(str!=null && str.size==2){
                                if(str[0]!=""){
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).visibility=View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView1).text = str[0]
                                }else{
                                    //Set Background ConstraintLayout -> Transparent Color
                                    itemView.findViewById<ConstraintLayout>(R.id.promotionBadge).setBackgroundColor(Color.TRANSPARENT)
                                }
                                if(str[1]!="") {
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).visibility=View.VISIBLE
                                    itemView.findViewById<TextView>(R.id.promotionBadgeTextView2).text = str[1]
                                }
                            }
                        }
                        "FlashSale"->{
                            // Both flash sale variants show the same two views and differ only in
                            // the drawable set.
                            itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility=View.VISIBLE
                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility=View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.flasSaleImageView).setImageResource(R.drawable.ic_flash_sale)
                        }
                        "FlashSaleHot"->{
                            itemView.findViewById<ImageView>(R.id.flasSaleImageView).visibility=View.VISIBLE
                            itemView.findViewById<ConstraintLayout>(R.id.promotionBadgeFlashSale).visibility=View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.flasSaleImageView).setImageResource(R.drawable.ic_flash_sale_hot)
                        }
                        else->{}
                    }
                }
                //----------------------- Promotion Badge -----------------------

                //------------------------  Slide Product Adapter ------------------------
                val adapter = SlideProductAdapter(itemView.context,sku.getGallery(640),false);
                itemView.findViewById<LoopingViewPager>(R.id.viewpager).currentItem = 0
                // A new adapter is built on every bind from this SKU's gallery.
                itemView.findViewById<LoopingViewPager>(R.id.viewpager).adapter = adapter
                // Reads indicatorCount after the adapter is set, so this must stay after the line
                // above.
                itemView.findViewById<PageIndicatorView>(R.id.indicator).count = itemView.findViewById<LoopingViewPager>(R.id.viewpager).indicatorCount;
                // Detach the listener from the previous bind before attaching a new one.
                pageChangeListener?.let { itemView.findViewById<LoopingViewPager>(R.id.viewpager).removeOnPageChangeListener(it) }
                val listener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                    override fun onPageSelected(i: Int) {
                        // A progress of 1f moves the indicator fully onto the selected page.
                        itemView.findViewById<PageIndicatorView>(R.id.indicator).setProgress(i, 1f)
                    }
                    override fun onPageScrollStateChanged(i: Int) {}
                }
                // Saved so the next bind can remove exactly this instance.
                pageChangeListener = listener
                itemView.findViewById<LoopingViewPager>(R.id.viewpager).addOnPageChangeListener(listener)
                //------------------------  Slide Product Adapter ------------------------

                // Only the first matching SKU is shown
                return
            }
        }
    }
}
