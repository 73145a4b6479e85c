/*
 * Shows a brand page's promotions in a swipe-to-refresh list and routes every banner, product and
 * promotion tap to another screen or a bottom sheet. Loading goes through
 * BrandPagePromotionViewModel with the shared BrandPageFragment.BRAND_PAGE_ID and the banners set
 * by initBrandPagePromotionFragment, and results replace the adapter's items. Tapping a promotion
 * fetches its data first and opens a detail sheet only on success; that sheet pages further
 * products through the view model. Adding to bag shows a loading dialog, then
 * checkResponseAddToBag updates the shared bag count and alerts. The lifecycle sets mContext in
 * onAttach before onCreate uses it, and the adapter is built once on the first onResume.
 */
package com.tallaro.th.ui.brandPage.promotions

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentBrandPagePromotionBinding
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.BrandPageFragment
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogProductDetail.BrandPageBottomSheetDialogProductDetail
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail.BrandPageBottomSheetDialogPromotionDetail
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion
import com.tallaro.th.ui.products.productDetail.popupViewFreeGift.CustomBottomSheetDialogViewFreeGift
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.ViewMoreListener
import unnamed.AddToBagResponseHandler
import unnamed.CancelDialogListener
import unnamed.CommonHelper
import unnamed.BrandPagePromotionNavigateToBagsAction
import unnamed.ProductDetailLoader
import unnamed.ProductNavigationCallback
import unnamed.PromotionAddToBagLambda
import unnamed.PromotionDetailResultHandler
import unnamed.PromotionFreeGiftListener

/**
 * Serves as the adapter's action listener, the view-more listener and the refresh listener, so
 * every list interaction ends up in this class.
 */
