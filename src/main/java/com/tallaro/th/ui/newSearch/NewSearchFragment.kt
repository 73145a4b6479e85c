/*
 * Search screen: a search box over either a three-tab pager (trends, categories, brands) or a live
 * results list. Typing hides the tabs and asks the view model for results. Clearing the box brings
 * the tabs back. Clicking a category, brand or product first records a recent search through the
 * view model, and the matching callback then navigates or shows an error. The keyboard is hidden
 * on touches outside EditTexts, on the action-done key and when the view is destroyed. Tab state
 * and the page fragments are kept on the fragment instance, so they survive when the view is
 * recreated.
 */
package com.tallaro.th.ui.newSearch

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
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
import androidx.viewpager2.widget.ViewPager2
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SearchModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.CustomEditTextSearchWithBarcode
import unnamed.SearchResultCallback
import unnamed.SearchTouchListener

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class NewSearchFragment : Fragment(), View.OnClickListener, SearchAdapter.ContentListener, ConstantNewSearch.ActionNewSearch
{
    companion object {
        /**
         * Index of the trends tab, which is the tab selected on first load.
         */
        const val INITIAL_STATE = 0

    }

    // Built over the same pageFragments list, so pages added later appear once
    // notifyDataSetChanged is called.
    lateinit var pagerAdapter: ViewPagerNewSearchAdapter
    lateinit var mContext: Context
    lateinit var viewModel: NewSearchViewModel
    var searchAdapter: SearchAdapter? = null
    var searchText = ""
    // Tab index 0, 1 or 2, matching both the pager page order and the highlight in updateTab.
    var selectedTab = INITIAL_STATE
    var pageFragments = ArrayList<Fragment>()
    var mainActivity: MainActivity? = null
    var analytic : Analytic? = null
    // Set from the "isSearch" argument in onCreate and read in onLoadDataSuccess, to decide
    // whether the keyboard opens once data arrives.
    var openKeyboardOnLoad = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_new_search, container, false)
        return view
    }

    // The dialog is skipped when the fragment has no activity or its activity is finishing, so
    // late callbacks do not show on a closing screen.
    fun dialogMessage(detail: String) {
        val activity = getActivity()
        if (activity != null && !activity.isFinishing) {
            val alertDialog = AlertDialog.Builder(mContext)
            alertDialog.setMessage(detail)
            alertDialog.setPositiveButton(resources.getString(R.string.ok)) { dialog, which -> dialog.dismiss() }
            alertDialog.show()
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be a MainActivity, because this cast throws otherwise; hidKeyBoard relies
        // on this field being set here.
        mainActivity = getActivity() as MainActivity
        mainActivity?.checkPage("products")

        pagerAdapter = ViewPagerNewSearchAdapter(this, pageFragments)

        analytic = Analytic(mContext)

        //touch outside edit text to close keyboard
        setupUI(view?.findViewById<View>(R.id.mainLayout)!!)

        //update search text box
        view?.findViewById<CustomEditTextSearchWithBarcode>(R.id.customEditTextSearch)?.onActionDone = SearchActionLambda(0, this)
        view?.findViewById<CustomEditTextSearchWithBarcode>(R.id.customEditTextSearch)?.onTextSearchChange = (
            {search ->
                searchText = search
                // Empty text brings back the divider, the tabs and the pager, and hides the
                // results list; non-empty text does the reverse.
                if (searchText.isEmpty())
                {
                    view?.findViewById<View>(R.id.view1)?.visibility = View.VISIBLE
                    view?.findViewById<LinearLayout>(R.id.layoutTab)?.visibility = View.VISIBLE
                    view?.findViewById<ViewPager2>(R.id.viewPagerNewSearch)?.visibility = View.VISIBLE
                    view?.findViewById<RecyclerView>(R.id.recyclerViewSearching)?.visibility = View.GONE
                }
                else
                {
                    view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.layoutTab)?.visibility = View.GONE
                    view?.findViewById<ViewPager2>(R.id.viewPagerNewSearch)?.visibility = View.GONE
                    view?.findViewById<RecyclerView>(R.id.recyclerViewSearching)?.visibility = View.VISIBLE
                    if (searchText.isNotEmpty())
                        // Each text change starts a new search with the current text, and the
                        // results go through SearchResultCallback.
                        viewModel.search(searchText, SearchResultCallback(this))
                    else
                    {
                        searchAdapter?.clearItems()
                        searchAdapter?.notifyDataSetChanged()
                    }
                }
            }
        )
        view?.findViewById<CustomEditTextSearchWithBarcode>(R.id.customEditTextSearch)?.onClickQrCode = SearchActionLambda(1, this)

        view?.findViewById<ViewPager2>(R.id.viewPagerNewSearch)?.adapter = pagerAdapter
        //disable swiping the view pager
        view?.findViewById<ViewPager2>(R.id.viewPagerNewSearch)?.isUserInputEnabled = false
        // The first child of a ViewPager2 is its internal RecyclerView, so this removes the
        // overscroll glow on the pages.
        view?.findViewById<ViewPager2>(R.id.viewPagerNewSearch)?.getChildAt(0)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // The adapter is reused when the view is recreated, so earlier results are not lost on
        // return to this screen.
        if (searchAdapter == null)
            searchAdapter = SearchAdapter(this)
        view?.findViewById<RecyclerView>(R.id.recyclerViewSearching)?.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(mContext)
        }


        //tab
        view?.findViewById<ConstraintLayout>(R.id.buttonTrend)?.setOnClickListener(this)
        view?.findViewById<ConstraintLayout>(R.id.buttonCategory)?.setOnClickListener(this)
        view?.findViewById<ConstraintLayout>(R.id.buttonBrand)?.setOnClickListener(this)

        // Restores the highlight for the tab kept in selectedTab, which may not be the first after
        // returning to the screen.
        updateTab()

        //init view pager
        if (pageFragments.size == 0)
        {
            val trendPageFragment = NewSearchPageFragment()
            trendPageFragment.init(0, this)
            pageFragments.add(trendPageFragment)

            val categoryPageFragment = NewSearchPageFragment()
            categoryPageFragment.init(1, this)
            pageFragments.add(categoryPageFragment)

            val brandPageFragment = NewSearchPageFragment()
            brandPageFragment.init(2, this)
            pageFragments.add(brandPageFragment)

            pagerAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance; a missing argument bundle counts as false.
        openKeyboardOnLoad = arguments?.getBoolean("isSearch", false) ?: false
        // Replaces the shared master data with a fresh instance each time this fragment is
        // created.
        ConstantNewSearch.SEARCH_MASTER_DATA = SearchModel.NewSearchMasterData()
        viewModel = ViewModelProvider(this).get(NewSearchViewModel::class.java)
    }

    // Called through ConstantNewSearch.ActionNewSearch when data has loaded. It either focuses the
    // search box or makes sure the keyboard stays closed.
    override fun onLoadDataSuccess() {
        if (openKeyboardOnLoad)
            onShowKeyBoard()
        else
            hidKeyBoard()
    }

    override fun onDestroyView() {
        // Hidden before the view is torn down, while the activity's focused view still exists.
        hidKeyBoard()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // The clicked view is matched against each tab button. The pager page, selectedTab and the
        // highlight are then set together; for example, buttonBrand gives page 2 and a pink
        // textBrand.
        if (v == view?.findViewById<View>(R.id.buttonTrend))
        {
            view?.findViewById<ViewPager2>(R.id.viewPagerNewSearch)!!.currentItem = 0
            selectedTab = 0
            updateTab()
        }
        else if (v == view?.findViewById<View>(R.id.buttonCategory))
        {
            view?.findViewById<ViewPager2>(R.id.viewPagerNewSearch)!!.currentItem = 1
            selectedTab = 1
            updateTab()
        }
        else if (v == view?.findViewById<View>(R.id.buttonBrand))
        {
            view?.findViewById<ViewPager2>(R.id.viewPagerNewSearch)!!.currentItem = 2
            selectedTab = 2
            updateTab()
        }
    }

    fun updateTab()
    {
        // All three tabs are reset to no background and gray text first, so exactly one is
        // highlighted for 0, 1 or 2, and none for any other value.
        view?.findViewById<TextView>(R.id.textTrend)?.setBackgroundResource(0)
        view?.findViewById<TextView>(R.id.textCategory)?.setBackgroundResource(0)
        view?.findViewById<TextView>(R.id.textBrand)?.setBackgroundResource(0)

        view?.findViewById<TextView>(R.id.textTrend)?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayTextButton))
        view?.findViewById<TextView>(R.id.textCategory)?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayTextButton))
        view?.findViewById<TextView>(R.id.textBrand)?.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayTextButton))

        when(selectedTab)
        {
            0 ->
            {
                view?.findViewById<TextView>(R.id.textTrend)?.setBackgroundResource(R.drawable.background_color_pink_tab_search)
                view?.findViewById<TextView>(R.id.textTrend)?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            1 ->
            {
                view?.findViewById<TextView>(R.id.textCategory)?.setBackgroundResource(R.drawable.background_color_pink_tab_search)
                view?.findViewById<TextView>(R.id.textCategory)?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            2 ->
            {
                view?.findViewById<TextView>(R.id.textBrand)?.setBackgroundResource(R.drawable.background_color_pink_tab_search)
                view?.findViewById<TextView>(R.id.textBrand)?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
        }

    }

    fun hidKeyBoard()
    {
        // The non-null cast needs mainActivity to be set. If nothing has focus, a new unattached
        // View supplies the window token.
        val inputMethodManager = mainActivity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((mainActivity?.currentFocus ?: View(mainActivity)).windowToken, 0)
    }

    override fun onHeaderClickViewMore(statusType: String) {
        val bundle = Bundle()
        bundle.putString("textSearch", searchText)
        // Only these three values are copied into "forSearch". Any other statusType navigates with
        // just the search text.
        when (statusType) {
            "detail" -> bundle.putString("forSearch", "detail")
            "product" -> bundle.putString("forSearch", "product")
            "brand" -> bundle.putString("forSearch", "brand")
        }
        findNavController().navigate(R.id.newSearchViewMoreFragment, bundle)
    }

    override fun onClickCategory(categoriesSearch: SearchModel.CategoriesSearch) {
        // A category is recorded with no type and no ids, unlike brands and products. Navigation
        // waits for the callback.
        viewModel.addRecentSearch(categoriesSearch.name.text ?: "", null, null, null, CategorySearchCallback(categoriesSearch, this))
    }

    override fun onClickBrand(brandsSearch: SearchModel.BrandsSearch) {
        // Recorded with type "brand" and the brand id; BrandSearchCallback opens the brand page on
        // success.
        viewModel.addRecentSearch(brandsSearch.name?.text ?: "", "brand", brandsSearch._id, null, BrandSearchCallback(brandsSearch, this))
    }

    override fun onClickTrend(trend: String) {
        // searchText is set directly as well as through the text box, so view-more clicks see the
        // trend text.
        searchText = trend
        view?.findViewById<CustomEditTextSearchWithBarcode>(R.id.customEditTextSearch)?.setTextSearch(trend)
    }

    override fun onClickProduct(product: ProductModel.ProductDetail?) {
        if (product != null) {
            val skus = product.skus
            // Analytics is sent only for a product with at least one SKU, and only the first SKU's
            // data is used. Coupon, quantity and index are fixed at "", 0 and 0.
            if (skus != null && skus.size > 0) {
                val productItem = AnalyticModel.ProductItem()
                productItem.id = skus[0].sku_id
                productItem.name = skus[0].name
                productItem.price = skus[0].price
                productItem.brand = product.brand_name
                productItem.mainCategory = product.main_category_name
                productItem.subCategory = product.sub_category_name
                productItem.detailCategory = product.detail_category_name
                productItem.variation = skus[0].variation
                productItem.coupon = ""
                productItem.discount = skus[0].discount
                productItem.quantity = 0
                productItem.index = 0
                analytic?.productClickAnalytic(productItem, "Search Results")
            }
        }
        // This runs even when product is null; the name then becomes "" and the product id stays
        // null.
        viewModel.addRecentSearch(product?.name ?: "", "sku", null, product?.product_id, ProductSearchCallback(product, this))
    }

    override fun onClickOutSide()
    {
        hidKeyBoard()
    }

    // Required by SearchAdapter.ContentListener; these actions do nothing on this screen.
    override fun onClickTag() {}

    override fun onClickText(text: String) {}

    override fun onHeaderClickClear() {}

    @SuppressLint("ClickableViewAccessibility")
    fun setupUI(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener(SearchTouchListener(this))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    fun onShowKeyBoard()
    {
        view?.findViewById<CustomEditTextSearchWithBarcode>(R.id.customEditTextSearch)?.setFocusEditText()
    }

    // Registered as a property initializer so it exists before the fragment is created, as the
    // Activity Result API requires. A cancelled scan, or a result without a "code" extra, leaves
    // the search box unchanged.
    var scanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra("code")?.let { search ->
                view?.findViewById<CustomEditTextSearchWithBarcode>(R.id.customEditTextSearch)?.setTextSearch(search)
            }
        }
    }
}
