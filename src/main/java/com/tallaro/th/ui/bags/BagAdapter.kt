/*
 * Backs the bag RecyclerView with one mutable list of BagItem rows. getItemViewType maps each row
 * to a view type, onCreateViewHolder inflates a layout for it, and onBindViewHolder binds it by
 * casting the row. Every row uses the same BagViewHolder class, and each holder gets the shared
 * listener. Only clearItem and updateData notify the view; after addItem, addItems,
 * updateCashVoucher or updateSummary, changes show only once something notifies the RecyclerView.
 */
package com.tallaro.th.ui.bags

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.BagCashVoucher
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.model.BagTotalCoupon
import com.tallaro.th.model.HeaderItemModel

class BagAdapter(private val listener: BagAdapterListener,
                 private val outOfStock: Boolean = false) : RecyclerView.Adapter<BagViewHolder>() {

    /**
     * Rows in display order; updateCashVoucher and updateSummary replace this reference with a new
     * list instead of editing it.
     */
    private var items:ArrayList<BagItem> = arrayListOf()

    fun addItem(item: BagItem) {
        items.add(item)
    }

    fun addItems(items: List<BagItem>) {
        this.items.addAll(items)
    }

    fun clearItem()
    {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): BagItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * With outOfStock set, Product rows report OutOfStock (3) instead of 0, which inflates the
     * same layout but binds through bindOutOfStockItem; every other type passes through unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        return if(outOfStock && items[position].itemType == BagItem.BagType.Product) BagItem.BagType.OutOfStock.type else items[position].itemType.type
    }

    /**
     * Returns the first Summary-typed row, or null if there is none; the cast requires that row to
     * be a BagSummaryModel.
     */
    fun getSummary(): BagSummaryModel? {
        items.forEach {
            if (it.itemType == BagItem.BagType.Summary) {
                return it as BagSummaryModel
            }
        }
        return null
    }

    fun updateCashVoucher(bagCashVoucher: BagCashVoucher) {
        items.let {
            // Builds a new list in which every CashVoucher row becomes the given voucher; if no
            // such row exists, the voucher is not added.
            this.items = ArrayList(items.map { item ->
                if(item.itemType == BagItem.BagType.CashVoucher)
                {
                    return@map bagCashVoucher
                }
                return@map item
            })
        }
    }

    fun updateData(item: BagItemModel) {
        // Copies the quantity onto every BagItemModel with the same skuId, so duplicate SKUs all
        // change; rows are edited in place, then the whole list redraws.
        items.forEach {
            if(it is BagItemModel)
            {
                if(it.skuId == item.skuId)
                {
                    it.quantity = item.quantity
                }
            }
        }

        notifyDataSetChanged()
    }

    fun updateSummary(summary: BagSummaryModel) {
        items.let {
            this.items = ArrayList(items.map { item ->
                if(item.itemType == BagItem.BagType.Summary)
                {
                    // The flag is set only when a Summary row exists to be replaced.
                    summary.applyValidCode = true
                    return@map summary
                }
                return@map item
            })
        }
    }

    override fun onBindViewHolder(holder: BagViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Any type not listed, Summary (99) included, falls to bindSummary, whose cast requires a
        // BagSummaryModel.
        when(viewType)
        {
            BagItem.BagType.Header.type -> holder.bindHeaderItem(items[position] as HeaderItemModel)
            BagItem.BagType.Product.type -> holder.bindProductItem(items[position] as BagItemModel)
            BagItem.BagType.OutOfStock.type -> holder.bindOutOfStockItem(items[position] as BagItemModel)
            BagItem.BagType.Coupons.type -> holder.bindCoupons(items[position] as BagTotalCoupon)
            BagItem.BagType.CashVoucher.type -> holder.bindCashVoucher(items[position] as BagCashVoucher)
            else -> holder.bindSummary(items[position] as BagSummaryModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BagViewHolder {
        val itemView = when(viewType)
        {
            BagItem.BagType.Header.type -> LayoutInflater.from(parent.context).inflate(R.layout.row_header_promotion, parent , false)
            BagItem.BagType.Product.type -> LayoutInflater.from(parent.context).inflate(R.layout.view_holder_related_promotion_list, parent, false)
            // Out-of-stock rows share the product layout; only the bind call differs.
            BagItem.BagType.OutOfStock.type -> LayoutInflater.from(parent.context).inflate(R.layout.view_holder_related_promotion_list, parent, false)
            BagItem.BagType.Coupons.type -> LayoutInflater.from(parent.context).inflate(R.layout.view_holder_bag_section_coupon_count, parent, false)
            BagItem.BagType.CashVoucher.type -> LayoutInflater.from(parent.context).inflate(R.layout.view_holder_bag_section_cash_voucher, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.row_bag_summary, parent, false)
        }
        return BagViewHolder(itemView, listener)
    }
}
