/*
 * A top navigation bar that inflates one layout, shows a chosen subset of its title and eight
 * buttons, and passes button taps to optional callbacks. The XML constructor reads a pattern code,
 * a mode and a title, then applyPattern hides everything, reveals the views for that pattern,
 * writes the title and registers this view as the click listener on every button. onClick matches
 * the tapped view against the buttons and runs the matching callback. Public show and hide methods
 * change single buttons after setup, and setTitle updates both the stored and the displayed title.
 */
package com.tallaro.th.ui.newTopNavigationBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tallaro.th.R

import de.hdodenhof.circleimageview.CircleImageView

class CustomNewTopNavigationBar : ConstraintLayout, View.OnClickListener {
    /**
     * Read from attribute index 1 and defaults to LIGHT_MODE (0) when the attribute is absent.
     */
    private var mode = 0
    /**
     * Selects which views applyPattern reveals; the known codes are 0 to 9 in the companion
     * object. A value outside that range matches no branch, so visibility stays as inflated while
     * the title and listeners are still applied.
     */
    private var pattern = 0
    /**
     * Kept so applyPattern can write it into the title view after setting visibility.
     */
    private var title = ""

    /**
     * Each callback starts null, and a tap on a button whose callback is null does nothing.
     */
    var onClickBack: (() -> Unit)? = null
    var onClickRefine: (() -> Unit)? = null
    var onClickShare: (() -> Unit)? = null
    var onClickClose: (() -> Unit)? = null
    var onClickCancel: (() -> Unit)? = null
    var onClickDone: (() -> Unit)? = null
    var onClickSearch: (() -> Unit)? = null
    var onClickSetting: (() -> Unit)? = null

    // Callers also set the callbacks as setOnClickBack { ... }; the JVM names keep these apart from
    // the properties' own setters.
    @JvmName("setOnClickBackListener") fun setOnClickBack(listener: () -> Unit) { onClickBack = listener }
    @JvmName("setOnClickRefineListener") fun setOnClickRefine(listener: () -> Unit) { onClickRefine = listener }
    @JvmName("setOnClickShareListener") fun setOnClickShare(listener: () -> Unit) { onClickShare = listener }
    @JvmName("setOnClickCloseListener") fun setOnClickClose(listener: () -> Unit) { onClickClose = listener }
    @JvmName("setOnClickCancelListener") fun setOnClickCancel(listener: () -> Unit) { onClickCancel = listener }
    @JvmName("setOnClickDoneListener") fun setOnClickDone(listener: () -> Unit) { onClickDone = listener }
    @JvmName("setOnClickSearchListener") fun setOnClickSearch(listener: () -> Unit) { onClickSearch = listener }
    @JvmName("setOnClickSettingListener") fun setOnClickSetting(listener: () -> Unit) { onClickSetting = listener }

    /**
     * Inflated with attachToRoot false and added by addView in each constructor. Property
     * initializers run before the secondary constructor bodies, so the view already exists when
     * addView is called.
     */
    private val view: View = LayoutInflater.from(context)
        .inflate(R.layout.custom_view_new_top_navigation_bar, this, false)
    /**
     * Refers to this same object and is registered as the click listener, so every button tap
     * reaches onClick below.
     */
    val mThis = this

    /**
     * This constructor only adds the view: applyPattern does not run, so visibility stays as
     * inflated, the title is not written and no click listeners are attached.
     */
    constructor(context: Context) : super(context) {
        title = ""
        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        title = ""
        addView(view)

        // defStyleAttr and defStyleRes are both 0, so values come only from the XML attributes and
        // the theme.
        val a = context.theme.obtainStyledAttributes(attrs,
            R.styleable.CustomNewTopNavigationBar, 0, 0)

        // Attribute indices within R.styleable.CustomNewTopNavigationBar
        try {
            mode = a.getInteger(1, LIGHT_MODE)
            pattern = a.getInteger(0, PATTERN_TITLE)
            // getString returns null when the attribute is unset; the empty string is used
            // instead.
            title = a.getString(2) ?: ""
            applyPattern()
        } finally {
            // Placed in finally so the TypedArray is recycled even if reading it or applyPattern
            // throws.
            a.recycle()
        }
    }

