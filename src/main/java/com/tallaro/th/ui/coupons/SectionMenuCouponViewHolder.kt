/*
 * Shows the section's coupon menus in a horizontal list and keeps exactly one of them marked
 * selected. bindView builds a fresh MenuCouponAdapter with this holder as its listener.
 * onSelectedMenu flips isSelected flags, refreshes only the rows that changed, and then forwards
 * the menu id to the screen's CouponsAdapter.ActionCoupons listener.
 */
package com.tallaro.th.ui.coupons

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel

class SectionMenuCouponViewHolder(itemView: View, private val mListener: CouponsAdapter.ActionCoupons):
    RecyclerView.ViewHolder(itemView) , MenuCouponAdapter.ActionMenuCoupon{

    private var menuAdapter: MenuCouponAdapter?=null

    fun bindView(sectionMenuCoupon: CouponModel.SectionMenuCoupon){

        menuAdapter = MenuCouponAdapter(this)
            itemView.findViewById<RecyclerView>(R.id.recyclerViewMenuCoupon)
                ?.adapter = menuAdapter

            itemView.findViewById<RecyclerView>(R.id.recyclerViewMenuCoupon)
                ?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL , false)

            val menus = sectionMenuCoupon.menus
            // With null menus the new adapter stays empty.
            if (menus != null) {
                menuAdapter?.addItems(menus)

            }
    }

    override fun onSelectedMenu(position: Int, id: String) {
        // Only the tapped row and any row that was selected are redrawn. For example, if row 2 is
        // selected and row 0 is tapped, row 0 is set and row 2 cleared, giving two
        // notifyItemChanged calls.
        menuAdapter?.mList?.forEachIndexed { index, specialPromotion ->
            if (index == position){
                specialPromotion.isSelected = true
                menuAdapter?.notifyItemChanged(position)
            }else{
                if (specialPromotion.isSelected){
                    specialPromotion.isSelected = false
                    menuAdapter?.notifyItemChanged(index)
                }
            }
        }
        // Called after the flags change, and also when the already-selected menu is tapped again.
        mListener.onClickMenu(id)
    }
}
