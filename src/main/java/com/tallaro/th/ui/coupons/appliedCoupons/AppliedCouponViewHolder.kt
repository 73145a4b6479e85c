/*
 * Fills one coupon row with an image, name, requirement, a countdown or validity text, an optional
 * spend-more hint, and either an apply/collect button or a clear button depending on the tab.
 * bindView stores the coupon, resets listeners and visibility left over from recycling, then sets
 * each part. The holder itself is the click listener for both buttons, so onClick tells them apart
 * by view identity and reads the stored coupon to pick the callback. A click on the whole row goes
 * straight to onClickCoupon.
 */
package com.tallaro.th.ui.coupons.appliedCoupons

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import com.rishabhharit.roundedimageview.RoundedImageView

/**
 * Each accessor calls findViewById on every use, so every access searches the row's view tree
 * again.
 */
private val View.buttonActionCoupon: TextView get() = findViewById(R.id.buttonActionCoupon)
private val View.buttonClear: ImageView get() = findViewById(R.id.buttonClear)
private val View.couponCondition: TextView get() = findViewById(R.id.couponCondition)
private val View.couponName: TextView get() = findViewById(R.id.couponName)
private val View.couponPeriod: TextView get() = findViewById(R.id.couponPeriod)
private val View.imageCoupon: RoundedImageView get() = findViewById(R.id.imageCoupon)
private val View.spendMore: TextView get() = findViewById(R.id.spendMore)

