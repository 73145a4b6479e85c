/*
 * Fills a GridLayout with product cards built through the shared BindDataProductCard. Each bind
 * removes the previous cards, then inflates one card per product. It binds the card with its list
 * index, gives it a weighted column spec and attaches a BannerProductClickListener that carries
 * this holder, the product and the index.
 */
package com.tallaro.th.ui.newDiscovery.homePage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.BindDataProductCard
import com.tallaro.th.utility.ViewMoreListener
import unnamed.BannerProductClickListener

class HomePageSectionGridProductViewHolder(val listener: ViewMoreListener, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    companion object {
        const val ZERO = 0
    }


    /**
     * Holds this holder so the click listener created inside the forEach lambda gets it directly.
     */
    val mThis = this
    var mAdapter: ProductAvailableAdapter? = null
    val mAnalytic: Analytic = Analytic(itemView.context)
    val mBindDataProductCard: BindDataProductCard = BindDataProductCard(itemView.context)

    fun bindView(sectionGridProductCard: DiscoveryModel.SectionGridProductCard) {
        val mParent: ViewGroup = itemView as ViewGroup
        itemView.findViewById<GridLayout>(R.id.mainLayout).removeAllViews()
        // A null product list leaves the grid empty after the clear above.
        sectionGridProductCard.product?.forEachIndexed { index, productCard ->
            val card = LayoutInflater.from(itemView.context).inflate(R.layout.view_holder_product_card, mParent, false)
            mBindDataProductCard.bindData(card, productCard, index)
            //Set layout for grid position
            val params = card.layoutParams as GridLayout.LayoutParams
            // Weight 1f with zero width shares each row's width equally among columns. The row
            // spec keeps whatever the inflated params had.
            params.columnSpec = GridLayout.spec(
                    GridLayout.UNDEFINED,
                    1f
            )
            params.width = 0
            card.layoutParams = params

            card.setOnClickListener(BannerProductClickListener(mThis, productCard, index))

            itemView.findViewById<GridLayout>(R.id.mainLayout).addView(card)
        }


    }


}
