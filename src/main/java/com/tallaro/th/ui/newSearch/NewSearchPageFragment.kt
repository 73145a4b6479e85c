/*
 * Shows one of three search pages (trend, categories or brands) in a single fast-scroll list,
 * chosen by currentPage, which init sets before the fragment starts. onStart builds a new
 * ProductsAdapter and fills it from the matching list in the shared SEARCH_MASTER_DATA, calling
 * NewSearchViewModel only when that list is null or empty and reading the shared list again once
 * the status is "success". The adapter reports taps through ContentListener; the handlers here
 * either navigate to the brand, product-detail or product-grid destinations or forward the event
 * to actionListener. Recent searches for the trend page are kept per instance for tap lookup and
 * in a companion cache that outlives the instance.
 */
package com.tallaro.th.ui.newSearch

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.CategoryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SearchModel
import com.tallaro.th.ui.newSearch.ConstantNewSearch.ActionNewSearch
import com.tallaro.th.ui.newSearch.ConstantNewSearch.Companion.PAGE_BRANDS
import com.tallaro.th.ui.newSearch.ConstantNewSearch.Companion.PAGE_CATEGORIES
import com.tallaro.th.ui.newSearch.ConstantNewSearch.Companion.PAGE_TREND
import com.tallaro.th.ui.newSearch.ConstantNewSearch.Companion.SEARCH_MASTER_DATA
import com.tallaro.th.ui.products.ProductsAdapter
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.CustomFragment
import com.tallaro.th.utility.DialogLoading
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

class NewSearchPageFragment : CustomFragment(), ProductsAdapter.ContentListener {
    /**
     * Looked up on every access; requireView throws unless the view exists, so this is only usable
     * between onCreateView and onDestroyView.
     */
    private val recyclerViewOnly: IndexFastScrollRecyclerView get() = requireView().findViewById(R.id.recyclerViewOnly)
    /**
     * Starts at defaultPage (PAGE_TREND) until init replaces it.
     */
    private var currentPage: Int = defaultPage
    var actionListener: ActionNewSearch? = null
    private lateinit var mViewModel: NewSearchViewModel
    private lateinit var mContext: Context

