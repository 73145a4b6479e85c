/*
 * Row view that shows as many gift product thumbnails as fit its measured width, with a "+N" badge
 * on the last visible one when more items remain. addItemView registers a one-time global layout
 * listener, because the width is only known after layout. That listener then inflates one holder
 * per fitting item into the inner linear layout and loads each image with Glide.
 */
package com.tallaro.th.utility

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel

class CustomListLimit : ConstraintLayout {
    lateinit var view: View

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    init {
        view =
            LayoutInflater.from(context)
                .inflate(R.layout.custom_view_list_limit, this, false)
        val set = ConstraintSet()
        set.clone(this)
        addView(view)
    }

    fun addItemView(listGift: ArrayList<ProductModel.ItemsPromotionProductDetail>) {
        val observer = view.findViewById<LinearLayout>(R.id.linear).viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @SuppressLint("SetTextI18n")
            override fun onGlobalLayout() {
                // Removed first so the listener runs only once, even though adding children
                // triggers further layouts.
                view.findViewById<LinearLayout>(R.id.linear).viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
                // Number of 30dp slots that fit into the measured width
                val numberView =
                    view.findViewById<LinearLayout>(R.id.linear).measuredWidth / (30 * Resources.getSystem().displayMetrics.density).toInt()
                // Slot size uses the system display density. For example, a 300 px width at
                // density 2.0 gives 60 px slots, so numberView is 5; a width under 30dp gives 0
                // and nothing is added.
                for (i in listGift.indices) {
                    if (i <= numberView - 1) {
                        // Inflated with the root view as parent for layout params only, then added
                        // to the linear layout below.
                        val inflatedView =
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.view_holder_promotion_gift_list,
                                    view as ViewGroup,
                                    false
                                )
                        Glide.with(context)
                            .load(listGift[i].getImageUrl(320))
                            .placeholder(R.drawable.ic_no_image_light_gray)
                            .into(inflatedView.findViewById<ImageView>(R.id.imageGift))
                        // The badge goes on the last slot only when items remain beyond it: with 8
                        // gifts and 5 slots, index 4 shows "+3" over its own image; with exactly 5
                        // gifts no badge is shown.
                        if (i == numberView - 1 && i < listGift.size - 1) {
                            inflatedView.findViewById<TextView>(R.id.overSizeNumber).text =
                                "+${listGift.size - numberView}"
                            inflatedView.findViewById<ConstraintLayout>(R.id.layoutOverSize).visibility =
                                VISIBLE
                        } else {
                            inflatedView.findViewById<ConstraintLayout>(R.id.layoutOverSize).visibility =
                                GONE
                        }
                        // Children accumulate, since this method removes none, so calling
                        // addItemView again appends another set.
                        view.findViewById<LinearLayout>(R.id.linear).addView(inflatedView)
                    }
                }
            }
        })
    }
}
