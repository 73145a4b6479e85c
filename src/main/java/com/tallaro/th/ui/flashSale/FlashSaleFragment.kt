/*
 * Runs a flash-sale screen. It loads the sale periods through FlashSalePageViewModel and passes
 * the view model's flash-sale live data to FlashSaleListObserver. It feeds a FlashSalePageAdapter
 * list and pages in products 30 at a time as the list scrolls to its end. A countdown to the first
 * period's start or end reloads the periods when the round changes. Scrolling, filter and period
 * clicks, and the request callbacks all share pageIndex, isLoading and isLastPage, so each path
 * sets or resets them before calling the view model. onAttach must run before onStart, and onStart
 * before any click or callback, since onStart creates the view model, adapter, dialogs and
 * activity reference those paths use.
 */
package com.tallaro.th.ui.flashSale

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.FlashSaleModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageAdapter
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageConstant
import com.tallaro.th.ui.newDiscovery.flashSalePage.FlashSalePageViewModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.ViewMoreListener
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter

import unnamed.CommonHelper
import unnamed.CancelDialogListener
import unnamed.FlashSaleBagsClickListener
import unnamed.FlashSaleCheckoutAction
import unnamed.FlashSaleFragmentCheckoutResultCallback
import unnamed.FlashSaleListObserver
import unnamed.FlashSaleRefreshListener
import unnamed.FlashSaleFragmentNavigationResultCallback
import unnamed.FlashSaleSearchRunnable

