/*
 * Search bar view that inflates its own layout, routes the inner edit text's changes, editor
 * actions and clicks to itself and to helper listeners, and exposes callbacks for the host. Each
 * text change restyles the clear button, search icon and background, then restarts a one-shot
 * timer so onTextSearchChange is reported only after input settles. onActionDone fires from the
 * keyboard's Done action. setFocusEditText and setTextSearch let the host drive the field, and
 * setTextSearch goes through the same text-change path.
 */
package com.tallaro.th.utility

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.tallaro.th.R
import unnamed.ClearClickListener
import unnamed.QrCodeClickListener
import unnamed.SearchBarActivateClickListener
import unnamed.SearchFocusChangeListener

class CustomEditTextSearchWithBarcode :
    ConstraintLayout,
    TextWatcher,
    TextView.OnEditorActionListener {

    lateinit var inflatedView: View
    private val self = this
    /**
     * Holds the pending debounce timer so the next text change can cancel it; null until the first
     * change.
     */
    private var searchTimer: CountDownTimer? = null
    var onTextSearchChange: ((String) -> Unit)? = null
    var onActionDone: (() -> Unit)? = null
    var onClickQrCode: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Inflated with this view as parent only for layout params, then attached explicitly by
        // addView below.
        inflatedView =
            LayoutInflater.from(context).inflate(
                R.layout.custom_edit_text_search_with_barcode,
                self,
                false
            )
        val set = ConstraintSet()
        set.clone(self)
        addView(inflatedView)
        // This class is both the text watcher and the editor-action listener for the field, so
        // afterTextChanged and onEditorAction below receive its events.
        inflatedView.findViewById<EditText>(R.id.editTextSearch)
            .addTextChangedListener(self)
        inflatedView.findViewById<EditText>(R.id.editTextSearch)
            .setOnEditorActionListener(self)
        inflatedView.findViewById<EditText>(R.id.editTextSearch)
            .setOnClickListener(SearchBarActivateClickListener(inflatedView))
        inflatedView.findViewById<EditText>(R.id.editTextSearch)
            .onFocusChangeListener = SearchFocusChangeListener(inflatedView)
        inflatedView.findViewById<ImageView>(R.id.buttonClear)
            .setOnClickListener(ClearClickListener(inflatedView))
        inflatedView.findViewById<ImageView>(R.id.buttonQrcode)
            .setOnClickListener(QrCodeClickListener(self))
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Non-empty text shows the clear button and the active search styling; empty text hides
        // the clear button and removes the background by passing resource 0.
        if (editable.toString() != "") {
            inflatedView.findViewById<ImageView>(R.id.buttonClear).visibility = VISIBLE
            inflatedView.findViewById<ImageView>(R.id.buttonSearch).setImageResource(R.drawable.ic_search_edit_text_active)
            inflatedView.findViewById<LinearLayout>(R.id.layoutEditTextSearch).setBackgroundResource(R.drawable.background_layout_edit_text_search)
        } else {
            inflatedView.findViewById<ImageView>(R.id.buttonClear).visibility = GONE
            inflatedView.findViewById<ImageView>(R.id.buttonSearch).setImageResource(R.drawable.ic_search_edit_text_inactive)
            inflatedView.findViewById<LinearLayout>(R.id.layoutEditTextSearch).setBackgroundResource(0)
        }
        // Debounce: report the search text once typing has paused for 500 ms
        searchTimer?.cancel()
        // The interval equals the total length, so onTick does no work and only onFinish matters.
        // For example, typing "a" then "ab" 300 ms apart cancels the first timer and reports "ab"
        // once, 500 ms after the second keystroke.
        searchTimer = object : CountDownTimer(500L, 500L) {
            override fun onTick(p0: Long) {}

            override fun onFinish() {
                // Reads the live Editable when the timer ends, so it reports the text at that
                // moment rather than when the timer was scheduled.
                onTextSearchChange?.invoke(if (editable.isNullOrEmpty()) "" else editable.toString())
            }
        }.start()
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true only for Done, consuming it; any other action returns false so default
        // handling still runs.
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                onActionDone?.invoke()
                true
            }
            else -> false
        }
    }

    fun setFocusEditText(){
        inflatedView.findViewById<EditText>(R.id.editTextSearch).requestFocus()
        // Requires the view's context to be an Activity; any other context makes this cast throw.
        val inputMethodManager =
            (context as Activity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(
            inflatedView.findViewById(R.id.editTextSearch),
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    fun setTextSearch(text: String) {
        // Setting text programmatically still triggers afterTextChanged, so the icons update and a
        // debounced onTextSearchChange follows.
        findViewById<EditText>(R.id.editTextSearch).setText(text)
    }
}
