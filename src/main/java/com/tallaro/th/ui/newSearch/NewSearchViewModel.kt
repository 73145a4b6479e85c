/*
 * Loads search master data and search results from the product and search repositories and
 * reshapes each response into flat lists of UtilityModel.ViewType rows for the search screens.
 * Brand and category lists are not handed to the caller. They are stored on
 * ConstantNewSearch.SEARCH_MASTER_DATA before the status callback fires, so readers should wait
 * for that callback. Calls that need the user's token go through DBUserRepository.getUserById with
 * an AccessTokenCallback wrapper. The type codes set on headers and items select view holders; in
 * NewSearchViewMoreAdapter, 0 picks the brand holder and 1 the product holder.
 */
package com.tallaro.th.ui.newSearch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tallaro.th.R
import com.tallaro.th.model.CategoryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SearchModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.ProductsRepository
import com.tallaro.th.repository.SearchRepository
import com.tallaro.th.utility.AppsFlyerEventLog
import java.util.Locale
import unnamed.AppsFlyerSearchAction
import unnamed.ProductTrendTokenCallback
import unnamed.AccessTokenCallback

/**
 * View model that builds one instance of each repository from the Application and keeps them for
 * its whole lifetime.
 */
class NewSearchViewModel(application: Application): AndroidViewModel(application) {
    private val userRepository = DBUserRepository(application)
    private val productsRepository = ProductsRepository(application)
    private val searchRepository = SearchRepository(application)

    /**
     * Kept as a plain field so the callbacks below can read string resources (view-all label,
     * section headers) through application.resources.
     */
    private var application = application


    fun addRecentSearch(
        keyword: String?,
        brandId: String?,
        categoryId: String?,
        productId: String?,
        callback: (status: String?) -> Unit
    ) {
        // The lambda takes a token string and posts the recent search with it, passing the
        // caller's callback straight on to the repository, so the status comes from there.
        val userId: (access_token: String) -> Unit = {
            productsRepository.addRecentSearch(it, SearchModel.RecentSearchAdd(keyword, brandId, categoryId, productId), callback)
        }
        // Wraps the token lambda in AccessTokenCallback and hands it to getUserById, which is why
        // nothing is sent until that lookup calls back.
        userRepository.getUserById(AccessTokenCallback(userId))
    }

    /**
     * Builds the grouped brand list and stores it globally, reporting only the status. Non-null
     * data gives an optional popular block, then lettered groups, with a "#" group for other
     * names; null data stores null.
     */
    fun getBrands(callback: (status: String?) -> Unit) {
        productsRepository.getBrand { data, status ->
            val newList: ArrayList<UtilityModel.ViewType>? = if (data != null) {

                ArrayList<UtilityModel.ViewType>().let {
                    val modelAllBrands = ProductModel.DisplayPopular()
                    val models: ArrayList<UtilityModel.ViewType> = ArrayList()

                    if (data.popular != null) {
                        modelAllBrands.popular = data.popular

                        it.add(modelAllBrands)
                    }

                    data.brands?.let { brand ->
                        var sort = ""
                        // Makes sure the "#" header is added only once, before the first brand
                        // that fails the letter test.
                        var isLess = true
                        brand.forEach { item ->
                            item.name?.text?.takeIf { t -> t.isNotEmpty() }?.let { text ->
                                if (text.toUpperCase(Locale.getDefault()).first() in 'A'..'Z' || text.toUpperCase(Locale.getDefault()).first() in 'a'..'z' || text.toUpperCase(Locale.getDefault()).first() in '¡'..'Î') {
                                    // Headers follow input order: a new header is added only when
                                    // the upper-cased first letter differs from the previous one.
                                    // So apple, Avon, Boots gives [A, apple, Avon, B, Boots].
                                    if (sort == "") {
                                        sort = text.toUpperCase(Locale.getDefault()).first().toString()
                                        val modelHeader = UtilityModel.PickListHeaderCharacterModel()
                                        modelHeader.type = 1
                                        modelHeader.value = sort
                                        it.add(modelHeader)
                                    } else if (sort != text.toUpperCase(Locale.getDefault()).first().toString()) {
                                        sort = text.toUpperCase(Locale.getDefault()).first().toString()
                                        val modelHeader = UtilityModel.PickListHeaderCharacterModel()
                                        modelHeader.type = 1
                                        modelHeader.value = sort
                                        it.add(modelHeader)
                                    }
                                    it.add(item)
                                } else {
                                    // Brands whose first character is outside the accepted ranges
                                    // go into models, not the main list, so they can be placed as
                                    // one block afterwards.
                                    if (isLess) {
                                        val modelHeader = UtilityModel.PickListHeaderCharacterModel()
                                        modelHeader.type = 1
                                        modelHeader.value = "#"
                                        models.add(modelHeader)

                                        models.add(item)
                                        sort = "#"
                                        isLess = false
                                    } else {
                                        models.add(item)
                                    }
                                }
                            }
                        }
                    }

                    // The "#" group is inserted after the popular block, or first without one. With popular
                    // data and names Apple, Avon, 3M, Boots, the list [popular, A, Apple, Avon, B,
                    // Boots] becomes [popular, #, 3M, A, Apple, Avon, B, Boots].
                    if (models.size > 0) {
                        it.addAll(if (data.popular != null) 1 else 0, models)
                    }

                    it
                }
            } else {
                null
            }

            // The list is stored on SEARCH_MASTER_DATA even when null, so a failed load clears
            // earlier brand data.
            ConstantNewSearch.SEARCH_MASTER_DATA.brands = newList
            callback(status)
        }
    } // get brands from repository