    private var recentSearches : ArrayList<SearchModel.RecentSearch>? = null
    private var analytic: Analytic? = null
    private var loadingDialog: DialogLoading? = null
    /**
     * A null activity makes the comparison false, so no dialog is built once the fragment is
     * detached or the activity is finishing.
     */
    fun dialogMessage(detail: String) {
        if (getActivity()?.isFinishing == false) {
            val dialog = AlertDialog.Builder(mContext)
            dialog.setMessage(detail)
            dialog.setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Must run before onStart, which branches on currentPage; both values are plain fields, so a
     * fragment rebuilt by the system comes back with defaultPage and no listener.
     */
    fun init(currentPage: Int, actionNewSearch: ActionNewSearch?) {
        this.currentPage = currentPage
        this.actionListener = actionNewSearch
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Acts as an accordion and expects every adapter item to be a MainCategory, which holds only
     * on the categories page. Example: row 2 is expanded and row 5 is tapped with expand true, so
     * row 2 is set to false, old becomes 2, and rows 2 and 5 are both redrawn.
     */
    override fun onClickCategory(position: Int, expand: Boolean) {
        actionListener?.onClickOutSide()
        adapter?.let {
            var old: Int? = null
            it.items.forEachIndexed { index, item ->
                (item as CategoryModel.MainCategory).apply {
                    if (index == position) {
                        isExpanded = expand
                    } else {
                        if (isExpanded == true) {
                            isExpanded = false
                            old = index
                        }
                    }
                }
            }
            old?.let { nonNull ->
                adapter!!.notifyItemChanged(nonNull)
            }
            adapter!!.notifyItemChanged(position)
        }
    }

    /**
     * Passes the brand id and display name; pageName is null when the brand has no name or text.
     */
    override fun onClickBrand(brand: ProductModel.Brands) {
        val bundle = Bundle()
        bundle.putString("brandId", brand._id)
        bundle.putString("pageName", brand.name?.text)
        findNavController().navigate(R.id.brandPageFragment, bundle)
    }

    override fun onClickPopular(popular: ProductModel.Brands) {
        val bundle = Bundle()
        bundle.putString("brandId", popular._id)
        bundle.putString("pageName", popular.name?.text)
        findNavController().navigate(R.id.brandPageFragment, bundle)
    }

    // The first entry whose text matches wins and ends the loop, even when its type is neither
    // "brand" nor "sku". recentSearches is set by the getTrends callback or from the last fetched
    // list, so while it is null a tap does nothing.
    override fun onClickRecentSearch(recentSearch: String) {
        recentSearches?.forEach {
            if(it.search==recentSearch){
                if(it.type == "brand"){
                    val bundle = Bundle()
                    bundle.putString("brandId", it.brandId)
                    findNavController().navigate(R.id.brandPageFragment, bundle)
                }
                else if(it.type == "sku"){
                    val product = AnalyticModel.ProductItem()
                    product.id = it.skuId
                    analytic?.productClickAnalytic(product, "Search Results")

                    val bundle = Bundle()
                    bundle.putString("productId", it.skuId)
                    findNavController().navigate(R.id.productDetailFragment, bundle)
                }
                return
            }
        }
    }

    /**
     * The page title is the text after the first comma when there is one. For example, "A,B" gives
     * "B" and "A,B,C" also gives "B", while "A" stays "A" and a null name gives null.
     */
    override fun onClickSubCategory(category: CategoryModel.SubCategory) {
        val bundle = Bundle()
        val pageName = category.name?.text?.split(",")?.let {
            when {
                it.size == 1 -> {
                    it[0]
                }
                else -> {
                    it[1]
                }
            }
        }
        // For a "viewAll" entry, _id is passed as the main category itself, with no sub-category.
        if (category.param == "viewAll") {
            bundle.putString("mainCategory", category._id)
        } else {
            // Scans the loaded main categories for the parent that owns this sub-category;
            // putString overwrites, so the last match wins. When adapter is null, neither key is
            // set.
            adapter?.let {
                it.items.forEach { ite ->
                    (ite as CategoryModel.MainCategory).sub_categories?.forEach { subs ->
                        if (category._id == subs._id) {
                            bundle.putString("mainCategory", ite._id)
                        }
                    }
                }
                bundle.putString("subCategory", category._id)
            }
        }
        bundle.putString("pageName", pageName)
        findNavController().navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickTrend(trend: String) {
        actionListener?.onClickTrend(trend)
    }

    private var adapter: ProductsAdapter? = null
    /**
     * onAttach runs before onCreate, so mContext is already set for Analytic.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(NewSearchViewModel::class.java)
        analytic = Analytic(mContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recycler_view_only, container, false)
    }

    /**
     * Runs on every start, so a new adapter is attached each time and the list is refilled, either
     * from the cache or from a fresh fetch.
     */
    override fun onStart() {
        super.onStart()
        loadingDialog = DialogLoading(mContext)
        adapter = ProductsAdapter(this)
        recyclerViewOnly.adapter = adapter
        recyclerViewOnly.layoutManager = LinearLayoutManager(mContext)
        recyclerViewOnly.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(1).disableHeaderClick(true)
                .create()
        )
        recyclerViewOnly.setIndexBarTextColor("#000000")
        recyclerViewOnly.setIndexBarColor("#FFFFFF")
        recyclerViewOnly.setIndexBarTransparentValue(0F)
        recyclerViewOnly.setIndexBarCornerRadius(0)
        recyclerViewOnly.setIndexbarMargin(0F)
        recyclerViewOnly.setIndexBarStrokeVisibility(false)
        // Returning false leaves the touch unconsumed, so scrolling still works while the host is
        // told about the outside touch.
        recyclerViewOnly.setOnTouchListener { _, _ ->
            actionListener?.onClickOutSide()
            false
        }
        // The alphabet index bar is shown only on the brands page.
        if (currentPage == PAGE_BRANDS) {
            recyclerViewOnly.setIndexBarVisibility(true)
        } else {
            recyclerViewOnly.setIndexBarVisibility(false)
        }
        when (currentPage) {
            PAGE_TREND -> {
                // An empty cached list counts as missing, so a page whose fetch returned nothing
                // is fetched again on the next start.
                if (SEARCH_MASTER_DATA.trends == null || SEARCH_MASTER_DATA.trends?.isEmpty() == true) {
                    loadingDialog?.show()
                    // Both the instance list and the companion cache are set before the status is
                    // checked, so they are updated even when the load fails.
                    mViewModel.getTrends { status, list ->
                        recentSearches = list
                        cachedRecentSearches = list
                        loadingDialog?.dismiss()
                        // When isFirst is true, onLoadDataSuccess fires once the 500 ms timer
                        // finishes, whatever the status was.
                        if (isFirst) {
                            object : CountDownTimer(500, 500) {
                                override fun onTick(millisUntilFinished: Long) {
                                }
                                override fun onFinish() {
                                    actionListener?.onLoadDataSuccess()
                                }
                            }.start()
                        }
                        if (status == "success") {
                            SEARCH_MASTER_DATA.trends?.let {
                                adapter?.addItems(it)
                            }
                        } else {
                            // Any status other than "success" is shown to the user as the message,
                            // with the generic error string used when the status is null.
                            dialogMessage(status ?: mContext.getString(R.string.error))
                        }
                    }
                } else {
                    // Restores the list from the companion cache, so taps on recent searches still
                    // resolve when the trends came from an earlier instance's fetch.
                    recentSearches = cachedRecentSearches
                    SEARCH_MASTER_DATA.trends?.let { it1 -> adapter?.addItems(it1) }
                }
            }
            PAGE_CATEGORIES -> {
                if (SEARCH_MASTER_DATA.categories == null || SEARCH_MASTER_DATA.categories?.isEmpty() == true) {
                    loadingDialog?.show()
                    mViewModel.getCategories { status ->
                        loadingDialog?.dismiss()
                        if (status == "success") {
                            SEARCH_MASTER_DATA.categories?.let { it1 -> adapter?.addItems(it1) }
                        } else {
                            dialogMessage(status ?: mContext.getString(R.string.error))
                        }
                    }
                } else {
                    SEARCH_MASTER_DATA.categories?.let { it1 -> adapter?.addItems(it1) }
                }
            }
            PAGE_BRANDS -> {
                if (SEARCH_MASTER_DATA.brands == null || SEARCH_MASTER_DATA.brands?.isEmpty() == true) {
                    loadingDialog?.show()
                    mViewModel.getBrands { status ->
                        loadingDialog?.dismiss()
                        if (status == "success") {
                            SEARCH_MASTER_DATA.brands?.let { it1 -> adapter?.addItems(it1) }
                        } else {
                            dialogMessage(status ?: mContext.getString(R.string.error))
                        }
                    }
                } else {
                    SEARCH_MASTER_DATA.brands?.let { it1 -> adapter?.addItems(it1) }
                }
            }
        }
    }

    /**
     * Starts at 0, so a first call with section 0 does not vibrate.
     */
    private var lastSectionIndex = 0
    companion object{
        const val defaultPage = 0
        /**
         * Kept in the companion so it lives as long as SEARCH_MASTER_DATA.trends, which it is used
         * alongside.
         */
        private var cachedRecentSearches: ArrayList<SearchModel.RecentSearch>? = null
    }
    /**
     * Vibrating needs the VIBRATE permission; the annotation only silences the lint check.
     */
    @SuppressLint("MissingPermission")
    override fun vibrator(sectionIndex: Int) {
        if(lastSectionIndex != sectionIndex){
            val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // API 26 and up use VibrationEffect at the default amplitude; older releases fall back
            // to the deprecated millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // New version
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        50,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else { // Deprecated
                vibrator.vibrate(50)
            }
            lastSectionIndex = sectionIndex
        }

    }
}
