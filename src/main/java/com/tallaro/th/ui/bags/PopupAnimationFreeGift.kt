/*
 * Custom layout that inflates the free-gift popup, adds it as a child, and runs a once-a-second
 * ticker that passes each tick to FreeGiftAnimationConsumer along with the popup view. The ticker
 * starts at construction, is disposed when the view leaves the window, and is restarted when the
 * view is attached again. Callers change the popup's icon visibility and text through the public
 * methods.
 */
package com.tallaro.th.ui.bags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tallaro.th.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.FreeGiftAnimationConsumer

class PopupAnimationFreeGift : ConstraintLayout {

    /**
     * Inflated with attachToRoot false so that init can add it explicitly. It is declared before
     * init so that it already exists when init runs.
     */
    var popupView: View =
        LayoutInflater.from(context).inflate(R.layout.popup_animation_free_gift, this, false)

    /**
     * Declared above init on purpose: Kotlin runs property initializers and init blocks in order,
     * so an initializer placed after init would reset to null the ticker that init started.
     */
    private var ticker: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * A defStyleAttr of 0 means no default style attribute is looked up.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = defaultStyle
    ) : super(context, attrs, defStyleAttr)

    init {
        ConstraintSet().clone(this)
        addView(popupView)
        ticker = startTicker()
    }

    /**
     * interval emits 0, 1, 2 and onward every 1000 ms on RxJava's computation scheduler, and
     * observeOn moves each value to the main thread before the consumer touches popupView.
     */
    private fun startTicker(): Disposable =
        Observable.interval(1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                FreeGiftAnimationConsumer(popupView)
            )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first attach after construction finds the ticker from init and does nothing. After a
        // detach has set ticker to null, attaching again starts a fresh one.
        if (ticker == null) {
            ticker = startTicker()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing stops the interval, so it no longer drives popupView while the view is off
        // screen.
        ticker?.dispose()
        ticker = null
        super.onDetachedFromWindow()
    }

    public fun showIconFreeGift() {
        val iconFreeGiftPopup = popupView.findViewById<ImageView>(R.id.iconFreeGiftPopup)
        iconFreeGiftPopup.visibility = View.VISIBLE
    }

    /**
     * The icon is looked up on every call. GONE also frees its space in the layout, unlike
     * INVISIBLE.
     */
    public fun hideIconFreeGift() {
        val iconFreeGiftPopup = popupView.findViewById<ImageView>(R.id.iconFreeGiftPopup)
        iconFreeGiftPopup.visibility = View.GONE
    }

    public fun setTextPopup(mText: String?) {
        val textPopupAnimationFreeGift = popupView.findViewById<TextView>(R.id.textPopupAnimationFreeGift)
        textPopupAnimationFreeGift.text =  mText ?: ""
    }


    companion object {
        const val defaultStyle = 0
    }
}