    /**
     * Loads main categories with no filters and stores them globally, each with a "view all" entry
     * placed first in its sub-categories.
     */
    fun getCategories(callback: (status: String?) -> Unit) {
        productsRepository.callMainCategory(
            null,
            null,
            null,
            null
        ) { categories: ArrayList<CategoryModel.MainCategory>?, status: String? ->
            val newList = if (categories != null) {
                val categoryArrayList = ArrayList<UtilityModel.ViewType>()
                for (category in categories) {
                    // Each main category is marked with view type 0 before being added to the
                    // result list.
                    category.viewType = 0
                    val subCategory = CategoryModel.SubCategory()
                    subCategory.name = CategoryModel.CategoryName()
                    // The label joins the view-all string and the category name with a comma. A
                    // null name yields the text "null" through the string template.
                    subCategory.name!!.text = "${application.resources.getString(R.string.view_all)},${category.name?.text}"
                    subCategory._id = category._id
                    subCategory.param = "viewAll"
                    // Mutates the returned categories in place. A category whose sub_categories is
                    // null gets no view-all entry.
                    category.sub_categories?.add(0, subCategory)
                }
                categoryArrayList.addAll(categories)

                categoryArrayList

            } else {

                null
            }

            ConstantNewSearch.SEARCH_MASTER_DATA.categories = newList
            callback(status)
        }

    } // get categories

    /**
     * Fetches trends and, on "success" only, asks for the user's token through
     * ProductTrendTokenCallback along with the trend data and callback. Any other status is passed
     * back with no recent searches.
     */
    fun getTrends(
        callback: (
            status: String?,
            recentSearches: ArrayList<SearchModel.RecentSearch>?
        ) -> Unit
    ) {
        productsRepository.getTrend {
            trends: ProductModel.ProductTrend?,
            status: String? ->
            if (status == "success") {
                userRepository.getUserById(AccessTokenCallback(ProductTrendTokenCallback(this, trends, callback)))
            } else {
                callback.invoke(status, null)
            }
        }
    }

