/*
 * On the order-detail screen, tapping an ordered product sends a product-click analytics event
 * built from the bag item and its list position. It then navigates to that product's detail page.
 * On any other screen the tap does nothing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.OrderProductListViewHolder

class OrderProductClickListener(
        private val screenName: String?,
        private val viewHolder: OrderProductListViewHolder,
        private val bagItem: BagItemModel
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only the exact screen name "orderDetail" is handled; a null or any other name ignores
        // the tap.
        if (screenName == "orderDetail") {
            val item = AnalyticModel.ProductItem()
            val itemId = bagItem.skuId
            val itemName = bagItem.name
            val itemBrand = bagItem.brandName
            val itemCategory = bagItem.detailCategoryId
            val itemVariant = bagItem.variation
            // The row's adapter position becomes the analytics index. It is -1
            // (RecyclerView.NO_POSITION) if the holder has no position at the moment of the tap.
            val itemIndex = viewHolder.adapterPosition.toLong()
            val itemPrice = bagItem.unitPrice
            val itemDiscount = bagItem.discountAmount

            CommonHelper.setProductDetails(
                    item,
                    itemId,
                    itemName,
                    itemPrice,
                    itemBrand
            )
            // Main and sub category are sent as empty strings, and a null detail category also
            // becomes "".
            item.mainCategory = ""
            item.subCategory = ""
            CommonHelper.setProductExtras(
                    item,
                    itemCategory ?: "",
                    itemVariant,
                    "",
                    itemDiscount
            )
            // The quantity is reported as 0, alongside the row index.
            CommonHelper.setProductQuantityIndex(
                    0L,
                    item,
                    itemIndex
            )

            // If the analytic is null, no event is sent, but navigation still happens.
            viewHolder.analytic?.productClickAnalytic(item, "Order Detail")

            val bundle = Bundle()
            // The detail destination reads the product id under the key "productId".
            bundle.putString("productId", bagItem.productId)
            viewHolder.itemView.findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }
}
