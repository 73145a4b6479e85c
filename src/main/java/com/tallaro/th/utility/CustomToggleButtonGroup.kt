/*
 * A two-sided toggle control that inflates a child layout with left and right buttons and adds it
 * to this ConstraintLayout. Property initializers and the init block run before any secondary
 * constructor body, so the child view already exists and has its click listeners when the XML
 * attributes are applied. The attributes can set each side's text and, when the auto-switch flag
 * is true, mark the left side active. setDefaultActiveButton swaps each side's background drawable
 * and text colour, and the two tick callbacks are only stored here for other code to invoke.
 */
package com.tallaro.th.utility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.tallaro.th.R
import unnamed.ToggleButtonGroupClickListener
import unnamed.ToggleGroupClickListener

class CustomToggleButtonGroup : ConstraintLayout {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ToggleButtonGroup,
            0, 0
        )

        try {
            // Indices are positions in the generated R.styleable.ToggleButtonGroup array: 0 is the
            // auto-switch flag, 1 the left text and 2 the right text.
            val leftText = styledAttributes.getString(1)
            val rightText = styledAttributes.getString(2)
            val autoSwitch = styledAttributes.getBoolean(0, false)

            // A missing attribute yields null, which keeps the text from the inflated layout.
            leftText?.let { view.findViewById<TextView>(R.id.textLeft).text = it }
            rightText?.let { view.findViewById<TextView>(R.id.textRight).text = it }

            mAutoSwitchButton = autoSwitch
            // Starts with left active and right inactive; when the flag is false or absent,
            // neither side is styled here.
            if (mAutoSwitchButton == true) setDefaultActiveButton(true, false)

        } finally {
            styledAttributes.recycle()
        }
    }

    /**
     * Does not read the ToggleButtonGroup attributes, so XML texts and the auto-switch flag take
     * effect only through the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Overwrites both labels, including any set from XML attributes.
     */
    fun setText(textLeft: String, textRight: String) {
        view.findViewById<TextView>(R.id.textLeft).text = textLeft
        view.findViewById<TextView>(R.id.textRight).text = textRight
    }

    /**
     * Inflated with attachToRoot false and added in the init block; every id lookup in this class
     * goes through this view.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.custom_toggle_button_group, this, false)
    var mAutoSwitchButton: Boolean? = null

    /**
     * Never invoked in this class; null means no handler is set.
     */
    var onTickButtonLeft: (() -> Unit)?=null
    var onTickButtonRight: (() -> Unit)?=null

    // Callers also set them as setOnTickButtonLeft { ... }; the JVM names keep these apart from the
    // properties' own setters.
    @JvmName("setOnTickButtonLeftListener") fun setOnTickButtonLeft(listener: () -> Unit) { onTickButtonLeft = listener }
    @JvmName("setOnTickButtonRightListener") fun setOnTickButtonRight(listener: () -> Unit) { onTickButtonRight = listener }

    init {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        //click listeners
        view.findViewById<ConstraintLayout>(R.id.buttonLeft).setOnClickListener(ToggleGroupClickListener(this))
        view.findViewById<ConstraintLayout>(R.id.buttonRight).setOnClickListener(ToggleButtonGroupClickListener(this))

        //add view
        addView(view)
    }

    /**
     * Null leaves that side unchanged, true applies the active drawable with white text, and false
     * applies the inactive drawable with light gray text; for example, (null, true) restyles only
     * the right button.
     */
    fun setDefaultActiveButton(left: Boolean?, right: Boolean?) {
        left?.let {
            if (it) {
                //left button
                view.findViewById<ConstraintLayout>(R.id.buttonLeft)
                    .setBackgroundResource(R.drawable.active_toggle_button_left)
                view.findViewById<TextView>(R.id.textLeft).setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                view.findViewById<ConstraintLayout>(R.id.buttonLeft)
                    .setBackgroundResource(R.drawable.inactive_toggle_button_left)
                view.findViewById<TextView>(R.id.textLeft).setTextColor( ContextCompat.getColor(context, R.color.colorLightGrayText))
            }
        }
        right?.let {
            if (it) {
                //right button
                view.findViewById<ConstraintLayout>(R.id.buttonRight)
                    .setBackgroundResource(R.drawable.active_toggle_button_right)
                view.findViewById<TextView>(R.id.textRight).setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                view.findViewById<ConstraintLayout>(R.id.buttonRight)
                    .setBackgroundResource(R.drawable.inactive_toggle_button_right)
                view.findViewById<TextView>(R.id.textRight).setTextColor(ContextCompat.getColor(context, R.color.colorLightGrayText))
            }
        }
    }
}
