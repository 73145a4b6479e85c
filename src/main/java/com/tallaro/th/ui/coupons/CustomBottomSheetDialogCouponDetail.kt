/*
 * Shows a bottom sheet describing one coupon and chooses which action button, if any, to offer
 * from the coupon's state flags. bindDialog supplies the content: it sets the layout, stores the
 * coupon, hides every action button and clears its listener, then enables at most one of them.
 * Taps come back to onClick, which matches the clicked view against the layout's buttons and runs
 * the lambda the owner set through the properties or the setOn functions. Collect leaves the sheet
 * open, while Shop Now and Apply close it after their lambda runs.
 */
package com.tallaro.th.ui.coupons

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.CouponDetailSheetExpandListener

class CustomBottomSheetDialogCouponDetail(val mContext: Context): BottomSheetDialog(mContext), View.OnClickListener,
    DialogInterface.OnDismissListener {
    /**
     * Run when Collect is tapped; unlike Shop Now and Apply, onClick does not dismiss the sheet
     * after it.
     */
    var onCollect: (() -> Unit)? = null
    var onClickShopNow: (() -> Unit)? = null
    var onApply: (() -> Unit)? = null

    // Callers also set them as setOnCollect { ... } or setOnClickShopNow { ... }; the JVM names
    // keep these apart from the properties' own setters.
    @JvmName("setOnCollectListener") fun setOnCollect(listener: () -> Unit) { onCollect = listener }
    @JvmName("setOnApplyListener") fun setOnApply(listener: () -> Unit) { onApply = listener }
    @JvmName("setOnClickShopNowListener") fun setOnClickShopNow(listener: () -> Unit) { onClickShopNow = listener }

    /**
     * Stored by bindDialog and read back when filling the image and text views.
     */
    private var coupon: CouponModel.Coupon? = null

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        // Registered once at construction, so the same show listener applies every time this sheet
        // is shown.
        setOnShowListener(CouponDetailSheetExpandListener(this))
    }

    fun bindDialog(coupon: CouponModel.Coupon, isHideButtonActionCoupon: Boolean? = null) {
        // The layout is set again on every bind, before the resets and branches below work on its
        // views.
        this.setContentView(R.layout.custom_bottom_sheet_dialog_coupon_detail)

        this.coupon = coupon
        findViewById<ImageView>(R.id.buttonClose).setOnClickListener(this)
        // Listeners and visibilities are cleared first, so only the branch chosen below decides
        // which button is visible and clickable.
        findViewById<TextView>(R.id.buttonCollect).setOnClickListener(null)
        findViewById<TextView>(R.id.buttonShopNow).setOnClickListener(null)
        findViewById<TextView>(R.id.buttonApplyActive).setOnClickListener(null)
        findViewById<TextView>(R.id.buttonCollect).visibility = View.GONE
        findViewById<TextView>(R.id.buttonShopNow).visibility = View.GONE
        findViewById<TextView>(R.id.buttonFullyCollected).visibility = View.GONE
        findViewById<TextView>(R.id.buttonCollectInActive).visibility = View.GONE
        findViewById<TextView>(R.id.buttonApplyActive).visibility = View.GONE
        findViewById<TextView>(R.id.buttonApplyInActive).visibility = View.GONE
        Glide.with(context)
            .load(this.coupon?.couponImage())
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(findViewById<ImageView>(R.id.imageCouponBanner))
        // The divisors treat expireIn as seconds, so result is whole days left. The label appears
        // only when result is at most 3 and uses the largest unit that fits: 200000 gives 2 days,
        // 7200 gives 0 days and so 2 hours, 150 gives 2 minutes, and anything under 60, negatives
        // included, reads as 1 minute. Above 3 days the let block yields Unit, so the elvis branch
        // is skipped and the label keeps the layout's own visibility.
        coupon.expireIn?.let {
            val result = (it / 86400)
            if (result <= 3) {
                findViewById<TextView>(R.id.expireIn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.expireIn).text =
                    if (coupon.expireIn >= 86400) {
                        "${context.resources.getString(R.string.expire_in)} $result ${context.resources.getString(R.string.day)}"
                    } else if (coupon.expireIn >= 3600) {
                        "${context.resources.getString(R.string.expire_in)} ${coupon.expireIn / 3600} ${context.resources.getString(R.string.hour)}"
                    } else if (coupon.expireIn >= 60) {
                        "${context.resources.getString(R.string.expire_in)} ${coupon.expireIn / 60} ${context.resources.getString(R.string.minute)}"
                    } else {
                        "${context.resources.getString(R.string.expire_in)} 1 ${context.resources.getString(R.string.minute)}"
                    }
            }
        } ?: run {
            // Reached only when expireIn is null.
            findViewById<TextView>(R.id.expireIn).visibility = View.GONE
        }

        // Used is checked before expired; both hide the collected tag and the countdown and leave
        // every action button hidden.
        if (coupon.isUsed == true) {
            findViewById<TextView>(R.id.buttonUsed).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tagCollected).visibility = View.GONE
            findViewById<TextView>(R.id.expireIn).visibility = View.GONE
        } else if (coupon.isExpired == true) {
            findViewById<TextView>(R.id.buttonExpired).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.tagCollected).visibility = View.GONE
            findViewById<TextView>(R.id.expireIn).visibility = View.GONE
        } else {
            if (this.coupon?.isCollected == true) {
                // Any non-null flag, true or false, turns the collected case into an Apply button,
                // active or inactive by is_usable; null shows Shop Now instead.
                if (isHideButtonActionCoupon != null) {
                    if (this.coupon?.is_usable == true) {
                        findViewById<TextView>(R.id.buttonApplyActive).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.buttonApplyActive).setOnClickListener(this)
                    } else {
                        findViewById<TextView>(R.id.buttonApplyInActive).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.buttonApplyInActive).setOnClickListener(this)
                    }
                } else {
                    findViewById<TextView>(R.id.buttonShopNow).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.buttonShopNow).setOnClickListener(this)
                }
                findViewById<LinearLayout>(R.id.tagCollected).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.tagCollected).visibility = View.GONE
                // An uncollected coupon offers Collect only when it is both collectable and
                // available; collectable but unavailable shows Fully Collected, and not
                // collectable shows the inactive Collect button, and neither of those gets a
                // listener.
                if (this.coupon?.isCollectable == true) {
                    if (this.coupon?.isAvailable == true) {
                        findViewById<TextView>(R.id.buttonCollect).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.buttonCollect).setOnClickListener(this)
                    } else {
                        findViewById<TextView>(R.id.buttonFullyCollected).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<TextView>(R.id.buttonCollectInActive).visibility = View.VISIBLE
                }
            }
        }

        // True keeps the state styling chosen above but hides every action button, so only the
        // Used or Expired marker and the collected tag can remain.
        if (isHideButtonActionCoupon == true) {
            findViewById<TextView>(R.id.buttonCollect).visibility = View.GONE
            findViewById<TextView>(R.id.buttonShopNow).visibility = View.GONE
            findViewById<TextView>(R.id.buttonFullyCollected).visibility = View.GONE
            findViewById<TextView>(R.id.buttonCollectInActive).visibility = View.GONE
            findViewById<TextView>(R.id.buttonApplyActive).visibility = View.GONE
            findViewById<TextView>(R.id.buttonApplyInActive).visibility = View.GONE
        }

        findViewById<TextView>(R.id.couponName).text = this.coupon?.description
        findViewById<TextView>(R.id.validTime).text = coupon.validTime
        findViewById<TextView>(R.id.termAndCondition).text = this.coupon?.termsAndConditions
        findViewById<TextView>(R.id.couponCode).text = this.coupon?.code
    }

    override fun onClick(v: View?) {
        // The clicked view is compared for equality with fresh findViewById results, so each
        // branch matches the first view the layout has with that id.
        when (v) {
            findViewById<ImageView>(R.id.buttonClose) -> {
                dismiss()
            }
            findViewById<TextView>(R.id.buttonCollect) -> {
                onCollect?.invoke()
            }
            findViewById<TextView>(R.id.buttonShopNow) -> {
                onClickShopNow?.invoke()
                dismiss()
            }
            findViewById<TextView>(R.id.buttonApplyActive) -> {
                onApply?.invoke()
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {

    }

}
