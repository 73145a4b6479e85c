package com.tallaro.th.ui.payViaQRCode

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.Constants.Companion.currencyFormat
import java.io.IOException
import java.util.Timer
import unnamed.CommonHelper
import unnamed.SaveImageClickListener

class PayViaQRCodeFragment : Fragment() {
    lateinit var mContext: Context
    var qrCodeModel: QRCodeModel? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Each call adds one popup to layoutAlert and schedules one removal three seconds later.
     * Overlapping calls therefore stack popups, and they disappear oldest first. Calling it when
     * the fragment has no view throws at the ViewGroup cast.
     */
    fun showSaveAlert() {
        val rootView = view as ViewGroup
        val inflater = LayoutInflater.from(context)
        val popupSaveFile = inflater.inflate(R.layout.layout_alert_save_qr_code, rootView, false)
        val layoutAlert: LinearLayout? = view?.findViewById(R.id.layoutAlert)
        layoutAlert?.addView(popupSaveFile)
        // The ticks do nothing. Only onFinish matters, after 3000 ms.
        val timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // The container is looked up again because the view may have been destroyed during
                // the three seconds. With no view, nothing is removed.
                val alert: LinearLayout? = view?.findViewById(R.id.layoutAlert)
                if (alert != null && alert.childCount > 0) {
                    // Index 0 is the oldest popup still shown, which matches the order the popups
                    // were added.
                    alert.removeViewAt(0)
                }
            }
        }
        timer.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This context is kept for Glide and the AlertDialog below, which run after attachment.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pay_via_q_r_code, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()

        val timer = Timer()
        val bundle = getActivity()?.intent?.extras
        // When the "qrcode" extra is missing or empty, qrCodeModel keeps its current value. That
        // value is null unless it was assigned from outside.
        val extra = bundle?.getString("qrcode", "") ?: ""
        if (extra != "") {
            // onStart runs every time the fragment becomes visible again, so the model is
            // re-parsed from the extra each time.
            qrCodeModel = CommonHelper.fromJsonString(extra, QRCodeModel::class.java)
        }

        val bankAccountName: TextView = requireView().findViewById(R.id.bankAccountName)
        bankAccountName.text = resources.getString(R.string.account_name) + ": " + resources.getString(R.string.tallaro)

        val refCode: TextView = requireView().findViewById(R.id.refCode)
        // With no model, the reference text reads "null".
        refCode.text = resources.getString(R.string.ref) + ": " + qrCodeModel?.ref

        val textSectionTwo: TextView = requireView().findViewById(R.id.textSectionTwo)
        CommonHelper.formatToText(arrayOf<Any?>(5), 1,
            resources.getString(R.string.detail_q_r_code2), "java.lang.String.format(format, *args)", textSectionTwo)

        if (qrCodeModel != null) {
            // An empty qrImage shows an error dialog instead of the image. The order summary below
            // is still filled in either way.
            if (qrCodeModel!!.qrImage.isNotEmpty()) {
                try {
                    val imageBytes: ByteArray =
                        Base64.decode(qrCodeModel!!.qrImage, Base64.DEFAULT)
                    // BitmapFactory returns null when the bytes are not a decodable image. A null
                    // bitmap is then passed to Glide and to the save listener.
                    val decodedImage = BitmapFactory.decodeByteArray(
                        imageBytes, 0,
                        imageBytes.size
                    )

                    Glide
                        .with(mContext)
                        .load(decodedImage)
                        .placeholder(R.drawable.ic_no_image_light_gray)
                        .into(requireView().findViewById<View>(R.id.imageQRCode) as ImageView)

                    val parentLayoutSaveQRCode = requireView().findViewById<ConstraintLayout>(R.id.saveQRCode)

                    // The save action is attached only when an image string was present. With an
                    // empty qrImage, this method gives the save area no listener.
                    parentLayoutSaveQRCode.setOnClickListener(SaveImageClickListener(this, decodedImage))

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                val activity = getActivity()

                // The dialog is skipped while the activity is finishing, because showing a dialog
                // on a finishing activity can fail with a window token error.
                if (activity != null && !activity.isFinishing) {
                    val builder = AlertDialog.Builder(mContext)
                    builder.setTitle(resources.getString(R.string.tallaro))
                    builder.setMessage("Can't load qr code please try again")
                    builder.setPositiveButton(
                        resources.getString(R.string.ok)) { dialog, id ->
                        // User clicked OK button
                    }
                    builder.show()
                }
            }
            // From here on, the summary is rendered whether or not the image loaded.
            val summary = qrCodeModel!!.summary

            val retailPrice = summary.retailPrice
            val promotionDiscount = summary.promotionDiscount
            val promoCode = summary.promoCode
            val couponDiscount = summary.couponDiscount
            // These three amounts treat null as 0.0, so a missing value hides its row.
            val shippingDiscount = summary.shippingDiscount ?: 0.0
            val cashVoucher = summary.voucherDiscount ?: 0.0
            val totalDiscount = summary.totalDiscount ?: 0.0

            // Each row is set to VISIBLE or GONE explicitly in both branches. onStart can run
            // again on the same view with a different model, so a row shown earlier must be hidden
            // again. A zero amount hides its row.
            if (retailPrice != 0.0) {
                val sectionRetailPrice =
                    view?.findViewById<ConstraintLayout>(R.id.sectionRetailPrice)
                sectionRetailPrice?.visibility = View.VISIBLE
                val summaryRetailprice: TextView? =
                    view?.findViewById(R.id.summaryRetailPrice)
                summaryRetailprice?.text = "฿" + currencyFormat(
                    summary.retailPrice
                )
            } else {
                val sectionRetailPrice =
                    view?.findViewById<ConstraintLayout>(R.id.sectionRetailPrice)
                sectionRetailPrice?.visibility = View.GONE
            }

            if (promotionDiscount != 0.0) {
                val sectionPromotionDiscount = view?.findViewById<ConstraintLayout>(R.id.sectionPromotionDiscount)
                sectionPromotionDiscount?.visibility = View.VISIBLE
                // Negative amounts are passed to the helper with a "-฿" prefix. Zero never reaches
                // here, so the other branch handles positive amounts with a plain "฿".
                if ((promotionDiscount ?: 0.0) < 0.0) {
                    val summaryPromotionDiscount: TextView? = view?.findViewById(R.id.summaryPromotionDiscount)

                    summaryPromotionDiscount?.let {
                        CommonHelper.setCurrencyProductText(
                            promotionDiscount ?: 0.0,
                            -1.0,
                            Constants,
                            "-฿",
                            it
                        )
                    }
                } else {
                    val summaryPromotionDiscount: TextView? = view?.findViewById(R.id.summaryPromotionDiscount)
                    summaryPromotionDiscount?.text =
                        "฿" + currencyFormat(
                            promotionDiscount
                        )
                }
            } else {
                val sectionPromotionDiscount = view?.findViewById<ConstraintLayout>(R.id.sectionPromotionDiscount)
                sectionPromotionDiscount?.visibility = View.GONE
            }

            if (promoCode != 0.0) {
                val sectionPromoCode = view?.findViewById<ConstraintLayout>(R.id.sectionPromoCode)
                sectionPromoCode?.visibility = View.VISIBLE

                if ((promoCode ?: 0.0) < 0.0) {
                    val summaryPromocode: TextView? = view?.findViewById(R.id.summaryPromoCode)
                    summaryPromocode?.let {
                        CommonHelper.setCurrencyProductText(
                            promoCode ?: 0.0,
                            -1.0,
                            Constants,
                            "-฿",
                            it
                        )
                    }
                } else {
                    val summaryPromocode: TextView? = view?.findViewById(R.id.summaryPromoCode)
                    summaryPromocode?.text =
                        "฿" + currencyFormat(
                            promoCode
                        )
                }
            } else {
                val sectionPromoCode = view?.findViewById<ConstraintLayout>(R.id.sectionPromoCode)
                sectionPromoCode?.visibility = View.GONE
            }

            if (couponDiscount != 0.0) {
                val sectionCouponDiscount =
                    view?.findViewById<ConstraintLayout>(R.id.sectionCouponDiscount)
                sectionCouponDiscount?.visibility = View.VISIBLE
                if ((couponDiscount ?: 0.0) < 0.0) {
                    val summaryCouponDiscount: TextView? =
                        view?.findViewById(R.id.summaryCouponDiscount)

                    summaryCouponDiscount?.let {
                        CommonHelper.setCurrencyProductText(
                            couponDiscount ?: 0.0,
                            -1.0,
                            Constants,
                            "-฿",
                            it
                        )
                    }
                } else {
                    val summaryCouponDiscount: TextView? =
                        view?.findViewById(R.id.summaryCouponDiscount)
                    summaryCouponDiscount?.text =
                        "฿" + currencyFormat(
                            couponDiscount
                        )
                }
            } else {
                val sectionCouponDiscount =
                    view?.findViewById<ConstraintLayout>(R.id.sectionCouponDiscount)
                sectionCouponDiscount?.visibility = View.GONE
            }

            val summarySubTotal: TextView? = view?.findViewById(R.id.summarySubTotal)
            summarySubTotal?.text = "฿" + currencyFormat(
                summary.subtotal
            )

            // A null or zero fee shows the "free" string rather than a zero amount.
            if ((summary.shippingFee ?: 0.0) != 0.0) {
                val summaryShippingFree: TextView? =
                    view?.findViewById(R.id.summaryShippingFree)
                summaryShippingFree?.text =
                    "฿" + currencyFormat(
                        summary.shippingFee
                    )
            } else {
                val summaryShippingFree: TextView? =
                    view?.findViewById(R.id.summaryShippingFree)
                summaryShippingFree?.text = resources.getString(R.string.free)
            }

            if (shippingDiscount != 0.0) {
                val sectionShippingDiscount =
                    view?.findViewById<ConstraintLayout>(R.id.sectionShippingDiscount)
                sectionShippingDiscount?.visibility = View.VISIBLE

                if (shippingDiscount < 0.0) {
                    val summaryShippingDiscount: TextView? =
                        view?.findViewById(R.id.summaryShippingDiscount)

                    summaryShippingDiscount?.let {
                        CommonHelper.setCurrencyProductText(
                            shippingDiscount,
                            -1.0,
                            Constants,
                            "-฿",
                            it
                        )
                    }
                } else {
                    val summaryShippingDiscount: TextView? =
                        view?.findViewById(R.id.summaryShippingDiscount)

                    summaryShippingDiscount?.let { CommonHelper.setCurrencyText(shippingDiscount, Constants, "฿", it) }
                }
            } else {
                val sectionShippingDiscount =
                    view?.findViewById<ConstraintLayout>(R.id.sectionShippingDiscount)
                sectionShippingDiscount?.visibility = View.GONE
            }

            if (cashVoucher != 0.0) {
                val sectionCashVoucher =
                    view?.findViewById<ConstraintLayout>(R.id.sectionCashVoucher)
                sectionCashVoucher?.visibility = View.VISIBLE
                if (cashVoucher < 0.0) {
                    val summaryCashVoucher: TextView? =
                        view?.findViewById(R.id.summaryCashVoucher)

                    summaryCashVoucher?.let {
                        CommonHelper.setCurrencyProductText(
                            cashVoucher,
                            -1.0,
                            Constants,
                            "-฿",
                            it
                        )
                    }
                } else {
                    val summaryCashVoucher: TextView? =
                        view?.findViewById(R.id.summaryCashVoucher)

                    summaryCashVoucher?.let { CommonHelper.setCurrencyText(cashVoucher, Constants, "฿", it) }
                }
            } else {
                val sectionCashVoucher =
                    view?.findViewById<ConstraintLayout>(R.id.sectionCashVoucher)
                sectionCashVoucher?.visibility = View.GONE
            }

            if (totalDiscount != 0.0) {
                val sectionTotalDiscount =
                    view?.findViewById<ConstraintLayout>(R.id.sectionTotalDiscount)
                sectionTotalDiscount?.visibility = View.VISIBLE
                if (totalDiscount < 0.0) {
                    val summaryTotalDiscount: TextView? =
                        view?.findViewById(R.id.summaryTotalDiscount)

                    summaryTotalDiscount?.let {
                        CommonHelper.setCurrencyProductText(
                            totalDiscount,
                            -1.0,
                            Constants,
                            "-฿",
                            it
                        )
                    }
                } else {
                    val summaryTotalDiscount: TextView? =
                        view?.findViewById(R.id.summaryTotalDiscount)

                    summaryTotalDiscount?.let {
                        CommonHelper.setCurrencyText(
                            totalDiscount,
                            Constants,
                            "฿",
                            it
                        )
                    }
                }
            } else {
                val sectionTotalDiscount =
                    view?.findViewById<ConstraintLayout>(R.id.sectionTotalDiscount)
                sectionTotalDiscount?.visibility = View.GONE
            }

            val sumTotal = "฿" + currencyFormat(
                summary.total
            )
            val summaryTotal: TextView? = view?.findViewById(R.id.summaryTotal)
            summaryTotal?.text = sumTotal

            val totalEarnPoint: TextView? = view?.findViewById(R.id.totalEarnPoint)
            totalEarnPoint?.let {
                val pointEarn = summary.pointEarn

                // A null pointEarn shows as a formatted 0.
                totalEarnPoint.text = currencyFormat(pointEarn?.toDouble() ?: 0.0)
            }
        }

        // onStart can run many times, but this check keeps a single countdown. Coming back to the
        // fragment continues the running timer instead of restarting it.
        if (countDownTimer == null) {
            // 300000 ms is a five-minute countdown that ticks once a second. onFinish does nothing
            // when it runs out.
            val timer = object : CountDownTimer(300000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Ticks keep arriving after the fragment leaves the screen, so both the
                    // activity and the view are checked before writing.
                    val activity: Activity? = getActivity()
                    if (activity != null && !activity.isFinishing) {
                        // Integer division truncates, so 125000 ms gives 125 s, which is 0 h, 2
                        // min and 5 s, shown as "00:02:05". With at most 300000 ms, hours is
                        // always 0.
                        val hours = (millisUntilFinished / 1000 / 3600).toInt()
                        val minutes = (millisUntilFinished / 1000 % 3600 / 60).toInt()
                        val seconds = (millisUntilFinished / 1000 % 60).toInt()
                        val timeText: TextView? = view?.findViewById(R.id.time)
                        timeText?.let {
                            CommonHelper.formatToText(
                                arrayOf<Any?>(
                                    hours,
                                    minutes,
                                    seconds
                                ), 3, "%02d:%02d:%02d", "java.lang.String.format(this, *args)", it
                            )
                        }
                    }
                }

                override fun onFinish() {

                }
            }

            countDownTimer = timer
            timer.start()
        }

        val cancel: CustomNewTopNavigationBar = requireView().findViewById(R.id.newTopNavigationBar)
        cancel.onClickDone = {
                // The Done button returns RESULT_OK to whoever started the host activity, then
                // closes it.
                getActivity()?.setResult(Activity.RESULT_OK)
                getActivity()?.finish()
            }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