class AppliedCouponViewHolder constructor(itemView: View, val listener: AppliedCouponAdapter.ActionAppliedCoupon) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    companion object {
        const val defaultValue = 0
    }

    private val clickListener: View.OnClickListener

    private var coupon: CouponModel.Coupon? = null

    init {
        // One shared listener; onClick separates the clear and action buttons by comparing the
        // clicked view against itemView's views.
        clickListener = this
    }

    fun bindView(coupon: CouponModel.Coupon, tabType: String) {
        // Kept so that onClick, which runs later, knows which coupon the row shows.
        this.coupon = coupon
        itemView.spendMore.visibility = TextView.GONE
        // Holders are recycled, so listeners from an earlier coupon are removed first. Buttons get
        // clickListener again only when their state allows an action, which leaves inactive
        // buttons doing nothing.
        itemView.buttonClear.setOnClickListener(null)
        itemView.buttonActionCoupon.setOnClickListener(null)
        // isAppliedCoupon is true only when the tab is exactly "appliedTab".
        itemView.setOnClickListener { listener.onClickCoupon(coupon, tabType == "appliedTab") }

        Glide.with(itemView.context).load(coupon.couponImageSuggestion()).placeholder(R.drawable.ic_no_image_light_gray).into(itemView.imageCoupon)
        // Text is set here and again in the collected-but-unusable branch.
        if (coupon.suggestionTH != null && coupon.suggestion != null) {
            itemView.spendMore.visibility = TextView.VISIBLE
            itemView.spendMore.text = coupon.suggestion
        } else {
            itemView.spendMore.visibility = TextView.GONE
        }

        itemView.couponName.text = coupon.name
        itemView.couponCondition.text = coupon.requirement

        // When dayLeft is at most 3, shows a pink countdown in the largest unit that fits;
        // otherwise, or when expireIn is null, shows the gray validTime text. For example, 172800
        // gives dayLeft 2 and the day unit, 7200 fails the 86400 check and shows 7200/3600 = 2
        // hours, and 30 shows a flat 1 minute.
        if (coupon.expireIn != null) {
            val dayLeft = coupon.expireIn / 86400
            if (dayLeft <= 3) {
                if (coupon.expireIn >= 86400) {
                    itemView.couponPeriod.text = itemView.context.resources.getString(R.string.expire_in) + " " + dayLeft + " " + itemView.context.resources.getString(R.string.day)
                } else if (coupon.expireIn >= 3600) {
                    itemView.couponPeriod.text = itemView.context.resources.getString(R.string.expire_in) + " " + coupon.expireIn / 3600 + " " + itemView.context.resources.getString(R.string.hour)
                } else if (coupon.expireIn >= 60) {
                    itemView.couponPeriod.text = itemView.context.resources.getString(R.string.expire_in) + " " + coupon.expireIn / 60 + " " + itemView.context.resources.getString(R.string.minute)
                } else {
                    // Every value below 60, zero and negatives included, shows 1 minute.
                    itemView.couponPeriod.text = itemView.context.resources.getString(R.string.expire_in) + " 1 " + itemView.context.resources.getString(R.string.minute)
                }

                itemView.couponPeriod.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPinkTallaro))
            } else {
                itemView.couponPeriod.text = coupon.validTime
                itemView.couponPeriod.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorLightGrayText))
            }
        } else {
            itemView.couponPeriod.text = coupon.validTime
            itemView.couponPeriod.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorLightGrayText))
        }

        // Collected and usable gives an active Apply button. Collected but unusable gives a gray
        // Apply plus the suggestion hint. Not collected gives Collect, which is active only when
        // collectable. A null flag counts as false.
        if (coupon.isCollected == true) {
            if (coupon.is_usable == true) {
                itemView.buttonActionCoupon.setBackgroundResource(R.drawable.button_apply_coupon_active)
                itemView.buttonActionCoupon.text = itemView.resources.getString(R.string.apply)
                itemView.buttonActionCoupon.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                itemView.buttonActionCoupon.setOnClickListener(clickListener)
            } else {
                // Here the hint depends on suggestion alone, so it can show even when suggestionTH
                // is null.
                if (coupon.suggestion != null) {
                    itemView.spendMore.visibility = TextView.VISIBLE
                    itemView.spendMore.text = coupon.suggestion
                } else {
                    itemView.spendMore.visibility = TextView.GONE
                }

                itemView.buttonActionCoupon.setBackgroundResource(R.drawable.button_apply_coupon_inactive)
                itemView.buttonActionCoupon.text = itemView.resources.getString(R.string.apply)
                itemView.buttonActionCoupon.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorLightGrayText))
            }
        } else {
            if (coupon.isCollectable == true) {
                itemView.buttonActionCoupon.setBackgroundResource(R.drawable.button_color_black)
                itemView.buttonActionCoupon.text = itemView.resources.getString(R.string.collect)
                itemView.buttonActionCoupon.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                itemView.buttonActionCoupon.setOnClickListener(clickListener)
            } else {
                itemView.buttonActionCoupon.setBackgroundResource(R.drawable.button_apply_coupon_inactive)
                itemView.buttonActionCoupon.text = itemView.resources.getString(R.string.collect)
                itemView.buttonActionCoupon.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorLightGrayText))
            }
        }

        // The applied tab swaps the action button for the clear button, and only there is the
        // clear button wired up.
        if (tabType.equals("appliedTab")) {
            itemView.buttonClear.visibility = ImageView.VISIBLE
            itemView.buttonActionCoupon.visibility = TextView.GONE
            itemView.buttonClear.setOnClickListener(clickListener)
        } else {
            itemView.buttonClear.visibility = ImageView.GONE
            itemView.buttonActionCoupon.visibility = TextView.VISIBLE
        }
    }

    // For the action button, onClick rechecks the coupon state in the same order as bindView, so a
    // click maps to apply or collect. A null coupon or code sends nothing.
    override fun onClick(v: View?) {
        if (v === itemView.buttonClear) {
            coupon?.code?.let { listener.onClickClear(it) }
        } else if (v === itemView.buttonActionCoupon) {
            if (coupon?.isCollected == true && coupon?.is_usable == true) {
                coupon?.code?.let { listener.onClickApply(it) }
            } else if (coupon?.isCollectable == true) {
                coupon?.code?.let { listener.onClickCollect(it) }
            }
        }
    }


}
