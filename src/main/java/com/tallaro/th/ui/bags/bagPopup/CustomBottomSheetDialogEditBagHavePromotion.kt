/*
 * Builds and drives a bottom-sheet dialog whose content is a ViewPager2 of promotion-editing
 * pages, sharing state with those pages through companion-object fields. dialog() must run first:
 * it creates the adapter and dialog and subscribes to two LiveData values, so pages can switch the
 * visible page or close the sheet. updateBagHavePromotionDialog() then resets the shared bag data
 * and fills the pager. show() opens the sheet on the first page, and free-gift clicks arriving
 * through the action interface go to the clickButtonFreeGift callback.
 */
package com.tallaro.th.ui.bags.bagPopup

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tallaro.th.R
import com.tallaro.th.model.EditHavePromotionBag
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionGiftFragment
import com.tallaro.th.ui.bags.bagPopup.bagHavePromotion.BagHavePromotionMainFragment
import com.tallaro.th.utility.ZoomOutPageTransformer
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupViewPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.viewpager2.widget.ViewPager2

/**
 * Throws a NullPointerException if the content view has no view with this id, so it only works
 * after setContentView has run.
 */
private val BottomSheetDialog.viewPager: ViewPager2 get() = findViewById(R.id.viewPager)!!

class CustomBottomSheetDialogEditBagHavePromotion (
    private val mContext: Context,
    private val mFragment: Fragment
) : BagHavePromotionActionInterface {

    /**
     * Any show, hide or update call before dialog() throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: BottomSheetDialog

    private lateinit var viewPagerAdapter: PromotionPopupViewPagerAdapter

    /**
     * Static state read and written by the pager pages; it outlives any single instance of this
     * class.
     */
    companion object{
        var EDIT_HAVE_PROMOTION_BAG: EditHavePromotionBag ?= null
        var CLOSE_POPUP_EDIT_PROMOTION: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Posting an index moves the pager; for example, posting 1 shows the second page.
         */
        var POPUP_BAG_HAVE_PROMOTION_PAGE: MutableLiveData<Int> = MutableLiveData()
        var POST_DATA_UPDATE_BAG: ProductModel.ItemsAddToBag = ProductModel.ItemsAddToBag()
        var MAIN_CURRENT_QUANTITY = 0

        const val BAG_HAVE_PROMOTION_A = 0
        const val BAG_HAVE_PROMOTION_B = 1
        const val BAG_HAVE_PROMOTION_C = 2
        const val BAG_HAVE_PROMOTION_D = 3
        const val BAG_HAVE_PROMOTION_E = 4
        const val BAG_HAVE_PROMOTION_F = 5
        const val BAG_HAVE_PROMOTION_G = 6
    }

    fun dialog(
    ) {
        viewPagerAdapter = PromotionPopupViewPagerAdapter(mFragment)
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_bottom_related_promotion)
        // Open the sheet fully expanded
        dialog.setOnShowListener {
            // The sheet container is looked up only once the dialog is showing, when its view
            // exists.
            val bottomSheet = dialog.findViewById<View>(com.tallaro.th.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.viewPager.adapter = viewPagerAdapter
        // Swiping is disabled, so pages change only through POPUP_BAG_HAVE_PROMOTION_PAGE.
        dialog.viewPager.isUserInputEnabled = false
        dialog.viewPager.setPageTransformer(ZoomOutPageTransformer())

        // Observers are bound to mFragment's lifecycle and stop when that fragment is destroyed.
        POPUP_BAG_HAVE_PROMOTION_PAGE.observe(mFragment, Observer { page ->
            dialog.viewPager.currentItem = page
        })
        // Only true hides the sheet; false or null is ignored, and hiding keeps the dialog for
        // reuse.
        CLOSE_POPUP_EDIT_PROMOTION.observe(mFragment, Observer { close ->
            if (close == true) {
                hidePopup()
            }
        })
    }

    override fun showPopup(){
        dialog.show()
    }

    override fun hidePopup() {
        dialog.hide()
    }

    override fun dismissPopup() {
        dialog.dismiss()
    }

    fun show() {
        // Each opening starts from the main page.
        dialog.viewPager.currentItem = 0
        dialog.show()
    }

    fun hide() {
        dialog.hide()
    }

    fun updateBagHavePromotionDialog(
        editHavePromotionBag: EditHavePromotionBag
    ){
        // Shared state is cleared before the new pages read it, so values from a previous bag do
        // not carry over.
        POST_DATA_UPDATE_BAG = ProductModel.ItemsAddToBag()
        EDIT_HAVE_PROMOTION_BAG = editHavePromotionBag
        MAIN_CURRENT_QUANTITY = 0

        // The main page is always at index 0, and a gift page is added at index 1 only for
        // promotion types "511" or "510".
        viewPagerAdapter.clear()
        viewPagerAdapter.addFragment(BagHavePromotionMainFragment().initBagHavePromotionMainFragment(this))
        if(editHavePromotionBag.promotionType == "511" || editHavePromotionBag.promotionType == "510"){
            viewPagerAdapter.addFragment(BagHavePromotionGiftFragment().initBagHavePromotionGiftFragment(this))
        }
    }

    var clickButtonFreeGift: ((mListItemsPromotionProductDetail: ArrayList<UtilityModel.ViewType>) -> Unit)? = null
    override fun onClickViewFreeGift(mListItemsPromotionProductDetail: ArrayList<UtilityModel.ViewType>) {
        // Does nothing when no callback is set.
        clickButtonFreeGift?.let { it(mListItemsPromotionProductDetail) }
    }
}
