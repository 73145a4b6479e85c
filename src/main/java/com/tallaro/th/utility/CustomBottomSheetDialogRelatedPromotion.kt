/*
 * Wraps a BottomSheetDialog holding a non-swipeable ViewPager2 of promotion fragments, and acts as
 * those fragments' PromotionPopupActionInterface so they can show or dismiss the sheet and pass
 * product and free-gift clicks to optional caller lambdas. dialogRelatedPromotionDetail must run
 * before any other dialog or adapter use, because it sets both lateinit properties. Promotion data
 * and LiveData channels live in the companion object, so every instance and the pager fragments
 * share one copy. updateRelatedPromotionDialog stores new main data, clears gift data, posts a
 * change and rebuilds the pager with only the main fragment.
 */
package com.tallaro.th.utility

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.ProductModel.ItemsAddToBag
import com.tallaro.th.model.ProductModel.PromotionAccept
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupActionInterface
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupFreeGiftFragment
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupMainFragment
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupViewPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.RelatedPromotionSheetExpandListener
import unnamed.PromotionAcceptObserver
import unnamed.PromotionPagerObserver

class CustomBottomSheetDialogRelatedPromotion(
    private val mContext: Context,
    private val mFragment: Fragment
) : PromotionPopupActionInterface {

    /**
     * Set only in dialogRelatedPromotionDetail; hide, isShow, show, onHidePopup and onShowPopup
     * throw UninitializedPropertyAccessException if called before it.
     */
    private lateinit var dialog: BottomSheetDialog

    lateinit var viewPagerAdapter: PromotionPopupViewPagerAdapter
    override fun getPageCount(): Int
        = 0

    override fun changePage(pageNumber: Int) {}

    /**
     * While this stays null, product clicks coming from the pager fragments are dropped.
     */
    var onClickProduct: ((ProductModel.SkuDetailParam) -> Unit)? = null
    override fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam) {
        onClickProduct?.invoke(skuDetailParam)
    }

    var onClickViewFreeGift: ((ArrayList<ViewType>) -> Unit)? = null
    override fun onClickViewFreeGift(list: ArrayList<ViewType>) {
        onClickViewFreeGift?.invoke(list)
    }

    override fun addToBagSuccess(bag: BagModel) { }

    override fun onHidePopup() {
        dialog.dismiss()
    }

    override fun onShowPopup() {
        dialog.show()
    }

    /**
     * Both fragments are created once per instance with this as their callback, so later quantity
     * updates and adapter rebuilds reuse the same fragment objects.
     */
    private var mainFragment = PromotionPopupMainFragment(this)
    var freeGiftFragment = PromotionPopupFreeGiftFragment(this)

    fun dialogRelatedPromotionDetail() {
        viewPagerAdapter = PromotionPopupViewPagerAdapter(mFragment)

        dialog = BottomSheetDialog(mContext).apply {
            setContentView(R.layout.layout_alert_bottom_related_promotion)
            setOnShowListener(RelatedPromotionSheetExpandListener(this@CustomBottomSheetDialogRelatedPromotion))
        }
        // The !! throws if the layout has no viewPager id; with user input disabled, pages change
        // only from code.
        dialog.findViewById<ViewPager2>(R.id.viewPager)!!.apply {
            adapter = viewPagerAdapter
            isUserInputEnabled = false
            setPageTransformer(ZoomOutPageTransformer())
        }

        // Observers follow mFragment's lifecycle; each further call adds another pair of observers
        // to the same shared LiveData.
        POPUP_PROMOTION_PAGE.observe(mFragment, PromotionPagerObserver(dialog))
        LIVE_DATA_CHANGE_PROMOTION.observe(mFragment, PromotionAcceptObserver(this))
    }

    fun hide() {
        dialog.dismiss()
    }

    fun isShow(): Boolean {
        return dialog.isShowing
    }

    fun updateQuantity(skuDetailParam: ProductModel.SkuDetailParam) {
        // Only isFree == true goes to the gift fragment; every other value falls to the main
        // fragment.
        when (skuDetailParam.isFree) {
            true -> freeGiftFragment.updateQuantity(skuDetailParam)
            else -> mainFragment.updateQuantity(skuDetailParam)
        }
    }

    fun updateRelatedPromotionDialog(relatedPromotion: ArrayList<ViewType>) {
        // Stored in the companion, so any other instance sees this list; the gift data is reset so
        // an earlier gift selection does not carry over.
        DATA_PROMOTION_MAIN = relatedPromotion
        DATA_PROMOTION_GIFT = null
        // postValue delivers on the main thread later, so observers see null after this method has
        // returned.
        LIVE_DATA_CHANGE_PROMOTION.postValue(null)
        viewPagerAdapter.clear()
        // Clearing first leaves the adapter with exactly one page, the main fragment.
        viewPagerAdapter.addFragment(mainFragment)
    }

    fun show() {
        // Resetting to page 0 means a reopened sheet always starts on the main page rather than
        // where it was left.
        dialog.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(0)
        dialog.show()
    }

    companion object {
        const val DESIGN_POPUP_RELATED_PROMOTION_TYPE_A = 2
        const val DESIGN_POPUP_RELATED_PROMOTION_TYPE_B = 3
        const val DESIGN_POPUP_RELATED_PROMOTION_TYPE_C = 4
        const val DESIGN_POPUP_RELATED_PROMOTION_TYPE_D = 5
        const val DESIGN_POPUP_RELATED_PROMOTION_TYPE_E = 6
        const val DESIGN_POPUP_RELATED_PROMOTION_TYPE_F = 7
        const val DESIGN_POPUP_RELATED_PROMOTION_TYPE_F1 = 9
        const val DESIGN_POPUP_RELATED_PROMOTION_TYPE_G = 8

        const val DESIGN_POPUP_RELATED_PROMOTION_ACCEPT = 1
        const val DESIGN_POPUP_RELATED_PROMOTION_NO_ACCEPT = 0

        var DATA_PROMOTION_MAIN:ArrayList<ViewType>? = null
        var DATA_PROMOTION_GIFT:PromotionAccept? = null

        var POPUP_PROMOTION_PAGE: MutableLiveData<Int> = MutableLiveData()
        var LIVE_DATA_ADD_TO_BAG_SUCCESS: MutableLiveData<ProductModel.AddToBafSuccess> = MutableLiveData()
        var LIVE_DATA_CHANGE_PROMOTION: MutableLiveData<PromotionAccept> = MutableLiveData()
        var POST_DATA_ADD_TO_BAG: ItemsAddToBag = ItemsAddToBag()
        var RELATED_CURRENT_QUANTITY: Int = 0
    }


}
