/*
 * Defines the integer view types that FlashSalePageAdapter switches on, and the callback interface
 * given to its period, filter and product holders.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

import com.tallaro.th.model.DiscoveryModel

class FlashSalePageConstant {

    /**
     * Section types 0 to 4; the loading row's type is outside this range, so the adapter's else
     * branch handles it.
     */
    companion object {
        const val FLASH_SALE_SECTION_SLIDING_BANNER = 0
        const val FLASH_SALE_SECTION_PERIOD_TIME = 1
        const val FLASH_SALE_SECTION_COUNT_DOWN = 2
        const val FLASH_SALE_SECTION_FILTER = 3
        const val FLASH_SALE_SECTION_PRODUCT = 4
    }

    /**
     * Implemented by the page; the adapter passes one instance to every period, filter and product
     * holder.
     */
    interface FlashSaleActionInterface {
        fun onClickPeriod(position: Int)
        fun onClickFilterFlashSale(position: Int)

        fun onClickAddToBag(product: DiscoveryModel.Product, qty: Int)
        fun onClickBuyNow(product: DiscoveryModel.Product, qty: Int)
        fun onClickProductFlashSale(productId: String, skuId: String?)

        fun onSearchProductFlashSale(search: String?)
    }
}
