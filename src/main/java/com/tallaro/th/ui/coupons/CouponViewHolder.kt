/*
 * Renders one coupon card and routes its taps to the ActionCoupons listener. bindView first hides
 * every status control and drops button handlers, since holders are recycled. It then fills image
 * and texts, decides how the validity line reads from expireIn, and shows at most one status
 * control chosen from the used, expired, collected and collectable flags. The holder registers
 * itself as click listener on the card and on the active button. onClick tells them apart by the
 * view tapped and uses the coupon saved during the last bind.
 */
package com.tallaro.th.ui.coupons

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import com.rishabhharit.roundedimageview.RoundedImageView
import unnamed.CommonHelper

/**
 * isMyCoupon is read only to hide the collected badge on a coupon that is already collected.
 */
class CouponViewHolder(itemView: View, private val mListener: CouponsAdapter.ActionCoupons, private val isMyCoupon: Boolean): RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Saved by bindView and read by onClick, so a click before the first bind would throw because
     * the lateinit is still unset.
     */
    private lateinit var mCoupon: CouponModel.Coupon
    private val self: CouponViewHolder = this

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun bindView(coupon: CouponModel.Coupon) {
        mCoupon = coupon

        // Without this reset, a recycled card could show two statuses at once or fire the previous
        // coupon's action.
        itemView.findViewById<TextView>(R.id.buttonShopNow).setOnClickListener(null)
        itemView.findViewById<TextView>(R.id.buttonCollect).setOnClickListener(null)
        itemView.findViewById<TextView>(R.id.buttonFullyCollected).setOnClickListener(null)

        itemView.findViewById<TextView>(R.id.buttonShopNow).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.buttonCollect).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.buttonFullyCollected).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.buttonExpired).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.buttonUsed).visibility = View.GONE

        itemView.findViewById<View>(R.id.layoutFully).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.imageView1).visibility = View.GONE

        itemView.setOnClickListener(self)

        Glide.with(itemView.context)
            .load(coupon.couponImage())
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(itemView.findViewById<RoundedImageView>(R.id.imageRounded))

        itemView.findViewById<TextView>(R.id.detail).text = coupon.name
        itemView.findViewById<TextView>(R.id.condition).text = coupon.requirement
        itemView.findViewById<TextView>(R.id.period).text = coupon.validTime

        val expireIn = coupon.expireIn
        // With no expireIn the period always shows validTime in gray, even for used or expired
        // coupons; with expireIn the period is hidden once the coupon is used or expired.
        if (expireIn != null) {
            if (coupon.isUsed != true && coupon.isExpired != true) {
                itemView.findViewById<TextView>(R.id.period).visibility = View.VISIBLE

                // expireIn is in seconds; within three days the remaining time is shown instead of the period
                val dayValue = expireIn / 86_400
                // Three days or less shows a countdown in the largest unit reached: 172800 s reads
                // as 2 days, 7200 s as 2 hours and 120 s as 2 minutes.
                if (dayValue <= 3) {
                    val dayText = if (expireIn >= 86_400) {
                        itemView.context?.resources?.getString(R.string.expire_in) + " " + dayValue + " " +
                            itemView.context?.resources?.getString(R.string.day)
                    } else if (expireIn >= 3_600) {
                        itemView.context?.resources?.getString(R.string.expire_in) + " " + (expireIn / 3_600) + " " +
                                itemView.context?.resources?.getString(R.string.hour)
                    } else {
                        if (expireIn >= 60) {
                            itemView.context?.resources?.getString(R.string.expire_in) + " " + (expireIn / 60) + " " +
                                    itemView.context?.resources?.getString(R.string.minute)
                        } else {
                            // Under a minute still reads as 1 minute rather than 0.
                            itemView.context?.resources?.getString(R.string.expire_in) + " " + 1 + " " +
                                    itemView.context?.resources?.getString(R.string.minute)
                        }
                    }

                    itemView.findViewById<TextView>(R.id.period).text = dayText
                    // Pink marks a coupon close to expiry; both other branches set gray again,
                    // which clears pink left on a recycled view.
                    CommonHelper.applyColorFromView(
                        itemView,
                        R.color.colorPinkTallaro,
                        itemView.findViewById<TextView>(R.id.period)
                    )
                } else {
                    itemView.findViewById<TextView>(R.id.period).text = coupon.validTime
                    CommonHelper.applyColorFromView(
                        itemView,
                        R.color.colorLightGrayText,
                        itemView.findViewById<TextView>(R.id.period)
                    )
                }
            } else {
                itemView.findViewById<TextView>(R.id.period).visibility = View.GONE
            }
        } else {
            itemView.findViewById<TextView>(R.id.period).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.period).text = coupon.validTime
            CommonHelper.applyColorFromView(
                itemView,
                R.color.colorLightGrayText,
                itemView.findViewById<TextView>(R.id.period)
            )
        }

        // The checks run in order used, expired, collected, collectable, so the first true flag
        // wins and a coupon flagged both expired and collected shows as expired. Each branch sets
        // the collected badge itself, which is why it is not reset above.
        if (coupon.isUsed == true) {
            itemView.findViewById<TextView>(R.id.buttonUsed).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.layoutFully).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.collected).visibility = View.VISIBLE
            // The label wraps the resource string in dashes, so a string of Used gives "- Used -".
            itemView.findViewById<TextView>(R.id.textView1).text =
                CommonHelper.newBuilderWithString("- ").append(itemView.resources.getString(R.string.used)).append(" -").toString()
        } else if (coupon.isExpired == true) {
            itemView.findViewById<TextView>(R.id.buttonExpired).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.layoutFully).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.collected).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textView1).text =
                CommonHelper.newBuilderWithString("- ").append(itemView.resources.getString(R.string.expired)).append(" -").toString()
        } else if (coupon.isCollected == true) {
            itemView.findViewById<ImageView>(R.id.imageView1).visibility = View.VISIBLE
            if (isMyCoupon == true) {
                itemView.findViewById<LinearLayout>(R.id.collected).visibility = View.GONE
            } else {
                itemView.findViewById<LinearLayout>(R.id.collected).visibility = View.VISIBLE
            }

            // A collected coupon offers only Shop now, with imageView1 shown.
            itemView.findViewById<TextView>(R.id.buttonShopNow).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.buttonShopNow).setOnClickListener(self)
        } else {
            itemView.findViewById<LinearLayout>(R.id.collected).visibility = View.GONE
            // Only a collectable coupon gets a control: Collect while available, otherwise the
            // fully collected button over the layoutFully overlay; a non-collectable coupon shows
            // none.
            if (coupon.isCollectable == true) {
                if (coupon.isAvailable == true) {
                    itemView.findViewById<TextView>(R.id.buttonCollect).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.buttonCollect).setOnClickListener(self)
                } else {
                    itemView.findViewById<View>(R.id.layoutFully).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.buttonFullyCollected).visibility = View.VISIBLE
                    // Giving this button a listener makes it consume taps, which land in onClick's
                    // empty branch instead of opening the card.
                    itemView.findViewById<TextView>(R.id.buttonFullyCollected).setOnClickListener(self)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Each branch compares the tapped view by equality, so a button tap never matches itemView
        // and never also triggers onClickCoupon.
        when(v) {
            itemView.findViewById<TextView>(R.id.buttonShopNow) -> {
                mListener.onClickShopNow(mCoupon)
            }
            itemView.findViewById<TextView>(R.id.buttonCollect) -> {
                // A coupon without a code ignores Collect taps.
                mCoupon.code?.let {
                    mListener.onClickCollect(it, adapterPosition)
                }
            }
            itemView.findViewById<TextView>(R.id.buttonFullyCollected) -> {
                // A fully collected coupon has no action
            }
            // adapterPosition is the holder's current index in the adapter, or -1 when it has none
            // at that moment.
            itemView -> {
                mListener.onClickCoupon(mCoupon, adapterPosition)
            }
        }
    }
}
