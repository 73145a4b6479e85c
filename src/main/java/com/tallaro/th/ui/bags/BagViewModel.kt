/*
 * Holds the bag screen's data and sends each bag, checkout, coupon and guest request to
 * OrderRepository or CouponRepository. Each of these requests first goes through
 * userRepository.getUserById with a LoginAccessTokenForwarder, and that lambda's value becomes the
 * first argument of the repository call. Most bag results land in the companion's BAG_LIVE_DATA,
 * which all instances share. Coupon checks land in summaryData and failures in errorMessage, while
 * voucher and guest results go straight to the caller's callback.
 */
package com.tallaro.th.ui.bags

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.model.CouponModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.repository.CouponRepository
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.OrderRepository
import unnamed.StringResultCallback
import unnamed.LoginAccessTokenForwarder

class BagViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each instance builds its own repositories from the Application, so setRepositoryPreload
     * affects only this instance's orderRepository.
     */
    private val orderRepository = OrderRepository(application)
    private val couponRepository = CouponRepository(application)
    private val userRepository = DBUserRepository(application)
    /**
     * Per-instance bag holder exposed by bagLiveData(). Unlike BAG_LIVE_DATA, it is not shared
     * between instances.
     */
    val bagData = MutableLiveData<BagModel>()
    /**
     * Receives failure messages from every OrderRepository call made here, while the voucher calls
     * report through their own callback instead.
     */
    private val errorMessage = MutableLiveData<String>()

    private val itemData = MutableLiveData<BagItemModel>()
    /**
     * Filled only by verifyCoupon.
     */
    private val summaryData = MutableLiveData<BagSummaryModel>()

    /**
     * The updated bag is published to the shared BAG_LIVE_DATA, so every observer of it sees the
     * change, not just this instance.
     */
    fun addQuantity(data: ProductModel.ItemsAddToBag) {
        userRepository.getUserById(LoginAccessTokenForwarder {
             orderRepository.postAddOrder(it, BAG_LIVE_DATA, errorMessage, data)
        })
    }

    /**
     * Wraps orderId and codes in an ApplyCoupon, and the result or error arrives only in callback,
     * not in any LiveData here. removeCashVoucher builds the same request.
     */
    fun applyCashVoucher(orderId: String, codes: ArrayList<String>, callback: (CouponModel.CashVoucher?, String?, Int?) -> Unit) {
        userRepository.getUserById(LoginAccessTokenForwarder {
            couponRepository.applyCashVoucher(it, CouponModel.ApplyCoupon(
                orderId,codes
            ), callback)
        })
    }

    fun bagLiveData(): LiveData<BagModel> = bagData

    /**
     * Swaps the current SKU for new at the given quantity, and the resulting bag goes to
     * BAG_LIVE_DATA.
     */
    fun changeSku(
        current: String,
        new: String,
        quantity: Int
    ) {
        userRepository.getUserById(LoginAccessTokenForwarder {
            orderRepository.postChangeSku(it, BAG_LIVE_DATA, errorMessage, current, new, quantity)
        })
    }

    /**
     * The checked bag goes to [liveData]: the shared BAG_LIVE_DATA for the bag screen, this
     * instance's bagData for the old checkout's step one, which observes bagLiveData().
     */
    fun checkoutOnce(liveData: MutableLiveData<BagModel> = BAG_LIVE_DATA) {
        userRepository.getUserById(LoginAccessTokenForwarder {
            orderRepository.checkout(it, liveData, errorMessage)
        })
    }

    fun errorLiveData(): LiveData<String> = errorMessage

    fun getMyBag() {
        userRepository.getUserById(LoginAccessTokenForwarder {
            orderRepository.getMyBag(it, BAG_LIVE_DATA, errorMessage)
        })
    }

    /**
     * Hands the stored user straight to callback without any order or coupon request.
     */
    fun getUserFromDatabase(callback: (EntityUser) -> Unit){
        userRepository.getUserById(callback)
    }

    /**
     * StringResultCallback adapts callback for postGuestMe. The user id it receives is nullable,
     * so callers must handle null.
     */
    fun guestMe(checkoutUserGuestData: PaymentModel.CheckoutUserGuestData, callback: (userId: String?) -> Unit){
        userRepository.getUserById(LoginAccessTokenForwarder { token ->
            orderRepository.postGuestMe(token, checkoutUserGuestData, StringResultCallback(callback))
        })
    }

    fun itemLiveData(): LiveData<BagItemModel> = itemData

    fun removeCashVoucher(orderId: String, codes: ArrayList<String>, callback: (CouponModel.CashVoucher?, String?, Int?) -> Unit) {
        userRepository.getUserById(LoginAccessTokenForwarder {
            couponRepository.unUseCashVoucher(it, CouponModel.ApplyCoupon(
                orderId,codes
            ), callback)
        })
    }

    fun summaryLiveData(): LiveData<BagSummaryModel> = summaryData

    /**
     * Unlike the voucher methods, the outcome goes to summaryData or errorMessage, which are read
     * through summaryLiveData() and errorLiveData().
     */
    fun verifyCoupon(orderId: String, code: String) {
        userRepository.getUserById(LoginAccessTokenForwarder {
            orderRepository.postVerifyCoupon(it, summaryData, errorMessage, orderId, code)
        })
    }

    /**
     * One static holder backs BAG_LIVE_DATA, so the bag outlives any single ViewModel and the
     * getter always returns that same object.
     */
    companion object {
        private val bagStore = MutableLiveData<BagModel>()
        val BAG_LIVE_DATA: MutableLiveData<BagModel>
            get() = bagStore
    }

    /**
     * Passing null, the default, clears any view previously set on orderRepository.
     */
    fun setRepositoryPreload(preload: View? = null){
        orderRepository.preload = preload
    }

}
