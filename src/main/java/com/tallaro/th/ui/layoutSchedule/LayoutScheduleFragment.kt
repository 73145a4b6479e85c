/*
 * Shows one layout schedule as a paged, scrolling list of discovery sections and routes taps on
 * its banners, products and headers to other screens. The schedule id comes from the fragment
 * arguments in onCreate, and loadDiscovery asks HomePageViewModel for one page at a time using the
 * page counter. A scroll listener calls loadNextDataFromApi, which advances that counter and shows
 * a loading row. The response callback clears the loading state and rolls the counter back on
 * failure. The click callbacks look up items in mAdapter.items by position and turn their fields
 * into Bundle arguments for the nav controller.
 */
package com.tallaro.th.ui.layoutSchedule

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.ui.newDiscovery.homePage.HomePageAdapter
import com.tallaro.th.ui.newDiscovery.homePage.HomePageViewModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.ViewMoreListener
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter
import unnamed.CommonHelper
import unnamed.ScheduleListObserver

class LayoutScheduleFragment : Fragment(), ViewMoreListener, HomeConstant.HomeActionInterface {
    /**
     * Read once in onCreate and passed unchanged to every getDiscovery call and to the share link;
     * it is null when the argument is missing.
     */
    private var layoutScheduleId: String? = null
    private lateinit var mContext: Context
    lateinit var mAdapter: HomePageAdapter
    lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mViewModel: HomePageViewModel
    private lateinit var mActivity: MainActivity

    /**
     * Zero-based page requested next; it is raised before a request and lowered again when that
     * request fails.
     */
    private var page = INITIAL_INDEX
    /**
     * Set while a request is in flight so repeated onScrolled calls at the bottom start only one
     * request.
     */
    private var isLoading = false
    /**
     * Public and never set to true in this class; once true, loadNextDataFromApi stops asking for
     * pages.
     */
    var endReached = false

    private var analytic: Analytic? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    fun loadDiscovery() {
        isLoading = true
        // The callback uses only status and title; menu, total and products are not read here.
        mViewModel.getDiscovery(page, layoutScheduleId, null) { status, menu, total, products, title ->
            isLoading = false
            mAdapter.removeLoading()

            mActivity.hidePreload()
            // Only the exact status "success" updates the toolbar title. Any other status takes a
            // failed later page back, so the next scroll asks for it again; a non-null one is also
            // shown to the user as the dialog text.
            if (status == "success") {
                view?.findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)?.setTitle(title)
            } else {
                if (page > INITIAL_INDEX) page--
                status?.let { dialogMessage(it) }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutScheduleId = arguments?.getString("layoutScheduleId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_layout_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mContext is already set here because onAttach runs before onViewCreated.
        mViewModel = ViewModelProvider(this).get(HomePageViewModel::class.java)
        mActivity = activity as MainActivity
        analytic = Analytic(mContext)

        val displayMetrics = DisplayMetrics()
        // On API 30 and above the activity's display gives the real metrics; older versions read
        // the deprecated default display. In both cases only the width in pixels is passed on to
        // the adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.display?.getRealMetrics(displayMetrics)
        } else {
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
        val screenWidth = displayMetrics.widthPixels
        mAdapter = HomePageAdapter(this, this, mActivity, screenWidth)
        mLayoutManager = LinearLayoutManager(mContext)
        val headerClickAdapter: OnHeaderClickAdapter? = object : OnHeaderClickAdapter() {
            override fun onHeaderClick(view: View?, id: Int, position: Int) {
                super.onHeaderClick(view, id, position)
                if (id == R.id.textViewViewMoreListSectionBanner) {
                    // The header reports its own position, and the item one step after it is
                    // opened; a header reported at 3 opens view-more for adapter item 4.
                    val pos = position + 1
                    startViewMore(pos)
                }
            }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewLayoutSchedule)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = mLayoutManager
        recyclerView.addItemDecoration( // add decoration
            PinnedHeaderItemDecoration.Builder(0)
                .setClickIds(R.id.textViewViewMoreListSectionBanner)
                .disableHeaderClick(false).setHeaderClickListener(headerClickAdapter).create()
        )
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires only when the last adapter item is visible, for example position 19 of 20
                // items; the guards in loadNextDataFromApi decide whether a request starts.
                if (mLayoutManager.findLastVisibleItemPosition() == mAdapter.itemCount - 1){
                    loadNextDataFromApi()
                }
            }
        })
        // load the first page
        page = INITIAL_INDEX
        endReached = false
        mActivity.showPreload()
        mAdapter.clear()
        loadDiscovery()

