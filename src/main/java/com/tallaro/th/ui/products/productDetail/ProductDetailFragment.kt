/*
 * Shows one product's detail page and runs its quantity, SKU choice, add-to-bag and buy-now flows.
 * onCreate reads productId and skuId from the arguments, and onCreateView builds the ViewModel,
 * adapter and dialogs. onStart wires the views and starts a single detail fetch, whose callback
 * fills productDetail and selectedSkuId. Choosing a SKU runs onSkuSelected, updateSelectedSku and
 * refreshSkuState, which set quantity and the footer buttons' state and colors from that SKU's
 * stock and promotions; every quantity edit from the buttons or the EditText also passes through
 * refreshSkuState, which clamps it to 99 and to the computed limit. Buy-now results reach
 * responseShoppingSuccess and suggestion-popup adds reach checkResponseAddToBag; both post the bag
 * count, show timed inline alerts and may open a suggestion popup.
 */
package com.tallaro.th.ui.products.productDetail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogProductDetail.BrandPageBottomSheetDialogProductDetail
import com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail.BrandPageBottomSheetDialogPromotionDetail
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newProductDetail.ConstantNewProductDetail
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.CustomBottomSheetDialogSuggestionPromotion
import com.tallaro.th.ui.products.productDetail.popupViewFreeGift.CustomBottomSheetDialogViewFreeGift
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.CustomBottomSheetDialogGotoMainProduct
import com.tallaro.th.utility.CustomBottomSheetDialogRelatedPromotion
import com.tallaro.th.utility.CustomBottomSheetDialogVariation
import com.tallaro.th.utility.DialogLoading
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Timer
import unnamed.AddToBagAnalyticsLambda
import unnamed.AddToBagFromClickCallback
import unnamed.AddToBagResultHandler
import unnamed.CancelDialogListener
import unnamed.CommonHelper
import unnamed.DialogCancelListener
import unnamed.GoToBagClickListener
import unnamed.OrderResultCallback
import unnamed.NavigateToBagsAction
import unnamed.ProductCheckoutAction
import unnamed.ProductCheckoutResultCallback
import unnamed.ProductDetailObserver
import unnamed.ProductDetailNavigator
import unnamed.ProductDetailSkuLambda
import unnamed.ProductDetailPromotionNextPageCallback
import unnamed.SubProductClickListener

/**
 * Acts as the adapter's ContentListener, the click listener for the footer buttons and the
 * TextWatcher for the quantity field, so one instance receives row callbacks, button clicks and
 * typing.
 */