class FlashSaleFragment : Fragment(), ViewMoreListener,
    FlashSalePageConstant.FlashSaleActionInterface, HomeConstant.HomeActionInterface {

    /**
     * Assigned in onStart. ViewModelProvider(this) returns the same instance for this fragment on
     * every start, so the period and filter ids it keeps survive a stop.
     */
    private lateinit var viewModel: FlashSalePageViewModel
    /**
     * Set in onAttach. It shadows the Fragment's own context getter, and the analytics, loading
     * dialog, layout manager and alert dialog are all built from it.
     */
    private lateinit var context: Context
    lateinit var adapter: FlashSalePageAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Cast in onStart, so the fragment only works inside MainActivity; any other host throws
     * ClassCastException there.
     */
    private lateinit var activity: MainActivity
    /**
     * Counts the pages requested after the first. getProduct receives pageIndex * pageSize as its
     * item offset: with pageIndex 2 the offset is 60.
     */
    var pageIndex: Int = 0
    /**
     * True while a period or product request is in flight, so loadNextDataFromApi skips scroll
     * events instead of sending overlapping requests.
     */
    var isLoading = false
    /**
     * Set when a page returns fewer than pageSize items, which stops further paging until a reset.
     */
    var isLastPage = false
    /**
     * When true, a successful bag reply goes to checkout instead of showing the added-to-bag
     * alert.
     */
    private var isBuyingNow = false
    var tempBag: BagModel? = null
    /**
     * Used both as the request size and as the last-page threshold, so changing it changes both.
     */
    private val pageSize = 30
    private var analytic: Analytic? = null
    private var loadingDialog: DialogLoading? = null
    /**
     * Holds the one running round countdown, so a later countDown can cancel it instead of
     * stacking timers.
     */
    private var roundTimer: CountDownTimer? = null
    /**
     * Both launchers are registered as property initializers, because registerForActivityResult
     * must be called before the fragment is created. The result handling lives in the callback
     * objects that receive this fragment.
     */
    val navigationResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FlashSaleFragmentNavigationResultCallback(this)
        )
    val checkoutResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FlashSaleFragmentCheckoutResultCallback(this)
    )

    companion object {
        // The page onStart resets pageIndex to before loading the periods.
        const val INITIAL_PAGE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The qualified this is needed because the parameter has the same name as the field.
        this@FlashSaleFragment.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_flash_sale, container, false)
    }

    override fun onStart() {
        super.onStart()
        // All setup sits in onStart, so it runs again each time the fragment comes back from
        // stopped. That is why the scroll listeners, decorations and observers are removed before
        // being added again below.
        viewModel = ViewModelProvider(this).get(FlashSalePageViewModel::class.java)
        activity = getActivity() as MainActivity
        analytic = Analytic(context)
        loadingDialog = DialogLoading(context)
        // Nav bar
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)
            .setOnClickBack {
                activity.onBackPressed()
            }

        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)
            .setOnClickShare {
                val shareIntent = Intent()
                shareIntent.apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "https://www.shop.example/flashsale")
                    type = "text/plain"
                }

                startActivity(Intent.createChooser(shareIntent, "Flash deal"))
            }
        // The screen width in pixels is handed to the adapter. On API 30 and up, a null display
        // leaves the metrics at zero, so the width passed is 0.
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        val width = displayMetrics.widthPixels
        // Set RecyclerView
        adapter = FlashSalePageAdapter(
            this, this, this, width
        )
        layoutManager = LinearLayoutManager(context)
        // The pinned header reports which registered child was tapped. Those child ids are 0 to 3,
        // and the id value is passed on as the period position.
        val headerClick = object : OnHeaderClickAdapter() {
            override fun onHeaderClick(view: View?, id: Int, position: Int) {
                super.onHeaderClick(view, id, position)
                view?.let {
                    onClickPeriod(it.id)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFlashSale).apply {
            adapter = this@FlashSaleFragment.adapter
            layoutManager = this@FlashSaleFragment.layoutManager
            // The view outlives a stop, so the previous start's header and listener go first.
            clearOnScrollListeners()
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            // The builder pins items of view type 1, the type onClickPeriod reads as the period
            // header, so the period tabs stay on screen while the products scroll.
            addItemDecoration(
                PinnedHeaderItemDecoration.Builder(
                    1
                ).setClickIds(
                    0,
                    1,
                    2,
                    3
                ).disableHeaderClick(
                    false
                ).setHeaderClickListener(headerClick)
                    .create()
            )

        }
        // onScrolled also fires with dy 0 after a layout pass, for example when items are
        // inserted. Requiring dy != 0 means only a real scroll that shows the last row requests
        // the next page.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFlashSale)
            .addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        val lastVisible = layoutManager.findLastVisibleItemPosition()
                        if (lastVisible == adapter.itemCount - 1) {
                            if (dy != 0) {
                                loadNextDataFromApi()
                            }
                        }
                    }
                }
            )
        // Load Data
        isLastPage = false
        pageIndex = INITIAL_PAGE
        activity.showPreload()
        adapter.clear()
        loadPeriods()
        // Set to LiveData
        viewModel.flashSaleLiveData.removeObservers(viewLifecycleOwner)
        viewModel.flashSaleLiveData.observe(
            viewLifecycleOwner,
            FlashSaleListObserver(this)
        )
        // Refresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
            .setOnRefreshListener(FlashSaleRefreshListener(this))
    }

    /**
     * Type 0 shows the added-to-bag alert with a link to the bag, type 1 the out-of-stock alert
     * carrying the server text, and type 2 the promotion alert. Each call starts its own timer
     * that removes the first child of layoutAlert. With the 3000 ms used elsewhere in this class,
     * alerts leave in the order they were added.
     */
    fun showAlert(productAlert: ProductModel.ProductAlert) {
        val rootView = requireView() as ViewGroup
        when (productAlert.type) {
            0 -> {
                val inflatedLayout = LayoutInflater.from(super.getContext())
                    .inflate(R.layout.view_holder_alert_add_to_bag_success, rootView, false)
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(inflatedLayout)
                inflatedLayout.findViewById<TextView>(R.id.goToBag).apply {
                    setOnClickListener(FlashSaleBagsClickListener(this@FlashSaleFragment))
                }
            }
            1 -> {
                val inflatedLayout = LayoutInflater.from(super.getContext())
                    .inflate(R.layout.view_holder_alert_out_of_stock, rootView, false)
                inflatedLayout.findViewById<TextView>(R.id.label).text = productAlert.text
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(inflatedLayout)
            }
            2 -> {
                val inflatedLayout = LayoutInflater.from(super.getContext())
                    .inflate(R.layout.view_holder_alert_promotion, rootView, false)
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(inflatedLayout)
            }
        }
        object : CountDownTimer(productAlert.countDownTimer, 1000) {
            override fun onTick(p0: Long) {}
            override fun onFinish() {
                // The timer can finish after the view is destroyed, so the nullable view is read
                // and nothing happens when it is gone.
                val layout = view?.findViewById<LinearLayout>(R.id.layoutAlert)
                if (layout != null && layout.childCount > 0) {
                    layout.removeViewAt(0)
                }
            }
        }.start()
    }

    fun loadPeriods() {
        // Marked as loading so scrolling cannot request products before the periods, and with them
        // the period and filter ids, arrive.
        isLoading = true
        viewModel.getPeriod(0) {
            isLoading = false
            adapter.removeLoading()
            activity.hidePreload()
            // The view model reports the outcome as a string, and "success" is the only success
            // value; it starts the count down to the next period change. A null message is passed
            // on as an empty string.
            if (it != "success") {
                onErrorMessage(it ?: "")
            } else {
                countDown()
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun countDown() {
        // The first period's startIn and endIn are multiplied by 1000 to give the milliseconds
        // CountDownTimer takes. A startIn of 90 counts down 90000 ms; a startIn of 0 with an endIn
        // of 120 counts down 120000 ms. With no periods, timeToNextRound stays null and no new
        // timer starts.
        var startIn = 0L
        var endIn = 0L
        var timeToNextRound: Long? = null
        if ((viewModel.tempResponsePeriod?.periods?.size ?: 0) > 0) {
            startIn = viewModel.tempResponsePeriod?.periods?.get(0)?.startIn?.times(1000) ?: 0L
            endIn = viewModel.tempResponsePeriod?.periods?.get(0)?.endIn?.times(1000) ?: 0L
            // A future start counts down to the start, a running round to its end. When both
            // values are zero or negative, the non-positive endIn makes the timer finish right
            // away on start(), so the periods reload at once.
            timeToNextRound = when {
                startIn > 0L -> startIn
                else -> endIn
            }
        }
        timeToNextRound?.let {
            // Each start counts anew, so the last count is cancelled and a round's end reloads once.
            roundTimer?.cancel()
            roundTimer = object : CountDownTimer(it, 1000) {
                override fun onTick(p0: Long) {}

                /**
                 * When the round changes, the list is emptied, paging is reset, and the periods
                 * are fetched again from the first one. Once the screen's view is gone, nothing is
                 * done: the next visit loads the periods anew.
                 */
                override fun onFinish() {
                    view ?: return
                    adapter.clear()
                    pageIndex = 0
                    isLastPage = false
                    isLoading = true
                    activity.showPreload()
                    viewModel.getPeriod(
                        0
                    ) { }
                }
            }.start()
        }
    }

    /**
     * Shows a plain message with a single OK button; CancelDialogListener.instance handles that
     * button.
     */
    fun dialogMessage(detail: String) {
        @Suppress("DEPRECATION")
        val dialog = AlertDialog.Builder(context).apply {
            setMessage(detail)
            setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
        }
        dialog.show()
    }

    /**
     * page is an item offset, not a page number: 0 for the first page, then pageIndex * pageSize.
     * With isClearProduct true, the products are cleared and pageIndex reset first. A reply of 12
     * items at offset 30 appends them and sets isLastPage, since 12 is below 30. On failure,
     * pageIndex steps back one, so the next scroll asks for the same offset again.
     */
    fun getProduct(
        periodId: String,
        filterId: String,
        search: String?,
        page: Int,
        isClearProduct: Boolean = true
    ) {
        isLastPage = false
        isLoading = true
        if (isClearProduct) {
            pageIndex = 0
            adapter.clearProduct()
            adapter.notifyDataSetChanged()
        }
        viewModel.getOnlyFlashSaleProduct(
            periodId,
            pageSize,
            page,
            filterId,
            search
        ) { response, message ->
            isLoading = false
            adapter.removeLoading()
            activity.hidePreload()
            if (message == "success") {
                response?.let {
                    isLastPage = it.size < pageSize
                    if (it.size > 0) {
                        // Offset 0 hands the items to addItems, any later offset to insertItems.
                        if (page == 0) {
                            adapter.addItems(it)
                        } else {
                            adapter.insertItems(it)
                        }
                    }
                }
            } else {
                if (pageIndex > 0) pageIndex--
                onErrorMessage(message ?: "")
            }
        }
    }

    /**
     * pageIndex is advanced before the request, and a single loading row is appended if none is
     * present. getProduct's callback removes that row. No request is sent unless both a period id
     * and a filter id are held by the view model.
     */
    fun loadNextDataFromApi() {
        if (!isLastPage && !isLoading) {
            pageIndex++
            if (!adapter.findLoading()) {
                adapter.addItem(HomeConstant.Loading())
                adapter.notifyItemInserted(adapter.itemCount - 1)
            }
            if (viewModel.tempFilterId != null && viewModel.tempPeriodId != null) {
                getProduct(
                    viewModel.tempPeriodId!!,
                    viewModel.tempFilterId!!,
                    viewModel.tempSearch,
                    (pageIndex * pageSize),
                    false
                )
            }
        }
    }

    override fun onUpdateDiscoveryTrends(trends: ArrayList<ProductModel.Trend>) {
    }

    override fun onDraggingSlidingBanner(isDragging: Boolean) {
    }

    override fun onClickMenu(position: Int) {
    }

    /**
     * skuId is only put into the arguments when present, so the detail screen can tell a missing
     * sku from an empty one.
     */
    override fun onClickProductFlashSale(productId: String, skuId: String?) {
        val args = Bundle().apply {
            putString("productId", productId)
            skuId?.let {
                putString("skuId", it)
            }
        }
        findNavController().navigate(
            R.id.productDetailFragment,
            args
        )
    }

    /**
     * bannerId and sort go in through CommonHelper.createBundlePair. The prices are only added
     * when non-null, because putInt cannot store null. The other strings are put even when null,
     * and pageTitle travels under the key "pageName".
     */
    override fun onClickProductSource(
        bannerId: String?,
        areaProductSource: String?,
        sort: String?,
        minPrice: Int?,
        maxPrice: Int?,
        promotionTypes: String?,
        pageTitle: String?
    ) {
        val bundle = CommonHelper.createBundlePair(
            "bannerId",
            bannerId,
            "sort",
            sort
        )
        bundle.putString("areaProductSource", areaProductSource)
        minPrice?.let {
            bundle.putInt("minPrice", it)
        }
        maxPrice?.let {
            bundle.putInt("maxPrice", it)
        }
        bundle.putString("promotionTypes", promotionTypes)
        bundle.putString("pageName", pageTitle)
        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    /**
     * Only the product's first SKU is used, both for the analytics item and for the bag line with
     * the chosen quantity. The analytics event uses the SKU's sale price, or 0.0 without one, in
     * THB. On success the shared bag count is published and either checkout or a 3000 ms alert
     * follows. Status 10003 shows the out-of-stock alert, and any other failure shows a dialog
     * with the server message or the generic error string.
     */
    override fun onClickAddToBag(product: DiscoveryModel.Product, qty: Int) {
        val sku = product.skus?.get(0)
        val item = AnalyticModel.ProductItem().apply {
            id = sku?.sku_id
            name = sku?.name
            price = sku?.price
            brand = product.brand_name
            mainCategory = product.main_category_name
            subCategory = product.sub_category_name
            detailCategory = product.detail_category_name
            variation = sku?.variation
            coupon = ""
            discount = sku?.discount
            quantity = qty.toLong()
            index = 0
        }
        analytic?.addToCartAnalytic(item, sku?.salePrice() ?: 0.0, "THB", "Flash Sale")
        val bag = ProductModel.ItemsAddToBag().apply {
            this.items = arrayListOf(ProductModel.Items(sku?.sku_id ?: "", qty))
            promotion_id = product.flashSalePromotionId
            flash_sale_id = product.flashSaleId
        }
        loadingDialog?.show()
        viewModel.addToBag(bag) { res, message, status ->
            loadingDialog?.hide()
            if (message == "success") {
                res?.let {
                    // Publishes the bag's total quantity to the app-wide count, or 0 when the
                    // reply has no summary.
                    BaseActivity.sizeShopping.postValue(it.summary?.quantity ?: 0)
                    if (isBuyingNow) {
                        viewModel.getUserFromDatabase(
                            FlashSaleCheckoutAction(
                                this@FlashSaleFragment,
                                res
                            )
                        )
                    } else {
                        showAlert(ProductModel.ProductAlert(null, 0, 3000L))
                    }
                }
                // Cleared on every successful reply so a later add to bag shows the alert again.
                isBuyingNow = false
            } else {
                when (status) {
                    // out-of-stock error code
                    10003 -> {
                        showAlert(
                            ProductModel.ProductAlert(
                                message,
                                1,
                                3000L
                            )
                        )
                    }
                    else -> {
                        dialogMessage(
                            message ?: resources.getString(
                                R.string.error
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Shares add to bag's reply handling, but isBuyingNow is raised first, so a successful reply
     * goes to checkout with the returned bag. Every reply clears the flag on both paths, so a
     * later add to bag is not sent to checkout.
     */
    override fun onClickBuyNow(product: DiscoveryModel.Product, qty: Int) {
        val sku = product.skus?.get(0)
        val bag = ProductModel.ItemsAddToBag().apply {
            this.items = arrayListOf(ProductModel.Items(sku?.sku_id ?: "", 1))
            promotion_id = product.flashSalePromotionId
            flash_sale_id = product.flashSaleId
        }
        loadingDialog?.show()
        // The flag is set before the request so the callback goes straight to checkout. Any
        // reply clears it.
        isBuyingNow = true
        viewModel.buyNow(bag) { res, message, status ->
            loadingDialog?.hide()
            if (message == "success") {
                res?.let {
                    BaseActivity.sizeShopping.postValue(it.summary?.quantity ?: 0)
                    if (isBuyingNow) {
                        viewModel.getUserFromDatabase(
                            FlashSaleCheckoutAction(
                                this@FlashSaleFragment,
                                res
                            )
                        )
                    } else {
                        showAlert(ProductModel.ProductAlert(null, 0, 3000L))
                    }
                }
                isBuyingNow = false
            } else {
                isBuyingNow = false
                when (status) {
                    // out-of-stock error code
                    10003 -> {
                        showAlert(
                            ProductModel.ProductAlert(
                                message,
                                1,
                                3000L
                            )
                        )
                    }
                    else -> {
                        dialogMessage(
                            message ?: resources.getString(
                                R.string.error
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onErrorMessage(message: String) {
    }

    /**
     * Scans the list for period headers (view type 1) and takes the id of the period at position
     * from the last one found. When an id is found, paging is reset, the list emptied, and the
     * view model asked to change period. Without a header or an id, nothing happens.
     */
    override fun onClickPeriod(position: Int) {
        var periodId: String? = null
        adapter.items.forEach {
            // view type 1: period header
            if (it.viewType() == 1) {
                periodId = (it as FlashSaleModel.PeriodViews).periods?.get(position)?.id
            }
        }
        periodId?.let {
            isLoading = true
            pageIndex = 0
            isLastPage = false
            activity.showPreload()
            adapter.clear()
            viewModel.changePeriod(it)
        }
    }

    /**
     * In the filter header, only the filter at position is marked clicked and its id kept; for 4
     * filters and position 2, only index 2 ends up true. The search text also comes from the
     * filter header, and the period id from the clicked period in the period header.
     */
    override fun onClickFilterFlashSale(position: Int) {
        var index: Int? = null
        var filterId: String? = null
        var periodId: String? = null
        var search: String? = null
        adapter.items.forEachIndexed { i, item ->
            // view type 3: filter header
            if (item.viewType() == 3) {
                index = i
                if (item is FlashSaleModel.FlashSaleFilters) {
                    search = item.search
                    item.flashSaleFilter?.forEachIndexed { idx, flashSaleFilter ->
                        val click = idx == position
                        if (click) {
                            filterId = flashSaleFilter.id
                        }
                        flashSaleFilter.isClick = click
                    }
                }
            }
            if (item.viewType() == 1 && item is FlashSaleModel.PeriodViews) {
                item.periods?.forEach {
                    if (it.isClick) {
                        periodId = it.id
                    }
                }
            }
        }
        index?.let {
            // Rebinds only the filter row, with a payload, to show the new selection. The first
            // page is then requested, which clears the old products by default.
            adapter.notifyItemChanged(it, false)
            if (periodId != null && filterId != null) {
                getProduct(
                    periodId!!,
                    filterId!!,
                    search,
                    0
                )
            }
        }
    }

    override fun onClickViewMore(position: Int) {
    }

    override fun showAllDetailBanner(
        list: ArrayList<DiscoveryModel.Banner>,
        listener: ViewMoreListener,
        width: Int,
        height: Int,
        position: Int
    ) {
    }

    override fun onShowAllDetailBanner(
        banners: ArrayList<DiscoveryModel.Banner>,
        width: Int,
        height: Int,
        position: Int
    ) {
    }

    override fun onSlidingMainBanner(textColor: String) {
    }

    override fun changeNavigationBar(
        flag: Boolean,
        scrollX: Int,
        isChangePage: Boolean
    ) {
    }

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
    }

    override fun onClickBannerToBrandPage(brandId: String?) {
    }

    override fun onClickBannerLink(link: String?) {
    }

    override fun onClickBannerCoupon() {
        findNavController().navigate(R.id.couponsFragment)
    }

    override fun onClickBannerSubCategory(subCategory: String?) {
    }

    override fun onClickBannerFlashSale() {
        findNavController().navigate(R.id.flashSaleFragment)
    }

    override fun onClickBannerMainCategory(mainCategory: String?) {
    }

    override fun onClickBannerDetailCategory(detailCategory: String?) {
    }

    override fun onSlidingBanner(textColor: String?) {
    }

    override fun onUpdateDiscoveryMenu(discoveryMenu: DiscoveryModel.DiscoveryMenu) {
    }

    override fun onClickBannerLayoutPattern(patternId: String?, position: Int?) {
    }

    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?) {
    }

    /**
     * Runs on every pause. The next onStart reloads the periods and observes the live data again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.postNullToLiveData()
    }

    /**
     * runOnUiThread runs FlashSaleSearchRunnable at once when already on the main thread, and
     * otherwise posts it there, so the search can be reported from any thread.
     */
    override fun onSearchProductFlashSale(search: String?) {
        activity.runOnUiThread(FlashSaleSearchRunnable(this, search))
    }
}
