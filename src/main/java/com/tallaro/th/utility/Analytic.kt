/*
 * Sends shop events to Firebase Analytics and, for most of them, also to AppsFlyerEventLog. Each
 * public method of Analytic first asks DBUserRepository for the user id. Only inside that callback
 * does it build one Bundle per product, wrap them in an items list with event-level values, set
 * the Firebase user id and log a named event. Checkout, purchase, product click, add-to-cart and
 * remove-from-cart then hand a logger object to a new AppsFlyerEventLog. Promotion click and
 * payment info log to Firebase only. The per-item Bundle layout is repeated identically in all
 * seven methods, so a key change must be made in each.
 */
package com.tallaro.th.utility

import android.content.Context
import android.os.Bundle
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.repository.DBUserRepository
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.AddToCartEventLogger
import unnamed.InitiatedCheckoutLogger
import unnamed.ProductViewLogLambda
import unnamed.PurchaseEventLogger
import unnamed.RemoveFromCartEventLogger
import unnamed.UserIdCallback

/**
 * Holds no per-event state: every call builds its own bundles. The only shared pieces are the
 * context, the Firebase instance and the user repository created once per Analytic.
 */
class Analytic(mContext: Context) {

    /**
     * The constructor context is kept so each callback can create AppsFlyerEventLog(context)
     * later, after the user id arrives.
     */
    val context = mContext
    /**
     * FirebaseAnalytics.getInstance returns the process-wide analytics object, so setUserId calls
     * made here affect every later Firebase event in the app, not just this class's.
     */
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Each Analytic builds its own DBUserRepository from the same context; every method's logging
     * depends on its getUserById callback.
     */
    val userRepository = DBUserRepository(context)
    /**
     * purchasesAnalytic and addPaymentInfoAnalytic take a parameter also named currency, and
     * inside them that parameter, not this value, is what reaches the bundle.
     */
    val currency = "THB"

    /**
     * Logs begin_checkout for the whole cart with the given value. It then sends parallel
     * quantity, id and category lists to the AppsFlyer checkout logger.
     */
    fun checkoutAnalytic(
        productItems: ArrayList<AnalyticModel.ProductItem>,
        value: Double,
        itemListName: String,
    ) {
        // Everything below runs only when the repository invokes this callback with a user id. If
        // it never does, neither Firebase nor AppsFlyer receives the event.
        userRepository.getUserById(UserIdCallback { userId ->
            val items = productItems.map { item ->
                Bundle().apply {
                    // Null fields are replaced by "", 0 or 0.0, so every item bundle always
                    // carries all nineteen keys; a missing price is logged as 0.0 rather than
                    // omitted.
                    putString("item_name", item.name ?: "")
                    putString("item_id", item.id ?: "")
                    putString("item_brand", item.brand ?: "")
                    putString("item_category", item.mainCategory ?: "")
                    putString("item_category2", item.subCategory ?: "")
                    putString("item_category3", item.detailCategory ?: "")
                    putString("item_variant", item.variation ?: "")
                    // The same itemListName is written into every item and again at event level,
                    // whatever list each product came from.
                    putString("item_list_name", itemListName)
                    // item_list_id is always sent as an empty string; no caller value feeds it.
                    putString("item_list_id", "")
                    // index and quantity are stored as longs; a null index or quantity becomes 0.
                    putLong("index", item.index ?: 0)
                    putLong("quantity", item.quantity ?: 0)
                    putDouble("price", item.price ?: 0.0)
                    putDouble("discount", item.discount ?: 0.0)
                    putString("coupon", item.coupon ?: "")
                    putString("promotion_id", item.promotionId ?: "")
                    putString("promotion_name", item.promotionName ?: "")
                    putString("creative_name", item.creativeName ?: "")
                    putString("creative_slot", item.creativeSlot ?: "")
                    putString("location_id", item.locationId ?: "")
                }
            }

            val bundle = Bundle()
            // map returns a List, but putParcelableArrayList needs an ArrayList of Parcelable,
            // hence the copy; Bundle itself is Parcelable. An empty productItems still logs the
            // event with an empty items list.
            bundle.putParcelableArrayList("items", ArrayList(items))
            bundle.putString("item_list_name", itemListName)
            bundle.putDouble("value", value)

            // The user id is set immediately before logEvent so the event is attributed to the id
            // just fetched.
            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.logEvent("begin_checkout", bundle)

            // These three lists stay index-aligned with productItems. For example, items with
            // quantities 2, null and 1 and ids "a", null and "c" give count [2, 0, 1] and
            // productId ["a", "", "c"].
            val count = ArrayList<Int>()
            val productId = ArrayList<String>()
            val category = ArrayList<String>()
            productItems.forEach{ item ->
                count.add((item.quantity ?: 0).toInt())
                productId.add(item.id ?: "")
                category.add(item.detailCategory ?: "")
            }
            // this@Analytic passes the enclosing Analytic instance to the logger along with the
            // value and the three aligned lists.
            AppsFlyerEventLog(context).init(InitiatedCheckoutLogger(value, productId, category, this@Analytic, count))
        })
    }

