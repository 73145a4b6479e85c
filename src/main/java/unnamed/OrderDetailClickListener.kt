/*
 * When an item row on the order-detail screen is clicked, this builds an analytics product from
 * the bag item, sends a product-click event tagged "Order Detail" and navigates to product detail
 * with the item's productId. Clicks from any other source do nothing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.ui.account.orderDetail.ItemInOrderBindView

class OrderDetailClickListener(
    private val source: String?,
    private val itemView: ItemInOrderBindView,
    private val bagItemModel: BagItemModel,
    private val position: Int,
    private val clickedView: View,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (source == "orderDetail") {
            val skuId = bagItemModel.skuId
            val productName = bagItemModel.name
            val brandName = bagItemModel.brandName
            // A null detailCategoryId is sent as an empty string.
            val categoryId = bagItemModel.detailCategoryId.orEmpty()
            val categoryName = bagItemModel.variation
            // Quantity comes from the position argument, not from the bag item.
            val quantity = position.toLong()
            val cost = bagItemModel.unitPrice
            val revenue = bagItemModel.discountAmount

            val product = AnalyticModel.ProductItem()
            CommonHelper.setProductDetails(product, skuId, productName, cost, brandName)
            // Both categories are blanked, while setProductExtras receives the category id and the
            // variation.
            product.mainCategory = ""
            product.subCategory = ""
            CommonHelper.setProductExtras(product, categoryId, categoryName, "", revenue)
            // Index 0 is passed for every item.
            CommonHelper.setProductQuantityIndex(0, product, quantity)

            itemView.analytic?.productClickAnalytic(product, "Order Detail")

            val bundle = Bundle()
            bundle.putString("productId", bagItemModel.productId)
            // The nav controller is found from clickedView rather than from the clicked view v.
            clickedView.findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }
}
