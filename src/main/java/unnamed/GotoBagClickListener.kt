/*
 * On click, runs the dialog's optional onClickGotoBag action, returning Unit when no action is
 * set.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogProductDetail.BrandPageBottomSheetDialogProductDetail

class GotoBagClickListener(private val f: BrandPageBottomSheetDialogProductDetail)
: View.OnClickListener {
    override fun onClick(v: View?) = f.onClickGotoBag?.invoke() ?: Unit
}