    /**
     * Logs select_item for one tapped product. The single item is wrapped in a one-element list so
     * the shared per-item bundle code applies.
     */
    fun productClickAnalytic(productItem: AnalyticModel.ProductItem, itemListName: String) {
        userRepository.getUserById(UserIdCallback { userId ->
            val mProductItem = arrayListOf(productItem)

            val items = mProductItem.map { item ->
                Bundle().apply {
                    putString("item_name", item.name ?: "")
                    putString("item_id", item.id ?: "")
                    putString("item_brand", item.brand ?: "")
                    putString("item_category", item.mainCategory ?: "")
                    putString("item_category2", item.subCategory ?: "")
                    putString("item_category3", item.detailCategory ?: "")
                    putString("item_variant", item.variation ?: "")
                    putString("item_list_name", itemListName)
                    putString("item_list_id", "")
                    putLong("index", item.index ?: 0)
                    putLong("quantity", item.quantity ?: 0)
                    putDouble("price", item.price ?: 0.0)
                    putDouble("discount", item.discount ?: 0.0)
                    putString("coupon", item.coupon ?: "")
                    putString("promotion_id", item.promotionId ?: "")
                    putString("promotion_name", item.promotionName ?: "")
                    putString("creative_name", item.creativeName ?: "")
                    putString("creative_slot", item.creativeSlot ?: "")
                    putString("location_id", item.locationId ?: "")
                }
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList("items", ArrayList(items))
            bundle.putString("item_list_name", itemListName)

            firebaseAnalytics.setUserId(userId)
            // Event-level data here is only items and item_list_name; no value or currency is
            // sent.
            firebaseAnalytics.logEvent("select_item", bundle)

            // The AppsFlyer product-view logger receives the original productItem, not the
            // Firebase bundle.
            AppsFlyerEventLog(context).init(ProductViewLogLambda(productItem, this@Analytic))
        })
    }

    /**
     * Same bundle layout as productClickAnalytic but logged as select_promotion. No AppsFlyer call
     * follows.
     */
    fun promotionClickAnalytic(productItem: AnalyticModel.ProductItem, itemListName: String) {
        userRepository.getUserById(UserIdCallback { userId ->
            val mProductItem = arrayListOf(productItem)

            val items = mProductItem.map { item ->
                Bundle().apply {
                    putString("item_name", item.name ?: "")
                    putString("item_id", item.id ?: "")
                    putString("item_brand", item.brand ?: "")
                    putString("item_category", item.mainCategory ?: "")
                    putString("item_category2", item.subCategory ?: "")
                    putString("item_category3", item.detailCategory ?: "")
                    putString("item_variant", item.variation ?: "")
                    putString("item_list_name", itemListName)
                    putString("item_list_id", "")
                    putLong("index", item.index ?: 0)
                    putLong("quantity", item.quantity ?: 0)
                    putDouble("price", item.price ?: 0.0)
                    putDouble("discount", item.discount ?: 0.0)
                    putString("coupon", item.coupon ?: "")
                    putString("promotion_id", item.promotionId ?: "")
                    putString("promotion_name", item.promotionName ?: "")
                    putString("creative_name", item.creativeName ?: "")
                    putString("creative_slot", item.creativeSlot ?: "")
                    putString("location_id", item.locationId ?: "")
                }
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList("items", ArrayList(items))
            bundle.putString("item_list_name", itemListName)

            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.logEvent("select_promotion", bundle)
        })
    }

    /**
     * Logs the purchase event with transaction and cost details. It then reports the same order to
     * AppsFlyer through PurchaseEventLogger.
     */
    fun purchasesAnalytic(
        productItems: ArrayList<AnalyticModel.ProductItem>,
        coupon: String,
        currency: String,
        transactionId: String,
        value: Double,
        tax: String,
        shipping: String,
        itemListName: String,
    ) {
        userRepository.getUserById(UserIdCallback { userId ->

            val items = productItems.map { item ->
                Bundle().apply {
                    putString("item_name", item.name ?: "")
                    putString("item_id", item.id ?: "")
                    putString("item_brand", item.brand ?: "")
                    putString("item_category", item.mainCategory ?: "")
                    putString("item_category2", item.subCategory ?: "")
                    putString("item_category3", item.detailCategory ?: "")
                    putString("item_variant", item.variation ?: "")
                    putString("item_list_name", itemListName)
                    putString("item_list_id", "")
                    putLong("index", item.index ?: 0)
                    putLong("quantity", item.quantity ?: 0)
                    putDouble("price", item.price ?: 0.0)
                    putDouble("discount", item.discount ?: 0.0)
                    putString("coupon", item.coupon ?: "")
                    putString("promotion_id", item.promotionId ?: "")
                    putString("promotion_name", item.promotionName ?: "")
                    putString("creative_name", item.creativeName ?: "")
                    putString("creative_slot", item.creativeSlot ?: "")
                    putString("location_id", item.locationId ?: "")
                }
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList("items", ArrayList(items))
            // tax and shipping arrive as strings and are stored with putString as given, unlike
            // value, which is a double.
            bundle.putString("transaction_id", transactionId)
            bundle.putDouble("value", value)
            bundle.putString("tax", tax)
            bundle.putString("shipping", shipping)
            // Uses the currency parameter passed by the caller, which shadows the class field of
            // the same name.
            bundle.putString("currency", currency)
            // The order-level coupon is separate from each item's own coupon key set in the item
            // bundle.
            bundle.putString("coupon", coupon)
            bundle.putString("item_list_name", itemListName)

            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.logEvent("purchase", bundle)

            val count = ArrayList<Int>()
            val productId = ArrayList<String>()
            val category = ArrayList<String>()
            productItems.forEach{ item ->
                count.add((item.quantity ?: 0).toInt())
                productId.add(item.id ?: "")
                category.add(item.detailCategory ?: "")
            }
            // Receives the caller's transactionId, value and currency plus the aligned id,
            // category and count lists built just above.
            AppsFlyerEventLog(context).init(PurchaseEventLogger(value, transactionId, productId, category, currency, count))
        })
    }

    /**
     * Logs add_payment_info with the payment type, coupon and caller-supplied currency. No value
     * is included and nothing goes to AppsFlyer.
     */
    fun addPaymentInfoAnalytic(
        productItems: ArrayList<AnalyticModel.ProductItem>,
        coupon: String,
        currency: String,
        paymentType: String,
        itemListName: String,
    ) {
        userRepository.getUserById(UserIdCallback { userId ->
            val items = productItems.map { item ->
                Bundle().apply {
                    putString("item_name", item.name ?: "")
                    putString("item_id", item.id ?: "")
                    putString("item_brand", item.brand ?: "")
                    putString("item_category", item.mainCategory ?: "")
                    putString("item_category2", item.subCategory ?: "")
                    putString("item_category3", item.detailCategory ?: "")
                    putString("item_variant", item.variation ?: "")
                    putString("item_list_name", itemListName)
                    putString("item_list_id", "")
                    putLong("index", item.index ?: 0)
                    putLong("quantity", item.quantity ?: 0)
                    putDouble("price", item.price ?: 0.0)
                    putDouble("discount", item.discount ?: 0.0)
                    putString("coupon", item.coupon ?: "")
                    putString("promotion_id", item.promotionId ?: "")
                    putString("promotion_name", item.promotionName ?: "")
                    putString("creative_name", item.creativeName ?: "")
                    putString("creative_slot", item.creativeSlot ?: "")
                    putString("location_id", item.locationId ?: "")
                }
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList("items", ArrayList(items))
            bundle.putString("coupon", coupon)
            bundle.putString("currency", currency)
            bundle.putString("payment_type", paymentType)
            bundle.putString("item_list_name", itemListName)

            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.logEvent("add_payment_info", bundle)
        })
    }

    /**
     * Logs add_to_cart for one product and forwards value, the product and currencyCode to the
     * AppsFlyer add-to-cart logger.
     */
    fun addToCartAnalytic(
        productItem: AnalyticModel.ProductItem,
        value: Double,
        currencyCode: String,
        itemListName: String,
    ) {

        userRepository.getUserById(UserIdCallback { userId ->
            val mProductItem = arrayListOf(productItem)

            val items = mProductItem.map { item ->
                Bundle().apply {
                    putString("item_name", item.name ?: "")
                    putString("item_id", item.id ?: "")
                    putString("item_brand", item.brand ?: "")
                    putString("item_category", item.mainCategory ?: "")
                    putString("item_category2", item.subCategory ?: "")
                    putString("item_category3", item.detailCategory ?: "")
                    putString("item_variant", item.variation ?: "")
                    putString("item_list_name", itemListName)
                    putString("item_list_id", "")
                    putLong("index", item.index ?: 0)
                    putLong("quantity", item.quantity ?: 0)
                    putDouble("price", item.price ?: 0.0)
                    putDouble("discount", item.discount ?: 0.0)
                    putString("coupon", item.coupon ?: "")
                    putString("promotion_id", item.promotionId ?: "")
                    putString("promotion_name", item.promotionName ?: "")
                    putString("creative_name", item.creativeName ?: "")
                    putString("creative_slot", item.creativeSlot ?: "")
                    putString("location_id", item.locationId ?: "")
                }
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList("items", ArrayList(items))
            bundle.putString("item_list_name", itemListName)
            bundle.putDouble("value", value)
            // The currency goes under the key currencyCode here, whereas purchasesAnalytic and
            // addPaymentInfoAnalytic use the key currency.
            bundle.putString("currencyCode", currencyCode)

            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.logEvent("add_to_cart", bundle)

            AppsFlyerEventLog(context).init(AddToCartEventLogger(value, productItem, currencyCode))
        })
    }

    /**
     * Logs one remove_from_cart event covering all given products, then reports each product to
     * AppsFlyer separately.
     */
    fun removeFromCartAnalytic(
        productItems: ArrayList<AnalyticModel.ProductItem>,
        value: Double,
        itemListName: String,
    ) {
        userRepository.getUserById(UserIdCallback { userId ->
            val items = productItems.map { item ->
                Bundle().apply {
                    putString("item_name", item.name ?: "")
                    putString("item_id", item.id ?: "")
                    putString("item_brand", item.brand ?: "")
                    putString("item_category", item.mainCategory ?: "")
                    putString("item_category2", item.subCategory ?: "")
                    putString("item_category3", item.detailCategory ?: "")
                    putString("item_variant", item.variation ?: "")
                    putString("item_list_name", itemListName)
                    putString("item_list_id", "")
                    putLong("index", item.index ?: 0)
                    putLong("quantity", item.quantity ?: 0)
                    putDouble("price", item.price ?: 0.0)
                    putDouble("discount", item.discount ?: 0.0)
                    putString("coupon", item.coupon ?: "")
                    putString("promotion_id", item.promotionId ?: "")
                    putString("promotion_name", item.promotionName ?: "")
                    putString("creative_name", item.creativeName ?: "")
                    putString("creative_slot", item.creativeSlot ?: "")
                    putString("location_id", item.locationId ?: "")
                }
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList("items", ArrayList(items))
            bundle.putString("item_list_name", itemListName)
            bundle.putDouble("value", value)

            firebaseAnalytics.setUserId(userId)
            firebaseAnalytics.logEvent("remove_from_cart", bundle)

            // A new AppsFlyerEventLog and RemoveFromCartEventLogger is created per item, so three
            // items produce three init calls. An empty list produces none, although the Firebase
            // event above is still logged.
            productItems.forEach { item ->
                AppsFlyerEventLog(context).init(RemoveFromCartEventLogger(item))
            }
        })
    }
}