class ProductDetailFragment : Fragment(), ProductDetailAdapter.ContentListener, View.OnClickListener,
    TextWatcher, ConstantNewProductDetail.ActionNewProductDetail {

    companion object {
        /**
         * Page index passed as the first page when the Savings promotion list is fetched in
         * onClickPromotion.
         */
        const val DEFAULT_INDEX = 0
    }

    private lateinit var mContext: Context
    lateinit var viewModel: ProductDetailViewModel
    lateinit var adapter: ProductDetailAdapter
    /**
     * Units to order for the selected SKU: set to 1 for an available SKU and 0 otherwise, then
     * capped at 99 and at the limit refreshSkuState computes.
     */
    private var quantity = 1
    /**
     * Starts empty, and refreshSkuState changes nothing until this matches a sku_id in
     * productDetail, so the detail fetch or a SKU pick must set it first.
     */
    var selectedSkuId: String = ""
    var productId: String? = null
    /**
     * SKU from the navigation arguments; navigateToProduct compares against it to pop back instead
     * of opening the same product again.
     */
    private var skuId: String? = null
    lateinit var customBottomSheetDialogVariation: CustomBottomSheetDialogVariation
    private lateinit var customBottomSheetDialogGotoMainProduct: CustomBottomSheetDialogGotoMainProduct
    /**
     * Replaced on each promotion tap; dismissAllPopup and checkResponseAddToBag close it.
     */
    var promotionDetailDialog: BrandPageBottomSheetDialogPromotionDetail? = null
    var productDetailDialog: BrandPageBottomSheetDialogProductDetail? = null
    private var suggestionPromotionDialog: CustomBottomSheetDialogSuggestionPromotion? = null
    private var viewFreeGiftDialog: CustomBottomSheetDialogViewFreeGift? = null
    /**
     * Null until a SKU is chosen or refreshed; onTextChanged forces a typed 0 up to 1 only when
     * this is true.
     */
    private var isSkuAvailable: Boolean? = null
    /**
     * Set by the detail fetch callback; refreshSkuState, updateSelectedSku and the footer buttons
     * all look up the selected SKU in its skus.
     */
    var productDetail: ProductModel.ProductDetail? = null
    /**
     * Chooses the add-to-bag style in refreshSkuState, outlined when true and black when false;
     * set from the fetch callback and from onSkuSelected.
     */
    private var isFlashSale: Boolean = false
    /**
     * Set just before viewModel.buyNow so that responseShoppingSuccess sends a successful result
     * to checkout instead of showing an inline alert; cleared after every response and whenever
     * add to bag is tapped.
     */
    private var isBuyNow : Boolean = false
    var bagModel: BagModel? = null
    var act : MainActivity? = null
    var analytic: Analytic? = null
    var loadingDialog: DialogLoading? = null

    override fun onClickVariation() {

    }

    override fun onClickShopThisBrand() {

    }

    override fun onClickReviewGallery() {

    }

    override fun onClickViewMore() {

    }

    /**
     * Shows the loading dialog before the request, and the result goes to AddToBagResultHandler
     * together with the skuId that was added.
     */
    fun addToBagFromPopup(itemsAddToBag: ProductModel.ItemsAddToBag, skuId: String) {
        loadingDialog?.show()
        viewModel.addToBag(itemsAddToBag, AddToBagResultHandler(this, skuId))
    }

    /**
     * Dismisses each popup only while it is showing; a popup that was never created is skipped by
     * the null-safe check.
     */
    fun dismissAllPopup() {
        if (productDetailDialog?.isShowing == true) {
            productDetailDialog?.dismiss()
        }
        if (promotionDetailDialog?.isShowing == true) {
            promotionDetailDialog?.dismiss()
        }
    }

    /**
     * Builds a new product popup sized from the display height, read with getRealMetrics on API 30
     * and later and with the deprecated defaultDisplay metrics below that. The popup is replaced
     * on each call, so its handlers are set again here.
     */
    fun initPopupProductDetail(skuId: String, enabled: Boolean) {
        val metrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        }
        productDetailDialog = BrandPageBottomSheetDialogProductDetail(mContext, metrics.heightPixels, enabled)
        productDetailDialog?.onClickAddToBag = AddToBagAnalyticsLambda(this, skuId)
        productDetailDialog?.onClickGotoBag = NavigateToBagsAction(this)
        productDetailDialog?.onClickGotoProductDetail = ProductDetailNavigator(this)
    }

    /**
     * Creates and shows the free-gift popup before setting its sub-product listener; the caller
     * then pushes the gift items with updateData.
     */
    private fun initPopupViewFreeGift() {
        viewFreeGiftDialog = CustomBottomSheetDialogViewFreeGift(mContext).dialog()
        viewFreeGiftDialog?.show()
        viewFreeGiftDialog?.onClickSubProduct = SubProductClickListener(this)
    }

    /**
     * Posts the bag's total quantity to the shared counter, then picks the alerts. Example: with
     * isBuyNow true and no outOfStock, the user is loaded with ProductCheckoutAction instead of
     * showing the success alert.
     */
    fun responseShoppingSuccess(res: BagModel?) {
        res?.let {
            BaseActivity.sizeShopping.postValue(it.summary?.quantity ?: 0)
            // A not-enough-free-item note left visible by refreshSkuState adds the no-gift alert
            // (type 3) for 4 seconds, on top of the result alert.
            if (requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility == View.VISIBLE) {
                showAlert(ProductModel.ProductAlert(null, 3, 4000L))
            }
            if (it.outOfStock == null) {
                if (isBuyNow){
                    viewModel.getUserFromDatabase(ProductCheckoutAction(this, it))
                }else{
                    showAlert(ProductModel.ProductAlert(null, 0, 3000L))
                }
            } else {
                showAlert(ProductModel.ProductAlert(null, 1, 3000L))
            }

            // The suggestion popup opens only when the bag's potential map has an entry for the
            // SKU currently selected.
            if ((it.potential?.size
                    ?: 0) > 0 && it.potential?.get(selectedSkuId) != null
            ) {
                showSuggestionPromotion(it, selectedSkuId)
            }
        }
        // Reset even when res is null, so a later add to bag is never treated as buy now.
        isBuyNow = false
    }

    /**
     * Logs the click, then pops back when the card is the SKU this page was opened with; otherwise
     * it pushes a fresh detail page for that product and SKU.
     */
    private fun navigateToProduct(productCard: ProductModel.ProductCard) {
        productClickAnalytic(productCard)
        if (skuId == productCard.skuId) {
            activity?.onBackPressed()
        } else {
            val bundle = Bundle()
            bundle.putString("productId", productCard.productId)
            bundle.putString("skuId", productCard.skuId)
            findNavController().navigate(R.id.productDetailFragment,bundle)
        }
    }

    /**
     * Skips the dialog while the activity is finishing, so no dialog is shown on a closing screen.
     */
    fun dialogMessage(detail: String) {
        activity?.let {
            if (!it.isFinishing) {
                val builder = AlertDialog.Builder(mContext)
                builder.apply {
                    setMessage(detail)
                    setPositiveButton(resources.getString(R.string.ok),
                        CancelDialogListener.instance
                    )
                }
                builder.show()
            }
        }
    }

    /**
     * Maps the card to an analytics item with fixed coupon, quantity and index values and the list
     * name Product Detail.
     */
    fun productClickAnalytic(productCard: ProductModel.ProductCard){
        val item = AnalyticModel.ProductItem()
        item.id = productCard.skuId
        item.name = productCard.name
        item.price = productCard.price
        item.brand = productCard.brandName
        item.mainCategory = productCard.mainCategory
        item.subCategory = productCard.subCategory
        item.detailCategory = productCard.detailCategory
        item.variation = productCard.variation
        item.coupon = ""
        item.discount = productCard.discountAmount
        item.quantity = 0
        item.index = 0
        analytic?.productClickAnalytic(productItem = item, itemListName = "Product Detail")
    }

    /**
     * Wraps the text in an ACTION_SEND intent and always shows the system chooser, so the user
     * picks the target app.
     */
    fun shareText(data: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, data)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Inflates the layout for the alert type into layoutAlert: 0 success, 1 out of stock with
     * optional text, 2 promotion, 3 no gift. Several alerts can stack, and each removes its own
     * view after productAlert.countDownTimer milliseconds.
     */
    fun showAlert(productAlert: ProductModel.ProductAlert) {
        var alertView: View? = null
        when (productAlert.type) {
            0 -> {
                alertView = LayoutInflater.from(context).inflate(
                        R.layout.view_holder_alert_add_to_bag_success,
                    requireView() as ViewGroup?,false)
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(alertView)
                alertView.findViewById<TextView>(R.id.goToBag).setOnClickListener(GoToBagClickListener(this))
            }

            1 -> {
                alertView = LayoutInflater.from(context).inflate(
                    R.layout.view_holder_alert_out_of_stock,
                    requireView() as ViewGroup?,
                    false
                )
                if (productAlert.text != null) {
                    alertView.findViewById<TextView>(R.id.label).text = productAlert.text
                }
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(alertView)
            }

            2 -> {
                alertView = LayoutInflater.from(context).inflate(
                    R.layout.view_holder_alert_promotion,
                    requireView() as ViewGroup?,
                    false
                )
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(alertView)
            }

            3 -> {
                alertView = LayoutInflater.from(context).inflate(R.layout.layout_alert_no_gift,
                        requireView() as ViewGroup,false)
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(alertView)
            }
        }

        // Only onFinish does work; the 1-second tick is empty. An unknown type leaves alertView
        // null, so the search below finds nothing to remove.
        object : CountDownTimer(productAlert.countDownTimer, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // Returns when the fragment view is already gone, for example after navigating
                // away before the timer ends.
                val layoutAlert = view?.findViewById<LinearLayout>(R.id.layoutAlert) ?: return
                if (layoutAlert.childCount > 0) {
                    val getChildren = layoutAlert.childCount
                    // Searches by identity rather than by a stored index because other alerts may
                    // have been added or removed since this one was shown.
                    for (i in 0 until getChildren) {
                        if (layoutAlert.getChildAt(i) == alertView) {
                            layoutAlert.removeViewAt(i)
                            break
                        }
                    }
                }
            }
        }.start()
    }

    /**
     * Stores the context before onCreateView, which uses mContext to build the loading and
     * bottom-sheet dialogs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Casts the row at position to HowToUse, so it must only be called for such rows; the false
     * payload goes to the adapter's payload-aware rebind.
     */
    override fun onClickHowToUse(position: Int, isClick: Boolean) {
        (adapter.items[position] as ProductModel.HowToUse).isOpen = isClick
        adapter.notifyItemChanged(position,false)
    }

    /**
     * Shows the variation sheet; the pick comes back through the clickVariation handler set in
     * onStart, which calls onSkuSelected.
     */
    override fun onClickVariation(sku: String) {
        customBottomSheetDialogVariation.show()
    }

    /**
     * Goes through navigateToProduct, so choosing the SKU already shown pops back instead of
     * stacking a duplicate page.
     */
    override fun onClickAvailableProduct(productCard: ProductModel.ProductCard) {
        navigateToProduct(productCard)
    }

    /**
     * Unlike onClickAvailableProduct, always pushes a new detail page, even for the same SKU.
     */
    override fun onClickProduct(productCard: ProductModel.ProductCard) {
        productClickAnalytic(productCard)
        val bundle = Bundle()
        bundle.putString("productId", productCard.productId)
        bundle.putString("skuId", productCard.skuId)
        findNavController().navigate(R.id.productDetailFragment,bundle)
    }

    /**
     * Selects the SKU, then also updates the variation sheet so it shows the same choice.
     */
    override fun onColorClick(skuId: String, available: Boolean?, availableQty: Int?) {
        onSkuSelected(skuId,available)
        customBottomSheetDialogVariation.updateVariation(skuId)
    }

    /**
     * A size pick only selects the SKU; unlike a color click, it does not update the variation
     * sheet.
     */
    override fun onSizeClick(skuId: String, available: Boolean?, availableQty: Int?) {
        onSkuSelected(skuId,available)
    }

    /**
     * Does nothing for a promotion without an id. Each call replaces promotionDetailDialog with a
     * new dialog whose product-click and paging callbacks carry this promotion's id.
     */
    override fun onClickPromotion(promotion: ProductModel.Promotions) {
        promotion.id?.let { id ->
            promotionDetailDialog = BrandPageBottomSheetDialogPromotionDetail(mContext, id)
            promotionDetailDialog?.onClickProduct = ProductDetailSkuLambda(this)
            promotionDetailDialog?.onLoadNextPage = ProductDetailPromotionNextPageCallback(this, id)

            // The Savings id is loaded from the server page by page starting at DEFAULT_INDEX and
            // needs the product's brand_id; without one, no dialog is shown. Other promotions are
            // built locally by popupPromotionData and shown at once.
            if (id == "Savings") {
                productDetail?.brand_id?.let {
                    viewModel.getPromotionProductSaving(
                        page = DEFAULT_INDEX,
                        brandId = it,
                        promotionId = id,
                        callback = { promotionDetail, response ->
                            if (response == "success") {
                                promotionDetail?.let {
                                    promotionDetailDialog?.bindDialog(promotionDetail)
                                        ?.show()
                                }
                            } else {
                                dialogMessage(
                                    response ?: resources.getString(R.string.error)
                                )
                            }
                        })
                }
            } else {
                promotionDetailDialog?.bindDialog(viewModel.popupPromotionData(promotion))
                    ?.show()
            }
        }
    }

    /**
     * Copies the SKU text to the system clipboard and confirms with a toast.
     */
    override fun onClickSKU(skuId: String) {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copy text", skuId)
        clipboard.setPrimaryClip(clip)
        val constants = Constants()
        constants.toast(
            resources.getString(R.string.copied_to_clipboard),
            mContext
        )
    }

    /**
     * Opens the brand page with the brand id and the brand name passed as pageName.
     */
    override fun onClickBrand(product: ProductModel.ProductDetailProduct) {
        val bundle = Bundle()
        bundle.putString("brandId", product.brand_id)
        bundle.putString("pageName", product.brand_name)
        findNavController().navigate(R.id.brandPageFragment,bundle)
    }

    /**
     * Same destination as the overload above, built from a separate id and name.
     */
    override fun onClickBrand(brandId: String?, brandName: String?) {
        val bundle = CommonHelper.createBundlePair("brandId", brandId, "pageName", brandName)
        findNavController().navigate(R.id.brandPageFragment,bundle)
    }

    /**
     * Casts the row to DescriptionDetailHowToUse and rebinds it fully, with no payload.
     */
    override fun onClickDetail(position: Int, isClick: Boolean) {
        (adapter.items[position] as ProductModel.DescriptionDetailHowToUse).isOpenDetail = isClick
        adapter.notifyItemChanged(position)
    }

    /**
     * Creates a new suggestion popup on each call. Adds made from it go to checkResponseAddToBag
     * with isFromSuggestion true, so a success there never opens another suggestion popup. Its
     * free-gift action opens the gift popup and passes the items to it.
     */
    private fun showSuggestionPromotion(res: BagModel, selectedSku: String) {
            suggestionPromotionDialog = CustomBottomSheetDialogSuggestionPromotion(mContext, this)
        suggestionPromotionDialog?.bindData(res, selectedSku)
        suggestionPromotionDialog?.addToBagSuccess = { bagModel ->
            checkResponseAddToBag(bagModel,"success",selectedSku,true)
        }
            suggestionPromotionDialog?.onClickViewFreeGift = { items ->
                initPopupViewFreeGift()
                viewFreeGiftDialog?.updateData(items)
            }
    }

    override fun onClickSendingDataToOtherApp(data: String) {
        shareText(data)
    }

    /**
     * Matches the clicked view by reference against the current layout's views. The quantity
     * buttons call refreshSkuState, so limits and button states follow each change.
     */
    override fun onClick(v: View?) {
        when (v) {
            view?.findViewById<View>(R.id.buttonDelete) -> {
                // Never goes below 1 from this button: 2 becomes 1, but 1 stays 1.
                if (quantity > 1) {
                    quantity--
                   refreshSkuState()
                }
            }
            view?.findViewById<View>(R.id.buttonAdd) -> {
                // refreshSkuState tags the plus button disable when quantity cannot grow, so the
                // tap shows the out-of-stock alert instead of incrementing.
                if (requireView().findViewById<CircleImageView>(R.id.buttonAdd).tag == "disable") {
                    showAlert(ProductModel.ProductAlert(null, 1, 3000L))
                } else {
                    quantity++
                   refreshSkuState()
                }
            }
            view?.findViewById<View>(R.id.addToBag) -> {
                // Clears buy-now mode so the add result is not sent to checkout.
                isBuyNow = false
                    // A request is sent only when the SKU in productDetail that matches
                    // selectedSkuId is marked available; a matching SKU that is not available
                    // shows the out-of-stock alert, and no match does nothing.
                    if (quantity > 0) {
                        productDetail?.skus?.map {
                            if (it.sku_id == selectedSkuId) {
                                if (it.available == true) {
                                    val item = AnalyticModel.ProductItem()
                                    item.id = it.sku_id
                                    item.name = it.name
                                    item.price = it.price
                                    item.brand = productDetail?.brand_name
                                    item.mainCategory = productDetail?.main_category_name
                                    item.subCategory = productDetail?.sub_category_name
                                    item.detailCategory = productDetail?.detail_category_name
                                    item.variation = it.variation
                                    item.coupon = ""
                                    item.discount = it.discount
                                    item.quantity = 0
                                    item.index = 0
                                    // Logs the add with the sale price in THB before the request
                                    // is made.
                                    analytic?.addToCartAnalytic(
                                        productItem = item,
                                        value = it.salePrice(),
                                        currencyCode = "THB",
                                        itemListName = "Promotion Detail"
                                    )
                                    val itemsAddToBag = ProductModel.ItemsAddToBag()
                                    val items = arrayListOf(
                                        ProductModel.Items(selectedSkuId, quantity)
                                    )
                                    itemsAddToBag.items = items
                                    // The flash-sale and promotion ids come from
                                    // viewModel.storeData, not from productDetail; when storeData
                                    // is null or has no match, they stay at their defaults.
                                    viewModel.storeData?.skus?.map {
                                        if (it.sku_id == selectedSkuId) {
                                            itemsAddToBag.flash_sale_id = it.flashSaleId
                                            itemsAddToBag.promotion_id = it.promotionId
                                        }
                                    }
                                    // The loading dialog is shown here, and
                                    // AddToBagFromClickCallback receives the result.
                                    loadingDialog?.show()
                                    viewModel.addToBag(itemsAddToBag,AddToBagFromClickCallback(this))
                                } else {
                                    showAlert(ProductModel.ProductAlert(null, 1, 3000L))
                                }
                            }
                        }
                    } else {
                        // A quantity of 0 or less, as set for an unavailable SKU, gets a dialog
                        // asking for a quantity instead of a request.
                        val message = resources.getString(R.string.please_add_quantity)
                        val buttonText = resources.getString(R.string.ok)
                        val builder = AlertDialog.Builder(context)
                        builder.setMessage(message)
                        builder.setNegativeButton(buttonText, DialogCancelListener {})
                        builder.show()
                    }
            }

            view?.findViewById<View>(R.id.buttonBuyNow) -> {
                // Buy now sends the selected SKU and quantity, with the promotion and flash-sale
                // ids taken from productDetail.
                productDetail?.skus?.map {
                    if (it.sku_id == selectedSkuId) {
                        val itemsAddToBag = ProductModel.ItemsAddToBag()
                        val items = arrayListOf(
                            ProductModel.Items(selectedSkuId, quantity)
                        )
                        itemsAddToBag.items = items
                        itemsAddToBag.promotion_id = it.promotionId
                        itemsAddToBag.flash_sale_id = it.flashSaleId
                        loadingDialog?.show()
                        // Must be set before buyNow because responseShoppingSuccess reads it
                        // inside the callback to choose checkout.
                        isBuyNow = true
                        // On success the model goes to responseShoppingSuccess. Error code 10003
                        // shows the message as an inline out-of-stock alert, and any other or
                        // missing code shows a dialog.
                        viewModel.buyNow(itemAddToBag = itemsAddToBag, callback = { model, message, code ->
                            loadingDialog?.hide()
                            productDetailDialog?.dismiss()
                            if (message == "success") {
                                responseShoppingSuccess(model)
                            } else if (code == null || code != 10003) {
                                dialogMessage(message ?: resources.getString(R.string.error))
                            } else {
                                showAlert(ProductModel.ProductAlert(message, 1, 3000L))
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Recomputes the selected SKU's limit and availability, updates the not-enough-free-item note
     * for the handled promotions, restyles the footer buttons and clamps quantity. Nothing happens
     * if no SKU in productDetail matches selectedSkuId.
     */
    fun refreshSkuState(){
        var isAvailable = false
        var isEnoughQty = false
        var qty = 0
        productDetail?.skus?.map { skus ->
            if (skus.sku_id == selectedSkuId) {
                isAvailable = skus.available ?: false
                val unitNumber = skus.limitPerOrder
                if (skus.is_flash_sale == true) {
                    // For a flash sale, limitPerOrder must exceed quantity and quantity must be
                    // nonzero. Example: a limit of 3 with quantity 2 is available, but quantity 3
                    // is not.
                    isAvailable = ((unitNumber?:0) > quantity && quantity != 0)
                    qty = unitNumber ?: 0
                }else{
                    // Otherwise the limit is limitPerOrder, or available_qty parsed from text when
                    // there is no per-order limit, or 0.
                    qty = unitNumber ?: (skus.available_qty?:"0").toInt()
                }
                if (qty > 0) {
                    // Strictly greater, so it tells whether one more unit fits. Example: limit 5
                    // with quantity 5 gives false, which greys the plus button but keeps add to
                    // bag active.
                    isEnoughQty = (qty > quantity)
                    skus.promotions?.let {  promotions ->
                        fun calculateSpecialPriceType200(promotion: ProductModel.Promotions){
                            // Reserves freeNeeded units out of each full group of itemNeeded plus
                            // freeNeeded within the limit, shrinks qty to the paid units that
                            // remain, and shows the note when the next group would not fit.
                            val itemNeeded = promotion.itemsNeeded ?: 0
                            val freeNeeded = promotion.freeNeeded ?: 0
                            if (itemNeeded > 0) {
                                if (freeNeeded > 0) {
                                    val currentPromotion = (quantity / itemNeeded)
                                    val minNumberFreeItem = qty/ (itemNeeded+freeNeeded)
                                    if (minNumberFreeItem > 0) {
                                        // Example: itemNeeded 2, freeNeeded 1 and qty 10 give 3
                                        // full groups and a remainder of 10 % 9 = 1, so qty
                                        // becomes 3*2+1 = 7.
                                        val balanceItemNotInPromotion = qty % ((itemNeeded + freeNeeded) * minNumberFreeItem)
                                        qty = (minNumberFreeItem * itemNeeded) + balanceItemNotInPromotion
                                        isEnoughQty = (quantity < qty)
                                        // Continuing the example: quantity 3 gives 1 group, and
                                        // 3+3 = 6 is below 7, so the note is hidden; quantity 5
                                        // gives 2 groups and 6+3 = 9 ≥ 7, so the note is shown.
                                        // Quantity 4 is a whole number of groups, and 6 is not
                                        // above 7, so the note is hidden.
                                        if ((quantity % itemNeeded) != 0) {
                                            if (((itemNeeded + freeNeeded) * currentPromotion) + (freeNeeded + itemNeeded) >= qty) {
                                                requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                            } else {
                                                requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                            }
                                        } else if (((itemNeeded + freeNeeded) * currentPromotion) > qty) {
                                            requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                        } else {
                                            requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                        }
                                    }else{
                                        // A limit smaller than one group, for example qty 2 when
                                        // 2+1 are needed, shows the note and blocks further
                                        // increments.
                                        requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                        isEnoughQty = false
                                    }
                                }
                            }
                        }

                        fun calculateSpecialPrice(promotion: ProductModel.Promotions){
                            val itemNeeded = promotion.itemsNeeded ?: 0
                            if (itemNeeded > 0) {
                                val currentPromotion = (quantity / itemNeeded)
                                var giftProductQty = 0
                                // giftProductQty ends as the smallest availableQty among the
                                // gifts, with null counted as 0; for example, [4, 1] gives 1.
                                promotion.gifts?.forEachIndexed { index, itemsPromotionProductDetail ->
                                    if (index == 0) {
                                        giftProductQty = itemsPromotionProductDetail.availableQty ?: 0
                                    } else if (giftProductQty > (itemsPromotionProductDetail.availableQty ?: 0)) {
                                        giftProductQty = itemsPromotionProductDetail.availableQty ?: 0
                                    }
                                }
                                // Example with itemNeeded 2 and giftProductQty 1: quantity 2
                                // completes one group and 1 ≤ 1, so the note is hidden; quantity 3
                                // starts a second group that needs 2 gifts, so the note is shown;
                                // quantity 1 has no group yet, so the note shows only if no gift
                                // is left.
                                if (currentPromotion > 0) {
                                    if (quantity % itemNeeded != 0) {
                                        if ((currentPromotion + 1) > giftProductQty) {
                                            requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                        } else {
                                            requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                        }
                                    } else {
                                        if (currentPromotion <= giftProductQty) {
                                            requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                        } else {
                                            requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    if (giftProductQty == 0) {
                                        requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.VISIBLE
                                    } else {
                                        requireView().findViewById<TextView>(R.id.notEnoughFreeItemAvailable).visibility = View.GONE
                                    }
                                }
                            }
                        }

                        // First promotion whose type is one of the three listed; only whether it
                        // exists is checked below.
                        val specialPriceType200 = promotions.firstOrNull { it.type == "C501" ||
                                    it.type == "600" ||
                                    it.type == "CORP"
                            }
                        // first promotion that is not a credit card or corporate one
                        val specialPrice = promotions.firstOrNull {!(it.type == "C501" ||
                                    it.type == "600" || it.type == "CORP")}

                        // The note is computed only when a non-listed promotion exists and the SKU
                        // has either a single promotion or up to four including one of the listed
                        // types. Type 200 uses the group math, and types 500 and 501 use the
                        // gift-stock math; other cases leave the note as it was.
                        if ((promotions.size == 1 || (specialPriceType200 != null && promotions.size <= 4)) && specialPrice != null) {
                            if (specialPrice.type == "200") {
                                calculateSpecialPriceType200(specialPrice)
                            } else if (specialPrice.type == "500" || specialPrice.type == "501") {
                                calculateSpecialPrice(specialPrice)
                            }
                        }
                    }
                } else {
                    isEnoughQty = false
                }
                // An available SKU stays available only if one more unit fits.
                if (isAvailable) {
                    isAvailable = isEnoughQty
                }
                isSkuAvailable = isAvailable
                // When unavailable with quantity 0, both footer buttons lose their listeners and
                // turn grey, and the quantity field is covered. When unavailable with a quantity,
                // they stay active. In both cases the plus button is greyed and tagged disable for
                // onClick.
                if (isAvailable == false) {
                    if (quantity == 0) {
                        view?.findViewById<ConstraintLayout>(R.id.addToBag)?.setOnClickListener(null)
                        view?.findViewById<ConstraintLayout>(R.id.addToBag)?.setBackgroundResource(R.drawable.button_color_gray)
                        view?.findViewById<TextView>(R.id.textButtonAddToBag)?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayTextButton))
                        view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.setOnClickListener(null)
                        view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.setBackgroundResource(R.drawable.button_color_gray)
                        view?.findViewById<TextView>(R.id.textButtonBuyNow)?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayTextButton))
                       view?.findViewById<CircleImageView>(R.id.buttonDelete)?.setImageResource(R.drawable.ic_minus_gray)
                        requireView().findViewById<View>(R.id.disableEditTextQuantity).visibility = View.VISIBLE
                    } else {
                        view?.findViewById<ConstraintLayout>(R.id.addToBag)?.setOnClickListener(this)
                        view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.setOnClickListener(this)
                        view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.setBackgroundResource(R.drawable.button_color_black)
                        view?.findViewById<TextView>(R.id.textButtonBuyNow)?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        if (isFlashSale) {
                            requireView().findViewById<ConstraintLayout>(R.id.addToBag).setBackgroundResource(R.drawable.button_color_white_stroke_black)
                            requireView().findViewById<TextView>(R.id.textButtonAddToBag).setTextColor(ContextCompat.getColor(mContext, R.color.black))
                        } else {
                            view?.findViewById<ConstraintLayout>(R.id.addToBag)?.setBackgroundResource(R.drawable.button_color_black)
                            view?.findViewById<TextView>(R.id.textButtonAddToBag)?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        }
                    }
                    view?.findViewById<CircleImageView>(R.id.buttonAdd)?.setImageResource(R.drawable.ic_plus_gray)
                    view?.findViewById<ImageView>(R.id.buttonAdd)?.tag = "disable"
                }else{
                    view?.findViewById<ConstraintLayout>(R.id.addToBag)?.setOnClickListener(this)
                    view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.setOnClickListener(this)
                    view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.setBackgroundResource(R.drawable.button_color_black)
                    view?.findViewById<TextView>(R.id.textButtonBuyNow)?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    if (isFlashSale) {
                        requireView().findViewById<ConstraintLayout>(R.id.addToBag).setBackgroundResource(R.drawable.button_color_white_stroke_black)
                        requireView().findViewById<TextView>(R.id.textButtonAddToBag).setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    }else {
                        view?.findViewById<ConstraintLayout>(R.id.addToBag)?.setBackgroundResource(R.drawable.button_color_black)
                        view?.findViewById<TextView>(R.id.textButtonAddToBag)?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                    }
                    view?.findViewById<CircleImageView>(R.id.buttonDelete)?.setImageResource(R.drawable.ic_minus_gray)
                    view?.findViewById<ImageView>(R.id.buttonAdd)?.tag = "enable"
                    view?.findViewById<CircleImageView>(R.id.buttonAdd)?.setImageResource(R.drawable.ic_plus_black)
                    view?.findViewById<View>(R.id.disableEditTextQuantity)?.visibility = View.GONE
                }
                // The minus listener is removed only for quantity 0, and an available SKU gets
                // both quantity listeners back.
                if (isSkuAvailable == false) {
                    if (quantity == 0) {
                        view?.findViewById<ImageView>(R.id.buttonDelete)?.setOnClickListener(null)
                    }
                } else {
                    view?.findViewById<ImageView>(R.id.buttonDelete)?.setOnClickListener(this)
                    view?.findViewById<ImageView>(R.id.buttonAdd)?.setOnClickListener(this)
                }
                if (quantity <= 1) {
                    view?.findViewById<CircleImageView>(R.id.buttonDelete)?.setImageResource(R.drawable.ic_minus_gray)
                } else {
                    view?.findViewById<CircleImageView>(R.id.buttonDelete)?.setImageResource(R.drawable.ic_minus_black)
                }
                // Clamps after the styling: above 99 becomes 99; otherwise a quantity above qty,
                // which the promotion math may have reduced, becomes qty. Example: qty 7 with
                // quantity 9 sets 7.
                if (quantity > 99) {
                    quantity = 99
                    view?.findViewById<EditText>(R.id.quantity)?.setText("99")
                } else if (qty < quantity) {
                    quantity = qty
                    view?.findViewById<EditText>(R.id.quantity)?.setText(qty.toString())
                }
                // When the watcher is attached, this setText re-enters onTextChanged, which
                // detaches itself before calling refreshSkuState again, so the loop stops after
                // one round.
                view?.findViewById<EditText>(R.id.quantity)?.setText(quantity.toString())
            }
        }
    }

    /**
     * Reads the product and SKU ids from the navigation arguments before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("countLayout")
        productId = arguments?.getString("productId")
        skuId = arguments?.getString("skuId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The ViewModel is scoped to this fragment, so it outlives view recreation while the
        // fragment stays.
        viewModel = ViewModelProvider(this).get(ProductDetailViewModel::class.java)
         val metrics =  DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.display?.getRealMetrics(metrics)
        } else {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        }
         // The adapter receives the screen width in pixels.
         adapter =
            ProductDetailAdapter(this,this,metrics.widthPixels)
        // The dialogs are built here with the context from onAttach; onStart prepares them
        // further, and onDestroyView hides them.
        loadingDialog = DialogLoading(mContext)
        customBottomSheetDialogVariation = CustomBottomSheetDialogVariation(mContext)
        customBottomSheetDialogGotoMainProduct = CustomBottomSheetDialogGotoMainProduct(mContext)
        return inflater.inflate(R.layout.fragment_product_detail, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            act = mainActivity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mainActivity.showSystemUI()
            }
            act?.hidePreload()
        }
        analytic = Analytic(mContext)

        // Drops any observers this view owns on the related-promotion add-to-bag LiveData.
        CustomBottomSheetDialogRelatedPromotion.LIVE_DATA_ADD_TO_BAG_SUCCESS.removeObservers(
            viewLifecycleOwner
        )
        val timer = Timer()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewProductDetail).apply {
            adapter = this@ProductDetailFragment.adapter
            layoutManager = LinearLayoutManager(mContext)
        }
        // The sheets are prepared on each start, and a visible goto-main sheet is hidden first.
        customBottomSheetDialogGotoMainProduct.dialog()
        customBottomSheetDialogVariation.dialogVariation()
        if (customBottomSheetDialogGotoMainProduct.isShow()) {
            customBottomSheetDialogGotoMainProduct.hide()
        }
        customBottomSheetDialogGotoMainProduct.onClickGoToProduct = { availableProduct ->
            availableProduct?.let { navigateToProduct(it) }
        }
        // The observer and the fetch run only when items has no observer. An observer tied to
        // viewLifecycleOwner is removed when the view is destroyed, so stopping and restarting the
        // same view does not fetch again.
        if (!viewModel.items.hasObservers()) {
        val productDetailObserver = ProductDetailObserver(this)
        viewModel.items.observe(viewLifecycleOwner,productDetailObserver)
        loadingDialog?.show()
        productId?.let {
            // A success result sets isFlashSale and the buy-now visibility from the third value,
            // keeps the server's default SKU as selectedSkuId when one is given, and stores
            // productDetail; any other result is shown as a dialog. The loading dialog hides in
            // both cases.
            viewModel.getProductDetail(it, skuId) { defaultSkuId, productDetailData, showFreeGift, error ->
                    if (error == "success") {
                        isFlashSale = showFreeGift ?: false
                        if (showFreeGift == true) {
                            view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.visibility =
                                View.VISIBLE
                        } else {
                            view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.visibility =
                                View.GONE
                        }
                        if (defaultSkuId != null) {
                            selectedSkuId = defaultSkuId
                        }
                        productDetail = productDetailData
                    } else {
                        dialogMessage(error ?: resources.getString(R.string.error))
                    }
                    loadingDialog?.hide()
                }
        }
        }

        // Removing the watcher first keeps only one attached, since onStart can run more than once
        // for the same view.
        requireView().findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
        requireView().findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).onClickBack = NavigationAction(0,this)
        customBottomSheetDialogVariation.clickVariation = { sku, available, availableQty ->
            onSkuSelected(sku, available)
        }
        // The footer listeners are attached here, and refreshSkuState may later remove or reattach
        // them.
        view?.findViewById<ConstraintLayout>(R.id.addToBag)?.setOnClickListener(this)
        view?.findViewById<ConstraintLayout>(R.id.buttonBuyNow)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.disableEditTextQuantity)?.setOnClickListener(this)
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).onClickShare = NavigationAction(1,this)
    }

    /**
     * For the matching SKU, resets quantity to 1 or 0 by availability, shows the footer only for a
     * nonzero total, and collects the promotions whose main is false. Then refreshSkuState runs.
     * If any promotion was collected, the goto-main sheet opens with the first one and the
     * available-product row is replaced with all of them; if none was, that row is cleared.
     */
    fun updateSelectedSku(skuId: String) {
        productDetail?.skus?.let { productSkus ->
            val goToMainProducts = arrayListOf<ProductModel.Promotions>()
            productSkus.map { skus ->
                if (skuId == skus.sku_id) {
                    isSkuAvailable = skus.available
                    quantity = if (skus.available == true) {
                        1
                    } else {
                        0
                    }
                    // This setText triggers onTextChanged; for an unavailable SKU the text 0
                    // stays, because it is raised to 1 only when isSkuAvailable is true.
                    requireView().findViewById<EditText>(R.id.quantity).setText(quantity.toString())
                    if ((skus.promotions?.size ?: 0) > 0) {
                        skus.promotions?.let { promotion ->
                            promotion.forEach {
                                // Only main == false is collected; a null main is not.
                                if (it.main == false) {
                                    goToMainProducts.add(it)
                                }
                            }
                        }
                    }
                    // A null total counts as 0 and hides the footer.
                    if ((skus.total ?: 0.0) == 0.toDouble()) {
                        requireView().findViewById<LinearLayout>(R.id.footer).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.footer).visibility = View.VISIBLE
                    }
                }
            }
            refreshSkuState()
            if (goToMainProducts.size > 0) {
                adapter.clearPotentials()
                customBottomSheetDialogGotoMainProduct.show(goToMainProducts[0])
                adapter.clearAvailableProduct()
                adapter.insertAvailableProduct(
                    ProductModel.AvailableProduct(goToMainProducts)
                )
            } else {
                adapter.clearAvailableProduct()
            }
        }
    }

    /**
     * Sets the SKU and its starting quantity. When viewModel.storeData is loaded, it then rebuilds
     * the promotion tags, flash-sale state and buy-now visibility for that SKU, calls
     * updateSelectedSku and syncs the adapter rows. Without storeData, only refreshSkuState runs.
     */
    fun onSkuSelected(skuId: String, available: Boolean?) {
        selectedSkuId = skuId
        quantity = if (available == true) {
            1
        } else {
            0
        }
        refreshSkuState()

            viewModel.storeData?.let { storeData ->
                adapter.clearPotentials()
                storeData.skus?.forEach { skus ->
                    if (skus.sku_id == skuId) {
                        skus.promotions?.forEach { promotions ->
                            adapter.insertPotential(ProductModel.TagPromotion(promotions))
                        }
                        isFlashSale = skus.is_flash_sale ?: false
                        if (skus.is_flash_sale == true) {
                            view?.findViewById<ConstraintLayout?>(R.id.buttonBuyNow)?.visibility = View.VISIBLE
                        } else {
                            view?.findViewById<ConstraintLayout?>(R.id.buttonBuyNow)?.visibility = View.GONE
                        }
                    }
                }
                updateSelectedSku(skuId)
                adapter.notifyDataSetChanged()
                // Rows are matched by viewType: 0 gets the matching SKU data, 1 and 2 mark the
                // matching size or color as clicked and take its skuId, and 6 gets the skuId.
                for (i in 0 until adapter.items.size) {
                    if (adapter.items[i].viewType() == 0) {
                        val productDetailProduct = adapter.items[i] as ProductModel.ProductDetailProduct
                        storeData.skus?.forEach { productSkus ->
                            if (productSkus.sku_id == skuId) {
                               productDetailProduct.skus = productSkus
                            }
                        }
                        adapter.notifyItemChanged(i, false)
                    } else if (adapter.items[i].viewType() == 1) {
                        val productDetailProductSize = adapter.items[i] as ProductModel.ProductDetailProductSize
                        productDetailProductSize.productSize?.forEach { size ->
                            size.isClick = skuId == size.skuId
                            if (skuId == size.skuId) {
                                selectedSkuId = size.skuId ?: ""
                            }

                        }
                    } else if (adapter.items[i].viewType() == 2) {
                        val productDetailProductColor = adapter.items[i] as ProductModel.ProductDetailProductColor
                        productDetailProductColor.productColor?.forEach { color ->
                            color.isClick = skuId == color.skuId
                            if (skuId == color.skuId) {
                                selectedSkuId = color.skuId ?: ""
                            }
                        }
                    } else if (adapter.items[i].viewType() == 6) {
                        (adapter.items[i] as ProductModel.ProductDetailSlideProduct).skuId = skuId
                        adapter.notifyItemChanged(i,false)
                    }
                }

        }
    }



    /**
     * Success posts the bag count, may open the suggestion popup and then close both brand popups,
     * and adds a success alert to the product popup. An out-of-stock result posts the count and
     * adds the out-of-stock alert there. Anything else shows the message or a generic error.
     */
    fun checkResponseAddToBag(res: BagModel?, message: String?, skuId: String?, isFromSuggestion: Boolean = false){
        var suggestionPromotionShow = false
        if (message == "success") {
            BaseActivity.sizeShopping.postValue(res?.summary?.quantity ?: 0)
            res?.let { bagModel ->
                if ((bagModel.potential?.size
                        ?: 0) > 0
                ) {
                    // isFromSuggestion keeps an add made from the suggestion popup from opening
                    // that popup again, and skuId must be a key in the potential map.
                    if (skuId != null && bagModel.potential?.get(skuId) != null && !isFromSuggestion) {
                        showSuggestionPromotion(res, skuId)
                        suggestionPromotionShow = true
                    }
                    if (suggestionPromotionShow) {
                        productDetailDialog?.dismiss()
                        promotionDetailDialog?.dismiss()
                    }
                }
            }
            productDetailDialog?.addAlert(ProductModel.ProductAlert(null, 0, 3000L))
        } else if (res != null && res.outOfStock != null) {
            BaseActivity.sizeShopping.postValue(
                res.summary?.quantity ?: 0
            )
            productDetailDialog?.addAlert(ProductModel.ProductAlert(null, 1, 3000L))
        } else {
            dialogMessage(message ?: resources.getString(R.string.error))
        }
    }

    /**
     * Hides the soft keyboard for this window and clears focus from the view before calling super.
     */
    override fun onPause() {
        val inputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
        view?.clearFocus()
        super.onPause()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Normalizes the typed quantity. The watcher is removed first so its own setText calls do not
     * re-enter, and it is added back at the end. Examples: 05 becomes 5, 150 becomes 99, 0 becomes
     * 1 only for an available SKU, and an empty field sets quantity to 1.
     */
    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        requireView().findViewById<EditText>(R.id.quantity).removeTextChangedListener(this)
        // drop a leading zero
        if (s.toString().length > 1 && s.toString()[0] == '0') {
            requireView().findViewById<EditText>(R.id.quantity).setText(s.toString().substring(1))
        }
        if (s.toString().isNotEmpty()) {
            val number = s.toString().toInt()
            if (number < 1) {
                if (isSkuAvailable == true) {
                    quantity = 1
                    requireView().findViewById<EditText>(R.id.quantity).setText("1")
                }
            } else if (number > 99) {
                quantity = 99
                requireView().findViewById<EditText>(R.id.quantity).setText("99")
            } else {
                quantity = number
            }
        } else {
            quantity = 1
        }
        if (quantity <= 1) {
            requireView().findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_gray)
        } else {
            requireView().findViewById<CircleImageView>(R.id.buttonDelete).setImageResource(R.drawable.ic_minus_black)
        }
        // refreshSkuState can lower quantity further and rewrite the text, which is why the cursor
        // is moved to the end afterwards.
        refreshSkuState()
        val quantityText = requireView().findViewById<EditText>(R.id.quantity)
        quantityText.setSelection(requireView().findViewById<EditText>(R.id.quantity).text.length)
        requireView().findViewById<EditText>(R.id.quantity).addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * registerForActivityResult has to be called while the fragment is being created, so the
     * launchers are property initializers; checkout results go to ProductCheckoutResultCallback.
     */
    val checkoutLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductCheckoutResultCallback(this)
    )


    /**
     * Same registration rule as above; results go to OrderResultCallback.
     */
    val orderLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        OrderResultCallback(this)
    )

    /**
     * Hides both sheets, created in onCreateView with this context, before the view goes away.
     */
    override fun onDestroyView() {
        customBottomSheetDialogVariation.hide()
        customBottomSheetDialogGotoMainProduct.hide()
        super.onDestroyView()
    }

}
