/*
 * Shows the user's saved coupons in a two-column grid, fetched ten at a time through
 * CouponsViewModel.getMyCoupons, with a row of filter menus built from the first successful
 * response. onStart wires the listeners, builds the adapter once, resets paging and requests
 * offset 0. From then on the scroll listener calls loadNextDataFromApi, which raises page, appends
 * a loading row and calls loadCoupons with page times ten. The paging state (page, isLoading,
 * isLastPage) is shared between these methods, and the callback in loadCoupons settles it again
 * when each response arrives. Codes typed or scanned are saved through collectCoupon, and a tapped
 * coupon opens a detail sheet whose shop-now action routes by bannerType.
 */
package com.tallaro.th.ui.coupons.myCoupon

import android.annotation.SuppressLint
import android.app.AlertDialog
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentMyCouponBinding
import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.CouponsAdapter
import com.tallaro.th.ui.coupons.CouponsViewModel
import com.tallaro.th.ui.coupons.CustomBottomSheetDialogCouponDetail
import com.tallaro.th.ui.coupons.DialogCouponSaveSuccessFully
import com.tallaro.th.ui.coupons.scanCoupon.ScanActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.DialogLoading
import kotlin.jvm.internal.Ref
import unnamed.CouponCollectAction
import unnamed.CouponSaveCallback
import unnamed.CouponScanResultCallback
import unnamed.MyCouponMenuClickListener
import unnamed.ShopNowClickAction
import unnamed.UserTouchListener

/**
 * The fragment is its own text watcher, click listener and adapter action receiver, so the
 * callbacks below all share its fields.
 */
