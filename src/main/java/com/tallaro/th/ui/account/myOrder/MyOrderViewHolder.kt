/*
 * Binds one order row in two modes that share a single layout. updateView shows the online panel
 * with a status icon, a payment button for unpaid orders and a horizontal strip of the ordered
 * products, while updateViewOffline shows the offline panel with item count, store and total. The
 * adapter picks the mode from the store name. Both modes take the adapter's ContentListener and
 * hand it to their click listeners, so taps on the row, the payment button or the product strip
 * all reach that one listener. Because rows are recycled, each call sets panel visibility and
 * status defaults again before applying the current order.
 */
package com.tallaro.th.ui.account.myOrder

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.utility.Constants
import unnamed.CommonHelper
import unnamed.MyOrderClickListener
import unnamed.OrderItemClickListener
import unnamed.PaymentClickListener
import kotlin.math.abs

class MyOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Same value the adapter's getItemViewType returns for order rows.
     */
    companion object { const val VIEW_TYPE_ORDER = 0 }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun updateView(orderDetail: OrderModel.MyOrder, contentListener: MyOrderAdapter.ContentListener) {
        // A fresh product adapter on every bind, so products from an order this holder showed
        // before are not carried over.
        val orderProductAdapter = OrderProductAdapter()

        // Both panels are toggled each time, because a recycled holder may last have shown the
        // other mode.
        itemView.findViewById<LinearLayout>(R.id.layoutOffline).visibility = View.GONE
        itemView.findViewById<ConstraintLayout>(R.id.layoutOnline).visibility = View.VISIBLE

        itemView.findViewById<TextView>(R.id.orderNo).text = "${itemView.context.resources.getString(R.string.order_no_topic)} ${orderDetail.order_no}"
        itemView.findViewById<TextView>(R.id.totalPrice).text = "฿${Constants.currencyFormat(orderDetail.total ?: 0.0)}"
        // Defaults restored on every bind: icon shown, action button hidden and status text black.
        // Only the branch for the current status changes them below.
        itemView.findViewById<ImageView>(R.id.imageStatus).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.buttonEvent).visibility = View.GONE
        CommonHelper.applyColorFromView(itemView,R.color.black,itemView.findViewById(R.id.orderStatus))
        // A null order date falls back to 0 before conversion.
        itemView.findViewById<TextView>(R.id.orderDate).text = "${itemView.context.resources.getString(R.string.order_date_topic)} ${Constants().convertLongToDate(orderDetail.order_date?.time ?: 0)} | ${orderDetail.store_name}"
        when(orderDetail.order_status) {
            "UNPAID" -> {
                itemView.findViewById<ImageView>(R.id.imageStatus).setImageResource(R.drawable.ic_status_order_unpaid)
                CommonHelper.setTextFromResource(itemView,R.string.unpaid,itemView.findViewById(R.id.orderStatus))
                // Only unpaid orders show the action button, labelled as payment.
                itemView.findViewById<TextView>(R.id.buttonEvent).visibility = View.VISIBLE
                CommonHelper.setTextFromResource(itemView,R.string.payment,itemView.findViewById(R.id.buttonEvent))
            }
            "ORDERED" -> {
                itemView.findViewById<ImageView>(R.id.imageStatus).setImageResource(R.drawable.ic_status_order_ordered)
                CommonHelper.setTextFromResource(itemView,R.string.ordered,itemView.findViewById(R.id.orderStatus))
            }
            "PROCESSING" -> {
                itemView.findViewById<ImageView>(R.id.imageStatus).setImageResource(R.drawable.ic_status_processing)
                CommonHelper.setTextFromResource(itemView,R.string.processing,itemView.findViewById(R.id.orderStatus))
            }
            "IN-TRANSIT" -> {
                itemView.findViewById<ImageView>(R.id.imageStatus).setImageResource(R.drawable.ic_status_in_transit)
                CommonHelper.setTextFromResource(itemView,R.string.in_transit,itemView.findViewById(R.id.orderStatus))
            }
            "DELIVERED" -> {
                itemView.findViewById<ImageView>(R.id.imageStatus).setImageResource(R.drawable.ic_status_delivered)
                CommonHelper.setTextFromResource(itemView,R.string.delivered,itemView.findViewById(R.id.orderStatus))
            }
            "CANCELLED" -> {
                itemView.findViewById<ImageView>(R.id.imageStatus).visibility = View.GONE
                CommonHelper.setTextFromResource(itemView,R.string.canceled,itemView.findViewById(R.id.orderStatus))
                CommonHelper.applyColorFromView(itemView,R.color.colorPinkTallaro,itemView.findViewById(R.id.orderStatus))
                // Cancelled orders replace the date line with the cancel date, again falling back
                // to 0 when cancelDate is null.
                itemView.findViewById<TextView>(R.id.orderDate).text = "${itemView.context.resources.getString(R.string.cancelled_date)}: ${Constants().convertLongToDate(orderDetail.cancelDate?.time ?: 0)}"
            }
        }

        // The listener is attached for every status, but the button is visible only in the UNPAID
        // case.
        itemView.findViewById<TextView>(R.id.buttonEvent).setOnClickListener(PaymentClickListener(contentListener, orderDetail))

        itemView.findViewById<RecyclerView>(R.id.recyclerViewOrderProduct).apply {
            adapter = orderProductAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Products are appended in a fixed order: each active group, then flash sale, normal and
        // free gift lines. A null group is skipped.
        orderDetail.lines?.active?.forEach {orderActiveModel ->
            orderProductAdapter.addItems(orderActiveModel.items as ArrayList<BagItemModel>)
        }
        orderDetail.lines?.flashsale?.let {orderProductAdapter.addItems(it as ArrayList<BagItemModel>)}
        orderDetail.lines?.normal?.let {orderProductAdapter.addItems(it as ArrayList<BagItemModel>)}
        orderDetail.lines?.freeGifts?.let {orderProductAdapter.addItems(it as ArrayList<BagItemModel>)}

        itemView.findViewById<ConstraintLayout>(R.id.layoutOrderList).setOnClickListener(MyOrderClickListener(orderDetail, contentListener,this))

        // Detects taps on the horizontal product strip and reports them as a click on the order.
        itemView.findViewById<RecyclerView>(R.id.recyclerViewOrderProduct).setOnTouchListener(object : View.OnTouchListener {
            var startX = 0f
            var startY = 0f
            // Largest movement in pixels allowed on each axis between down and up for the touch to
            // still count as a tap.
            val CLICK_ACTION_THRESHOLD = 200

            // A touch that ends close to where it started counts as a tap on the order
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    // Only down and up are handled; move and cancel events leave the start point
                    // unchanged.
                    MotionEvent.ACTION_DOWN -> { startX = event.x; startY = event.y }
                    MotionEvent.ACTION_UP -> {
                        val endX = event.x
                        val endY = event.y
                        // Example: down at (10, 10) and up at (150, 40) move 140 and 30, both
                        // within 200, so this is a tap. Up at (250, 10) moves 240 and is treated
                        // as a swipe.
                        val isClick =
                            abs(startX - endX) <= CLICK_ACTION_THRESHOLD && abs(startY - endY) <= CLICK_ACTION_THRESHOLD
                        if (isClick) contentListener.onItemClick(orderDetail, itemView.findViewById<ConstraintLayout>(R.id.layoutOrderList))
                    }
                }
                // Returning false leaves the event unconsumed, so the strip still scrolls on a
                // swipe.
                return false
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun updateViewOffline(orderDetail: OrderModel.MyOrder, contentListener: MyOrderAdapter.ContentListener) {
        itemView.findViewById<LinearLayout>(R.id.layoutOffline).visibility = View.VISIBLE
        itemView.findViewById<ConstraintLayout>(R.id.layoutOnline).visibility = View.GONE

        // Null when lines or summary is missing.
        val quantity = orderDetail.lines?.summary?.quantity

        itemView.findViewById<TextView>(R.id.offlineOrderNumber).text = "${itemView.context.resources.getString(R.string.order_no_topic)} ${orderDetail.order_no}"
        // The singular word is used only when quantity is exactly 1. A null quantity shows 0 with
        // the plural word, as 0 does.
        itemView.findViewById<TextView>(R.id.offlineItemCount).text = "${quantity ?: 0} ${(if(quantity == 1) itemView.context.resources.getString(R.string.item) else itemView.context.resources.getString(R.string.items))}"
        itemView.findViewById<TextView>(R.id.offlineOrderDate).text = "${itemView.context.resources.getString(R.string.order_date_topic)} ${Constants().convertLongToDate(orderDetail.order_date?.time ?: 0)}"
        itemView.findViewById<TextView>(R.id.offlineStore).text = "${itemView.context.resources.getString(R.string.store_topic)} ${orderDetail.store_name}"
        itemView.findViewById<TextView>(R.id.offlineTotalPrice).text = "฿${Constants.currencyFormat(orderDetail.total ?: 0.0)}"

        // The offline panel binds no inner buttons, so the whole item view carries the click.
        itemView.setOnClickListener(OrderItemClickListener(orderDetail, contentListener, this))
    }
}
