/*
 * Shows the full "view more" list for one search, paged from the view model, as a category tag
 * view, a brand grid or a product list chosen by the "forSearch" argument. onCreate reads the
 * arguments and the view model, onAttach keeps the context, and onActivityCreated builds the views
 * and starts the first loadPage. loadPage asks for pageSize items at offset pageIndex * pageSize,
 * and its callback feeds the adapter and the tag view. The scroll listener advances pageIndex and
 * calls loadPage again when the last row shows, sharing isLoading and endReached with it so that
 * one request runs at a time and paging stops after a short page. Brand, product and tag taps
 * record a recent search first and act on its result.
 */
package com.tallaro.th.ui.newSearch

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newDiscovery.homePage.HomeConstant
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.CustomTagView

import unnamed.NewSearchViewMoreBackListener
import unnamed.CancelDialogListener
import unnamed.ViewMoreSearchCallback

@Suppress("DEPRECATION", "NAME_SHADOWING")
@SuppressLint("NotifyDataSetChanged")
class NewSearchViewMoreFragment : Fragment(), SearchAdapter.ContentListener {
    lateinit var mViewModel:NewSearchViewModel
    var adapter: NewSearchViewMoreAdapter?=null
    var searchType:String? = null
    var searchText:String?= null
    var layoutManager:RecyclerView.LayoutManager?= null
    lateinit var mContext:Context
    var mainActivity:MainActivity?= null
    /**
     * Zero-based page number; the request offset is pageIndex * pageSize, so page 2 starts at item
     * 60.
     */
    var pageIndex:Int = initialPageFlag
    var pageSize:Int = 30
    /**
     * Set once a page returns fewer than pageSize items; the scroll listener then stops asking for
     * more.
     */
    var endReached:Boolean = false
    /**
     * True while a request is in flight, so reaching the end again does not start a second request
     * for the next page.
     */
    var isLoading:Boolean = false
    var analytic:Analytic?= null

    companion object{
        const val initialPageFlag:Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compared with "detail" and "brand" below; any other value, null included, gives the
        // product list.
        searchType = arguments?.getString("forSearch")
        searchText = arguments?.getString("textSearch")
        mViewModel = ViewModelProvider(this)[NewSearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_search_view_more, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the Analytic, layout managers and dialogs created later; onAttach runs before
        // onActivityCreated, so it is set by then.
        mContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // mainActivity stays null under any other host, and the preload calls on it are then
        // skipped.
        if(getActivity() is MainActivity){
            mainActivity = getActivity() as MainActivity
        }

        analytic = Analytic(mContext)

        val buttonBack = requireView().findViewById<ImageView>(R.id.buttonBack)
        buttonBack.setOnClickListener(NewSearchViewMoreBackListener(this))

        // Detail mode never creates an adapter, so the adapter calls in loadPage do nothing and
        // results only reach the tag view.
        if(searchType == "detail"){
            requireView().findViewById<ScrollView>(R.id.scrollTagView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewNewSearchResult).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textType).text = resources.getString(R.string.categories)
            mainActivity?.showPreload()
            loadPage()
        }else{
            requireView().findViewById<RecyclerView>(R.id.recyclerViewNewSearchResult).visibility = View.VISIBLE
            if(searchType == "brand"){
                requireView().findViewById<TextView>(R.id.textType).text = resources.getString(R.string.brands)
            }else{
                requireView().findViewById<TextView>(R.id.textType).text = resources.getString(R.string.products)
            }
            // The adapter field outlives the view, so when the view is rebuilt the existing items
            // are reattached and no new first page is requested.
            if(adapter == null){
                // The screen width in pixels is passed to the adapter; API 30 and later read the
                // display from the activity, older versions use the deprecated default display.
                val dm = DisplayMetrics()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getActivity()?.display?.getRealMetrics(dm)
                } else {
                    @Suppress("DEPRECATION")
                    getActivity()?.windowManager?.defaultDisplay?.getMetrics(dm)
                }

                adapter = NewSearchViewMoreAdapter(dm.widthPixels,this)
                mainActivity?.showPreload()
                loadPage()
            }
            val recyclerViewNewSearchResult = requireView().findViewById<RecyclerView>(R.id.recyclerViewNewSearchResult)
            recyclerViewNewSearchResult.adapter = adapter

            // Brands fill a four-column grid; products use a single-column list.
            val finalLayoutManager = if(searchType == "brand") GridLayoutManager(mContext,4) else LinearLayoutManager(mContext)

            layoutManager = finalLayoutManager

            if (layoutManager is GridLayoutManager) {
                (layoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Each item's width in columns comes from the adapter; with no adapter
                            // an item takes one of the four spans.
                            return adapter?.itemSpanSize(position) ?: 1
                        }
                    }
            }

            recyclerViewNewSearchResult.layoutManager = finalLayoutManager

            recyclerViewNewSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (layoutManager is LinearLayoutManager) {
                        val linearLayoutManager = layoutManager as LinearLayoutManager
                        // Fires when the last adapter position is visible, for a list of 30 items
                        // position 29, and only while more pages remain.
                        if (linearLayoutManager.findLastVisibleItemPosition() == (adapter?.getListItem()?.size ?: 0) - 1 && !endReached) {
                            if(!isLoading){
                                // The page is advanced before the request; loadPage's failure
                                // branch steps it back.
                                pageIndex++
                                if(adapter?.findLoading() == false){
                                    adapter?.addItem(HomeConstant.Loading())
                                    adapter?.notifyItemInserted((adapter?.itemCount ?: 1) - 1)
                                }
                                loadPage()
                            }
                        }
                    }else{
                        if (layoutManager is GridLayoutManager) {
                            val linearLayoutManager = layoutManager as LinearLayoutManager
                            if (linearLayoutManager.findLastVisibleItemPosition() == (adapter?.getListItem()?.size ?: 0) - 1 && !endReached) {
                                if(!isLoading){
                                    pageIndex++
                                    if(adapter?.findLoading() == false){
                                        adapter?.addItem(HomeConstant.Loading())
                                        adapter?.notifyItemInserted((adapter?.itemCount ?: 1) - 1)
                                    }
                                    loadPage()
                                }
                            }
                        }
                    }
                }
            })
        }
    }


    /**
     * With no search text nothing is requested and the adapter is emptied instead.
     */
    fun loadPage(){
        if(searchText != null){
            isLoading = true
            // Offset example: pageIndex 1 with pageSize 30 asks for items 30 to 59.
            mViewModel.searchInViewMore(searchText!!, searchType, pageSize , pageIndex * pageSize) { it, message ->
                if(message == "success") {
                    if(it != null){
                        // Runs on every successful page in every mode, passing the whole page to
                        // the tag view.
                        setTagView(it)
                        // A page of, say, 12 items is shorter than 30, so it is treated as the
                        // last one.
                        if(it.size < pageSize){
                            endReached = true
                        }

                        // The first page fills the empty adapter; later pages first drop the
                        // loading row, then append.
                        if (pageIndex == initialPageFlag) {
                            adapter?.addItems(it)
                        }else{
                            adapter?.removeLoading()
                            adapter?.insertItems(it)
                        }
                    }
                }else{
                    // A null message falls back to the generic error text.
                    dialogMessage(message ?: resources.getString(R.string.error))
                    // Stepping back lets the next scroll request the same page again; page 0 is
                    // never decremented below zero.
                    if(pageIndex > 0){
                        pageIndex--
                    }
                }
                // Both outcomes hide the preload and clear isLoading, so paging can continue after
                // an error.
                mainActivity?.hidePreload()
                isLoading = false
            }
        }else{
            adapter?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    fun dialogMessage(detail:String){
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(detail)
        // The shared CancelDialogListener instance handles the OK button.
        builder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
        builder.show()
    }

    override fun onClickBrand(brandsSearch: SearchModel.BrandsSearch) {
        // An empty name is sent when the brand has no name text; navigation to the brand page
        // waits until the recent search returns "success".
        mViewModel.addRecentSearch(brandsSearch.name?.text ?: "", "brand", brandsSearch._id, null){
            if(it == "success"){
                val bundle = Bundle()
                bundle.putString("brandId",brandsSearch._id)
                bundle.putString("pageName", brandsSearch.name?.text)
                findNavController().navigate(R.id.brandPageFragment, bundle)
            }else{
                dialogMessage(it ?: resources.getString(R.string.error))
            }
        }
    }

    override fun onClickProduct(product: ProductModel.ProductDetail?) {
        if(product != null){
            // Analytics are sent only when the product has at least one SKU, and use that first
            // SKU for id, name, price, variation and discount.
            if((product.skus?.size ?: 0) > 0){
                val productItem = AnalyticModel.ProductItem()
                productItem.id = product.skus!![0].sku_id
                productItem.name = product.skus!![0].name
                productItem.price = product.skus!![0].price
                productItem.brand = product.brand_name
                productItem.mainCategory = product.main_category_name
                productItem.subCategory = product.sub_category_name
                productItem.detailCategory = product.detail_category_name
                productItem.variation = product.skus!![0].variation
                productItem.coupon = ""
                productItem.discount = product.skus!![0].discount
                productItem.quantity = 0
                productItem.index = 0

                analytic?.productClickAnalytic(productItem,"Search Results")
            }
        }

        // This runs even for a null product, sending an empty name and null product id; the
        // product page opens only after "success", with the first SKU id or null.
        mViewModel.addRecentSearch(product?.name ?: "", "sku", null, product?.product_id){
            if(it == "success"){
                val bundle = Bundle()
                bundle.putString("productId",product?._id)
                bundle.putString("skuId", product?.skus?.firstOrNull()?.sku_id)
                findNavController().navigate(R.id.productDetailFragment, bundle)
            }else{
                dialogMessage(it ?: resources.getString(R.string.error))
            }
        }

    }

    /**
     * Header, category, text and tag callbacks from the listener do nothing on this screen.
     */
    override fun onHeaderClickViewMore(statusType: String) {

    }

    override fun onHeaderClickClear() {

    }

    override fun onClickCategory(categoriesSearch: SearchModel.CategoriesSearch) {

    }

    override fun onClickText(text: String) {

    }

    override fun onClickTag() {

    }

    @SuppressLint("WrongConstant")
    fun setTagView(list:ArrayList<UtilityModel.ViewType>){
        // Only CategoriesSearch items become tags; each must have a non-null name or the !!
        // throws.
        val listStafff = arrayListOf<String>()
        list.forEach {
            if(it is SearchModel.CategoriesSearch){
                listStafff.add(it.name!!.text ?: "")
            }
        }
        requireView().findViewById<CustomTagView>(R.id.tagView).bindData(listStafff)
        requireView().findViewById<CustomTagView>(R.id.tagView)
            .onClickTag = { text, position ->
                list.forEach {
                    if(it is SearchModel.CategoriesSearch){
                        if(it.name!!.text == text){
                            mViewModel.addRecentSearch(it.name!!.text ?: "", null, null, null, ViewMoreSearchCallback(it, text, this))
                        }
                    }
                }
            }
    }
}
