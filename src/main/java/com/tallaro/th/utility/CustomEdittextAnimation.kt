/*
 * Text field with a floating hint label and optional clear button, built from an inflated layout.
 * The init block inflates the layout and wires the focus, text, clear and overlay-click listeners.
 * The two-argument constructor then applies XML attributes for the hint, the input type and a
 * view-only overlay. Every text change toggles the hint label and clear button, copies the text
 * into mText and forwards it at once to onTextChange.
 */
package com.tallaro.th.utility

import android.content.Context
import android.text.Editable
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
import unnamed.AnimationFocusListener
import unnamed.EditTextClearListener
import unnamed.EditTextLayoutClickListener

class CustomEdittextAnimation : ConstraintLayout {
    lateinit var inflatedView: View
    /**
     * Mirror of the field's content, refreshed on every change; it starts empty.
     */
    var mText: String = ""
    /**
     * Only gates showing the clear button; empty text hides it whatever this flag says.
     */
    var showClearButton: Boolean = false
    var onTextChange: ((String) -> Unit)? = null
    var onClickLayout: ((String) -> Unit)? = null

    constructor(context: Context) : super(context)

    /**
     * Only this constructor reads styled attributes; the one- and three-argument constructors keep
     * the layout's own hint and input type. Its body runs after the init block, so inflatedView is
     * already set here.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEdittextAnimation, 0, 0)
        val hintText: String
        val textInputType: Int
        val viewOnly: Boolean
        // Styleable indices: 0 = input type, 1 = hint, 3 = view-only flag
        try {
            // A missing hint attribute falls back to a string resource; a missing input type
            // defaults to 1.
            hintText = array.getString(1)
                ?: context.resources.getString(R.string.please_enter_text_here)
            textInputType = array.getInt(0, 1)
            viewOnly = array.getBoolean(3, false)
        } finally {
            array.recycle()
        }
        inflatedView.findViewById<EditText>(R.id.edittext).hint = hintText
        inflatedView.findViewById<TextView>(R.id.hint).text = hintText
        inflatedView.findViewById<EditText>(R.id.edittext).inputType = textInputType
        // In view-only mode the overlay view is shown, so taps reach the click listener set on it
        // in init.
        if (viewOnly) {
            inflatedView.findViewById<View>(R.id.viewOnlyView).visibility = VISIBLE
        } else {
            inflatedView.findViewById<View>(R.id.viewOnlyView).visibility = GONE
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    init {
        inflatedView =
            LayoutInflater.from(context)
                .inflate(R.layout.custom_view_edit_text_animation, this, false)
        mText = ""
        val set = ConstraintSet()
        set.clone(this)
        addView(inflatedView)
        inflatedView.findViewById<EditText>(R.id.edittext)
            .onFocusChangeListener = AnimationFocusListener(this@CustomEdittextAnimation,inflatedView)
        inflatedView.findViewById<EditText>(R.id.edittext).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString() != "") {
                    inflatedView.findViewById<TextView>(R.id.hint).visibility = VISIBLE
                    if (showClearButton) inflatedView.findViewById<ImageView>(R.id.buttonClearText).visibility =
                        VISIBLE
                } else {
                    inflatedView.findViewById<TextView>(R.id.hint).visibility = GONE
                    inflatedView.findViewById<ImageView>(R.id.buttonClearText).visibility = GONE

                }
                // The string template turns the Editable into text; unlike the search bar, the
                // callback here is not debounced.
                mText = "$p0"
                onTextChange?.invoke(mText)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        inflatedView.findViewById<ImageView>(R.id.buttonClearText)
            .setOnClickListener(EditTextClearListener(inflatedView))
        inflatedView.findViewById<View>(R.id.viewOnlyView)
            .setOnClickListener(EditTextLayoutClickListener(this))
    }

    fun setText(text: String?) {
        // Null becomes empty text, which through the watcher hides the hint label and clear
        // button.
        inflatedView.findViewById<EditText>(R.id.edittext).setText(text.orEmpty())
    }

    companion object{
        const val DEFAULT_INT = 0

    }

}
