/*
 * Builds a bottom-sheet dialog that lists brand category labels as tags and reports the tapped
 * category to the caller. The init block sets the layout, a show listener and the close button
 * once. Each call to bindDialog then feeds labels into the tag view and routes tag taps back to
 * the matching category objects through onClickDetailCategory.
 */
package com.tallaro.th.ui.brandPage.products.popupBrandPageBottomSheetDialogDetailCategory

import android.content.Context
import android.widget.ImageView

import com.tallaro.th.R
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.utility.CustomTagView
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.BrandDetailCategorySheetShowListener
import unnamed.DismissDialogClickListener

class BrandPageBottomSheetDialogDetailCategory(mContext: Context) : BottomSheetDialog(mContext) {

    /**
     * Receives the tapped category and the tag's position. Set it before a tag is tapped; if it is
     * null, taps are ignored.
     */
    var onClickDetailCategory: ((BrandPageModel.BrandPageCategory, Int) -> Unit)? = null

    companion object{
        const val DEFAULT_INDEX = 0
    }
    init {
        setContentView(R.layout.layout_alert_bottom_detail_category)

        setOnShowListener(BrandDetailCategorySheetShowListener(this))

        findViewById<ImageView>(R.id.buttonClose)?.setOnClickListener(DismissDialogClickListener(this))
    }

    fun bindDialog(brandPageCategories: ArrayList<BrandPageModel.BrandPageCategory>, mPosition: Int){
        // Tags are matched back to categories by label, so each category sharing the tapped label
        // triggers the callback. Each call replaces the previous handler.
        findViewById<CustomTagView>(R.id.tagView)?.onClickTag = {str: String, position: Int ->
            brandPageCategories.forEach {
                if (it.label == str){
                    onClickDetailCategory?.invoke(it, position)
                }
            }
        }

        val item = arrayListOf<String>()

        brandPageCategories.forEach {
            // Categories with a null label get no tag, so tag positions index this list and not
            // brandPageCategories; for [null, "A"], "A" is at position 0.
            item.add(it.label ?: return@forEach)
        }

        findViewById<CustomTagView>(R.id.tagView)?.bindData(item, true, mPosition)

    }
}
