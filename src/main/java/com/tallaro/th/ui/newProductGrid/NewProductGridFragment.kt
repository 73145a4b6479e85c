/*
 * Shows a paged two-column product grid whose query comes from navigation arguments and a
 * bottom-sheet filter, and keeps a row of chips for the filters in use. One shared
 * ProductFilterModel is mutated in place: the filter sheet's applyFilter callback copies the
 * chosen values into it, applyPaging writes page, offset and limit, and loadProducts sends it to
 * the view model. The scroll listener, onRefresh and applyFilter all change page, call applyPaging
 * and then call loadProducts in that order, so the request matches the page the callback later
 * checks. The page, reachedEnd and isLoading fields are shared by these paths and decide whether a
 * result replaces the grid or is appended. Tapping a product logs an analytics item and navigates
 * to the detail screen.
 */
package com.tallaro.th.ui.newProductGrid

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentNewProductGridBinding
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.ProductFilterModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SortingFilterModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.filter.CustomBottomSheetDialogFilter
import com.tallaro.th.utility.filter.FilterSelectItemInterFace
import com.tallaro.th.utility.filter.SortingFilterSelectItemAdapter
import unnamed.NewProductsFilterListener
import unnamed.NoOpDialogClickListener

/**
 * Acts as the grid adapter's product-click target, the filter sheet's item callback and the swipe
 * container's refresh listener.
 */
class NewProductGridFragment : Fragment(), NewProductGridAdapter.ActionProductGrid, FilterSelectItemInterFace, SwipeRefreshLayout.OnRefreshListener {
    lateinit var mContext: Context

    lateinit var mAdapter: NewProductGridAdapter
    lateinit var mLayoutManager: GridLayoutManager
    lateinit var mViewModel: NewProductGridViewModel
    lateinit var customBottomSheetDialogFilter: CustomBottomSheetDialogFilter
    lateinit var mSelectFiltersAdapter: SortingFilterSelectItemAdapter
    var binding: FragmentNewProductGridBinding? = null

    var bannerId: String? = null
    var notificationAnnouncementId: String? = null
    var areaProductSource: String? = null
    var sort: String? = null
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var promotionTypes: String? = null
    /**
     * Set when a page comes back empty; scroll loading then stops until onRefresh or a new filter
     * resets it.
     */
    private var reachedEnd = false
    /**
     * Blocks a second scroll-triggered request while one is in flight.
     */
    private var isLoading = false
    /**
     * Zero-based page index; it goes up before the request is sent and is the value the load
     * callback compares with FIRST_PAGE.
     */
    private var page = FIRST_PAGE
    var mainFilter: SortingFilterModel.SortingFilter? = null
    var analytic: Analytic? = null

    val pageSize = 10
    /**
     * Single mutable query object reused for every request; filter choices stay in it across page
     * loads.
     */
    var filter: ProductFilterModel = ProductFilterModel()

    companion object {
        const val FIRST_PAGE = 0
    }

    private fun loadProducts(filter: ProductFilterModel) {

        // Raised before the request so scroll events during the call do not start another page.
        this.isLoading = true
        // The callback runs for success and failure alike. It clears the refresh spinner, the
        // loading flag and the loading row before branching, and a failed page is taken back, so
        // the next scroll asks for it again.
        this.mViewModel.getProduct(filter, fun(list: ArrayList<ProductModel.ProductCard>?, message, filterTitle) {
            if (binding?.swipeContainer?.isRefreshing == true) {
                binding?.swipeContainer?.isRefreshing = false
            }
            this.isLoading = false
            this.mAdapter.removeLoading()
            // Only the exact text "success" counts; any other message goes into the error dialog.
            if (message == "success") {
                binding?.newTopNavigationBar?.setTitle(filterTitle)
                list?.let {
                    // An empty page marks the end but still reaches the branch below, so an empty
                    // first page clears the grid.
                    if (it.size == 0) {
                        reachedEnd = true
                    }
                    // The first page replaces the grid contents, and later pages are appended to
                    // them.
                    if (page == FIRST_PAGE) {
                        mAdapter.clear()
                        mAdapter.addItems(it)
                    } else {
                        mAdapter.insertItem(it)
                    }
                }
            } else {
                if (page > FIRST_PAGE) page--
                this.dialogMessage(message)
            }


        })
    }

    /**
     * Derives the request window from page, for example page 3 gives offset 30 and limit 10, while
     * page 0 gives offset 0.
     */
    private fun applyPaging() {
        filter.page = this.page
        filter.offset = if (this.page == FIRST_PAGE) 0 else {
            this.page * this.pageSize
        }
        filter.limit = this.pageSize
    }

    /**
     * The default text is the generic error string. The dialog is skipped when the fragment has no
     * activity or its activity is finishing.
     */
    fun dialogMessage(detail: String? = resources.getString(R.string.error)) {
        val activity = this.getActivity()
        if (activity != null && !activity.isFinishing) {
            val alertDialogBuilder = AlertDialog.Builder(mContext)
            alertDialogBuilder.setMessage(detail)
            alertDialogBuilder.setPositiveButton(resources.getString(R.string.ok), NoOpDialogClickListener)
            alertDialogBuilder.show()
        }
    }

