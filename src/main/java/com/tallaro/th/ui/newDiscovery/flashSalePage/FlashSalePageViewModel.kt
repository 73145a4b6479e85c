/*
 * Builds the flash sale page as one flat list of view items and publishes it through
 * flashSaleLiveData. getPeriod fetches the period list and caches it in tempResponsePeriod. It
 * then loads the first 30 products of the chosen period and calls setUpData, which adds the
 * banner, period tabs, countdown section, filters and products in that order. changePeriod and
 * getOnlyFlashSaleProduct read that cache, so they do nothing useful until getPeriod has stored
 * periods. viewItems is one shared list that setUpData and getOnlyFlashSaleProduct both clear and
 * refill. Bag and buy-now calls go to the products repository with a session token.
 */
package com.tallaro.th.ui.newDiscovery.flashSalePage

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.FlashSaleModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.FlashSaleRepository
import com.tallaro.th.repository.ProductsRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import unnamed.SessionAccessTokenForwarder

class FlashSalePageViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Receives either the viewItems list itself from setUpData or null from postNullToLiveData.
     */
    val flashSaleLiveData = MutableLiveData<ArrayList<UtilityModel.ViewType>>()
    private val flashSaleRepository = FlashSaleRepository(application)
    private val productsRepository = ProductsRepository(application)
    private val dbUserRepository = DBUserRepository(application)
    private val viewItems: ArrayList<UtilityModel.ViewType> = arrayListOf()
    /**
     * Last period response from getPeriod; it is replaced even when the request fails, so it can
     * become null.
     */
    var tempResponsePeriod: FlashSaleModel.FlashSalePeriod? = null
    /**
     * Period, filter and search of the most recent product request, recorded by
     * loadFlashSaleProducts before the request is sent.
     */
    var tempPeriodId: String? = null
    var tempFilterId: String? = null
    var tempSearch: String? = null

    /**
     * position must be a valid index into periods whenever periods is non-empty, because it is
     * read with get.
     */
    private fun setUpData(position: Int, products: ArrayList<out UtilityModel.ViewType>?) {
        viewItems.clear()

        val data = tempResponsePeriod
        // The banner item appears only for a non-empty banner list, and its columns and rows come
        // from the first layout data entry.
        data?.layout?.banners?.let {
            if (it.size > 0) {
                viewItems.add(DiscoveryModel.SlideBannerPattern(data?.layout?.data?.get(0)?.cols, data?.layout?.data?.get(0)?.rows, data?.layout?.banners, data?.layout?.backgroundColor, data?.layout?.backgroundImage, data?.layout?.pageTitle, 0).apply {
                    this.patternId = data?.layout?.pattern_id
                    this.mainTitle = data?.layout?.main_title
                    this.subTitle = data?.layout?.sub_title
                    this.isViewMore = data?.layout?.is_view_more
                })
            }
        }

        val tempPeriod = arrayListOf<FlashSaleModel.PeriodView>()
        // isClick is compared with the index in the full period list, so a selected period lacking
        // either countdown leaves no tab highlighted.
        data?.periods?.forEachIndexed { index, period ->
            // Only periods with both a start and an end countdown are shown
            val view = if (period.startIn != null && period.endIn != null) {
                FlashSaleModel.PeriodView(period._id, period.periodDate, period.periodTime, period.startIn, period.endIn, period.tabs, period.isHot)
            } else {
                null
            }
            view?.let {
                it.isClick = index == position
                tempPeriod.add(it)
            }
        }
        // The tab row is added even when no period qualifies.
        viewItems.add(FlashSaleModel.PeriodViews(tempPeriod))

        if ((data?.periods?.size ?: 0) > 0) {
            val logo = data?.layout?.logo
            val tagImage = data?.layout?.tagImage
            val background = data?.layout?.flashsaleBackground
            val startIn = data?.periods?.get(position)?.startIn ?: 0L
            val endIn = data?.periods?.get(position)?.endIn ?: 0L
            val countdown = if (data?.layout?.countdownTagLightMode == true) 1 else 0
            // Countdowns arrive in seconds and are scaled to milliseconds, e.g. startIn 90 becomes
            // 90000; the countdown style is 1 in light mode, else 0.
            viewItems.add(DiscoveryModel.SectionFlashSale(logo, tagImage, background, null, startIn.times(1000), endIn.times(1000), countdown, 2))

            val filters = arrayListOf<FlashSaleModel.FlashSaleFilter>()
            // With tabs, a preselected "all" entry comes first, then one entry per tab labelled
            // with nameTh when the device language is "th"; with none, an empty filter row is
            // still added.
            if ((data?.periods?.get(position)?.tabs?.size ?: 0) > 0) {
                filters.add(FlashSaleModel.FlashSaleFilter("all", "All", false).apply {
                    this.isClick = true
                })
                data?.periods?.get(position)?.tabs?.forEach {
                    filters.add(
                        FlashSaleModel.FlashSaleFilter(
                            it.id,
                            if (Locale.getDefault().language == "th") it.nameTh else it.name,
                            it.isUseIcon ?: false
                        )
                    )
                }
            }
            viewItems.add(FlashSaleModel.FlashSaleFilters(filters))
        }

        if (products != null) {
            viewItems.addAll(products)
        }

        flashSaleLiveData.postValue(viewItems)
    }

    /**
     * Observers receive null, which lets the screen clear its content.
     */
    fun postNullToLiveData() {
        flashSaleLiveData.postValue(null)
    }

    fun addToBag(
        itemsAddToBag: ProductModel.ItemsAddToBag,
        callback: (BagModel?, String?, Int?) -> Unit
    ) {
        // The lambda receives the token through SessionAccessTokenForwarder and hands the caller's
        // callback straight to the repository.
        dbUserRepository.getUserById(SessionAccessTokenForwarder { token ->
            productsRepository.addToBagV2Callback(token, itemsAddToBag, callback)
        })
    }

    fun buyNow(
        itemAddToBag: ProductModel.ItemsAddToBag,
        callback: (BagModel?, String?, Int?) -> Unit
    ) {
        dbUserRepository.getUserById(SessionAccessTokenForwarder {
            productsRepository.buyNowCallBack(it, itemAddToBag, callback)
        })
    }

    /**
     * Each product in a successful result gets its period id, an active flag and view type 4
     * before the list is passed on.
     */
    @SuppressLint("SimpleDateFormat")
    private fun loadFlashSaleProducts(startIn: Long?,
                                      endIn: Long?,
                                      id: String,
                                      limit: Int,
                                      offset: Int,
                                      filterId: String,
                                      search: String?,
                                      callback: (ArrayList<DiscoveryModel.Product>?, String?) -> Unit
                                      ) {
        this.tempPeriodId = id
        this.tempFilterId = filterId
        this.tempSearch = search
        flashSaleRepository.callProductFlashSale(id, limit, offset, filterId, search
        ) { products, requestStatus ->
            if (requestStatus == "success") {
                // Example: startIn 0 with endIn 600 marks products active, while startIn 120 does
                // not; a null countdown counts as 0.
                products?.forEach {
                    it.flashSaleId = id
                    // Active once the start countdown has run out and the end countdown has not
                    it.isActiveFlashSale = (startIn ?: 0L) <= 0L && (endIn ?: 0L) >= 0L
                    it.viewType = 4
                }
                callback.invoke(products, requestStatus)
            } else {
                // On failure any products are dropped and only the status is passed on.
                callback.invoke(null, requestStatus)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentTime(): Long {
        // Formatting and parsing with the same pattern in the default time zone gives back the
        // current epoch time in milliseconds; a null parse yields 0.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(Calendar.getInstance().time)
        val current = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(date)
        return current?.time ?: 0
    }

    fun changePeriod(id: String) {
        // Each period whose id matches starts a new getPeriod at that index, which fetches every
        // period again; NoOpStringCallback discards the status.
        tempResponsePeriod?.periods?.forEachIndexed { index, period ->
            if (period._id == id) {
                getPeriod(index, NoOpStringCallback)
            }
        }
    }

    fun getPeriod(position: Int, callback: (String) -> Unit) {
        val periodTransform = fun (requestStatus: String, periodData: FlashSaleModel.FlashSalePeriod?) {
            tempResponsePeriod = periodData
            if (requestStatus == "success") {
                val count = periodData?.periods?.size ?: 0
                if (count > 0) {
                    // An index past the end only reports the period status, without loading
                    // products or rebuilding the list.
                    if (position <= count - 1) {
                        periodData?.periods?.get(position)?._id?.let {
                            loadFlashSaleProducts(periodData?.periods?.get(position)?.startIn, periodData?.periods?.get(position)?.endIn, it, 30, 0, "all", null) { products, productStatus ->
                                if (productStatus == "success") {
                                    // A failed product load leaves the list unchanged but still
                                    // reports the product status, or "" when it is null.
                                    setUpData(position, products)
                                }
                                callback.invoke(productStatus ?: "")
                            }
                        }
                    } else {
                        callback.invoke(requestStatus)
                    }
                } else {
                    // With no periods, the page is rebuilt with only the banner and an empty tab
                    // row.
                    setUpData(position, null)
                    callback.invoke(requestStatus)
                }
            } else {
                callback.invoke(requestStatus)
            }
        }
        flashSaleRepository.callPeriodFlashSale { data: FlashSaleModel.FlashSalePeriod?, requestStatus: String? ->
            periodTransform.invoke(requestStatus ?: "", data)
        }
    }

    fun getOnlyFlashSaleProduct(id: String, limit: Int, offset: Int, filter: String, search: String?,
                                callback: (ArrayList<UtilityModel.ViewType>?, String?) -> Unit
    ) {
        // An unknown id, or an empty cache, is answered with null items and null status before
        // viewItems is touched.
        if (tempResponsePeriod?.periods?.any { it._id == id } != true) {
            callback.invoke(null, null)
            return
        }
        // Clearing here drops the header items, so the callback receives only this page of
        // products.
        viewItems.clear()

        tempResponsePeriod?.periods?.forEachIndexed { _, period ->
            if (period._id == id) {
                loadFlashSaleProducts(period.startIn, period.endIn, id, limit, offset, filter, search) { products, requestStatus ->
                    if (requestStatus == "success") {
                        products?.let {
                            // A success with null products invokes no callback.
                            viewItems.addAll(it)
                            callback.invoke(viewItems, requestStatus)
                        }
                    } else {
                        callback.invoke(null, requestStatus)
                    }
                }
            }
        }
    }

    fun getUserFromDatabase(callback: (EntityUser?) -> Unit) {
        dbUserRepository.getUserById {
            callback.invoke(it)
        }
    }
}
