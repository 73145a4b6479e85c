/*
 * Runs the flash sale page: one RecyclerView, with a pinned header row of periods, a filter row
 * and paged products, plus add-to-bag and buy-now actions. onStart wires the adapter and scroll
 * listener, asks the view model for periods through PeriodCallback and observes flashSaleLiveData.
 * Scrolling to the last row calls loadNextDataFromApi, which asks getProduct for the next batch by
 * offset. Period clicks and timer boundaries reset paging and reload the periods, and filter
 * clicks or a search reload products from offset 0. The fields page, isLoading and isLastPage are
 * shared by all these paths and keep paging requests from overlapping.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

import android.annotation.SuppressLint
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.FlashSaleModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.ViewMoreListener
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter
import java.text.SimpleDateFormat
import unnamed.FlashSaleBagClickListener
import unnamed.FlashSaleCheckoutResultCallback
import unnamed.FlashSaleObserver
import unnamed.FlashSaleResultCallback
import unnamed.PeriodCallback
import unnamed.UserCallback

/**
 * init must be called before onStart, because the adapter and the RecyclerView wiring are only set
 * up when listener is non-null.
 */
@SuppressLint("UseRequireInsteadOfGet")
class FlashSalePageFragment : Fragment() , ViewMoreListener , FlashSalePageConstant.FlashSaleActionInterface{

    private lateinit var viewModel : FlashSalePageViewModel
    private lateinit var context: Context
    private lateinit var layoutManager: LinearLayoutManager
    var adapter: FlashSalePageAdapter? = null
    var listener: HomeConstant.HomeActionInterface? = null
    private lateinit var activity: MainActivity
    private var loadingDialog: DialogLoading? = null
    /**
     * Counts the product batches already requested. It is multiplied by pageSize to get the offset
     * that loadNextDataFromApi sends.
     */
    private var page: Int = defaultPage
    /**
     * True while a period or product request is in flight. loadNextDataFromApi asks for nothing
     * while it is set.
     */
    var isLoading :Boolean = false
    /**
     * Set when a batch comes back shorter than pageSize, which stops further paging until a reset.
     */
    private var isLastPage :Boolean = false
    /**
     * Set by onClickBuyNow before its request. The bag callbacks use it to choose the UserCallback
     * path over the success alert.
     */
    private var buyNowPending: Boolean = false
    var tempBagModel: BagModel? = null
    private var analytic: Analytic? = null
    private val pageSize: Int = 10
    /**
     * Holds the period-boundary timer so a new countDown call can cancel the old one.
     */
    private var roundTimer: CountDownTimer? = null


    companion object {
        const val defaultPage: Int = 0
    }