    /**
     * Each branch calls hideAllButtons first, so views from an earlier pattern never stay visible.
     * For example, pattern 4 leaves only the title and buttonBack showing. Pattern 8 also reveals
     * buttonBack alongside search and share.
     */
    private fun applyPattern() {
        when(pattern) {
            PATTERN_TITLE -> {
                hideAllButtons()
                view.findViewById<TextView>(R.id.title).visibility = VISIBLE
            }
            PATTERN_BACK_TITLE_REFINE_SHARE -> {
                hideAllButtons()
                view.findViewById<TextView>(R.id.title).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonBack).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonRefine).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonShare).visibility = VISIBLE
            }
            PATTERN_BACK_TITLE_SHARE -> {
                patternBackTitleShare()
            }
            PATTERN_CLOSE_TITLE -> {
                patternCloseTitle()
            }
            PATTERN_BACK_TITLE -> {
                hideAllButtons()
                view.findViewById<TextView>(R.id.title).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonBack).visibility = VISIBLE
            }
            PATTERN_CANCEL_TITLE -> {
                hideAllButtons()
                view.findViewById<TextView>(R.id.title).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonCancel).visibility = VISIBLE
            }
            PATTERN_TITLE_DONE -> {
                hideAllButtons()
                view.findViewById<TextView>(R.id.title).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonDone).visibility = VISIBLE
            }
            PATTERN_TITLE_SHARE -> {
                hideAllButtons()
                view.findViewById<TextView>(R.id.title).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonShare).visibility = VISIBLE
            }
            PATTERN_TITLE_SEARCH_SHARE -> {
                hideAllButtons()
                view.findViewById<ConstraintLayout>(R.id.buttonBack).visibility = VISIBLE
                view.findViewById<TextView>(R.id.title).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonSearch).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonShare).visibility = VISIBLE
            }
            PATTERN_BACK_TITLE_SETTING -> {
                hideAllButtons()
                view.findViewById<TextView>(R.id.title).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonBack).visibility = VISIBLE
                view.findViewById<ConstraintLayout>(R.id.buttonSetting).visibility = VISIBLE
            }
        }
        // Runs after the when for every pattern. Listeners are attached even to hidden buttons,
        // because GONE views receive no taps.
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<ConstraintLayout>(R.id.buttonBack).setOnClickListener(mThis)
        view.findViewById<ConstraintLayout>(R.id.buttonRefine).setOnClickListener(mThis)
        view.findViewById<ConstraintLayout>(R.id.buttonShare).setOnClickListener(mThis)
        view.findViewById<ConstraintLayout>(R.id.buttonClose).setOnClickListener(mThis)
        view.findViewById<ConstraintLayout>(R.id.buttonCancel).setOnClickListener(mThis)
        view.findViewById<ConstraintLayout>(R.id.buttonDone).setOnClickListener(mThis)
        view.findViewById<ConstraintLayout>(R.id.buttonSearch).setOnClickListener(mThis)
        view.findViewById<ConstraintLayout>(R.id.buttonSetting).setOnClickListener(mThis)
    }

    /**
     * Public, so callers can switch to the back, title and share arrangement after construction;
     * it changes only visibility, not the title or the listeners.
     */
    fun patternBackTitleShare() {
        hideAllButtons()
        view.findViewById<TextView>(R.id.title).visibility = VISIBLE
        view.findViewById<ConstraintLayout>(R.id.buttonBack).visibility = VISIBLE
        view.findViewById<ConstraintLayout>(R.id.buttonShare).visibility = VISIBLE
    }

    /**
     * Public counterpart for the close-and-title arrangement; like patternBackTitleShare it only
     * changes visibility.
     */
    fun patternCloseTitle() {
        hideAllButtons()
        view.findViewById<TextView>(R.id.title).visibility = VISIBLE
        view.findViewById<ConstraintLayout>(R.id.buttonClose).visibility = VISIBLE

    }

    /**
     * Hides the title as well as all eight buttons; the notificationRefine badge is left as it
     * was.
     */
    private fun hideAllButtons() {
        view.findViewById<TextView>(R.id.title).visibility = GONE
        view.findViewById<ConstraintLayout>(R.id.buttonBack).visibility = GONE
        view.findViewById<ConstraintLayout>(R.id.buttonRefine).visibility = GONE
        view.findViewById<ConstraintLayout>(R.id.buttonShare).visibility = GONE
        view.findViewById<ConstraintLayout>(R.id.buttonClose).visibility = GONE
        view.findViewById<ConstraintLayout>(R.id.buttonCancel).visibility = GONE
        view.findViewById<ConstraintLayout>(R.id.buttonDone).visibility = GONE
        view.findViewById<ConstraintLayout>(R.id.buttonSearch).visibility = GONE
        view.findViewById<ConstraintLayout>(R.id.buttonSetting).visibility = GONE
    }

    /**
     * A null title is ignored, so the previous text stays. The stored copy is updated too, so a
     * later applyPattern writes the same text.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            this.title = title
            view.findViewById<TextView>(R.id.title).text = title
        }
    }

    fun hideShare() {
        view.findViewById<ConstraintLayout>(R.id.buttonShare).visibility = GONE
    }

    /**
     * Toggles only the badge view; the visibility of buttonRefine is not checked or changed.
     */
    fun showNotificationRefine() {
        view.findViewById<CircleImageView>(R.id.notificationRefine).visibility = VISIBLE
    }

    fun hideNotificationRefine() {
        view.findViewById<CircleImageView>(R.id.notificationRefine).visibility = GONE
    }

    /**
     * Shows the refine button whatever pattern is active; the other pattern views are left
     * untouched.
     */
    fun showRefine() {
        view.findViewById<ConstraintLayout>(R.id.buttonRefine).visibility = VISIBLE
    }

    fun hideRefine() {
        view.findViewById<ConstraintLayout>(R.id.buttonRefine).visibility = GONE
    }

    fun hideButtonBack() {
        view.findViewById<ConstraintLayout>(R.id.buttonBack).visibility = GONE
    }

    fun hideButtonClose() {
        view.findViewById<ConstraintLayout>(R.id.buttonClose).visibility = GONE
    }

    /**
     * Compares the tapped view by reference against each button looked up again with findViewById,
     * and the first match runs its callback. A null view or any view other than the eight buttons
     * runs nothing.
     */
    override fun onClick(v: View?) {
        when {
            v == view.findViewById<ConstraintLayout>(R.id.buttonBack) -> {
                onClickBack?.invoke()
            }
            v == view.findViewById<ConstraintLayout>(R.id.buttonRefine) -> {
                onClickRefine?.invoke()
            }
            v == view.findViewById<ConstraintLayout>(R.id.buttonShare) -> {
                onClickShare?.invoke()
            }
            v == view.findViewById<ConstraintLayout>(R.id.buttonClose) -> {
                onClickClose?.invoke()
            }
            v == view.findViewById<ConstraintLayout>(R.id.buttonCancel) -> {
                onClickCancel?.invoke()
            }
            v == view.findViewById<ConstraintLayout>(R.id.buttonDone) -> {
                onClickDone?.invoke()
            }
            v == view.findViewById<ConstraintLayout>(R.id.buttonSearch) -> {
                onClickSearch?.invoke()
            }
            v == view.findViewById<ConstraintLayout>(R.id.buttonSetting) -> {
                onClickSetting?.invoke()
            }
        }
    }

    /**
     * Integer codes for the mode and pattern attributes, which the constructor reads as plain
     * integers. applyPattern branches on the pattern codes, for example 1 for back, title, refine
     * and share.
     */
    private companion object {
        const val LIGHT_MODE = 0
        const val DARK_MODE = 1
        const val PATTERN_TITLE = 0
        const val PATTERN_BACK_TITLE_REFINE_SHARE = 1
        const val PATTERN_BACK_TITLE_SHARE = 2
        const val PATTERN_CLOSE_TITLE = 3
        const val PATTERN_BACK_TITLE = 4
        const val PATTERN_CANCEL_TITLE = 5
        const val PATTERN_TITLE_DONE = 6
        const val PATTERN_TITLE_SHARE = 7
        const val PATTERN_TITLE_SEARCH_SHARE = 8
        const val PATTERN_BACK_TITLE_SETTING = 9
    }
}
