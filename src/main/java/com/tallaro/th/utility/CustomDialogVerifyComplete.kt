/*
 * A constraint layout that inflates the verify-complete dialog layout into itself and wires its OK
 * text and outer layout to click listeners, each of which receives this instance. Only the
 * constructor taking exactly a context and attribute set reads the custom attributes that decide
 * whether the icon, title and detail are shown. updateDialog later fills the title and detail
 * text.
 */
package com.tallaro.th.utility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.tallaro.th.R

import unnamed.CloseDialogClickListener
import unnamed.VerifyCompleteOkClickListener

class CustomDialogVerifyComplete : ConstraintLayout {
    lateinit var view: View
    /**
     * Nullable and unset by default; this class never invokes either callback itself.
     */
    var closeDialog: (() -> Unit)? = null
    var buttonOk: (() -> Unit)? = null

    /**
     * Inflating with this as parent but attachToRoot false gives the child layout params from this
     * layout, and addView then attaches it exactly once.
     */
    constructor(context: Context) : super(context) {
        // get view from custom_view_dialog_verify_complete.xml
        view = LayoutInflater.from(context).inflate(R.layout.custom_view_dialog_verify_complete, this, false)
        val constraint = ConstraintSet().also { constraintSet -> constraintSet.clone(this@CustomDialogVerifyComplete) }
        view.findViewById<TextView>(R.id.ok).setOnClickListener(VerifyCompleteOkClickListener(this))
        view.findViewById<ConstraintLayout>(R.id.layoutDialogComplete).setOnClickListener(CloseDialogClickListener(this))
        addView(view)
    }

    /**
     * For a two-argument call Kotlin picks this overload over the default-argument one, so
     * inflation through (context, attrs) lands here, the only path that applies the visibility
     * attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // get view from custom_view_dialog_verify_complete.xml
        view = LayoutInflater.from(context).inflate(R.layout.custom_view_dialog_verify_complete, this, false)
        val constraint = ConstraintSet().also { constraintSet -> constraintSet.clone(this@CustomDialogVerifyComplete) }
        view.findViewById<TextView>(R.id.ok).setOnClickListener(VerifyCompleteOkClickListener(this))
        view.findViewById<ConstraintLayout>(R.id.layoutDialogComplete).setOnClickListener(CloseDialogClickListener(this))
        addView(view)

        // init z custom attributes
        val customArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.CustomDialogComplete,
                defaultValue,
                defaultValue
        )
        val hsShowIcon: Boolean
        val hsShowTitle: Boolean
        val hsShowDetail: Boolean

        // The typed array is recycled in finally, so it is returned even if a read throws.
        try {
            // Indexes are positions within the CustomDialogComplete styleable array; each flag
            // defaults to false, so an element stays hidden unless its attribute is set true.
            hsShowIcon = customArray.getBoolean(1, false)
            hsShowTitle = customArray.getBoolean(2, false)
            hsShowDetail = customArray.getBoolean(0, false)
        } finally {
            customArray.recycle()
        }
        // GONE rather than INVISIBLE means a hidden element takes no space in the layout.
        if (hsShowIcon) {
            view.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.icon).visibility = View.GONE
        }
        if (hsShowTitle) {
            view.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.title).visibility = View.GONE
        }
        if (hsShowDetail) {
            view.findViewById<TextView>(R.id.detail).visibility = View.VISIBLE
        } else {
            view.findViewById<TextView>(R.id.detail).visibility = View.GONE
        }
    }

    /**
     * Reached only when defStyleAttr is passed explicitly; it reads no attributes, so icon, title
     * and detail keep the visibility from the layout file.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr) {
        // get view from custom_view_dialog_verify_complete.xml
        view = LayoutInflater.from(context).inflate(R.layout.custom_view_dialog_verify_complete, this, false)
        val constraint = ConstraintSet().also { constraintSet -> constraintSet.clone(this@CustomDialogVerifyComplete) }
        view.findViewById<TextView>(R.id.ok).setOnClickListener(VerifyCompleteOkClickListener(this))
        view.findViewById<ConstraintLayout>(R.id.layoutDialogComplete).setOnClickListener(CloseDialogClickListener(this))
        addView(view)
    }

    /**
     * A null argument clears that text to empty; the visibility of title and detail is left
     * unchanged.
     */
    fun updateDialog(title: String?, detail: String?) {
        view.findViewById<TextView>(R.id.title).text = title ?: ""
        view.findViewById<TextView>(R.id.detail).text = detail ?: ""
    }

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes to obtainStyledAttributes, where 0 means no
         * default style is looked up.
         */
        const val defaultValue = 0
    }
}
