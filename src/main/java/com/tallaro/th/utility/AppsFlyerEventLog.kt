package com.tallaro.th.utility

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.tallaro.th.repository.DBUserRepository

/**
 * Wraps the process-wide AppsFlyerLib instance. Each event method builds a map keyed by AppsFlyer
 * parameter names and hands it to putLogEvent, so init affects every instance of this class.
 */
class AppsFlyerEventLog(mContext: Context) {

    val context: Context = mContext

    /**
     * Built from the same context and used only by getUserId to look up the customer user ID for
     * init.
     */
    val userRepository: DBUserRepository = DBUserRepository(mContext)

    /**
     * This event type should be tracked where a user adds an item to a wishlist in-app
     * @parameter price Double Price - The price of the product.
     * @parameter contentId String Content ID - The ID of the content. For example, the SKU or product id, leave empty if there are multiple products
     * @parameter contentType String Product Type - The type of the content. For example, the category or type of the product in your app/game.
     * @parameter currency String Currency - The price currency as 3 letter country code.
     */
    fun addItemToWishlist(price: Double, contentId: String, contentType: String, currency: String) {
        // Prices go in as the Double given, with no rounding or currency conversion.
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_price", price)
        eventValue.put("af_content_id", contentId)
        eventValue.put("af_content_type", contentType)
        eventValue.put("af_currency", currency)

        putLogEvent("af_add_to_wishlist", eventValue)
    }

    /**
     * add_to_cart event should be tracked when a user adds an item to the shopping cart
     * @parameter price Double Price - The price of the product.
     * @parameter content String Content - Name of the content. For example description
     * @parameter contentId String Content ID - The ID of the content. For example, the SKU or product id, leave empty if there are multiple products
     * @parameter contentType String Product Type - The type of the content. For example, the category or type of the product in your app/game.
     * @parameter currency String Currency - The price currency as 3 letter country code.
     * @parameter quantity Int Quantity - The number of products being added in a single event.
     */
    fun addToCart(
            price: Double,
            content: String,
            contentId: String,
            contentType: String,
            currency: String,
            quantity: Int
    ) {
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_price", price)
        eventValue.put("af_content", content)
        eventValue.put("af_content_id", contentId)
        eventValue.put("af_content_type", contentType)
        eventValue.put("af_currency", currency)
        eventValue.put("af_quantity", quantity)

        putLogEvent("af_add_to_cart", eventValue)
    }

    /**
     * Event_Name: af_complete_registration
     * This event should be triggered when a user completes the app registration or subscribes to a service.
     */
    fun completeRegister(typeOfSignupMethod: String) {
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_registration_method", typeOfSignupMethod)

        putLogEvent("af_complete_registration", eventValue)
    }

    /**
     * The content_view event should be tracked when a user is exposed to a specific product page. Even if a user sees only some products on the page, only a single event for this page view should be fired.
     * @parameter price Double Price - The price of the product the user viewed.
     * @parameter content String Content - Name of the content. For example description
     * @parameter contentId String Content ID - The ID of the content.
     * @parameter contentType String Product Type - The type of the products viewed.
     * @parameter currency String Currency - The price currency as 3 letter country code
     */
    fun contentView(price: Double, content: String, contentId: String, contentType: String,
                    currency: String) {
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_price", price)
        eventValue.put("af_content", content)
        eventValue.put("af_content_id", contentId)
        eventValue.put("af_content_type", contentType)
        eventValue.put("af_currency", currency)

        putLogEvent("af_content_view", eventValue)
    }

    /**
     * Any event to first purchase. Example subscribed payment, cash on delivery, or others should be set under this event.
     * @parameter price Double Price - The price of the order.
     * @parameter content String Content - Name of the content. For example description
     * @parameter contentId ArrayList String Content ID - The ID of the products, separate with ,
     * @parameter contentType ArrayList String Product Type - The type of the product, separate with ,
     * @parameter currency - The price currency
     * @parameter quantity ArrayList Int
     * @parameter receiptId String Receipt ID - Unique identification for this order
     */
    fun firstPurchase(
            price: Double,
            content: String,
            contentId: ArrayList<String>,
            contentType: ArrayList<String>,
            currency: String,
            quantity: ArrayList<Int>,
            receiptId: String
    ) {
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_price", price)
        eventValue.put("af_content", content)

        // A non-empty list is sent whole as the value, e.g. ["A1","B2"], not as a comma-joined
        // string.
        if (contentId.size > 0) {
            eventValue.put("af_content_id", contentId)
        } else {
            eventValue.put("af_content_id", contentId)
        }

        if (contentType.size > 0) {
            eventValue.put("af_content_type", contentType)
        } else {
            eventValue.put("af_content_type", contentType)
        }

        eventValue.put("af_currency", currency)

        if (quantity.size > 0) {
            eventValue.put("af_quantity", quantity)
        } else {
            eventValue.put("af_quantity", quantity)
        }

        // The same receiptId is sent under both af_receipt_id and af_order_id, so the two keys
        // always match.
        eventValue.put("af_receipt_id", receiptId)
        eventValue.put("af_order_id", receiptId)

        // Unlike the other names here, this one has no af_ prefix, so it is logged as its own
        // custom event, separate from af_purchase.
        putLogEvent("first_purchase", eventValue)
    }

    /**
     * The callback fires only when the stored user has a non-null userId. Otherwise it is never
     * called, and nothing downstream of it runs.
     */
    fun getUserId(callback: (user: String) -> Unit) {
        userRepository.getUserById {
            it.userId?.let {
                callback.invoke(it)
            }
        }
    }

