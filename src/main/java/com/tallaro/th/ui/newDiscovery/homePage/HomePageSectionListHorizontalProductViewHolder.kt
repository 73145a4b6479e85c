/*
 * Shows a section's products in a horizontally scrolling inner RecyclerView. Each bindView builds
 * a fresh ProductAvailableAdapter and LinearLayoutManager, stores both in this holder, and turns
 * off change animations. It adds a scroll listener that tells mainListener dragging stopped,
 * reloads the products, and resets the inner list's margins. The holder is also the adapter's
 * ContentListener, so a card tap comes back to onClickProductCard. That method forwards the
 * product's fields to the ViewMoreListener.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.ViewMoreListener
import unnamed.CommonHelper

class HomePageSectionListHorizontalProductViewHolder(private val listener: ViewMoreListener, private val mMainWidth: Int, private val mainListener: HomeConstant.HomeActionInterface?, itemView: View) :
        RecyclerView.ViewHolder(itemView), ProductAvailableAdapter.ContentListener {

    private var self = this;
    private var adapter: ProductAvailableAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    val mAnalytic: Analytic = Analytic(itemView.context)

    fun bindView(sectionGridProductCard: DiscoveryModel.SectionGridProductCard) {
        // The holder is passed as the adapter's ContentListener; mainListener and the screen width
        // go along.
        adapter = ProductAvailableAdapter(self, 4, mainListener, mMainWidth)
        itemView.findViewById<RecyclerView>(R.id.recyclerViewGridProduct).apply {
            this.adapter = this@HomePageSectionListHorizontalProductViewHolder.adapter
            // The run block both stores the manager in this holder's field and returns it for the
            // RecyclerView, so the two refer to the same instance.
            this.layoutManager = run {
                val linearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                this@HomePageSectionListHorizontalProductViewHolder.layoutManager = linearLayoutManager
                return@run linearLayoutManager
            }
            this.setHasFixedSize(true)
            // With no change duration and no change animations, updated items redraw in place and
            // are not cross-faded.
            this.itemAnimator?.changeDuration = 0
            (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state is reported, always as false. Nothing here reports that
                    // dragging started.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mainListener?.onDraggingSlidingBanner(false)
                    }
                }
            })
        }

        // A null product list leaves the new adapter as constructed. Otherwise it is cleared, then
        // filled with a copy of the list.
        sectionGridProductCard.product?.let {
            adapter?.clear()
            adapter?.addItems(ArrayList(it))
        }

        // The cast requires the inner RecyclerView's parent to give it margin-aware layout params.
        val customView = itemView.findViewById<RecyclerView>(R.id.recyclerViewGridProduct).layoutParams as ViewGroup.MarginLayoutParams
        // Vertical margins are 4 dp each; the horizontal ones below are 0, so the list spans the
        // full width.
        customView.topMargin = CommonHelper.convertViewDp(itemView, "itemView.context", Constants(), 4)
        customView.bottomMargin = CommonHelper.convertViewDp(itemView, "itemView.context", Constants(), 4)
        customView.leftMargin = CommonHelper.convertViewDp(itemView, "itemView.context", Constants(), 0)
        customView.rightMargin = CommonHelper.convertViewDp(itemView, "itemView.context", Constants(), 0)
    }

    /**
     * The index argument is ignored. The position sent is this holder's place in the outer list,
     * not the card's place in the row. It is RecyclerView.NO_POSITION (-1) if the holder no longer
     * maps to adapter data.
     */
    override fun onClickProductCard(productCard: ProductModel.ProductCard, index: Long?) {
        listener.onClickBannerToProduct(productCard.productId, productCard.skuId, productCard.name,
                productCard.brandName, productCard.mainCategory, productCard.subCategory, productCard.detailCategory,
                productCard.variation, this@HomePageSectionListHorizontalProductViewHolder.adapterPosition.toLong(),
                productCard.price, productCard.discountAmount)
    }

}
