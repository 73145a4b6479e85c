/*
 * Draws one coupon menu chip: its background and label colour follow the menu's isSelected flag,
 * and its label text follows the app language. A click listener built from the menu and this
 * holder is set on the whole row on each bind.
 */
package com.tallaro.th.ui.coupons

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import unnamed.CommonHelper
import unnamed.MenuCouponClickListener

class MenuCouponsViewHolder(itemView: View, val listener: MenuCouponAdapter.ActionMenuCoupon):
    RecyclerView.ViewHolder(itemView) {

    companion object{
        const val menuViewType = 0
    }

    fun bindView(menu: CouponModel.Menus){

        // Both branches set the background and the colour, because a recycled holder may still
        // show the previous item's state; 0 removes the background.
        if (menu.isSelected) {
            itemView.findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundResource(R.drawable.background_menu_coupons)
            CommonHelper.applyColorFromView(itemView, R.color.white, itemView.findViewById<TextView>(R.id.label))
        }else {
            itemView.findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundResource(0)
            CommonHelper.applyColorFromView(itemView, R.color.black, itemView.findViewById<TextView>(R.id.label))
            }

        // The Thai name is used only when BaseActivity.LOCALE_LANGUAGE is exactly "th"; every
        // other value shows name.
        itemView.findViewById<TextView>(R.id.label).text = if (BaseActivity.LOCALE_LANGUAGE == "th") { menu.nameTH }
        else { menu.name }

        itemView.setOnClickListener (MenuCouponClickListener(menu , this))
    }
}
