/*
 * Runs a paged keyword search, scoped by the brandId and promotionType arguments, and shows the
 * results as a two-column grid of product cards. Each change to the search text clears the list
 * and calls loadProducts(true). Scrolling to the last row calls loadNextDataFromApi, which adds a
 * loading row and calls loadProducts(false). loadProducts sends keyword, scope, offset and limit
 * through SearchByKeywordViewModel, then turns the answer into cards built from each product's
 * first SKU and updates the count label. The pageIndex, isLoading, keyword and searchId fields
 * carry the paging state between these calls. onStart builds a fresh adapter each time, so a kept
 * keyword is searched again there.
 */
package com.tallaro.th.ui.searchByKeywordPage

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentSearchByKeywordBinding
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SearchModel
import com.tallaro.th.ui.coupons.scanCoupon.ScanActivity
import com.tallaro.th.ui.products.productDetail.productAvailable.ProductAvailableAdapter
import com.tallaro.th.utility.Analytic

class SearchByKeywordFragment : Fragment(),ProductAvailableAdapter.ContentListener {
    /**
     * Set in onAttach, so it is ready before onCreate and onStart use it for analytics, the layout
     * manager, dialogs and the finishing check.
     */
    private lateinit var context: Context
    private lateinit var viewModel: SearchByKeywordViewModel
    private lateinit var adapter: ProductAvailableAdapter
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Stays null until onCreateView runs, which is why every access goes through a safe call.
     */
    var binding: FragmentSearchByKeywordBinding? = null
    /**
     * This and promotionType are sent with every search. searchIn only fills the count label text.
     */
    private var brandId: String? = null
    private var promotionType: String? = null
    private var searchIn: String? = null
    /**
     * Zero-based page number. The request offset is pageIndex * LIMIT_PER_PAGE, so page 2 asks
     * from offset 30.
     */
    private var pageIndex = 0
    /**
     * Set when a request is sent and cleared only by the answer for the current search, so
     * loadNextDataFromApi never has two pages in flight.
     */
    private var isLoading = false
    private var keyword = ""
    /**
     * Generation counter for searches. Each answer compares it with the value captured when its
     * request was made.
     */
    private var searchId = 0
    companion object {
        /**
         * Page size. It is used both as the request limit and as the step between offsets.
         */
        private const val LIMIT_PER_PAGE = 15
    }
    private lateinit var analytic: Analytic