class BrandPagePromotionFragment : Fragment() ,
    ViewMoreListener,
    BrandPagePromotionAdapter.ActionBrandPromotion,
    SwipeRefreshLayout.OnRefreshListener
{
    companion object{
        /**
         * First page index, used for the initial "Savings" product request in onClickPromotion.
         */
        const val START_PAGE = 0
    }

    // Assigned in onAttach; being lateinit, any read before attach throws.
    private lateinit var mContext: Context
    lateinit var mViewModel: BrandPagePromotionViewModel
    // The sheets are kept in fields so later callbacks and dismissAllPopup can reach the instance
    // that is open; each init method replaces the previous one.
    var promotionDetailDialog: BrandPageBottomSheetDialogPromotionDetail? = null
    var productDetailDialog: BrandPageBottomSheetDialogProductDetail? = null
    private var suggestionPromotionDialog: CustomBottomSheetDialogSuggestionPromotion? = null
    var viewFreeGiftDialog: CustomBottomSheetDialogViewFreeGift? = null

    private var adapter: BrandPagePromotionAdapter? = null
    private var binding: FragmentBrandPagePromotionBinding? = null
    // Stays null unless initBrandPagePromotionFragment ran; passed as-is to every
    // getBrandPromotion request.
    private var banners: ArrayList<BrandPageModel.BrandPageBanner>? = null

    var mAnalytic: Analytic? = null
    // Created in onStart, so add-to-bag calls before then skip the spinner.
    private var loadingDialog : DialogLoading? = null

    fun loadBrandPromotions(){
        // Nothing is requested while the shared brand page id is null.
        BrandPageFragment.BRAND_PAGE_ID?.let { brandPageId ->
            mViewModel.getBrandPromotion(
                brandPageId,
                banners
            ) { promotions, errorMessage ->
                binding?.swipeBrandPromotion?.isRefreshing = false

                // Clearing before adding makes a reload replace the list rather than append, and a
                // failed load leaves it empty.
                adapter?.clear()

                // The view model reports success with the literal "success"; any other text is
                // shown as the error, and null falls back to R.string.error.
                if (errorMessage == "success") {
                    promotions?.let {
                        adapter?.addItems(it)
                    }
                } else {
                    dialogMessage(errorMessage ?: resources.getString(R.string.error))
                }

                // The empty state is decided after the update from the adapter count, with a null
                // adapter counted as 0, so an error or an empty result both show the no-promotion
                // image and text.
                if (adapter?.itemCount ?: 0 > 0) {
                    binding?.imageNoPromotion?.visibility = View.GONE
                    binding?.textNoPromotion?.visibility = View.GONE
                } else {
                    binding?.imageNoPromotion?.visibility = View.VISIBLE
                    binding?.textNoPromotion?.visibility = View.VISIBLE
                }
            }
        }
    }

    // Closes only the product-detail and promotion-detail sheets, and only when they are showing.
    fun dismissAllPopup(){
        if(productDetailDialog?.isShowing == true){
            productDetailDialog?.dismiss()
        }

        if(promotionDetailDialog?.isShowing == true){
            promotionDetailDialog?.dismiss()
        }
    }

    // Builds a fresh product sheet but does not show it; the add-to-bag callback is bound to skuId
    // so the later request targets that SKU.
    fun initPopupProductDetail(skuId: String, dialogFlag: Boolean){
        // The screen height is handed to the bottom sheet
        val displayMetrics = DisplayMetrics()
        // API 30 and up read real metrics from the activity's display; older levels use the window
        // manager's default display. With no activity the metrics keep their defaults, so the
        // sheet receives that height.
        if(Build.VERSION.SDK_INT >= 30){
            activity?.display?.getRealMetrics(displayMetrics)
        } else {
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }

        productDetailDialog = BrandPageBottomSheetDialogProductDetail(mContext, displayMetrics.heightPixels, dialogFlag)

        productDetailDialog?.onClickAddToBag = PromotionAddToBagLambda(this, skuId)
        productDetailDialog?.onClickGotoBag = BrandPagePromotionNavigateToBagsAction(this)
        productDetailDialog?.onClickGotoProductDetail = ProductNavigationCallback(this)
    }

    // Each promotion gets a new sheet whose callbacks capture promotionId.
    private fun initPopupPromotionDetail(promotionId: String){
        promotionDetailDialog = BrandPageBottomSheetDialogPromotionDetail(mContext, promotionId)

        promotionDetailDialog?.onClickProduct = { productId, skuId ->
            if(skuId != null){
                val bundle = Bundle()
                bundle.putString("productId", productId)
                bundle.putString("skuId", skuId)

                findNavController().navigate(R.id.productDetailFragment,bundle)
            }
        }

        // Later pages reuse the savings request with the page index the sheet passes, asserting
        // the brand page id is non-null, and hand the data and status to
        // PromotionDetailResultHandler.
        promotionDetailDialog?.onLoadNextPage = { next ->
            mViewModel.getPromotionProductSaving(next,  BrandPageFragment.BRAND_PAGE_ID!!, promotionId){ data , message ->
                PromotionDetailResultHandler(this).invoke(data, message)
            }
        }
    }

    // The sheet is shown before its sub-product listener is assigned.
    fun initPopupViewFreeGift(){
        viewFreeGiftDialog = CustomBottomSheetDialogViewFreeGift(mContext).dialog()

        viewFreeGiftDialog?.show()

        viewFreeGiftDialog?.onClickSubProduct = ProductDetailLoader(this)
    }

    // The spinner is shown before the request and hidden in the callback, whatever the outcome;
    // the status string is forwarded as the message.
    fun addToBag(itemsAddToBag: ProductModel.ItemsAddToBag, skuId: String){
        loadingDialog?.show()

        mViewModel.addToBag(itemsAddToBag) { bag, status, quantity ->
            loadingDialog?.hide()

            checkResponseAddToBag(bag, status, skuId)
        }
    }

    fun checkResponseAddToBag(res: BagModel?, message: String?, skuId: String?){
        if(message == "success"){
            // postValue lets this update the shared bag count from any thread; a missing summary
            // posts 0.
            BaseActivity.sizeShopping.postValue(res?.summary?.quantity ?: 0)

            res?.potential?.let { potential ->
                skuId?.let {
                    // The suggestion sheet is set up only when the response's potential map has an
                    // entry for the SKU just added.
                    if(potential.size > 0 && potential[skuId] != null){
                        suggestionPromotionDialog = CustomBottomSheetDialogSuggestionPromotion(mContext, this)
                        suggestionPromotionDialog?.bindData(res, skuId)
                        suggestionPromotionDialog?.addToBagSuccess =
                            AddToBagResponseHandler(this, skuId)

                        suggestionPromotionDialog?.onClickViewFreeGift =
                            PromotionFreeGiftListener(this)

                    }
                }
            }

            // Any success also posts a 0-coded alert to the product sheet, whether or not a
            // suggestion was prepared.
            productDetailDialog?.addAlert(ProductModel.ProductAlert(null, 0, 3000))
        } else {
            // An out-of-stock response is not shown as an error: the count is still refreshed and
            // the product sheet gets a 1-coded alert. Other failures open a message dialog.
            if(res?.outOfStock != null){
                BaseActivity.sizeShopping.postValue(res?.summary?.quantity ?: 0)

                productDetailDialog?.addAlert(ProductModel.ProductAlert(null, 1, 3000))
            } else {
                dialogMessage(message ?: resources.getString(R.string.error))
            }
        }
    }

    // patternId wins when given; otherwise mainPatternId is used only for view-more, else no
    // pattern key is sent.
    fun navigateToProductGrid(
        mainPatternId: String?,
        patternId: String?,
        isViewMore: Boolean?,
        mainTitle: String?,
        subTitle: String?
    ){
        val bundle = Bundle()

        if(patternId != null){
            bundle.putString("patternId", patternId)
        } else if(isViewMore == true){
            bundle.putString("patternId", mainPatternId)
        }

        // Null titles become empty strings joined by a space, so mainTitle "Shoes" with a null
        // subTitle gives "Shoes " with a trailing space.
        bundle.putString("pageName", (mainTitle ?: "") + " " + (subTitle ?: ""))

        findNavController().navigate(
            R.id.productGridFragment,
            bundle
        )
    }

    // Shows a plain alert whose single OK button uses the shared CancelDialogListener instance.
    fun dialogMessage(detail: String){
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(detail)
        builder.setPositiveButton(
            resources.getString(R.string.ok),
            CancelDialogListener.instance
        )
        builder.show()
    }

    // Returns this so it can be chained at creation; it must run before the first onResume for the
    // banners to reach the first load.
    fun initBrandPagePromotionFragment(banner: ArrayList<BrandPageModel.BrandPageBanner>?): BrandPagePromotionFragment{
        this.banners = banner

        return this
    }

    override fun onClickBannerCoupon() {
        findNavController().navigate(R.id.couponsFragment)
    }

    override fun onClickBannerDetailCategory(detailCategory: String?) {
        val bundle = CommonHelper.createBundle("detailCategory", detailCategory)

        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerFlashSale() {
        findNavController().navigate(R.id.flashSaleFragment)
    }

    // The tapped position is looked up in the adapter. Only the four banner types below navigate,
    // each passing its own pattern id, view-more flag and titles; other items and a null position
    // do nothing.
    override fun onClickBannerLayoutPattern(patternId: String?, position: Int?) {
        position?.let{
            adapter?.getItems()?.get(position)?.let{
                if(it is DiscoveryModel.SectionGridBanner){
                    navigateToProductGrid(it.patternId, patternId, it.isViewMore, it.mainTitle, it.subTitle)
                } else if(it is DiscoveryModel.SlideBannerPattern){
                    navigateToProductGrid(it.patternId, patternId, it.isViewMore, it.mainTitle, it.subTitle)
                } else if(it is DiscoveryModel.SectionBannerCarousel){
                    navigateToProductGrid(it.patternId, patternId, it.isViewMore, it.mainTitle, it.subTitle)
                } else if(it is DiscoveryModel.SectionMultipleAreaClickableBanner){
                    navigateToProductGrid(it.patternId, patternId, it.isViewMore, it.mainTitle, it.subTitle)
                }
            }
        }
    }

    override fun onClickBannerLayoutScheduleId(
        layoutScheduleId: String?,
        pageTitle: String?
    ) {
        // Puts both values into one bundle under the given keys.
        val bundle = CommonHelper.createBundlePair(
            "layoutScheduleId",
            layoutScheduleId,
            "pageTitle",
            pageTitle
        )

        findNavController().navigate(R.id.layoutScheduleFragment, bundle)
    }

    override fun onClickBannerLink(link: String?) {
        // A null link cancels navigation.
        link?.let{
            val bundle = CommonHelper.createBundle("link", it)

            findNavController().navigate(R.id.webViewPageFragment, bundle)
        }
    }

    override fun onClickBannerMainCategory(mainCategory: String?) {
        val bundle = CommonHelper.createBundle("mainCategory", mainCategory)

        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerSubCategory(subCategory: String?) {
        val bundle = CommonHelper.createBundle("subCategory", subCategory)

        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerToBrandPage(brandId: String?) {
        val bundle = CommonHelper.createBundle("brandId", brandId)

        findNavController().navigate(R.id.brandPageFragment, bundle)
    }

    // The click analytic is sent even when productId is null; missing category and detail strings
    // are sent as "".
    override fun onClickBannerToProduct(
        productId: String?,
        skuId: String?,
        name: String?,
        brand: String?,
        mainCategory: String?,
        subCategory: String?,
        detailCategory: String?,
        variation: String?,
        index: Long?,
        unitPrice: Double?,
        discount: Double?
    ) {
        val productItem = AnalyticModel.ProductItem()

        CommonHelper.setProductDetails(productItem, skuId, name, unitPrice, brand)

        productItem.mainCategory = mainCategory ?: ""
        productItem.subCategory = subCategory ?: ""

        CommonHelper.setProductExtras(productItem, detailCategory ?: "", variation, "", discount)

        CommonHelper.setProductQuantityIndex(0, productItem, index)

        // The event is tagged with the "Brand" source.
        mAnalytic?.productClickAnalytic(productItem, "Brand")

        // Navigation needs a productId; the skuId is added only when present.
        productId?.let{
            val bundle = CommonHelper.createBundle("productId", productId)

            skuId?.let{
                bundle.putString("skuId", it)
            }

            findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }

    override fun onClickProductSource(
        bannerId: String?,
        areaProductSource: String?,
        sort: String?,
        minPrice: Int?,
        maxPrice: Int?,
        promotionTypes: String?,
        pageTitle: String?
    ) {
        val bundle = CommonHelper.createBundlePair("bannerId", bannerId, "sort", sort)

        bundle.putString("areaProductSource", areaProductSource)

        // The price bounds are added only when non-null because putInt cannot take null; missing
        // keys let the target screen tell "unset" from 0.
        minPrice?.let{
            bundle.putInt("minPrice", it)
        }

        maxPrice?.let{
            bundle.putInt("maxPrice", it)
        }

        bundle.putString("promotionTypes", promotionTypes)
        bundle.putString("pageName", pageTitle)

        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    override fun onClickPromotion(promotionId: String) {
        // The "Savings" id is paged per brand, starting at START_PAGE, and is skipped when the
        // brand page id is null; other ids are fetched directly. On both paths the sheet is built
        // only on success and shown only if a label arrived.
        if(promotionId == "Savings"){
            BrandPageFragment.BRAND_PAGE_ID?.let{
                mViewModel.getPromotionProductSaving(
                    START_PAGE,
                    it,
                    promotionId
                ){ promotionLabel, errorMessage ->
                    if(errorMessage == "success"){
                        initPopupPromotionDetail(promotionId)

                        promotionLabel?.let{
                            promotionDetailDialog?.bindDialog(promotionLabel)?.show()
                        }
                    } else {
                        dialogMessage(errorMessage ?: resources.getString(R.string.error))
                    }
                }
            }
        } else {
            mViewModel.getPromotionById(promotionId){ promotionLabel, errorMessage ->
                if(errorMessage == "success"){
                    initPopupPromotionDetail(promotionId)

                    promotionLabel?.let{
                        promotionDetailDialog?.bindDialog(promotionLabel)?.show()
                    }
                } else {
                    dialogMessage(errorMessage ?: resources.getString(R.string.error))
                }
            }
        }
    }

    // View more passes a null patternId, so navigateToProductGrid falls back to the item's own
    // pattern id; items with isViewMore not true are ignored.
    override fun onClickViewMore(position: Int) {
        adapter?.getItems()?.get(position)?.let{
            if(it is DiscoveryModel.SectionGridBanner){
                if(it.isViewMore == true){
                    navigateToProductGrid(it.patternId, null, true, it.mainTitle, it.subTitle)
                }
            } else if(it is DiscoveryModel.SlideBannerPattern){
                if(it.isViewMore == true){
                    navigateToProductGrid(it.patternId, null, true, it.mainTitle, it.subTitle)
                }
            } else if(it is DiscoveryModel.SectionBannerCarousel){
                if(it.isViewMore == true){
                    navigateToProductGrid(it.patternId, null, true, it.mainTitle, it.subTitle)
                }
            } else if(it is DiscoveryModel.SectionMultipleAreaClickableBanner){
                if(it.isViewMore == true){
                    navigateToProductGrid(it.patternId, null, true, it.mainTitle, it.subTitle)
                }
            }
        }
    }

    // No action is taken for this callback on this screen.
    override fun onShowAllDetailBanner(
        banners: ArrayList<DiscoveryModel.Banner>,
        width: Int,
        height: Int,
        position: Int
    ) {

    }

    // No action is taken for this callback on this screen.
    override fun onSlidingMainBanner(textColor: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses mContext, which onAttach has already set, since the fragment lifecycle calls
        // onAttach before onCreate.
        mAnalytic = Analytic(mContext)

        // Scoping the view model to this fragment keeps it across configuration changes.
        mViewModel = ViewModelProvider(this).get(BrandPagePromotionViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new binding is inflated each time the view is created, without attaching to the
        // container.
        binding = FragmentBrandPagePromotionBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // A new loading dialog is made on every start.
        loadingDialog = DialogLoading(mContext)

        binding?.swipeBrandPromotion?.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()

        // The adapter and first load happen once; later resumes reuse the adapter so items
        // survive.
        if(adapter == null){
            adapter = BrandPagePromotionAdapter(this, this)

            loadBrandPromotions()
        }

        // Reattached on every resume because the view and RecyclerView may have been recreated
        // while the adapter was kept.
        binding?.recyclerViewBrandPromotion?.let{
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(mContext)
        }
    }

    // A pull-to-refresh reloads everything; loadBrandPromotions stops the spinner when the result
    // arrives.
    override fun onRefresh() {
        loadBrandPromotions()
    }
}
