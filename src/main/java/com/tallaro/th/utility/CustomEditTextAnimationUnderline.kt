/*
 * A constraint layout wrapping an inflated edit text with a floating hint label, a clear button
 * and a view-only overlay. Each constructor inflates the layout and registers a focus listener, a
 * text watcher, a clear-button listener and an overlay click listener. The watcher keeps mText in
 * step with the field, toggles the label and clear button, and forwards every change to
 * onTextChange. Only the two-argument attribute constructor applies the XML settings for
 * placeholder, label, input type and view-only mode, and setText feeds text through the same
 * watcher path.
 */
package com.tallaro.th.utility

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.tallaro.th.R

import unnamed.ClearEditTextListener
import unnamed.UnderlineFocusListener
import unnamed.ViewOnlyClickListener

class CustomEditTextAnimationUnderline : ConstraintLayout {
    /**
     * Assigned by every constructor before any listener is attached; all child lookups go through
     * this inflated view.
     */
    private lateinit var view: View
    var onTextChange: ((text: String) -> Unit)? = null
    /**
     * Never invoked in this class; the overlay's click listener is handed this instance.
     */
    var onClickLayout: ((text: String) -> Unit)? = null
    /**
     * Starts empty and is rewritten from the field's text after every edit.
     */
    var mText: String = ""
    /**
     * Keeps the clear button from appearing; only the two-argument attribute constructor sets it
     * from XML.
     */
    var viewOnly: Boolean = false
    /**
     * False by default, so the clear button never appears until this is set true; it is checked on
     * each edit, not at the moment it is set.
     */
    var showClearButton: Boolean = false