class MyCouponFragment : Fragment(), TextWatcher, View.OnClickListener,
    CouponsAdapter.ActionCoupons {
    /**
     * Set in onAttach and used for inflating, dialogs and colors, so it must not be read before
     * the fragment is attached.
     */
    lateinit var mContext: Context
    lateinit var mViewModel: CouponsViewModel
    /**
     * Recreated on every onStart; the scroll listener reads it to find the last visible position.
     */
    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access goes through
     * ?. and does nothing once the view is gone.
     */
    private var binding: FragmentMyCouponBinding? = null
    /**
     * Kept across view recreation; onStart builds it only while it is still null.
     */
    private var adapter: CouponsAdapter? = null
    private var successDialog: DialogCouponSaveSuccessFully? = null
    /**
     * Filter passed to getMyCoupons; null until the first successful offset-0 load picks the first
     * menu's filter.
     */
    var menuFilter:String? = null
    /**
     * Filled at most once, on an offset-0 success while the list is still empty.
     */
    private var menus = arrayListOf<CouponModel.Menus>()
    /**
     * Zero-based page index; the request offset is page times ten.
     */
    var page = 0
    /**
     * Set before a request and cleared in its callback, so scrolling cannot start a second request
     * while one is pending.
     */
    private var isLoading = false
    /**
     * Set when a page comes back with an empty coupon list, which stops further paging until
     * setDefaultPage.
     */
    var isLastPage = false
    private var loadingDialog: DialogLoading? = null
    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the fragment is created.
     */
    private val scanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CouponScanResultCallback(this)
    )

    /**
     * Rebuilds the menu row from scratch: every old item is removed, then one view is inflated per
     * entry in menus.
     */
    fun renderMenus() {
        // Returns silently when the view has been destroyed.
        val layoutMenu = this.binding?.layoutMenu ?: return
        layoutMenu.removeAllViews()

        for (item in this.menus) {
            // The root view only supplies layout params; attachToRoot is false, so each item is
            // added to layoutMenu explicitly at the end of the loop.
            val viewHolder = LayoutInflater.from(mContext).inflate(
                R.layout.layout_menu_my_coupon,
                view as ViewGroup,
                false
            )

            viewHolder.findViewById<TextView>(R.id.textView).text = item.name
            viewHolder.findViewById<TextView>(R.id.textView)
                .setLayoutParams(LinearLayout.LayoutParams(-1, -1, 1f))
            // Only the item whose filter equals menuFilter gets the highlighted background and
            // white text. The others lose their background (resource 0) and get black text.
            if (item.filter == this.menuFilter) {
                viewHolder.findViewById<TextView>(R.id.textView)
                    .setBackgroundResource(R.drawable.background_button_menu_my_coupon)
                viewHolder.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(this.mContext, R.color.white))
            } else {
                viewHolder.findViewById<TextView>(R.id.textView).setBackgroundResource(0)
                viewHolder.findViewById<TextView>(R.id.textView)
                    .setTextColor(ContextCompat.getColor(this.mContext, R.color.black))
            }
            // The click handler is given the row, this item's view, the fragment and the menu
            // entry.
            viewHolder.setOnClickListener(
                MyCouponMenuClickListener(
                    layoutMenu,
                    viewHolder,
                    this,
                    item
                )
            )
            layoutMenu.addView(viewHolder)
        }

    }

    /**
     * Shows the invalid-code banner in layoutAlert and removes it after three seconds.
     */
    fun addAlert() {
        val mContenteAlert = view as ViewGroup

        val viewHolder = LayoutInflater.from(mContext).inflate(
            R.layout.view_holder_alert_promotion,
            mContenteAlert,false
        )
        viewHolder.findViewById<TextView>(R.id.promotion)
            .setText(this.resources.getString(R.string.invalid_code))

        binding?.layoutAlert?.addView(viewHolder)

        // Runs for 3000 ms with 1000 ms ticks; onTick does nothing, and only onFinish is used.
        object :CountDownTimer(3000,1000L){
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // If the view was destroyed in the meantime, binding is null and the banner is
                // left alone.
                val xView:LinearLayout = binding?.layoutAlert?: return
                // Looks the banner up by identity rather than by a stored index, since other
                // banners may have been added or removed in the meantime.
                for (i in 0 until xView.childCount){
                    if (xView.getChildAt(i) == viewHolder){
                        xView.removeViewAt(i)
                        return
                    }
                }
            }

        }.start()

    }

    fun dialogMessage(message: String) {
        val builder = AlertDialog.Builder(this.mContext)
        builder.setMessage(message)
        builder.setPositiveButton(this.resources.getString(R.string.ok)) { _, _ ->
            //nothing to do
        }
        builder.show()
    }

    /**
     * Requests one page of coupons at the given offset and merges the result into the adapter, the
     * menus and the paging flags.
     */
    fun loadCoupons(offset: Int) {
        // A first-page load shows the loading dialog and empties the list, so the new results
        // replace the old ones.
        if (offset == INITIAL_PAGE) {
            loadingDialog?.show()
            adapter?.clear()
            adapter?.notifyDataSetChanged()
        }

        isLoading = true
        // A page size of 10 matches the page times ten offset computed in loadNextDataFromApi.
        mViewModel.getMyCoupons(this.menuFilter, 10, offset) { result, message ->
            adapter?.removeLoading()
            loadingDialog?.hide()
            isLoading = false
            // Only the exact message "success" counts; any other message, or null, is shown as an
            // error.
            if (message == "success") {
                if (offset == INITIAL_PAGE && this.menus.size == 0 && result != null) {
                    val resultMenus = result.menus
                    if (resultMenus != null && resultMenus.size > 0) {
                        // The first menu becomes the active filter before the row is drawn, so it
                        // renders highlighted.
                        this.menuFilter = resultMenus[0].filter
                        menus.addAll(resultMenus)
                        renderMenus()
                    }
                }

                // A null coupon list changes neither visibility nor isLastPage.
                result?.coupons?.let { validCoupons ->
                    if (offset == INITIAL_PAGE) {
                        // On the first page the grid is hidden when nothing came back.
                        this.binding?.recyclerViewMyCoupon?.visibility =
                            if (validCoupons.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    // A non-empty page is appended; an empty one marks the end. For example, after
                    // three full pages an empty fourth sets isLastPage.
                    if (validCoupons.isNotEmpty()) {
                        this.binding?.recyclerViewMyCoupon?.visibility = View.VISIBLE
                        adapter?.addItems(validCoupons)
                    } else
                        isLastPage = true
                }
            } else {
                // Undoes the increment from loadNextDataFromApi so the next scroll retries the
                // same offset. For example, page 2 fails, page drops back to 1, and the next
                // scroll requests offset 20 again.
                if (page > 0) page--
                dialogMessage(message ?: this.resources.getString(R.string.error))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment instance.
        mViewModel = ViewModelProvider(this).get(CouponsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentMyCouponBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Stops the success popup and clears pending banners before binding is nulled; a banner
        // timer that finishes later then finds binding null and returns.
        successDialog?.stopPopup()
        this.binding?.layoutAlert?.removeAllViews()
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()

        loadingDialog = DialogLoading(this.mContext)

        this.binding?.topNewNavigationBar?.setOnClickBack {
            activity?.onBackPressed()
        }

        binding?.editTextEnterCoupon?.addTextChangedListener(this)
        binding?.buttonClear?.setOnClickListener(this)
        binding?.buttonScan?.setOnClickListener(this)
        binding?.buttonSave?.setOnClickListener(this)
        binding?.buttonCollectMore?.setOnClickListener(this)

        if (adapter == null) {
            val displayMetrics = DisplayMetrics()
            // On API 30 and above the activity's display gives the real metrics; older versions
            // read the window manager's default display. Without an activity, widthPixels stays 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.display?.getRealMetrics(displayMetrics)
            } else {
                val display = activity?.windowManager?.defaultDisplay
                if (display != null) {
                    display.getMetrics(displayMetrics)
                }
            }

            val width = displayMetrics.widthPixels

            adapter = CouponsAdapter(
                this,
                width,
                true
            )
        }

        // Two columns per row.
        mLayoutManager = androidx.recyclerview.widget.GridLayoutManager(mContext, 2)
        binding?.recyclerViewMyCoupon?.apply {
            adapter = this@MyCouponFragment.adapter
            layoutManager = this@MyCouponFragment.mLayoutManager

            // Shared flag handed to UserTouchListener and read by the scroll check, so paging
            // reacts only while the touch flag is true.
            val isTouch = Ref.BooleanRef()
            setOnTouchListener(UserTouchListener(isTouch))
            // Removes the listener added by an earlier onStart, so each scroll triggers at most
            // one paging check.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fires when the last adapter position is visible. For example, with 10 items
                    // that is position 9.
                    if (mLayoutManager.findLastVisibleItemPosition() == (this@MyCouponFragment.adapter?.itemCount ?: 0) - 1 && isTouch.element) {
                        loadNextDataFromApi()
                    }
                }
            })
        }

        // Draws whatever menus already exist; on the first start the list is empty, so the row
        // stays empty until the load fills it.
        renderMenus()

        // Resets paging before the first-page reload so a previous end-of-list does not block
        // scrolling.
        setDefaultPage()
        loadCoupons(INITIAL_PAGE)
    }

    private fun loadNextDataFromApi() {
        if (adapter == null) return
        // Skipped while a request is pending or after an empty page.
        if (!isLastPage && !isLoading) {
            page++
            var offset = page
            // page is at least 1 after the increment, so the offset is page times ten: page 1
            // gives 10, page 3 gives 30.
            if (page != 0) {
                offset = page * 10
            }

            // Adds the footer loading row only if none is present, then reports the insertion at
            // the last index.
            if (!adapter!!.findLoading()) {
                adapter?.addLoading(HomeConstant.Loading(1))
                adapter?.notifyItemInserted((adapter?.itemCount ?: 1) - 1)
            }

            loadCoupons(offset)
        }
    }

    fun setDefaultPage() {
        page = 0
        isLastPage = false
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        //nothing to do
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        //nothing to do
    }

    override fun afterTextChanged(text: Editable?) {
        // The clear button is visible only while the field holds text.
        if (text.toString() == "") {
            this.binding?.buttonClear?.visibility = View.GONE
        } else {
            this.binding?.buttonClear?.visibility = View.VISIBLE
        }
    }

    override fun onClick(button: View?) {
        // Matches the clicked view by identity against the bound buttons; any other view falls
        // through to the empty branch.
        when (button) {
            this.binding?.buttonClear -> {
                binding?.editTextEnterCoupon?.setText("")
            }
            this.binding?.buttonScan -> {
                val intent: Intent = Intent(mContext, ScanActivity::class.java)
                intent.putExtra("titlePage",this.resources.getString(R.string.scan_coupon_code))
                scanLauncher.launch(intent)
            }
            this.binding?.buttonSave -> {
                val code = binding?.editTextEnterCoupon?.text.toString()
                if (code.isNotEmpty()) {
                    // Only a non-empty code is sent, and the outcome is handled by
                    // CouponSaveCallback.
                    this.mViewModel.collectCoupon(code, CouponSaveCallback(this))
                }
            }
            this.binding?.buttonCollectMore -> {
                button?.findNavController()?.navigate(R.id.couponsFragment)
            }
            else -> {
                //nothing to do
            }
        }
    }

    fun newDialogCouponSaveSuccessFully() {
        // Kept in a field so onDestroyView can stop it.
        this.successDialog = DialogCouponSaveSuccessFully(mContext)
        this.successDialog?.show()
    }

    override fun onClickCoupon(coupon: CouponModel.Coupon, position: Int) {
        // Opens a detail sheet for the coupon; the collect action also gets the adapter position.
        val dialog = CustomBottomSheetDialogCouponDetail(mContext)
        dialog.bindDialog(coupon)
        dialog.setOnClickShopNow(
            ShopNowClickAction(
                this, coupon
            )
        )
        dialog.setOnCollect(
            CouponCollectAction(
                coupon, this, position
            )
        )
        dialog.show()
    }

    override fun onClickCollect(code: String, position: Int) {
    }

    override fun onClickMenu(id: String) {
        TODO("Not yet implemented")
    }

    override fun onClickShopNow(coupon: CouponModel.Coupon) {
        // Each known bannerType puts its matching banner id into the bundle under its own key and
        // navigates to that screen. A null type stays on this page, and any other string opens the
        // discovery screen.
        when (coupon.bannerType) {
            "main_category_id" -> {
                val bunble = Bundle()
                bunble.putString("mainCategory", coupon.bannerMainCategoryId)
                findNavController().navigate(R.id.productGridFragment, bunble)
            }
            "layout_schedule" -> {
                val bunble = Bundle()
                bunble.putString("layoutScheduleId", coupon.bannerScheduleId)
                findNavController().navigate(R.id.layoutScheduleFragment, bunble)
            }
            "brand_id" -> {
                val bunble = Bundle()
                bunble.putString("brandId", coupon.bannerBrandId)
                findNavController().navigate(R.id.brandPageFragment, bunble)
            }
            "detail_category_id" -> {
                val bunble = Bundle()
                bunble.putString("detailCategory", coupon.bannerDetailCategoryId)
                findNavController().navigate(R.id.productGridFragment, bunble)
            }
            "sub_category_id" -> {
                val bunble = Bundle()
                bunble.putString("subCategory", coupon.bannerSubCategoryId)
                findNavController().navigate(R.id.productGridFragment, bunble)
            }
            "pattern_id" -> {
                val bunble = Bundle()
                bunble.putString("patternId", coupon.bannerPatternId)
                findNavController().navigate(R.id.productGridFragment, bunble)
            }
            "product_id" -> {
                val bunble = Bundle()
                bunble.putString("productId", coupon.bannerProductId)
                findNavController().navigate(R.id.productDetailFragment, bunble)
            }
            null -> {
                // no banner type: stay on this page
            }
            else -> {
                findNavController().navigate(R.id.newDiscoveryFragment)
            }
        }
    }

    companion object{
        /**
         * Offset of the first page, which triggers clearing the list and, once, loading the menus.
         */
        const val INITIAL_PAGE = 0
    }
}