    /**
     * Both launchers are registered while the fragment is being constructed, which
     * registerForActivityResult requires before the fragment starts. Each callback is given this
     * fragment.
     */
    val goToLauncher:ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FlashSaleResultCallback(this))

    val checkoutLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        FlashSaleCheckoutResultCallback(this)
    )



    /**
     * Alerts stack inside layoutAlert. Type 0 is the add-to-bag success view with a go-to-bag
     * button, type 1 shows the out-of-stock text and type 2 the promotion view. Any other type
     * adds nothing, but it still starts a timer.
     */
    private fun showAlert(productAlert: ProductModel.ProductAlert){
        val parent = view as ViewGroup
        @SuppressLint("InflateParams")
        lateinit var viewAlert : View
        when(productAlert.type){
            0 -> {
                viewAlert = LayoutInflater.from(getContext()).inflate(
                    R.layout.view_holder_alert_add_to_bag_success,parent,false)
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(viewAlert)
                viewAlert.findViewById<View>(R.id.goToBag).setOnClickListener(FlashSaleBagClickListener(this))
            }
            1 -> {
                @SuppressLint("SetTextI18n")
                viewAlert = LayoutInflater.from(getContext()).inflate(R.layout.view_holder_alert_out_of_stock,
                    parent,false)
                viewAlert.findViewById<TextView>(R.id.label).text = productAlert.text
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(viewAlert)
            }
            2 -> {
                viewAlert = LayoutInflater.from(getContext()).inflate(R.layout.view_holder_alert_promotion, parent,false)
                requireView().findViewById<LinearLayout>(R.id.layoutAlert).addView(viewAlert)
            }
        }
        // Only onFinish does work. It removes the first (oldest) alert, not necessarily the one
        // this call added. It checks view for null because the page may be gone when the timer
        // ends.
        object : CountDownTimer(productAlert.countDownTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                val layoutParent = view?.findViewById<LinearLayout>(R.id.layoutAlert)
                if(layoutParent!=null&&layoutParent.childCount>0){
                    layoutParent.removeViewAt(0)
                }
            }
        }.start()
    }

    /**
     * Only the first period is used. Example: from 10:00, to 12:00, now 11:00 gives a one-hour
     * count to the end. At 09:00 it gives one hour to the start. After 12:00 no timer is started.
     * The dates are parsed in the device's default time zone, and a missing date counts as 0.
     */
    @SuppressLint("SimpleDateFormat")
    fun countDown() {
        var countDownTimer: Long? = null
        // An empty or missing period list means no timer at all.
        if(viewModel.tempResponsePeriod?.periods?.size?:0>0) {
            val compareTime: Long = viewModel.getCurrentTime()
            val fromDateInMS: Long = viewModel.tempResponsePeriod?.periods?.get(0)?.fromDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(it)?.time?:0 }?:0
            val toDateInMS: Long = viewModel.tempResponsePeriod?.periods?.get(0)?.toDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(it)?.time?:0 }?:0

            if (compareTime < fromDateInMS) {
                countDownTimer = (fromDateInMS) - (compareTime)
            } else if (compareTime >= fromDateInMS && compareTime < toDateInMS) {
                countDownTimer = (toDateInMS) - (compareTime)
            }

            countDownTimer?.let {
                // Each start counts anew, so the last count is cancelled and a boundary reloads once.
                roundTimer?.cancel()
                roundTimer = object : CountDownTimer(it, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    /**
                     * At the period boundary, paging is reset and the periods are fetched again;
                     * the string result is discarded. Once the view is gone, the next visit loads them.
                     */
                    override fun onFinish() {
                        view ?: return
                        adapter?.clear()
                        page = defaultPage
                        isLastPage = false
                        isLoading = true
                        activity.showPreload()
                        viewModel.getPeriod(defaultPage, IgnoreStringCallback.instance)
                    }
                }.start()
            }
        }
    }

    /**
     * page is the row offset for the request, not the page counter (loadNextDataFromApi passes
     * page * pageSize). An offset of 0 replaces the product rows through addItems, and any other
     * offset appends them through insertItems.
     */
    fun getProduct(periodId: String, filterId: String,search: String?, page: Int,
                           isClearProduct: Boolean = true) {
        // A clearing call resets the counter so later scrolls start again from the first batch.
        if (isClearProduct) this.page = defaultPage
        isLastPage = false
        isLoading = true

        if(isClearProduct){adapter?.clearProduct(); adapter?.notifyDataSetChanged()}
        // The reply always ends loading, removes the loading row and hides the preload, whether it
        // succeeded or not.
        viewModel.getOnlyFlashSaleProduct(periodId, pageSize,page, filterId,search) { data, message ->
            isLoading = false
            adapter?.removeLoading()
            activity.hidePreload()
            if (message == "success") {
                data?.let {
                    // Example: 7 items against pageSize 10 marks the last page. Exactly 10 items
                    // allows one more request, which may come back empty.
                    isLastPage = it.size < pageSize
                    if(it.isNotEmpty()) { if(page==0) adapter?.addItems(it) else adapter?.insertItems(it) }
                }
            } else {
                // Only the exact message "success" counts as success. A null error message is
                // passed on as "". A failed later page is taken back, so the next scroll asks for
                // it again.
                if (this.page > defaultPage) this.page--
                listener?.onErrorMessage(message?:"")
            }
        }
    }

    /**
     * Reloads products from offset 0, clearing the list, with the view model's stored period and
     * filter ids. Missing ids are sent as empty strings.
     */
    class FlashSaleRefreshTask(private var flashSaleFragment: FlashSalePageFragment, private var search: String?) : Runnable {
        override fun run() {
            flashSaleFragment.getProduct(flashSaleFragment.viewModel.tempPeriodId?:"", flashSaleFragment.viewModel.tempFilterId?:"", search, 0, true)
        }
    }
    override fun onSearchProductFlashSale(search: String?) {
        // Posted to the UI thread because it touches the adapter and the paging fields.
        activity.runOnUiThread(FlashSaleRefreshTask(this,search))
    }

    fun init(listener: HomeConstant.HomeActionInterface) {
        this.listener = listener
    }

    /**
     * Triggered by the scroll listener. It bumps page, adds a single loading row if none is shown
     * yet, then requests offset page * pageSize. Example: with page at 1, it becomes 2 and asks
     * for offset 20.
     */
    fun loadNextDataFromApi() {
        if(adapter!=null) {
            if (!isLastPage && !isLoading) {
                page++
                if(!adapter!!.findLoading()) {
                    adapter!!.addItem(HomeConstant.Loading())
                    adapter!!.notifyItemInserted(adapter!!.itemCount - 1)
                }
                // The request needs both stored ids. Without them, no product request is made.
                if(viewModel.tempFilterId!=null&&viewModel.tempPeriodId!=null) {
                    getProduct(
                        viewModel.tempPeriodId!!, viewModel.tempFilterId!!,viewModel.tempSearch,
                        page * pageSize, false
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for onStart, which builds Analytic, DialogLoading and the LinearLayoutManager from
        // it.
        this.context = context
    }

    /**
     * Only the first SKU is used, both for the analytics event and for the bag line.
     */
    override fun onClickAddToBag(product: DiscoveryModel.Product, qty: Int) {
        val sku = product.skus?.get(0)
        val analyticProduct = AnalyticModel.ProductItem()
        analyticProduct.id = sku?.sku_id
        analyticProduct.name = sku?.name
        analyticProduct.price = sku?.price
        analyticProduct.brand = product.brand_name
        analyticProduct.mainCategory = product.main_category_name
        analyticProduct.subCategory = product.sub_category_name
        analyticProduct.detailCategory = product.detail_category_name
        analyticProduct.variation = sku?.variation
        analyticProduct.coupon = ""
        analyticProduct.discount = sku?.discount
        analyticProduct.quantity = qty.toLong()
        analyticProduct.index  = 0L

        // Reported with a THB currency and the list name "Home Flash Sale". When the SKU has no
        // sale price, 0.0 is sent.
        analytic?.addToCartAnalytic(
            analyticProduct,
            sku?.salePrice() ?: 0.0,
            "THB",
            "Home Flash Sale"
        )

        val bag = ProductModel.ItemsAddToBag()
        bag.items = arrayListOf(ProductModel.Items(sku?.sku_id?:"", qty))
        bag.promotion_id = product.flashSalePromotionId
        bag.flash_sale_id = product.flashSaleId
        loadingDialog?.show()
        // On success, the cart badge count is posted through sizeShopping, which is LiveData, so
        // postValue can be used from any thread. buyNowPending is then cleared whatever the data
        // was.
        viewModel.addToBag(bag){ data, message, errorCode ->
            loadingDialog?.hide()
            if (message == "success") {
                data?.let {
                    BaseActivity.sizeShopping.postValue(it.summary?.quantity?:0)
                    if(buyNowPending) viewModel.getUserFromDatabase(UserCallback(this, it))
                    else  showAlert(ProductModel.ProductAlert(null, 0, 3000))
                }
                buyNowPending = false
            } else {
                // 10003: the item is out of stock
                if(errorCode!=null&&errorCode == 10003){
                    showAlert(ProductModel.ProductAlert(message, 1, 3000))
                }else{
                    listener?.onErrorMessage(message ?: resources.getString(R.string.error))
                }
            }
        }
    }

    override fun onClickBannerCoupon() {
        findNavController().navigate(R.id.couponsFragment)
    }

    override fun onClickBannerFlashSale() {
        findNavController().navigate(R.id.flashSaleFragment)
    }

    /**
     * The bag line always carries quantity 1. Setting buyNowPending before the call makes the
     * success path go to UserCallback with the returned data.
     */
    override fun onClickBuyNow(product: DiscoveryModel.Product, qty: Int) {
        val sku = product.skus?.get(0)
        val bag = ProductModel.ItemsAddToBag()
        bag.items = arrayListOf(ProductModel.Items(sku?.sku_id?:"", 1))
        bag.promotion_id = product.flashSalePromotionId
        bag.flash_sale_id = product.flashSaleId
        loadingDialog?.show()
        buyNowPending = true
        viewModel.buyNow(bag) { data, message, errorCode ->
            loadingDialog?.hide()
            if (message == "success") {
                data?.let {
                    BaseActivity.sizeShopping.postValue(it.summary?.quantity?:0)
                    if(buyNowPending) viewModel.getUserFromDatabase(UserCallback(this, it))
                    else  showAlert(ProductModel.ProductAlert(null, 0, 3000))
                }
                buyNowPending = false
            } else {
                // Cleared on failure so that a later add-to-bag shows its alert instead of taking
                // the buy-now path.
                buyNowPending = false
                // 10003: the item is out of stock
                if(errorCode!=null&&errorCode==10003){
                    showAlert(ProductModel.ProductAlert(message, 1, 3000))
                }else{
                    listener?.onErrorMessage(message ?: resources.getString(R.string.error))
                }
            }
        }
    }

    /**
     * Scans every row. The period row (type 1) gives the selected period id, the last one marked
     * clicked. The filter row (type 3) marks only the tapped filter as selected and records its id
     * and the current search.
     */
    override fun onClickFilterFlashSale(position: Int) {
        var posSafe: Int? = null
        var tempPeriod: String? = null
        var tempFilterPeriod: String? = null
        var tempSearch: String? = null
        adapter?.items?.forEachIndexed { index, viewType ->
            when (viewType.viewType()) {
                1 -> {
                    if (viewType is FlashSaleModel.PeriodViews) { viewType.periods?.forEach { if (it.isClick) tempPeriod = it.id } }
                }
                3->{
                    posSafe = index
                    if (viewType is FlashSaleModel.FlashSaleFilters) {
                        tempSearch = viewType.search
                        viewType.flashSaleFilter?.forEachIndexed { i, flashSaleFilter ->
                            if(i==position){ flashSaleFilter.isClick = true; tempFilterPeriod = flashSaleFilter.id}else{flashSaleFilter.isClick = false}
                        }
                    }
                }
            }
        }

        if(posSafe!=null){
            // Redraws the filter row with payload false. Products are reloaded from offset 0,
            // clearing the list, only when both a period and a filter were found.
            adapter?.notifyItemChanged(posSafe!!,false)
            if(tempPeriod!=null&&tempFilterPeriod!=null){
                getProduct(tempPeriod!!, tempFilterPeriod!!, tempSearch, defaultPage)
            }
        }

    }

    /**
     * Takes the period id at this position from the type 1 row, then resets paging and clears the
     * whole adapter before changePeriod, so the new period's rows replace the old ones.
     */
    override fun onClickPeriod(position: Int) {
        var tempPeriodId: String? = null
        adapter?.items?.forEach { it ->
            when(it.viewType()){
                1 -> { tempPeriodId = (it as FlashSaleModel.PeriodViews).periods?.get(position)?.id }
            }
        }
        if(tempPeriodId!=null){
            page = defaultPage
            isLastPage = false
            isLoading = true
            activity.showPreload()
            adapter?.clear()
            viewModel.changePeriod(tempPeriodId ?: return)
        }
    }

    override fun onClickProductFlashSale(productId: String, skuId: String?) {
        val bundle = Bundle()
        bundle.putString("productId",productId)
        skuId?.let { bundle.putString("skuId",it) }
        findNavController().navigate(R.id.productDetailFragment,bundle)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onStart, which fetches the periods again and re-attaches the observer, so
        // every return to the page reloads from the first batch.
        viewModel.postNullToLiveData()
    }

    override fun onStart() {
        super.onStart()

        // ViewModelProvider(this) returns the same fragment-scoped instance on every start, so the
        // stored period, filter and search survive a stop.
        viewModel = ViewModelProvider(this).get(FlashSalePageViewModel::class.java)
        activity = getActivity() as MainActivity
        analytic = Analytic(context)
        loadingDialog = DialogLoading(context)
        listener?.let {
            var widthImg = 0
            val displayMetrics = DisplayMetrics()
            // Screen width comes from the real display metrics on API 30 and above, and from the
            // default display's metrics below that. It is passed to the adapter as the image
            // width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.display?.getRealMetrics(displayMetrics)
                widthImg = displayMetrics.widthPixels
            } else {
                @Suppress("DEPRECATION")
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                widthImg = displayMetrics.widthPixels
            }

            adapter = FlashSalePageAdapter(this, this, it, widthImg)
            layoutManager = LinearLayoutManager(context)
            val headerClickAdapter: OnHeaderClickAdapter = object: OnHeaderClickAdapter() {
                override fun onHeaderClick(view: View?, id: Int, position: Int) {
                    super.onHeaderClick(view, id, position)
                    // the clicked header view's id is used as the period position
                    if (view != null) onClickPeriod(view.id.toString().toInt())
                }
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerViewFlashSale).apply {
                adapter = this@FlashSalePageFragment.adapter
                layoutManager = this@FlashSalePageFragment.layoutManager
                // The view outlives a stop, so the previous start's header and listener go first.
                clearOnScrollListeners()
                while (itemDecorationCount > 0) removeItemDecorationAt(0)
                // Builder(1) uses the same value 1 that marks the period row elsewhere in this
                // file, and header clicks are enabled for ids 0 to 3.
                addItemDecoration(
                    PinnedHeaderItemDecoration.Builder(1)
                        .setClickIds(0,1,2,3).disableHeaderClick(false).setHeaderClickListener(headerClickAdapter).create()
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Scrolls of 5 pixels or less either way are ignored. Otherwise the
                        // listener is told whether the first row has scrolled past, together with
                        // dy.
                        if (dy > 5) {
                            listener?.changeNavigationBar(this@FlashSalePageFragment.layoutManager.findFirstVisibleItemPosition() >= 1, dy)
                        } else if (dy < -5) {
                            listener?.changeNavigationBar(this@FlashSalePageFragment.layoutManager.findFirstVisibleItemPosition() >= 1, dy)
                        }
                        // Loads more only when the last row is visible and the list actually
                        // moved. When the list is empty, the target position is -1.
                        if (this@FlashSalePageFragment.layoutManager.findLastVisibleItemPosition() == (this@FlashSalePageFragment.adapter?.itemCount ?: 0) - 1 && dy != 0) {
                            loadNextDataFromApi()
                        }
                    }
                })
            }
        }

        // Each start resets paging and clears the rows before asking for periods again.
        page = defaultPage
        isLastPage = false
        activity.showPreload()
        adapter?.clear()
        isLoading = true
        viewModel.getPeriod(defaultPage, PeriodCallback(this))
       // Earlier observers are removed first so that repeated starts do not stack them on the same
       // view lifecycle.
       viewModel.flashSaleLiveData.removeObservers(viewLifecycleOwner)
       viewModel.flashSaleLiveData.observe(viewLifecycleOwner, FlashSaleObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_flash_sale_page, container, false)
    }

    /**
     * These interface callbacks have no action on this page.
     */
    override fun onSlidingMainBanner(textColor: String) {}
    override fun onClickBannerMainCategory(mainCategory: String?) {}
    override fun onClickBannerSubCategory(subCategory: String?) {}
    override fun onClickBannerDetailCategory(detailCategory: String?) {}
    override fun onClickBannerToBrandPage(brandId: String?) {}
    override fun onClickBannerLayoutPattern(patternId: String?,position: Int?) {}
    override fun onClickBannerLink(link: String?) {}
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
    ) {}
    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?,pageTitle: String?) {}
    override fun onShowAllDetailBanner(
        banners: ArrayList<DiscoveryModel.Banner>,
        width: Int,
        height: Int,
        position: Int
    ) {}

    override fun onClickProductSource(
        bannerId: String?,
        areaProductSource: String?,
        sort: String?,
        minPrice: Int?,
        maxPrice: Int?,
        promotionTypes: String?,
        pageTitle: String?
    ) {
        // minPrice and maxPrice are added only when present. The string arguments are put even
        // when null.
        val bundle = bundleOf(
            "bannerId" to bannerId,
            "sort" to sort
        )
        bundle.putString("areaProductSource",areaProductSource)
        minPrice?.let { bundle.putInt("minPrice",it) }
        maxPrice?.let { bundle.putInt("maxPrice",it) }
        bundle.putString("promotionTypes",promotionTypes)
        bundle.putString("pageName", pageTitle)
        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    override fun onClickViewMore(position: Int) {}

}