    constructor(context: Context) : super(context) {
        // get view from custom_view_edit_text_animation_underline.xml
        view = LayoutInflater.from(context).inflate(R.layout.custom_view_edit_text_animation_underline, this, false)
        mText = ""
        val constraint = ConstraintSet().also { constraintSet -> constraintSet.clone(this@CustomEditTextAnimationUnderline) }
        addView(view)

        view.findViewById<EditText>(R.id.edittextUnderline).setOnFocusChangeListener(UnderlineFocusListener(this, view))

        view.findViewById<EditText>(R.id.edittextUnderline).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text shows the label, while the clear button also needs
                // showClearButton true and viewOnly false. Example: showClearButton true, viewOnly
                // true, text "a" gives a visible label and leaves the button's visibility as it
                // was.
                if (s.toString() != "") {
                    view.findViewById<TextView>(R.id.hintUnderline).visibility = View.VISIBLE
                    if(showClearButton && !viewOnly)
                        view.findViewById<ImageView>(R.id.buttonClearTextUnderline).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextView>(R.id.hintUnderline).visibility = View.GONE
                    // Empty text hides both regardless of the flags, so clearing the field always
                    // removes the button.
                    view.findViewById<ImageView>(R.id.buttonClearTextUnderline).visibility = View.GONE
                }
                // The field is updated before the callback, so a callback reading mText sees the
                // new value.
                mText = s.toString()
                onTextChange?.invoke(mText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // The clear listener gets the inflated child rather than this wrapper.
        view.findViewById<ImageView>(R.id.buttonClearTextUnderline).setOnClickListener(ClearEditTextListener(view))

        view.findViewById<View>(R.id.viewOnlyViewUnderline).setOnClickListener(ViewOnlyClickListener(this))
    }

    /**
     * For a two-argument call Kotlin picks this overload over the default-argument one, so this is
     * where the XML attributes take effect.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // get view from custom_view_edit_text_animation_underline.xml
        view = LayoutInflater.from(context).inflate(R.layout.custom_view_edit_text_animation_underline, this, false)
        mText = ""
        val constraint = ConstraintSet().also { constraintSet -> constraintSet.clone(this@CustomEditTextAnimationUnderline) }
        addView(view)

        view.findViewById<EditText>(R.id.edittextUnderline).setOnFocusChangeListener(UnderlineFocusListener(this, view))

        view.findViewById<EditText>(R.id.edittextUnderline).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != "") {
                    view.findViewById<TextView>(R.id.hintUnderline).visibility = View.VISIBLE
                    if(showClearButton && !viewOnly)
                        view.findViewById<ImageView>(R.id.buttonClearTextUnderline).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextView>(R.id.hintUnderline).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.buttonClearTextUnderline).visibility = View.GONE
                }
                mText = s.toString()
                onTextChange?.invoke(mText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        view.findViewById<ImageView>(R.id.buttonClearTextUnderline).setOnClickListener(ClearEditTextListener(view))

        view.findViewById<View>(R.id.viewOnlyViewUnderline).setOnClickListener(ViewOnlyClickListener(this))
        // init z custom attributes
        val customArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.CustomEdittextAnimationUnderline,
                defaultValue, defaultValue)

        val hsInitText: String?
        val hsHintText: String?
        val hsInputType: Int
        val hsViewOnly: Boolean

        try {
            // Index 1 is the field's placeholder hint, falling back to a string resource when
            // unset, so it is never null.
            hsInitText = customArray.getString(1)
                    ?: context.resources.getString(R.string.please_enter_text_here)
            // Index 3 may be null, and the label then reuses the placeholder: no index 3 with
            // placeholder "Name" gives the label "Name".
            hsHintText = customArray.getString(3)
            // Index 0 is an input-type value, defaulting to plain text.
            hsInputType = customArray.getInt(0, InputType.TYPE_CLASS_TEXT)
            hsViewOnly = customArray.getBoolean(4, false)
        } finally {
            // Recycled in finally so the typed array is returned even if a read throws.
            customArray.recycle()
        }
        // Set after the watcher is registered; the watcher reads the field on each edit, so later
        // edits honour it.
        viewOnly = hsViewOnly
        view.findViewById<EditText>(R.id.edittextUnderline).hint = hsInitText
        view.findViewById<TextView>(R.id.hintUnderline).text = hsHintText ?: hsInitText
        view.findViewById<EditText>(R.id.edittextUnderline).inputType = hsInputType
        // The overlay is shown only in view-only mode; its click listener was attached above.
        if(hsViewOnly)
            view.findViewById<View>(R.id.viewOnlyViewUnderline).visibility = View.VISIBLE
        else
            view.findViewById<View>(R.id.viewOnlyViewUnderline).visibility = View.GONE
    }

    /**
     * Used only when defStyleAttr is passed explicitly; it reads no attributes, so placeholder,
     * label, input type and viewOnly keep their layout or field defaults.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0) : super(context, attributeSet, defStyleAttr) {
        // get view from custom_view_edit_text_animation_underline.xml
        view = LayoutInflater.from(context).inflate(R.layout.custom_view_edit_text_animation_underline, this, false)
        mText = ""
        val constraint = ConstraintSet().also { constraintSet -> constraintSet.clone(this@CustomEditTextAnimationUnderline) }
        addView(view)

        view.findViewById<EditText>(R.id.edittextUnderline).setOnFocusChangeListener(UnderlineFocusListener(this, view))

        view.findViewById<EditText>(R.id.edittextUnderline).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != "") {
                    view.findViewById<TextView>(R.id.hintUnderline).visibility = View.VISIBLE
                    if(showClearButton && !viewOnly)
                        view.findViewById<ImageView>(R.id.buttonClearTextUnderline).visibility = View.VISIBLE
                } else {
                    view.findViewById<TextView>(R.id.hintUnderline).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.buttonClearTextUnderline).visibility = View.GONE
                }
                mText = s.toString()
                onTextChange?.invoke(mText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        view.findViewById<ImageView>(R.id.buttonClearTextUnderline).setOnClickListener(ClearEditTextListener(view))
        view.findViewById<View>(R.id.viewOnlyViewUnderline).setOnClickListener(ViewOnlyClickListener(this))
    }

    fun setText(value: String?) {
        // Null becomes empty; setting the text runs the watcher, which updates mText, the label
        // and the button, and calls onTextChange.
        view.findViewById<EditText>(R.id.edittextUnderline).setText(value ?: "")
    }

    companion object {
        /**
         * Passed as both default style attribute and resource, where 0 means none is looked up.
         */
        const val defaultValue = 0
    }
}