    /**
     * mContext is lateinit, so it is only usable from here on; onStart and dialogMessage depend on
     * it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onClickProduct(productCard: ProductModel.ProductCard, position: Int) {
        // Copies the card into an analytics item with a fixed empty coupon, zero quantity and the
        // grid position as index.
        var item = AnalyticModel.ProductItem()
        productCard.let{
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
            item.index = position.toLong()
        }

        analytic?.productClickAnalytic(item, "bannerId")

        // The detail screen receives the product and SKU ids as string arguments.
        val bundle = Bundle()
        bundle.putString("productId", productCard.productId)
        bundle.putString("skuId", productCard.skuId)
        this.findNavController().navigate(R.id.productDetailFragment, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            bannerId = it.getString("bannerId", null)
            notificationAnnouncementId = it.getString("notificationannouncementId", null)
            areaProductSource = it.getString("areaProductSource", null)
            sort = it.getString("sort", null)
            it.getString("minPrice", null).let {
                if (it != null) {
                    minPrice = it.toDouble()
                }
            }
            it.getString("maxPrice", null).let {
                if (it != null) {
                    maxPrice = it.toDouble()
                }
            }
            promotionTypes = it.getString("promotionTypes", null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later code reaches the binding only through safe calls, so a missing view skips those
        // steps.
        binding = FragmentNewProductGridBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Going back to the first page makes the load callback clear and refill the grid rather than
     * append.
     */
    override fun onRefresh() {
        binding?.swipeContainer?.isRefreshing = true
        reachedEnd = false
        page = FIRST_PAGE
        applyPaging()
        loadProducts(filter)
    }

    /**
     * Removes the chip and its matching sheet selection, then has the sheet apply again; the
     * refine badge stays while any chip remains.
     */
    override fun onRemoveItem(position: Int, itemFilter: SortingFilterModel.ItemFilter) {
        mSelectFiltersAdapter.removeItem(position)
        customBottomSheetDialogFilter.removeItemFilter(itemFilter)
        customBottomSheetDialogFilter.onApplyFilter()
        if (mSelectFiltersAdapter.items.size > 0) {
            requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).showNotificationRefine()
        } else {
            requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).hideNotificationRefine()
        }
    }

    /**
     * Runs on every start and builds new adapters, a new filter sheet and new listeners each time;
     * the view model comes from ViewModelProvider scoped to this fragment.
     */
    override fun onStart() {
        super.onStart()
        analytic = Analytic(mContext)
        this.mViewModel = ViewModelProvider(this)[NewProductGridViewModel::class.java]
        mLayoutManager = GridLayoutManager(mContext, 2)
        mAdapter = NewProductGridAdapter(this)
        mSelectFiltersAdapter = SortingFilterSelectItemAdapter(this)
        binding?.swipeContainer?.setOnRefreshListener(this)
        customBottomSheetDialogFilter = CustomBottomSheetDialogFilter(mContext, this)
        // On apply, this stores the sheet's main filter, rebuilds the chips and resets paging to
        // the first page. It copies the selections and the navigation ids into filter and reloads;
        // areaProductSource goes through toInt, which throws on non-numeric text.
        customBottomSheetDialogFilter.applyFilter = { selectItemFilter ->
            mainFilter = customBottomSheetDialogFilter.getMainFilterData()
            mSelectFiltersAdapter.removeAllItem()

            if (customBottomSheetDialogFilter.getMainFilterData()?.listSelected == null) {
                mSelectFiltersAdapter.notifyDataSetChanged()
            } else {
                customBottomSheetDialogFilter.getMainFilterData()?.listSelected?.let { it1 -> mSelectFiltersAdapter.addItems(it1) }
            }
            reachedEnd = false
            page = FIRST_PAGE
            applyPaging()
            filter.sort = selectItemFilter.sorting
            filter.type = selectItemFilter.promotion
            filter.brandId = selectItemFilter.brands
            filter.skinType = selectItemFilter.skinTypes
            filter.skinTone = selectItemFilter.skinTones
            filter.startPrice = selectItemFilter.minPrice
            filter.endPrice = selectItemFilter.maxPrice
            filter.finish = selectItemFilter.finishs
            filter.bannerId = bannerId
            filter.notificationannouncementId = notificationAnnouncementId
            filter.areaProductSource = areaProductSource?.toInt()
            loadProducts(filter)
        }
        // The span of each position in the two-column grid comes from the adapter's itemSpanSize.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return mAdapter.itemSpanSize(position)
            }
        }

        binding?.newTopNavigationBar?.hideShare()
        binding?.newTopNavigationBar?.onClickRefine = {
            customBottomSheetDialogFilter.show()
        }
        binding?.newTopNavigationBar?.onClickBack = {
            this.getActivity()?.onBackPressed()
        }

        // Requests the filter options for the banner, announcement and area source, passing a
        // NewProductsFilterListener built with this fragment.
        mViewModel.getFilter(bannerId, notificationAnnouncementId, areaProductSource, NewProductsFilterListener(this))

        binding?.recyclerViewProductGrid?.apply {
            this.adapter = mAdapter
            this.layoutManager = mLayoutManager
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Load the next page once the last item becomes visible
                    val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition == mAdapter.itemCount - 1) this@NewProductGridFragment.run {
                        // Once loading is under way, a failed page is taken back by the load
                        // callback, so the next scroll retries it.
                        if (!reachedEnd && !isLoading) {
                            page++
                            if (!mAdapter.findLoading()) {
                                mAdapter.addItem(null)
                                mAdapter.notifyItemInserted(mAdapter.itemCount - 1)
                            }
                            applyPaging()
                            loadProducts(filter)
                        }
                    }
                }
            })
        }
        // Shows the selected filters as a horizontal row of chips.
        binding?.recyclerViewSelectFilters?.apply {
            this.adapter = mSelectFiltersAdapter
            this.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }

        // Gives the newly built sheet the main filter kept from earlier so its selections return
        // after the fragment restarts.
        mainFilter?.let {
            customBottomSheetDialogFilter.setDefaultFilter(it)
        }
    }

    /**
     * Required by FilterSelectItemInterFace and does nothing in this fragment.
     */
    override fun onCheckedSorting(position: Int) {

    }


}
