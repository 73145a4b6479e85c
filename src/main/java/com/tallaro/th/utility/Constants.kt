package com.tallaro.th.utility

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Patterns
import android.util.TypedValue
import android.widget.Toast
import androidx.core.os.ConfigurationCompat
import com.google.gson.Gson
import com.tallaro.th.R
import com.tallaro.th.model.OrderModel
import com.tallaro.th.model.SortingFilterModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.filter.CustomBottomSheetDialogFilter
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Shared helpers: formatting, toasts and dialogs, the filter defaults and the "prefs_enb"
 * preferences. The companion holds the formats, the password rules and the profile-image state
 * that BaseActivity and the personal info screen share.
 */
class Constants {

    companion object {
        /**
         * The one preferences file of the app. BaseActivity, PersonalInfoViewModel, MainActivity
         * and SplashScreenViewModel read and write it under the same name.
         */
        private const val PREFERENCES_NAME = "prefs_enb"

        /** JSON of UtilityModel.PopupBannerLocaleDataModel; MainActivity.checkPopupBanner reads it. */
        private const val PREFERENCE_POPUP_BANNER = "popup_banner"

        /** JSON of OrderModel.CountMyOrders, the order counts the server last returned. */
        private const val PREFERENCE_ORDER_COUNT = "order_count"

        /** Password rule: at least one uppercase letter somewhere in the text (matcher().find()). */
        val UPPER_CASE: Pattern = Pattern.compile("[A-Z]")

        /** Password rule: at least one digit somewhere in the text (matcher().find()). */
        val NUMBER_CHARACTER: Pattern = Pattern.compile("[0-9]")

        /**
         * The DCIM folder of the app's external files. Static, so the most recently created
         * activity sets it; null when external storage is unavailable.
         */
        var PATH_IMAGE: File? = null

        /**
         * Receives the saved profile image after a capture or pick. A single slot: the screen
         * that set it last gets the file, and it clears the slot once the file is applied.
         */
        var RESPONSE_IMAGE: ((File) -> Unit)? = null

        /** File name, inside the DCIM folder, of the profile image being taken or last saved. */
        var USER_PROFILE_IMAGE_NAME: String? = null

        /**
         * Formats an amount with grouped thousands and at most two decimals, without the currency
         * sign (callers add "฿" themselves). For example 1290.0 gives "1,290", 99.5 gives "99.5",
         * 1234.567 gives "1,234.57" and null gives "0". Also used for percentages, points and
         * file sizes.
         */
        fun currencyFormat(value: Double?): String {
            val format = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))
            format.roundingMode = RoundingMode.HALF_UP
            return format.format(value ?: 0.0)
        }
    }

    fun toast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Converts dp to whole pixels for the context's display density, rounded to the nearest
     * pixel.
     */
    fun convertDp(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).roundToInt()

    /** Same as convertDp; used for the margins of views laid out in code. */
    fun convertViewDp(context: Context, dp: Int): Int = convertDp(context, dp)

    /** Epoch milliseconds as a date in the device's time zone, e.g. "25/12/2021". */
    fun convertLongToDate(time: Long): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(time))

    /** Epoch milliseconds as a 24-hour time in the device's time zone, e.g. "14:05". */
    fun convertLongToTime(time: Long): String =
        SimpleDateFormat("HH:mm", Locale.US).format(Date(time))

    /**
     * True when the active network runs over Wi-Fi, cellular or Ethernet (or, before API 23, when
     * it is a connected mobile or Wi-Fi network).
     */
    fun checkInternetConnect(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            networkInfo != null && networkInfo.isConnected &&
                (networkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    networkInfo.type == ConnectivityManager.TYPE_WIFI)
        }
    }

    /** Checks the whole text against the platform's e-mail address pattern; "" is not valid. */
    fun isValidEmail(email: String): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * The drawable of a card's scheme, read from the leading digits of its number, which a masked
     * number such as "411111XXXXXX1234" still shows: 34 or 37 Amex, 35 JCB, 4 Visa, 51 to 55 or
     * 2221 to 2720 Mastercard. Any other number gets the grey no-image drawable.
     */
    fun getImageCardType(cardNumber: String): Int {
        val digits = cardNumber.trim().takeWhile { it.isDigit() }
        val firstTwo = digits.take(2).toIntOrNull()
        val firstFour = if (digits.length >= 4) digits.take(4).toInt() else null
        return when {
            firstTwo == 34 || firstTwo == 37 -> R.drawable.ic_card_amex
            firstTwo == 35 -> R.drawable.ic_card_jcb
            digits.startsWith("4") -> R.drawable.ic_card_visa
            firstTwo != null && firstTwo in 51..55 -> R.drawable.ic_card_mastercard
            firstFour != null && firstFour in 2221..2720 -> R.drawable.ic_card_mastercard
            else -> R.drawable.ic_no_image_light_gray
        }
    }

    /**
     * A titled list dialog. Tapping an entry closes the dialog and hands its text to callback;
     * back or an outside tap closes it without a call.
     */
    fun dialogSelectItem(
        context: Context,
        items: Array<String>,
        title: String,
        callback: (String) -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                callback.invoke(items[which])
            }
            .show()
    }

    /**
     * Builds the filter sheet's default data from the filter options the server sent, with
     * nothing selected. Sorting is the fixed list below (its item ids are the API's sort values).
     * Categories are flattened in tree order, each level with its own type (main 2, sub 3,
     * detail 4); promotions and brands keep their ids and take the Thai name when the context's
     * language is Thai and one is given; skin types, skin tones and finishes are their own text
     * and id. A null price gives no price range, so the price section stays hidden.
     */
    fun setFilter(context: Context, filter: UtilityModel.NewProductsFilter): SortingFilterModel.SortingFilter {
        val isThai = ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language == "th"
        fun localName(item: UtilityModel.BrandFilter): String? =
            if (isThai && !item.nameTH.isNullOrEmpty()) item.nameTH else item.name

        val sorting = arrayListOf(
            SortingFilterModel.ItemFilter(context.getString(R.string.sort_newest), false, CustomBottomSheetDialogFilter.SORTING, "newest"),
            SortingFilterModel.ItemFilter(context.getString(R.string.sort_price_low_to_high), false, CustomBottomSheetDialogFilter.SORTING, "price_low_to_high"),
            SortingFilterModel.ItemFilter(context.getString(R.string.sort_price_high_to_low), false, CustomBottomSheetDialogFilter.SORTING, "price_high_to_low"),
            SortingFilterModel.ItemFilter(context.getString(R.string.sort_discount_high_to_low), false, CustomBottomSheetDialogFilter.SORTING, "discount_high_to_low")
        )

        val promotion = filter.promotion_types?.mapTo(ArrayList()) {
            SortingFilterModel.ItemFilter(localName(it), false, CustomBottomSheetDialogFilter.FILTER_PROMOTION_TYPE, it._id)
        }

        val categories = filter.categories?.let { mainCategories ->
            val list = ArrayList<SortingFilterModel.ItemFilter>()
            mainCategories.forEach { main ->
                list.add(SortingFilterModel.ItemFilter(main.name, false, CustomBottomSheetDialogFilter.FILTER_MAIN_CATEGORY_TYPE, main._id))
                main.sub_categories?.forEach { sub ->
                    list.add(SortingFilterModel.ItemFilter(sub.name, false, CustomBottomSheetDialogFilter.FILTER_SUB_CATEGORY_TYPE, sub._id))
                    sub.detail_categories?.forEach { detail ->
                        list.add(SortingFilterModel.ItemFilter(detail.name, false, CustomBottomSheetDialogFilter.FILTER_DETAIL_CATEGORY_TYPE, detail._id))
                    }
                }
            }
            list
        }

        val brands = filter.brands?.mapTo(ArrayList()) {
            SortingFilterModel.ItemFilter(localName(it), false, CustomBottomSheetDialogFilter.FILTER_BRAND_TYPE, it._id)
        }

        val priceRange = filter.price?.let {
            SortingFilterModel.PriceRange(it.min?.toDouble(), it.max?.toDouble(), null, null)
        }

        val skinTypes = filter.skin_type?.mapTo(ArrayList()) {
            SortingFilterModel.ItemFilter(it, false, CustomBottomSheetDialogFilter.FILTER_SKIN_TYPE, it)
        }
        val skinTones = filter.skin_tone?.mapTo(ArrayList()) {
            SortingFilterModel.ItemFilter(it, false, CustomBottomSheetDialogFilter.FILTER_SKIN_TONE, it)
        }
        val finishs = filter.finish?.mapTo(ArrayList()) {
            SortingFilterModel.ItemFilter(it, false, CustomBottomSheetDialogFilter.FILTER_FINISH, it)
        }

        return SortingFilterModel.SortingFilter(
            sorting, promotion, categories, brands, priceRange, skinTypes, skinTones, finishs, null
        )
    }

    /** Saves whether and on which day the popup banner was dismissed (read by checkPopupBanner). */
    fun setPreferencesPopupBanner(context: Context, data: UtilityModel.PopupBannerLocaleDataModel) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(PREFERENCE_POPUP_BANNER, Gson().toJson(data))
            .apply()
    }

    /** Saves the order counts of the signed-in user. Does nothing without a context. */
    fun setPreferencesOrder(context: Context?, count: OrderModel.CountMyOrders) {
        context?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)?.edit()
            ?.putString(PREFERENCE_ORDER_COUNT, Gson().toJson(count))
            ?.apply()
    }

    /**
     * Sign-out: removes every value in the app's preferences (saved account, profile image name,
     * order counts, popup banner state), then runs callback. callback runs even without a
     * context.
     */
    fun clearPreferencesUser(context: Context?, callback: () -> Unit) {
        context?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)?.edit()
            ?.clear()
            ?.apply()
        callback.invoke()
    }

    /** Badge text for a count: the number itself up to 99, "99+" above. */
    fun notificationCount(count: Int): String = if (count > 99) "99+" else count.toString()
}
