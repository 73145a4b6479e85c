/*
 * Handles a tap on a promotion by hiding the bottom sheet and opening the product for that
 * promotion's first item.
 */
package unnamed

import android.view.View
import com.tallaro.th.model.ProductModel
import com.tallaro.th.utility.CustomBottomSheetDialogGotoMainProduct
import com.google.android.material.bottomsheet.BottomSheetDialog

class PromotionProductClickListener(private val dialog: BottomSheetDialog, private val promotion: ProductModel.Promotions, private val gotoMainProductDialog: CustomBottomSheetDialogGotoMainProduct) : View.OnClickListener {



    override fun onClick(view: View?) {
        dialog.hide()
        // If items is null or empty, the tap only hides the dialog.
        promotion.items?.firstOrNull()?.let {

            // The card is built from the item's fields in constructor order, with null at several
            // positions. Nothing happens if onClickGoToProduct is unset.
            gotoMainProductDialog.onClickGoToProduct?.invoke(
                ProductModel.ProductCard(
                    it.productId,
                    it.skuId,
                    it.name,
                    it.brand_name,
                    it.size,
                    it.variation,
                    null,
                    it.weightUnit,
                    it.image,
                    it.price,
                    it.discountAmount,
                    it.discountPercent,
                    it.salePrice(),
                    null,
                    it.promotionBadge
                    ,
                    null,
                    null,
                    null
                )
            )

        }

    }

}
