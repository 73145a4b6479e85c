package com.tallaro.th.ui.bags

interface BagItem {
    /**
     * type values are used as RecyclerView view-type ids and must stay distinct.
     */
    enum class BagType(val type: Int) {
        Product(0),
        Header(1),
        Summary(99),
        Active(2),
        OutOfStock(3),
        Coupons(4),
        CashVoucher(5),
        FlashSale(6),
        FreeGifts(7)
    }
    val itemType: BagType
}
