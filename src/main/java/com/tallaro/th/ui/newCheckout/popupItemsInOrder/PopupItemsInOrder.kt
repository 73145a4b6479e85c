/*
 * Shows the items of an order in a bottom sheet. Construction inflates the layout, attaches an
 * ItemsInOrderAdapter with a vertical LinearLayoutManager, expands the sheet when shown through
 * PopupShowListener, and closes it from the close button through PopupDismissListener. bindView
 * then empties the adapter and refills it from the bag's groups, returning the dialog so a caller
 * can chain straight into show().
 */
package com.tallaro.th.ui.newCheckout.popupItemsInOrder

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.bags.BagItem
import com.tallaro.th.ui.bags.checkOut.checkoutStepTwo.ItemsInOrderAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.PopupDismissListener
import unnamed.PopupShowListener

class PopupItemsInOrder(mContext: Context) : BottomSheetDialog(mContext) {
    val mContext: Context = mContext
    var adapter: ItemsInOrderAdapter? = null

    companion object{
        const val DEFAULT_VALUE = 0
    }

    init {
        setContentView(R.layout.popup_items_in_order)
        // The adapter exists before the RecyclerView lookup, so the list has one from the start
        // and bindView only has to fill it.
        adapter =  ItemsInOrderAdapter(null)
        val itemsInOrder: RecyclerView? = findViewById(R.id.recyclerViewItemsInOrder)
        itemsInOrder?.let {
            itemsInOrder.adapter = adapter
            itemsInOrder.layoutManager = LinearLayoutManager(mContext)
        }

        setOnShowListener(PopupShowListener(this))
        // The !! means a layout without buttonClose throws while the dialog is being built.
        findViewById<ImageView>(R.id.buttonClose)!!.setOnClickListener(
            PopupDismissListener(
                this
            )
        )
    }


    fun bindView(bag: BagModel) : PopupItemsInOrder {
        // Clearing first keeps repeated bindView calls from stacking duplicate rows.
        adapter?.clear()
        // Rows are added group by group in a fixed order: active, flash sale, normal, free gifts.
        // A null group is skipped. Active items keep whatever type they already carry.
        bag.active?.let{listActive ->
            val list = ArrayList<BagItem>()
            list.addAll(listActive)
            adapter?.addItems(list)
        }
        bag.flashsale?.let { listFlashSale ->
            val list = ArrayList<BagItem>()
            listFlashSale.forEach {
                // The type is written onto the BagItem objects themselves, so the bag passed in is
                // changed as well as the adapter's rows.
                it.type = BagItem.BagType.FlashSale
            }
            list.addAll(listFlashSale)
            adapter?.addItems(list)
        }
        bag.normal?.let { listBag ->
            val list = ArrayList<BagItem>()
            listBag.forEach{
                it.type = BagItem.BagType.Product
            }
            list.addAll(listBag)
            adapter?.addItems(list)
        }
        bag.freeGifts?.let{listFreeGift ->
            val list = ArrayList<BagItem>()
            listFreeGift.forEach {
                it.type = BagItem.BagType.FreeGifts
            }

            list.addAll(listFreeGift)
            adapter?.addItems(list)
        }

        return this
     }
}