    // Puts a scanned code into the search field
    private val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A cancelled scan, or a result without a "code" extra, leaves the field
                // unchanged.
                it?.data?.getStringExtra("code")?.let { search ->
                    binding?.customEditTextSearch?.setTextSearch(search)
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchByKeywordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brandId = arguments?.getString("brandId", null)
        promotionType = arguments?.getString("promotionType", null)
        searchIn = arguments?.getString("searchIn", null)
        // Scoped to this fragment, so it has to exist before onStart starts searching.
        viewModel = ViewModelProvider(this)[SearchByKeywordViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()

        analytic = Analytic(context)
        // Recreated on every start. Earlier cards are dropped and rebuilt by the reload at the end
        // of onStart.
        adapter = ProductAvailableAdapter(this, 2)
        layoutManager = GridLayoutManager(context, 2)
        this.binding?.countProduct?.text = String.format(
            resources.getString(R.string.search_in_brand),
            searchIn, 0
        )

        this.binding?.recyclerViewSearchBrandPage?.apply {
            // The adapter decides how many of the two columns each position takes.
            this@SearchByKeywordFragment.layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    this@SearchByKeywordFragment.adapter.itemSpanSize(position)
            }

            adapter = this@SearchByKeywordFragment.adapter
            layoutManager = this@SearchByKeywordFragment.layoutManager
            // The view outlives a stop, so the previous start's listener goes first.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val index = this@SearchByKeywordFragment.layoutManager.findLastVisibleItemPosition()
                    // This fires on every scroll event while the last row is visible. The
                    // isLoading check in loadNextDataFromApi keeps it from requesting the same
                    // page repeatedly.
                    if (index == this@SearchByKeywordFragment.adapter.itemCount - 1) {
                        loadNextDataFromApi()
                    }
                }
            })
        }

        // A new keyword empties the list and restarts at page 0. Then loadProducts(true) bumps
        // searchId, so a late answer for the old keyword is ignored.
        this.binding?.customEditTextSearch?.onTextSearchChange = { text ->
            keyword = text
            adapter.clear()
            adapter.notifyDataSetChanged()
            pageIndex = 0

            this@SearchByKeywordFragment.binding?.recyclerViewSearchBrandPage?.adapter = adapter
            loadProducts(true)
        }

        // The scanned value comes back through scanLauncher.
        this.binding?.customEditTextSearch?.onClickQrCode = {
            val intent = Intent(getContext(), ScanActivity::class.java)
            intent.putExtra("titlePage", resources.getString(R.string.scan_qr_code_barcode))
            scanLauncher.launch(intent)
        }

        this.binding?.buttonCancel?.setOnClickListener {
            activity?.onBackPressed()
        }

        // The new adapter starts empty, so a kept keyword is searched again from its first page.
        if (keyword != "") {
            pageIndex = 0
            loadProducts(true)
        }
    }

    private fun loadNextDataFromApi() {
        // One page at a time: the next one waits for the answer to the last.
        if (isLoading) return
        // The page is advanced before the request. A failed answer steps it back in loadProducts.
        pageIndex++

        if (!adapter.findLoading()) {
            adapter.addItem(null)
            adapter.notifyItemInserted(adapter.itemCount - 1)
        }

        loadProducts(false)
    }

    override fun onClickProductCard(productCard: ProductModel.ProductCard, index: Long?) {
        // The analytics record is filled from the tapped card. Coupon is empty and quantity is 0,
        // since neither is known on this screen.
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
        item.index = index
        analytic.productClickAnalytic(item, "Brand")

        // The product detail screen receives both the product and the SKU of the card's first
        // variant.
        val prop = Bundle()
        prop.putString("productId", productCard.productId)
        prop.putString("skuId", productCard.skuId)
        this.findNavController()
            .navigate(R.id.productDetailFragment, prop)
    }

    fun dialogMessage(detail: String? = resources.getString(R.string.error)) {
        // No dialog is shown once the fragment has no activity or the activity is finishing.
        val activity = getActivity() ?: return
        if (!activity.isFinishing) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(detail)
            builder.setPositiveButton(
                resources.getString(R.string.ok)
            ) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    fun loadProducts(firstLoad: Boolean) {
        // Stays 0 unless an answer for the current search carries counts. The empty-keyword branch
        // always shows 0.
        var total: Int = 0
        // A first page starts a new search; answers to an earlier one are dropped.
        if (firstLoad) searchId++
        val id = searchId
        // The callback captures id, so only the newest search may change the list, the paging
        // state or the label.
        val handleResult: (count: SearchModel.SearchByKeyWord?, error: String?) -> Unit =
            answer@{ result, error ->
                if (id != searchId) return@answer
                isLoading = false
                // If the activity is finishing, the answer is dropped after isLoading is cleared.
                if (!((context as Activity)?.isFinishing ?: true)) {
                    // counts is the server's total for the keyword, not the number of cards loaded
                    // so far.
                    total = result?.counts ?: 0
                    adapter.removeLoading()
                    // The repository signals success with the literal error value "success". Any
                    // other value is shown to the user as the message.
                    if (error == "success") {
                        result?.products?.let { products ->
                            for (i in products) {
                                // Products with null or empty skus are skipped. Each other product
                                // becomes one card from its first SKU, and skus.size is passed as
                                // its variant count.
                                i.skus?.let { skus ->
                                    if (skus.size > 0) {
                                        val productCard = ProductModel.ProductCard(
                                            i.product_id,
                                            skus[0].sku_id,
                                            skus[0].name,
                                            i.brand_name,
                                            skus[0].size,
                                            skus[0].variation,
                                            skus.size,
                                            skus[0].weight_unit,
                                            skus[0].getImageUrl(320),
                                            skus[0].price,
                                            skus[0].discount_amount,
                                            skus[0].discount_percent,
                                            skus[0].salePrice(),
                                            null,
                                            skus[0].promotion_badge,
                                            i.main_category_id,
                                            i.sub_category_id,
                                            i.detail_category_id
                                        )

                                        adapter.addItem(productCard)
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged()
                        // Only a first page reattaches the adapter. Later pages just extend the
                        // list already shown.
                        if (firstLoad) {
                            this@SearchByKeywordFragment.binding?.recyclerViewSearchBrandPage?.adapter =
                                adapter
                        }

                    } else {
                        // Rolling back lets the next scroll retry the same page. For example, page
                        // 3 fails, pageIndex drops to 2, and the next scroll asks for page 3
                        // again.
                        if (pageIndex > 0) pageIndex--
                        dialogMessage(error)
                    }
                    getActivity()?.let { activity ->
                        if (!activity.isFinishing) {
                            this@SearchByKeywordFragment.binding?.countProduct?.text = String.format(
                                resources.getString(R.string.search_in_brand),
                                searchIn,
                                total
                            )
                        }
                    }
                }
            };
        // An empty keyword sends no request, drops the loading row and sets the count label to 0.
        if (keyword != "") {
            // Set before the request, so scroll events that arrive while waiting do not start
            // another page.
            isLoading = true
            // For example, after two scroll loads pageIndex is 2, giving offset 30 and limit 15.
            val offset = pageIndex * LIMIT_PER_PAGE

            viewModel.search(
                keyword, brandId, promotionType, offset, LIMIT_PER_PAGE, handleResult
            )
        } else {
            adapter.removeLoading()
            getActivity()?.let { activity ->
                if (!activity.isFinishing) {
                    this@SearchByKeywordFragment.binding?.countProduct?.text = String.format(
                        resources.getString(R.string.search_in_brand),
                        searchIn,
                        total
                    )
                }
            }
        }
    }
}
