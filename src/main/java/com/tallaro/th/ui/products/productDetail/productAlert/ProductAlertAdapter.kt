/*
 * Shows a stack of product alerts where each alert's type picks both the layout it inflates and
 * the ProductAlertViewHolder method that binds it. New alerts go on top, and the list is exposed
 * for outside edits. The one listener is handed to every holder, so add-to-bag clicks and each
 * alert's countdown ticks and finish are reported back to the adapter's owner.
 */
package com.tallaro.th.ui.products.productDetail.productAlert

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel.ProductAlert

class ProductAlertAdapter(private val listener: ContentListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val alertItems = ArrayList<ProductAlert>()

    companion object {
        const val ALERT_ADD_TO_BAG_SUCCESS = 0
        const val ALERT_OUT_OF_STOCK = 1
        const val ALERT_PROMOTION = 2
        const val ALERT_NO_GIFT = 3
    }

    interface ContentListener {
        fun onClickAddToBagSuccess()

        fun onCountDownFinish(position: Int)

        fun onTickTime(position: Int, time: Long)
    }

    fun clear() {
        alertItems.clear()
    }

    fun addItem(item: ProductAlert) {
        // Inserting at index 0 puts the newest alert at position 0: adding A then B gives [B, A],
        // and every older alert moves down one position.
        alertItems.add(0, item)
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers who change it change what the
     * adapter shows.
     */
    fun getItems(): ArrayList<ProductAlert> = alertItems

    override fun getItemCount(): Int = alertItems.size

    override fun getItemViewType(position: Int): Int {
        // Values other than the first three constants fall into the else branch of
        // onCreateViewHolder, which inflates the promotion layout. ALERT_NO_GIFT also ends up
        // there and has no bind branch.
        return alertItems[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the type given to onCreateViewHolder, so each cast matches the layout
        // that was inflated.
        when (holder.itemViewType) {
            ALERT_ADD_TO_BAG_SUCCESS ->
                (holder as ProductAlertViewHolder).addToBagSuccess(alertItems[position], listener)

            ALERT_OUT_OF_STOCK ->
                (holder as ProductAlertViewHolder).countDown(listener, alertItems[position])

            ALERT_PROMOTION -> (holder as ProductAlertViewHolder).alertPromotion(alertItems[position], listener)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ALERT_ADD_TO_BAG_SUCCESS -> ProductAlertViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_alert_add_to_bag_success,
                parent, false))

            ALERT_OUT_OF_STOCK -> ProductAlertViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_alert_out_of_stock, parent, false))

            else -> ProductAlertViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_alert_promotion,
                parent, false))
        }
    }
}
