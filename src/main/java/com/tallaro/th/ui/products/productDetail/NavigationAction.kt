/*
 * A no-argument action whose index picks what it does: 0 makes the fragment's host activity go
 * back, 1 shares a product link.
 */
package com.tallaro.th.ui.products.productDetail

class NavigationAction constructor(
    private var index: Int,
    private var fragment: ProductDetailFragment
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0 -> fragment.getActivity()?.onBackPressed()
            1 -> {
                // Spaces in the name become hyphens; a null name is joined as the text "null";
                // product id and selected SKU follow as query values.
                fragment.shareText(
                    "https://www.shop.example/product/detail/" + (fragment.productDetail?.name?.replace(
                        " ",
                        "-"
                    )) + "?product_id=${fragment.productId}&sku_id=${fragment.selectedSkuId}"
                )
            }
            else -> throw NullPointerException()
        }
    }
}