    /**
     * Runs the first-page search and builds a list of a brands header plus one brand strip (type
     * 2), then a products header plus one row per product (type 1). Empty sections are left out.
     */
    fun search(
        text: String,
        callback: (dataList: ArrayList<UtilityModel.ViewType>?, status: String?) -> Unit
    ) {
        // The first page is fixed at 30 results from offset 0 with no type filter.
        searchRepository.searchData(text, 30, 0, null) {
            data,
            status ->

            if (status == "success") {
                val newList = ArrayList<UtilityModel.ViewType>()
                val listSearchProductId = ArrayList<String>()
                data?.let {
                    it.brands?.let { brands ->
                        if (brands.size > 0) {
                            val modelSearch = SearchModel.SearchHeader()
                            modelSearch.header = application.resources.getString(R.string.brands)
                            modelSearch.status = "brand"
                            modelSearch.type = 0
                            newList.add(modelSearch)

                            val modelSearchBrands = SearchModel.SearchBrands()
                            modelSearchBrands.brands = brands
                            modelSearchBrands.type = 2
                            newList.add(modelSearchBrands)
                        }
                    }
                }

                data?.let {
                    it.products?.let { products ->
                        if (products.size > 0) {
                            val modelSearch = SearchModel.SearchHeader()
                            modelSearch.header = application.resources.getString(R.string.products_new_seearch)
                            modelSearch.status = "product"
                            modelSearch.type = 0
                            newList.add(modelSearch)

                            products.forEach {
                                val model = SearchModel.SearchProductModel()
                                model.product = it
                                model.type = 1
                                newList.add(model)

                                // A null product id is stored as an empty string, so the id list
                                // keeps one entry per product row.
                                listSearchProductId.add(it._id.orEmpty())
                            }
                        }
                    }
                }

                // On success the callback is not called here. The list, product ids, status and
                // callback are packed into AppsFlyerSearchAction and handed to the event log's
                // init.
                val event = AppsFlyerEventLog(application)
                val unfinishedEvent = AppsFlyerSearchAction(text, listSearchProductId, callback, newList, status)
                event.init(unfinishedEvent)
            }else {

                // On failure the callback gets a null list with the status.
                callback.invoke(null, status)
            }
        }
    }

    /**
     * Loads one page of a "view more" search with the given type filter, limit and offset. It
     * returns brands (type 0), then details (type 2), then products wrapped as type 1 rows.
     */
    fun searchInViewMore (
        text: String,
        forType: String?,
        limit: Int,
        offset: Int,
        callback: (dataList: ArrayList<UtilityModel.ViewType>?, status: String?) -> Unit
    ) {
        searchRepository.searchData(text, limit, offset, forType) {
                data,
                status ->

            if (status == "success") {
                val newList = ArrayList<UtilityModel.ViewType>()

                data?.let {
                    // Brand items are added directly and have their own type set to 0, which
                    // NewSearchViewMoreAdapter binds as a brand row.
                    it.brands?.forEach {
                        it.type = 0
                        newList.add(it)
                    }
                }

                data?.let {
                    it.details?.let { details ->
                        if (details.size > 0) {
                            details.forEach {
                                // Details are tagged type 2 on the item objects themselves.
                                it.type = 2
                                newList.add(it)
                            }
                        }
                    }
                }

                data?.let {
                    it.products?.let { products ->
                        if (products.size > 0) {
                            products.forEach {
                                val model = SearchModel.SearchProductModel()
                                model.product = it
                                model.type = 1
                                newList.add(model)
                            }
                        }
                    }
                }

                // On success the list may be empty when the page has no brands, details or
                // products.
                callback.invoke(newList, status)
            }else {

                callback.invoke(null, status)
            }
        }
    }

    /**
     * Fetches recent searches with the given token and builds a recent-search section (only if any
     * exist), then a trend section from the titles in trends.
     */
    fun setDataTrend(token: String, trends: ProductModel.ProductTrend?, callback: (dataList: ArrayList<UtilityModel.ViewType>?, status: String?, recentSearches: ArrayList<SearchModel.RecentSearch>?) -> Unit) {
        productsRepository.getRecentSearch(token) { recentSearches: ArrayList<SearchModel.RecentSearch>?, status: String? ->
            val newList = ArrayList<UtilityModel.ViewType>()
            if (status == "success") {
                val recents = ArrayList<String>()
                recentSearches?.forEach {
                    // A null search text becomes an empty string, so every recent search keeps a
                    // slot.
                    recents.add(it.search.orEmpty())
                }
                if (recents.size > 0) {
                    newList.add(ProductModel.SectionRecentSearch(recents))
                }

                val trendsList = ArrayList<String>()
                trends?.let {
                    it.trends?.forEach {
                        trendsList.add(it.title.orEmpty())
                    }
                }
                // The trend section is added even when trendsList is empty, for example when
                // trends is null.
                newList.add(ProductModel.SectionTrend(trendsList))

                if (newList.size == 0) {
                    callback(null, status, recentSearches)
                } else {
                    callback(newList, status, recentSearches)
                }
            } else {

                // On a failed recent-search fetch, the recentSearches value from the repository is
                // still passed through with the status.
                callback(null, status, recentSearches)
            }
        }

    }

}