        // observe discovery data from the view model
        mViewModel.discoveryLiveData.observe(viewLifecycleOwner, ScheduleListObserver(this))


        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)
            .setOnClickBack {
                mActivity.onBackPressed()
            }
        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar)
            .setOnClickShare {
                // Sharing does nothing when no schedule id was passed in; otherwise the id is
                // appended to the link text.
                layoutScheduleId?.let { id ->
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, "https://www.beautystore.example/landmark/" + id)
                        type = "text/plain"
                    }

                    val shareIntent = Intent.createChooser(sendIntent, "Landmark")
                    startActivity(shareIntent)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause while the LiveData observer is tied to viewLifecycleOwner.
        mViewModel.postNullToLiveData()

    }

    override fun onResume() {
        super.onResume()

        // The system UI is shown again only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mActivity.showSystemUI()
        }
    }

    /**
     * This and the other empty overrides below satisfy the interfaces and have no effect on this
     * screen.
     */
    override fun changeNavigationBar(flag: Boolean, scrollX: Int, isChangePage: Boolean) {

    }

    override fun onSlidingMainBanner(textColor: String) {

    }

    /**
     * The counter moves before the request, so loadDiscovery fetches the new page; if that request
     * fails, its callback decrements the counter again. A loading row is appended only if none is
     * present, and the insert is announced at the new last index.
     */
    fun loadNextDataFromApi() {
        if (!endReached && !isLoading) {
            page++
            if (!mAdapter.findLoading()) {
                mAdapter.addItem(HomeConstant.Loading())
                mAdapter.notifyItemInserted(mAdapter.itemCount - 1)
            }
            loadDiscovery()
        }
    }

    override fun onShowAllDetailBanner(
        banners: ArrayList<DiscoveryModel.Banner>,
        width: Int,
        height: Int,
        position: Int
    ) {

    }


    override fun onUpdateDiscoveryTrends(trends: ArrayList<ProductModel.Trend>) {

    }


    override fun showAllDetailBanner(
        list: ArrayList<DiscoveryModel.Banner>,
        listener: ViewMoreListener,
        width: Int,
        height: Int,
        position: Int
    ) {

    }

    override fun onClickViewMore(position: Int) {
        startViewMore(position)
    }

    override fun onClickMenu(position: Int) {

    }

    override fun onUpdateDiscoveryMenu(discoveryMenu: DiscoveryModel.DiscoveryMenu) {

    }

    override fun onSlidingBanner(textColor: String?) {

    }

    override fun onDraggingSlidingBanner(isDragging: Boolean) {

    }

    override fun onClickBannerDetailCategory(detailCategory: String?) {
        val bundle = CommonHelper.createBundle("detailCategory", detailCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerMainCategory(mainCategory: String?) {
        val bundle = CommonHelper.createBundle("mainCategory", mainCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerSubCategory(subCategory: String?) {
        val bundle = CommonHelper.createBundle("subCategory", subCategory)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    /**
     * A null position does nothing. Otherwise position must be a valid index into mAdapter.items;
     * the four section types carry the same fields and go to navigateToPatternGrid, and any other
     * item type is ignored.
     */
    override fun onClickBannerLayoutPattern(patternId: String?, position: Int?) {
        if (position != null) {
            val item = mAdapter.items[position]
            if (item is DiscoveryModel.SectionGridBanner) {
                navigateToPatternGrid(
                    item.patternId,
                    patternId,
                    item.isViewMore,
                    item.mainTitle,
                    item.subTitle
                )
            } else if (item is DiscoveryModel.SlideBannerPattern) {
                navigateToPatternGrid(
                    item.patternId,
                    patternId,
                    item.isViewMore,
                    item.mainTitle,
                    item.subTitle
                )
            } else if (item is DiscoveryModel.SectionBannerCarousel) {
                navigateToPatternGrid(
                    item.patternId,
                    patternId,
                    item.isViewMore,
                    item.mainTitle,
                    item.subTitle
                )
            } else if (item is DiscoveryModel.SectionMultipleAreaClickableBanner) {
                navigateToPatternGrid(
                    item.patternId,
                    patternId,
                    item.isViewMore,
                    item.mainTitle,
                    item.subTitle
                )
            }
        }
    }

    override fun onClickBannerLink(link: String?) {
        if (link != null) {
            val bundle = CommonHelper.createBundle("link", link)
            findNavController().navigate(R.id.webViewPageFragment, bundle)
        }
    }

    override fun onClickBannerCoupon() {
        findNavController().navigate(R.id.couponsFragment)
    }

    override fun onClickBannerFlashSale() {
        findNavController().navigate(R.id.flashSaleFragment)
    }

    override fun onClickBannerToBrandPage(brandId: String?) {
        val bundle = CommonHelper.createBundle("brandId", brandId)
        findNavController().navigate(R.id.brandPageFragment, bundle)
    }

    /**
     * Opens another instance of this same destination with a new schedule id. This class reads
     * only layoutScheduleId from its arguments; its toolbar title comes from the server response.
     */
    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?) {
        val bundle = CommonHelper.createBundlePair(
            "layoutScheduleId", layoutScheduleId,
            "pageTitle", pageTitle
        )
        findNavController().navigate(R.id.layoutScheduleFragment, bundle)
    }

    override fun onClickBannerToProduct(
        productId: String?, skuId: String?,
        name: String?,
        brand: String?,
        mainCategory: String?,
        subCategory: String?,
        detailCategory: String?,
        variation: String?,
        index: Long?,
        unitPrice: Double?,
        discount: Double?,
    ) {

        // analytic part
        val product = AnalyticModel.ProductItem()
        // The click is always recorded for analytics, even when productId is null and no
        // navigation follows; null categories are stored as empty strings.
        CommonHelper.setProductDetails(product, skuId, name, unitPrice, brand)
        product.mainCategory = mainCategory ?: ""
        product.subCategory = subCategory ?: ""
        CommonHelper.setProductExtras(product, detailCategory ?: "", variation, "", discount)
        CommonHelper.setProductQuantityIndex(0L, product, index)
        analytic?.productClickAnalytic(product, "Layout Schedule")

        // navigate to product detail
        if (productId != null) {
            val bundle = CommonHelper.createBundle("productId", productId)
            skuId?.let {
                bundle.putString("skuId", skuId)
            }
            findNavController().navigate(R.id.productDetailFragment, bundle)
        }
    }

    fun navigateToPatternGrid(
        mainPatternId: String?,
        patternId: String?,
        isViewMore: Boolean?,
        mainTitle: String?,
        subTitle: String?
    ) {
        // patternId wins when given. Otherwise mainPatternId is used only when isViewMore is true,
        // and if neither applies the bundle has no patternId key.
        val bundle = Bundle()
        if (patternId != null) {
            bundle.putString("patternId", patternId)
        } else {
            if (isViewMore == true) {
                bundle.putString("patternId", mainPatternId)
            }
        }
        // Null titles become empty, so mainTitle "Sale" with a null subTitle gives "Sale " and two
        // nulls give a single space.
        bundle.putString("pageName", "${mainTitle ?: ""} ${subTitle ?: ""}")
        findNavController().navigate(R.id.productGridFragment, bundle)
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
        // Strings are put even when null. The prices are Int? while putInt takes a plain Int, so
        // each price is stored only when it is present.
        val bundle = CommonHelper.createBundlePair("bannerId", bannerId, "sort", sort)
        bundle.putString("areaProductSource", areaProductSource)
        if (minPrice != null) bundle.putInt("minPrice", minPrice)
        if (maxPrice != null) bundle.putInt("maxPrice", maxPrice)
        bundle.putString("promotionTypes", promotionTypes)
        bundle.putString("pageName", pageTitle)
        findNavController().navigate(R.id.newProductGridFragment, bundle)
    }

    /**
     * Passes a null patternId with isViewMore true, so navigateToPatternGrid falls back to the
     * item's own patternId. Items whose isViewMore is not true, and items of other types, do
     * nothing.
     */
    fun startViewMore(position: Int) {
        val item = mAdapter.items[position]
        if (item is DiscoveryModel.SectionGridBanner) {
            if (item.isViewMore == true) {
                navigateToPatternGrid(
                    item.patternId,
                    null, true, item.mainTitle, item.subTitle
                )
            }
        } else if (item is DiscoveryModel.SlideBannerPattern) {
            if (item.isViewMore == true) {
                navigateToPatternGrid(
                    item.patternId,
                    null, true, item.mainTitle, item.subTitle
                )
            }
        } else if (item is DiscoveryModel.SectionBannerCarousel) {
            if (item.isViewMore == true) {
                navigateToPatternGrid(
                    item.patternId,
                    null, true, item.mainTitle, item.subTitle
                )
            }
        } else if (item is DiscoveryModel.SectionMultipleAreaClickableBanner) {
            if (item.isViewMore == true) {
                navigateToPatternGrid(
                    item.patternId,
                    null, true, item.mainTitle, item.subTitle
                )
            }
        }
    }

    override fun onErrorMessage(message: String) {

    }

    fun dialogMessage(detail: String) {
        // keep reference to the activity
        val activity = activity

        // verify that the activity is not null and is not finishing
        if (activity != null && !activity.isFinishing) {
            val alertDialog = AlertDialog.Builder(mContext)

            with(alertDialog)
            {
                setMessage(detail)
                setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                show()
            }
        }
    }


}
