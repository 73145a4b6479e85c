/*
 * Sizes and fills one content cell. bindView reads the screen width from the hosting Activity and
 * derives a cell width from mainCols and the item's col. It sets the container height to that
 * width times row, then renders the title and body as HTML with clickable links. The context must
 * be an Activity.
 */
package com.tallaro.th.ui.newDiscovery.homePage.sectionGridContent

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.utility.ViewMoreListener
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallaro.th.R

/**
 * Each of these lookups calls findViewById on every access.
 */
private val View.mainContent: ConstraintLayout get() = findViewById(R.id.mainContent)
private val View.title: TextView get() = findViewById(R.id.title)
private val View.body: TextView get() = findViewById(R.id.body)

class GridContentViewHolder(
    private val listener: ViewMoreListener,
    private val mainCols: Int,
    itemView: View
) :
    RecyclerView.ViewHolder(itemView) {

    @SuppressLint("WrongConstant")
    fun bindView(gridContent: DiscoveryModel.GridContent) {
        itemView.apply {

            val displayMetrics = DisplayMetrics()

            (itemView.context as Activity).also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and above, a null display leaves the metrics at zero, so the
                    // computed sizes become 0.
                    it.display?.getRealMetrics(displayMetrics)
                } else {
                    @Suppress("DEPRECATION")
                    it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                }
            }

            // When col differs from mainCols, the width is one column's share times col. For
            // example, 1080/3 = 360 and 360 × 2 = 720. When col equals mainCols, it is 1080/3 =
            // 360. Both mainCols and col must be nonzero.
            val width = (if (mainCols != gridContent.col) {
                val refWidth = displayMetrics.widthPixels / mainCols
                refWidth * gridContent.col
            } else {
                displayMetrics.widthPixels / gridContent.col
            })

            // A row of 1 keeps the cell square. For example, a width of 720 gives a height of 720.
            val height = width * gridContent.row
            // The new height applies on the layout pass that requestLayout schedules.
            mainContent.requestLayout()
            mainContent.layoutParams.height = height


            // Makes links inside the rendered HTML respond to taps.
            title.movementMethod = LinkMovementMethod.getInstance()
            // A null title or content sets the text to null, which clears text left over from a
            // previous bind.
            title.text = gridContent.content?.title?.let {
                // From API 24 (N), HtmlCompat in legacy mode is used. Older devices use the
                // deprecated Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(it)
                }
            }
            body.movementMethod = LinkMovementMethod.getInstance()
            // The body follows the same rules as the title.
            body.text = gridContent.content?.body?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(it)
                }
            }

        }
    }
}
