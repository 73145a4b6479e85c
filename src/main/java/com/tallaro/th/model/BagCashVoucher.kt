/*
 * Holds the applied voucher strings, which may be null, as a BagItem of CashVoucher type.
 */
package com.tallaro.th.model

import com.tallaro.th.ui.bags.BagItem

data class BagCashVoucher(
        var voucherApplied: ArrayList<String>?) : BagItem {

    override val itemType: BagItem.BagType
        get() = BagItem.BagType.CashVoucher
}
