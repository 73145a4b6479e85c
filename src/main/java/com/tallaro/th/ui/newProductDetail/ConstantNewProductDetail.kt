/*
 * Defines the row-type codes the product detail adapter switches on, and the click callback
 * interface that the fragment implements and the row holders call into.
 */
package com.tallaro.th.ui.newProductDetail

import com.tallaro.th.model.ProductModel

class ConstantNewProductDetail {
    companion object {
        const val NEW_PRODUCT_DETAIL_ = 0
        /**
         * Codes 0 to 4 pick the row holder class; 0 is also the value of the entry above.
         */
        const val NEW_PRODUCT_DETAIL_PRODUCT_DETAIL = 0
        const val NEW_PRODUCT_DETAIL_REVIEW = 1
        const val NEW_PRODUCT_DETAIL_SHOP_BY_BRAND = 2
        const val NEW_PRODUCT_DETAIL_YOU_MAY_ALSO_LIKE = 3
        const val NEW_PRODUCT_DETAIL_RECENTLY_VIEWED = 4
    }

    interface ActionNewProductDetail {
        fun onClickVariation()
        fun onClickReviewGallery()
        fun onClickShopThisBrand()
        fun onClickViewMore()
        fun onClickBrand(brandId: String?, brandName: String?)
        fun onClickProduct(productCard: ProductModel.ProductCard)
    }
}
