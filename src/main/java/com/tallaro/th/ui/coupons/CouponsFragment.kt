/*
 * Shows a paged, filterable grid of coupons with a horizontal menu strip, and lets the user open,
 * collect and share coupons or follow them to other screens. onCreateView inflates the binding and
 * gets the ViewModel. onStart, which needs the context from onAttach, wires the navigation bar,
 * attaches both adapters and a scroll listener, and loads the first page once. Scrolling to the
 * last row calls loadNextDataFromApi, which advances page and calls loadCoupons with offset page *
 * pageSize; loadCoupons applies only the newest reply. collectCoupon swaps the updated coupon into
 * the grid and sets the shared IS_COLLECTED_COUPON flag, which changes what the back button does.
 */
package com.tallaro.th.ui.coupons

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentCouponsBinding
import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.DialogLoading
import unnamed.CommonHelper
import unnamed.CouponDetailCollectAction
import unnamed.CouponCollectResultHandler

/**
 * Receives menu taps from MenuCouponAdapter and the coupon row actions (shop now, menu, collect,
 * open) from CouponsAdapter.
 */
class CouponsFragment : Fragment(), MenuCouponAdapter.ActionMenuCoupon
    , CouponsAdapter.ActionCoupons {

    private lateinit var mViewModel : CouponsViewModel
    private var binding: FragmentCouponsBinding? = null
    private var menuAdapter : MenuCouponAdapter? = null
    private var couponsAdapter: CouponsAdapter? = null
    private var gridLayoutManager : GridLayoutManager? = null
    // Zero-based page of the current filter; the request offset is page * pageSize, so page 2 asks
    // from offset 60.
    private var page : Int = 0
    // True while a coupon request is in flight; loadNextDataFromApi starts no new page while it is
    // set.
    private var loading : Boolean = false
    // Counts loadCoupons calls; each reply compares its own number with this one, so replies to
    // superseded requests are dropped.
    private var requestId : Int = 0
    private var scrollListener : RecyclerView.OnScrollListener? = null
    // Set when a reply brings an empty coupon list, which stops paging until a later reply brings
    // coupons again.
    private var isEndReached : Boolean = false
    private var loadingDialog : DialogLoading? = null

    // onActivityResult handles only results that carry this request code.
    private val activityRequestCode : Int = 10001
    private val pageSize: Int = 30
    // Filter id sent with every page request; onSelectedMenu replaces it, so later pages keep the
    // chosen filter.
    private var selectedMenuId : String = "all"

    // Created in onStart and stopped in onDestroyView, so onStart must have run before the view is
    // destroyed.
    lateinit var mDialogCouponCollectedSuccessFully : DialogCouponCollectedSuccessFully

    // Set in onAttach; since it is lateinit, reading it before then throws.
    lateinit var mContext : Context
    companion object {
        /**
         * Lives in the companion, so every instance of this fragment shares one value;
         * collectCoupon sets it after a successful collect.
         */
        var IS_COLLECTED_COUPON = false
    }

    // Runs on every start. The dialogs and the layout manager are rebuilt and bound to the current
    // view, while the adapters, and with them the loaded list, are kept across starts once
    // created.
    override fun onStart() {
        super.onStart()
        loadingDialog = DialogLoading(mContext)
        loading = false

        mDialogCouponCollectedSuccessFully = DialogCouponCollectedSuccessFully(mContext)

        binding?.topNewNavigationBar?.setOnClickBack {
            // After a coupon has been collected, back first asks the ViewModel for the account
            // through CouponCollectResultHandler instead of leaving at once.
            if (IS_COLLECTED_COUPON) {
                mViewModel.getAccountAPI(
                    CouponCollectResultHandler(
                        this
                    )
                )
            } else {
                IS_COLLECTED_COUPON = false
                getActivity()?.onBackPressed()
            }
        }

        binding?.topNewNavigationBar?.setOnClickShare {
            shareDataToOtherApp()
        }

        // Screen width is read only when the adapter is first created; if no activity is attached,
        // the metrics stay at zero and a width of 0 is passed.
        if (couponsAdapter == null) {
            val displayMetrics = DisplayMetrics()
            // Android 11 (API 30) and later read the real metrics from the activity's display;
            // older versions use the window manager's default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getActivity()?.display?.getRealMetrics(displayMetrics)
            }
            else {
                getActivity()?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            }
            val width = displayMetrics.widthPixels
            couponsAdapter = CouponsAdapter(this, width)
        }

        // Two columns; the lookup lets the adapter decide how many of the two each position spans,
        // so a span of 2 fills the width.
        val layoutManager = GridLayoutManager(mContext, 2)
        gridLayoutManager = layoutManager
        binding?.recyclerViewCoupons?.let { recyclerView ->
            couponsAdapter?.let { adapter ->
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return adapter.itemSpanSize(position)
                    }
                }
                recyclerView.adapter = adapter
                recyclerView.layoutManager = layoutManager

                // Removes the listener from an earlier start, so a RecyclerView that is kept does
                // not fire two listeners and request pages twice.
                scrollListener?.let { recyclerView.removeOnScrollListener(it) }
                recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Despite its name this holds the last visible position: with 31 items,
                        // seeing position 30 equals itemCount - 1 and asks for the next page.
                        // onScrolled can fire many times near the end, so the loading and end
                        // checks in loadNextDataFromApi keep this to one request.
                        val earliestItemVisible = layoutManager.findLastVisibleItemPosition()
                        val latestItemVisible = adapter.itemCount - 1

                        val isLatestItemVisible = earliestItemVisible == latestItemVisible
                        if (isLatestItemVisible) {
                            loadNextDataFromApi()
                        }
                    }
                }.also { scrollListener = it })
            }
        }

        // The menu adapter doubles as a first-start marker: only then is page reset and offset 0
        // of the selected filter loaded.
        if (menuAdapter == null) {
            menuAdapter = MenuCouponAdapter(this)
            page = 0
            loadCoupons(selectedMenuId,(page * pageSize))
        }
        binding?.recyclerViewMenu?.let { recyclerView ->
            menuAdapter?.let { adapter ->
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    private fun shareDataToOtherApp() {
        // A plain-text send intent is wrapped in a system chooser titled "Coupon", so the user
        // picks the receiving app.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "https://www.shop.example/coupon"
            )
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Coupon")
        startActivity(shareIntent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponsBinding.inflate(inflater, container, false)
        // Scoped to this fragment through ViewModelProvider(this), so the ViewModel outlives view
        // recreation while the fragment stays alive.
        mViewModel  = ViewModelProvider(this).get(CouponsViewModel::class.java)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onStart having created the popup, and closes it so it does not outlive the
        // view.
        mDialogCouponCollectedSuccessFully.stopPopup()
    }
    fun dialogMessage(message : String) {
        val service = getActivity()
        // Shows nothing when the fragment has no activity or the activity is finishing. The OK
        // button only closes the alert.
        if (service != null && !service.isFinishing) {
            val alert = AlertDialog.Builder(mContext)
            alert.setMessage(message)
            alert.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                return@setPositiveButton
            }
            alert.show()
        }
    }

    fun loadCoupons(filter: String, offset: Int) {
        // Blocks new page requests until the reply arrives. The reply to the latest request clears
        // the flag and removes the loading row before its result is applied.
        loading = true
        val request = ++requestId
        mViewModel.getCoupon(filter, pageSize, offset) { coupons, status ->
            if (request != requestId) return@getCoupon
            loading = false
            couponsAdapter?.removeLoading()
            when(status) {
                "success" -> {
                    // The banner section is added only while the adapter has none (the check
                    // returns null), so it comes from the first successful reply that carries
                    // banners and later pages never add it again.
                    if ((couponsAdapter?.checkSlideBannerType()) == null && coupons != null) {
                        coupons.banners?.let { banners ->
                            couponsAdapter?.addItem(CouponModel.SectionCouponBanner(banners))
                        }
                    }
                    // The menu section follows the same once-only rule, and its first menu is
                    // marked selected.
                    if ((couponsAdapter?.checkMenuType()) == null && coupons != null) {
                        coupons.menus?.let {  menus ->
                            menus.firstOrNull()?.isSelected = true
                            couponsAdapter?.addItem(CouponModel.SectionMenuCoupon(menus))
                        }
                    }
                    coupons?.let { coupons ->
                        coupons.coupons?.let { coupons ->
                            isEndReached = coupons.size == 0
                            // Offset 0 is a fresh load for a filter. The old coupons are cleared,
                            // then either the new ones are shown or the empty layout is made
                            // visible; later offsets append instead.
                            if (offset == 0) {
                                couponsAdapter?.clearProduct()
                                if (coupons.size > 0) {
                                    binding?.layoutEmptyCoupons?.visibility = View.GONE
                                    couponsAdapter?.addItems(coupons)
                                    binding?.recyclerViewCoupons?.adapter = couponsAdapter
                                }
                                else {
                                    binding?.layoutEmptyCoupons?.visibility = View.VISIBLE
                                    couponsAdapter?.notifyDataSetChanged()
                                }
                            }
                            else {
                                couponsAdapter?.insertItem(coupons)
                            }
                        }
                    }
                }
                else -> {
                    // Undoes the increment from loadNextDataFromApi, so the next scroll asks for
                    // the same page again: a failed page 2 sets page back to 1, and the next
                    // scroll retries offset 60. A null status also lands here and shows the
                    // generic error text.
                    if (offset > 0) page--
                    dialogMessage(status ?: resources.getString(R.string.error))
                }
            }
        }
    }

    // Starts a fresh load for id at offset 0, then walks menuAdapter's list. It marks the entry at
    // position selected, clears any other selected entry and notifies only the rows that changed.
    // A position of -1 matches no entry, so every selected entry is cleared. Every entry must be a
    // CouponModel.Menus, or the cast throws.
    override fun onSelectedMenu(position: Int, id: String) {
        page = 0
        selectedMenuId = id
        loadCoupons(id,(page * pageSize))
        menuAdapter?.let { adapter ->
            adapter.mList?.let { mList ->
                var count = 0
                for (item in mList) {
                    val data = item as CouponModel.Menus
                    if (count == position) {
                        data.isSelected = true
                        menuAdapter?.notifyItemChanged(position)
                    }
                    else {
                        if (data.isSelected == true) {
                            data.isSelected = false
                            menuAdapter?.notifyItemChanged(count)
                        }
                    }
                    count += 1
                }
            }
        }
    }

    // Picks the destination and argument key from bannerType. A null bannerType does nothing, and
    // an unknown one opens newDiscoveryFragment. onClickCoupon repeats this mapping, so a change
    // here must also be made there.
    override fun onClickShopNow(coupon: CouponModel.Coupon) {
        val bannerType = coupon.bannerType ?: return
        val navController = findNavController()
        when(bannerType) {
            "pattern_id" -> {
                val data = Bundle()
                data.putString("patternId", coupon.bannerPatternId)
                navController.navigate(R.id.productGridFragment, data)
            }
            "brand_id" -> {
                val data = Bundle()
                data.putString("brandId", coupon.bannerBrandId)
                navController.navigate(R.id.brandPageFragment, data)
            }
            "sub_category_id" -> {
                val data = Bundle()
                data.putString("subCategory", coupon.bannerSubCategoryId)
                navController.navigate(R.id.productGridFragment, data)
            }
            "layout_schedule" -> {
                val data = Bundle()
                data.putString("layoutScheduleId", coupon.bannerScheduleId)
                navController.navigate(R.id.layoutScheduleFragment, data)
            }
            "detail_category_id" -> {
                val data = Bundle()
                data.putString("detailCategory", coupon.bannerDetailCategoryId)
                navController.navigate(R.id.productGridFragment, data)
            }
            "product_id" -> {
                val data = Bundle()
                data.putString("productId", coupon.bannerProductId)
                navController.navigate(R.id.productDetailFragment, data)
            }
            "main_category_id" -> {
                val data = Bundle()
                data.putString("mainCategory", coupon.bannerMainCategoryId)
                navController.navigate(R.id.productGridFragment, data)
            }
            else -> {
                navController.navigate(R.id.newDiscoveryFragment)
            }
        }
    }

    /**
     * A tap on the menu section row: that row has already marked the tapped menu, so only the
     * list is reloaded for its filter.
     */
    override fun onClickMenu(id: String) {
        onSelectedMenu(-1, id)
    }

    // The empty callback is enough because collectCoupon itself replaces the coupon in the grid.
    override fun onClickCollect(code: String, position: Int) {
        collectCoupon(code, position) {
            //do nothing here
        }
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         super.onActivityResult(requestCode, resultCode, data)
        // Expects "position" as a string holding an integer index; a non-numeric value makes toInt
        // throw. The coupon at that index is removed, and only when "couponData" is present is the
        // JSON parsed into a Coupon and put back at the same index.
        if (resultCode == Activity.RESULT_OK && requestCode == activityRequestCode) {
            data?.let { intent ->
                intent.getStringExtra("position")?.let { position ->
                    couponsAdapter?.removeItemByIndex(position.toInt())
                    intent.getStringExtra("couponData")?.let { couponData ->
                        val coupon = CommonHelper.fromJsonString(couponData,
                            CouponModel.Coupon::class.java)
                        couponsAdapter?.insertOneByIndex(coupon, position.toInt())
                    }
                }
            }
        }
    }

    override fun onClickCoupon(coupon: CouponModel.Coupon, position: Int) {
        // Opens the coupon in a bottom sheet. Its shop-now handler repeats the mapping of
        // onClickShopNow, and collecting goes through CouponDetailCollectAction with this
        // fragment, the position and the sheet.
        val dialog = CustomBottomSheetDialogCouponDetail(mContext)
        dialog.bindDialog(coupon)
        dialog.setOnClickShopNow {
            val bannerType = coupon.bannerType ?: return@setOnClickShopNow
            val navController = findNavController()
            when(bannerType) {
                "pattern_id" -> {
                    val data = Bundle()
                    data.putString("patternId", coupon.bannerPatternId)
                    navController.navigate(R.id.productGridFragment, data)
                }
                "brand_id" -> {
                    val data = Bundle()
                    data.putString("brandId", coupon.bannerBrandId)
                    navController.navigate(R.id.brandPageFragment, data)
                }
                "sub_category_id" -> {
                    val data = Bundle()
                    data.putString("subCategory", coupon.bannerSubCategoryId)
                    navController.navigate(R.id.productGridFragment, data)
                }
                "layout_schedule" -> {
                    val data = Bundle()
                    data.putString("layoutScheduleId", coupon.bannerScheduleId)
                    navController.navigate(R.id.layoutScheduleFragment, data)
                }
                "detail_category_id" -> {
                    val data = Bundle()
                    data.putString("detailCategory", coupon.bannerDetailCategoryId)
                    navController.navigate(R.id.productGridFragment, data)
                }
                "product_id" -> {
                    val data = Bundle()
                    data.putString("productId", coupon.bannerProductId)
                    navController.navigate(R.id.productDetailFragment, data)
                }
                "main_category_id" -> {
                    val data = Bundle()
                    data.putString("mainCategory", coupon.bannerMainCategoryId)
                    navController.navigate(R.id.productGridFragment, data)
                }
                else-> {
                    navController.navigate(R.id.newDiscoveryFragment)
                }
            }
        }

        dialog.setOnCollect(CouponDetailCollectAction(coupon, this, position, dialog))

        dialog.show()
    }

    // Shows the loading dialog, sends the collect request and hides the dialog when the reply
    // arrives. On success it shows the success popup, sets IS_COLLECTED_COUPON, replaces the grid
    // item at position with the returned coupon when there is one, and passes that coupon, which
    // may be null, to callback. On failure only a message is shown, and callback is not called.
    fun collectCoupon(code: String, position: Int, callback : (CouponModel.Coupon?) -> Unit) {
        loadingDialog?.show()

        mViewModel.collectCoupon(code) { newCoupon, status ->
            loadingDialog?.hide()
            when(status) {
                "success" -> {
                    mDialogCouponCollectedSuccessFully.show()
                    IS_COLLECTED_COUPON = true

                    newCoupon?.let { coupon ->
                        couponsAdapter?.removeItemByIndex(position)
                        couponsAdapter?.insertOneByIndex(coupon, position)
                    }
                    callback(newCoupon)
                }
                else -> {
                    dialogMessage(status ?: resources.getString(R.string.error))
                }
            }
        }
    }

    // Runs only when the end is not reached and no request is in flight. It advances page, adds
    // one loading row at the end unless one is already there, and requests the new page: from page
    // 0, page becomes 1 and the offset 30. loadCoupons removes that row when the reply arrives.
    fun loadNextDataFromApi() {
        couponsAdapter?.let { adapter ->
            if (!isEndReached && !loading) {
                page++
                if (!adapter.findLoading()) {
                    adapter.addLoading(HomeConstant.Loading(1))
                    adapter.notifyItemInserted(adapter.itemCount - 1)
                }
                loadCoupons(selectedMenuId,(page * pageSize))
            }
        }
    }
}
