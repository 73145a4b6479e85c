/*
 * Shows a bottom sheet of promotion suggestions for one SKU and lets the user page between a main
 * fragment and a gift fragment. bindData stores the bag and the SKU's potential promotions in
 * companion fields, works out which pages to show, fills the pager adapter, shows the sheet and
 * jumps to page 0. Clicks, add-to-bag results and show or hide requests from the fragments arrive
 * through PromotionPopupActionInterface and are passed on to the optional lambdas or to the dialog
 * itself. The companion fields are shared by every instance.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion

import android.content.Context
import androidx.fragment.app.Fragment
import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.PotentialPromotionModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.products.productDetail.ResponseQuantityInterface
import com.tallaro.th.utility.ZoomOutPageTransformer
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupActionInterface
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupViewPagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.SuggestionPromotionSheetShowListener

/** Popup ให้คำแนะนำ ข้อเสนอจูงใจ Promotion */
class CustomBottomSheetDialogSuggestionPromotion(mContext : Context,mFragment : Fragment ): BottomSheetDialog(mContext) ,
    PromotionPopupActionInterface {
    /** Adapter uses for display [PromotionPopupViewPagerAdapter] */
    private var viewPagerAdapter = PromotionPopupViewPagerAdapter(mFragment)
    /**
     * Looked up again on each access and forced non-null, so it only works after setContentView in
     * init has run.
     */
    private val viewPager: ViewPager2 get() = findViewById(R.id.viewPager)!!

    /**
     * Both fragments are created once per dialog and reused on every bindData, so updateQuantity
     * always reaches the same instances.
     */
    private val mainFragment = SuggestionPromotionMainFragment().initSuggestionPromotionMainFragment(this)

    private val giftFragment = SuggestionPromotionGiftFragment().initSuggestionPromotionGiftFragment(this)

    /** Called when a product in the popup is clicked */
    var onClickProduct: ((ProductModel.SkuDetailParam) -> Unit)? = null

    var onClickViewFreeGift: ((ArrayList<UtilityModel.ViewType>) -> Unit)? = null

    var addToBagSuccess: ((BagModel) -> Unit)? = null

    /** Bind data to popup
     * @param bag [BagModel]
     * @param skuId [String]*/
    fun bindData(bag : BagModel, skuId : String){
        // Set even when the SKU has no potential entry; in that case nothing below runs and the
        // sheet is not shown.
        BAG_DATA = bag
        POTENTIAL_PROMOTION = null
        /** Type ของ page ที่จะแสดง */
        var pageType = ONLY_MAIN_PAGE

        /** Case find status in [bag] */
        bag.potential?.get(skuId)?.let { potential ->

            POTENTIAL_PROMOTION = potential as ArrayList<PotentialPromotionModel>

            for (tmp in potential){
                // Only the needed entries of these two promotion types can change the page type; a
                // later match overwrites an earlier one.
                if (tmp.promotion?.type == "510" || tmp.promotion?.type == "511"){
                    // Nulls count as zero, so itemsHave 2 against itemsNeeded 2, or both null,
                    // takes the met branch.
                    tmp.needed?.let { needed ->
                        for (need in needed){
                            if (need.gift == false){
                                when {
                                    (need.itemsHave ?: 0) >= (need.itemsNeeded ?: 0) -> {
                                       // One met promotion alone gives only the gift page, with an
                                       // empty item list tied to that promotion's id; with two
                                       // promotions the same entry gives both pages.
                                       if ((POTENTIAL_PROMOTION?.size ?: 0) == 1){
                                           pageType = ONLY_GIFT_PAGE
                                           POST_DATA_ADD_TO_BAG = ProductModel.ItemsAddToBag(arrayListOf(),tmp.promotion?.id)
                                       } else {
                                           pageType = MAIN_PAGE_AND_GIFT_PAGE
                                       }
                                    }
                                    else -> pageType = MAIN_PAGE_AND_GIFT_PAGE
                                }
                            }
                        }
                    }
                }
            }

            // Cleared before adding, so a repeated bindData does not stack fragments from the
            // earlier call.
            viewPagerAdapter.clear()

            when(pageType){
                ONLY_MAIN_PAGE -> {
                    viewPagerAdapter.addFragment(mainFragment)
                }
                ONLY_GIFT_PAGE -> {
                    viewPagerAdapter.addFragment(giftFragment)
                }
                MAIN_PAGE_AND_GIFT_PAGE -> {
                    viewPagerAdapter.apply {
                        addFragment(mainFragment)
                        addFragment(giftFragment)
                    }
                }
            }
            show()
            // Index 0 is the gift fragment when only the gift page was added.
            changePage(MAIN_PAGE)
        }

    }

    /**
     * Lets the fragments check how many pages exist before asking to change page.
     */
    override fun getPageCount(): Int = viewPagerAdapter.itemCount

    override fun changePage(pageNumber: Int) {
        viewPager.currentItem = pageNumber
    }

    override fun onClickProduct(skuDetailParam: ProductModel.SkuDetailParam) {
        onClickProduct?.invoke(skuDetailParam)
    }

    fun updateQuantity(skuDetailParam : ProductModel.SkuDetailParam){
        // A null isFree is routed to the main fragment.
        if (skuDetailParam.isFree == true) {
            giftFragment.updateQuantity(skuDetailParam)
        } else {
            mainFragment.updateQuantity(skuDetailParam)
        }
    }

    override fun onHidePopup() {
        dismiss()
    }

    override fun onShowPopup() {
        show()
    }

       override fun onClickViewFreeGift(list: ArrayList<UtilityModel.ViewType>) {
        onClickViewFreeGift?.invoke(list)
    }

    fun isShow(): Boolean {
        return isShowing
    }

    init {

        setContentView(R.layout.layout_alert_bottom_related_promotion)

        setOnShowListener(SuggestionPromotionSheetShowListener(this))

        viewPager.apply {
            adapter = viewPagerAdapter
            // Swiping is turned off, so pages change only through changePage.
            isUserInputEnabled = false
            setPageTransformer(ZoomOutPageTransformer())
        }

    }

    override fun addToBagSuccess(bag: BagModel) {
        addToBagSuccess?.invoke(bag)
    }

    companion object {
        /** Page หน้าแรก */
        const val MAIN_PAGE = 0
        /** Page หน้าสอง */
        const val GIFT_PAGE = 1

        /** มีหน้าหลักหน้าเดียว */
        const val ONLY_MAIN_PAGE = "onlyMainPage"
        /** มีหน้าของขวัญหรือเงื่อนไขโปรโมชั่น Variable เดียว */
        const val ONLY_GIFT_PAGE = "onlyGiftPage"
        /** มีหน้าแรก, หน้าของขวัญ */
        const val MAIN_PAGE_AND_GIFT_PAGE = "mainPageAndGiftPage"

        lateinit var BAG_DATA : BagModel

        var POST_DATA_ADD_TO_BAG : ProductModel.ItemsAddToBag = ProductModel.ItemsAddToBag()

        var POTENTIAL_PROMOTION : ArrayList<PotentialPromotionModel>? = null

        var RESPONSE_QUANTITY : ResponseQuantityInterface? = null
    }
}
