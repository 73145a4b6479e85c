/*
 * Shows a list of strings as tag chips that wrap onto as many horizontal rows as the container
 * width needs. Padding, backgrounds, text colours and click behaviour come from styled attributes
 * in the two-argument constructor or from the public fields. bindData copies the strings into
 * mList and defers row building to a one-shot global layout listener, because the container width
 * is known only after layout. Each tag is inflated, styled and measured, then placed either in the
 * current row or at the start of a new one; clearData removes all rows.
 */
package com.tallaro.th.utility

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.tallaro.th.R
import java.util.ArrayList
import unnamed.TagClickListener
import unnamed.TagViewClickListener

class CustomTagView: LinearLayout {
    var onClickTag: ((String, Int) -> Unit)? = null
    var view: View = LayoutInflater.from(context).inflate(R.layout.custom_view_tag_view,this,false)

    var mList: ArrayList<String> = ArrayList()

    private var tagPaddingTop = 0
    private var tagPaddingBottom = 0
    private var tagPaddingStart = 0
    private var tagPaddingEnd = 0
    var selectedBackgroundRes = 0
    var backgroundRes = 0
    var selectedTextColor = 0
    var textColor = 0
    private var tagClickable = false
    private var tagMultiSelect = false

    constructor(context: Context): super(context) {
        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(view)
        // Only this constructor reads the attributes; views built with the other constructors keep
        // zero and false values unless the public fields are set.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTagView, 0, 0).apply {
            try {
                tagPaddingTop = getDimensionPixelSize(7,0)
                tagPaddingBottom = getDimensionPixelSize(4,0)
                tagPaddingStart = getDimensionPixelSize(6,0)
                tagPaddingEnd = getDimensionPixelSize(5,0)
                selectedBackgroundRes = getResourceId(0,0)
                backgroundRes = getResourceId(1,0)
                selectedTextColor = getResourceId(8,R.color.black)
                textColor = getResourceId(9,R.color.black)
                tagClickable = getBoolean(2,false)
                tagMultiSelect = getBoolean(3,false)
            } finally {
                // Returns the TypedArray to its pool even if one of the reads throws.
                recycle()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context,attrs,defStyleAttr) {
        addView(view)
    }

    @SuppressLint("WrongConstant", "ResourceType")
    fun bindData(
        list: ArrayList<String>,
        selected: Boolean = false,
        selectedIndex: Int = 0) {

        // mList is replaced at once, while the tag views are built later, on the next layout pass.
        mList.clear()
        mList.addAll(list)
        // Row state is declared outside the listener so that it carries across the iterations of
        // the loop below.
        var rowLayout: LinearLayout
        var tagWidth = 0
        var alreadyWidth = 0
        rowLayout = LinearLayout(context)
        rowLayout.orientation = LinearLayout.HORIZONTAL

        // tags are laid out in rows once the container width is known
        view.findViewById<LinearLayout>(R.id.layoutTag).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first, so the rows are built once per bindData call rather than on every
                // later layout.
                this@CustomTagView.findViewById<LinearLayout>(R.id.layoutTag).viewTreeObserver.removeOnGlobalLayoutListener(this)
                view.findViewById<LinearLayout>(R.id.layoutTag).removeAllViews()
                list.forEachIndexed { index, s ->
                    val tagView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_tag_view_category_new_search_view_more, view as ViewGroup, false)
                    val textView =
                        tagView.findViewById<TextView>(R.id.tagTextView)
                    val tagLayout =
                        tagView.findViewById<ConstraintLayout>(R.id.layoutTagView)
                    textView.text = s
                    textView.setTextColor(ContextCompat.getColor(context, textColor))
                    // A spec of 0 means unspecified with size 0, so the text measures at its
                    // natural size.
                    textView.measure(0, 0)

                    tagLayout.setPadding(tagPaddingStart, tagPaddingTop, tagPaddingEnd, tagPaddingBottom)
                    // Only one tag can start selected; its container is tagged "t" and all the
                    // others "f".
                    if (selected && index == selectedIndex) {
                        tagLayout.tag = "t"
                        tagLayout.setBackgroundResource(selectedBackgroundRes)
                        textView.setTextColor(ContextCompat.getColor(context, selectedTextColor))
                    } else {
                        tagLayout.tag = "f"
                        tagLayout.setBackgroundResource(backgroundRes)
                        textView.setTextColor(ContextCompat.getColor(context, textColor))
                    }

                    textView.maxLines = 1
                    // Caps the text at three quarters of the container, dividing first: a width of
                    // 601 gives 150 * 3 = 450.
                    textView.maxWidth = (view.findViewById<LinearLayout>(R.id.layoutTag)
                        .measuredWidth / 4) * 3

                    textView.ellipsize = TextUtils.TruncateAt.END
                    // Multi-select tags get TagClickListener and single-select tags get
                    // TagViewClickListener; with tagClickable false, no listener is set.
                    if(tagClickable) {
                        if(tagMultiSelect) {
                            tagLayout.setOnClickListener(TagClickListener(this@CustomTagView,s,index,tagView))
                        } else {
                            tagLayout.setOnClickListener(TagViewClickListener(this@CustomTagView,s,index,tagView))
                        }
                    }
                    tagLayout.measure(0, 0)

                    // Start and end margins count only when the layout params support margins;
                    // otherwise they add 0.
                    var totalMargins = 0

                    var lp = tagLayout.layoutParams
                    totalMargins = totalMargins + if (lp is ViewGroup.MarginLayoutParams) {
                        MarginLayoutParamsCompat.getMarginStart(lp)
                    } else {
                        0
                    }

                    totalMargins = totalMargins + if (lp is ViewGroup.MarginLayoutParams) {
                        MarginLayoutParamsCompat.getMarginEnd(lp)
                    } else {
                        0
                    }

                    // Running width of the current row if this tag joined it, with padding and
                    // margins added to the measured width.
                    tagWidth =
                        alreadyWidth + tagLayout.measuredWidth + tagPaddingStart + tagPaddingEnd + totalMargins

                    // start a new row when the tag no longer fits in the current one
                    if (tagWidth > view.findViewById<LinearLayout>(R.id.layoutTag).measuredWidth) {
                        alreadyWidth = tagLayout.measuredWidth + tagPaddingStart + tagPaddingEnd + totalMargins

                        view.findViewById<LinearLayout>(R.id.layoutTag)
                            .addView(rowLayout)

                        rowLayout = LinearLayout(context)
                        rowLayout.orientation = LinearLayout.HORIZONTAL
                        rowLayout.addView(tagView)
                        // The overflow check never adds the last tag's row, so it is attached here
                        // in both branches; an empty list adds no rows.
                        if (index == list.size - 1) {
                            view.findViewById<LinearLayout>(R.id.layoutTag)
                                .addView(rowLayout)
                        }
                    } else {
                        rowLayout.addView(tagView)
                        alreadyWidth = tagWidth
                        if (index == list.size - 1) {
                            view.findViewById<LinearLayout>(R.id.layoutTag)
                                .addView(rowLayout)
                        }
                    }
                }
            }

        })
    }

    /**
     * Only the row views are removed; mList keeps the strings from the last bindData call.
     */
    fun clearData() {
        view.findViewById<LinearLayout>(R.id.layoutTag).removeAllViews()
    }

}