    /**
     * Nothing is set up until a user ID is found. Without one, neither the SDK calls nor the
     * callback run. The order matters: waitForCustomerUserId(true) holds session reporting until
     * setCustomerIdAndLogSession supplies the ID, and only then is start called. Events logged
     * before the callback fires go out before this setup.
     */
    fun init(callback: (appsFlyerEventLog: AppsFlyerEventLog) -> Unit) {
        getUserId {
            AppsFlyerLib.getInstance().init(AF_DEV_KEY, null, context) // initialize flyer
            AppsFlyerLib.getInstance().waitForCustomerUserId(true) // wait for customerUserId
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(it, context) // set customerUserId
            AppsFlyerLib.getInstance().start(context) // start the SDK

            // Passes this instance so the caller can log events once the customer ID is attached.
            callback(this)
        }
    }

    /**
     * This event signifies that a user has initiated the checkout process.
     * For example opening the cart for payments.
     * @parameter price Double Price - The price of the product.
     * @parameter contentId ArrayList String Content ID - The ID of the content. For example,
     *  the SKU or product id, leave empty if there are multiple products
     * @parameter contentType ArrayList String Product Type - The type of the content.
     *  For example, the category or type of the product in your app/game.
     * @parameter currency String Currency - The price currency as 3 letter country code.
     * @parameter quantity ArrayList Int Quantity - The number of products being added in a single event.
     */
    fun initiatedCheckout(
            price: Double,
            contentId: ArrayList<String>,
            contentType: ArrayList<String>,
            currency: String,
            quantity: ArrayList<Int>
    ) {
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_price", price)

        if (contentId.size > 0) {
            eventValue.put("af_content_id", contentId)
        } else {
            eventValue.put("af_content_id", contentId)
        }

        if (contentType.size > 0) {
            eventValue.put("af_content_type", contentType)
        } else {
            eventValue.put("af_content_type", contentType)
        }

        eventValue.put("af_currency", currency)

        if (quantity.size > 0) {
            eventValue.put("af_quantity", quantity)
        } else {
            eventValue.put("af_quantity", quantity)
        }

        putLogEvent("af_initiated_checkout", eventValue)
    }

    /**
     * When a user is exposed to a list in the app, the app should fire the list_view event and pass an array of the IDs displayed.
     * Examples of lists include hotels when a user is searching/browsing for a specific destination, search results, catalog browsing, etc
     */
    fun listView(contentType: String, contentList: ArrayList<String>) {
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_content_type", contentType)
        eventValue.put("af_content_list", contentList)

        putLogEvent("af_list_view", eventValue)
    }

    /**
     * This event should be triggered when a user logs in
     */
    fun login() {
        // Sends no parameters; putLogEvent accepts a null map for this.
        putLogEvent("af_login", null)
    }

    /**
     * Whenever a user makes a purchase, the app should fire the af_purchase event and pass:
     * @parameter price Double Revenue - The sales revenue (in the currency of the event) - important
     * @parameter content String Content - Name of the content. For example description
     * @parameter contentId ArrayList String Content ID - The ID of the products, separate with ,
     * @parameter contentType ArrayList String Product Type - The type of the product, separate with ,
     * @parameter currency String Currency - The price currency as 3 letter country code
     * @parameter quantity ArrayList Int Quantity - The number of products in the order, separated by ,
     * @parameter receiptId String Receipt ID - Unique identification for this order
     */
    fun purchase(
            price: Double,
            content: String,
            contentId: ArrayList<String>,
            contentType: ArrayList<String>,
            currency: String,
            quantity: ArrayList<Int>,
            receiptId: String
    ) {
        val eventValue = HashMap<String, Any>()
        // This is the only event that uses af_revenue instead of af_price, so it is the one whose
        // amount is reported as revenue.
        eventValue.put("af_revenue", price)
        eventValue.put("af_content", content)

        if (contentId.size > 0) {
            eventValue.put("af_content_id", contentId)
        } else {
            eventValue.put("af_content_id", contentId)
        }

        if (contentType.size > 0) {
            eventValue.put("af_content_type", contentType)
        } else {
            eventValue.put("af_content_type", contentType)
        }

        eventValue.put("af_currency", currency)

        if (quantity.size > 0) {
            eventValue.put("af_quantity", quantity)
        } else {
            eventValue.put("af_quantity", quantity)
        }

        eventValue.put("af_receipt_id", receiptId)
        eventValue.put("af_order_id", receiptId)

        putLogEvent("af_purchase", eventValue)
    }

    fun removeItemFromCart(contentId: String, contentType: String) {
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_content_id", contentId)
        eventValue.put("af_content_type", contentType)

        // Like first_purchase, this name has no af_ prefix, so it is a custom event name.
        putLogEvent("remove_from_cart", eventValue)
    }


    /**
     * The purpose of a search event is to indicate a user has performed a search on the app.
     * @parameter search String - Search string.
     * @parameter items ArrayList String - An optional list of content shown for the search
     *
     */
    fun search(search: String, items: ArrayList<String>?) {
        val eventValue = HashMap<String, Any>()
        eventValue.put("af_search_string", search)
        // A null items omits af_content_list entirely. An empty list is still sent as an empty
        // value.
        if (items != null) {
            eventValue.put("af_content_list", items)
        }

        putLogEvent("af_search", eventValue)
    }

    /**
     * Put an event with custom parameter
     * @parameter type String - name of the event
     * @parameter value Map<String, Any> - Any object parameter you want to publish, can be ArrayList
     *
     */
    fun putLogEvent(type: String, value: Map<String, Any>?) {
        // Fire-and-forget: the return value is not inspected, and both listener callbacks are
        // empty. A failed send is therefore invisible to callers, and nothing retries it.
        AppsFlyerLib.getInstance().logEvent(
                context,
                type,
                value, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                // don't need to show this
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                // don't need to show this
            }
        })
    }

    companion object {
        @Deprecated("")
        const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }
}
