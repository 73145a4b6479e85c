/*
 * Hosts the app's main screen: a navigation host driven by a five-tab bottom bar, plus overlays
 * for a popup banner carousel, preload spinner, order-expiry notice, verification dialog and
 * notification settings. onCreate wires every tab button to one NavController, then routes any
 * launching deep link or "open" extra, loads address master data, observes the bag count and runs
 * a once-per-process app version check. Deep links arriving later through onNewIntent go through
 * the same handleDeepLink routing. The popup banner and version check are gated by
 * companion-object flags that outlive this activity instance, and by a per-day preference record
 * written by setPopupBanner and read by checkPopupBanner. Banner callbacks from ViewMoreListener
 * close the popup before navigating.
 */
package com.tallaro.th.ui.main

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.tallaro.th.BaseActivity
import com.tallaro.th.BaseViewModel
import com.tallaro.th.R
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.account.changePassword.ChangePasswordActivity
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.CustomDialogVerifyComplete
import com.tallaro.th.utility.CustomNotificationSetting
import com.tallaro.th.utility.ViewMoreListener
import com.rd.PageIndicatorView
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.ApplyWindowInsetsListener
import unnamed.BagItemCountObserver
import unnamed.CartBadgeObserver
import unnamed.CommonHelper
import unnamed.OrderExpiresDismissListener
import unnamed.AppVersionUpdateClickListener

class MainActivity : BaseActivity(), View.OnClickListener, ViewMoreListener {

    /**
     * Assigned in onCreate before any method that touches it; calling viewModel-backed methods
     * such as checkIsNotification or showPopupBanner earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MainActivityViewModel
    private lateinit var baseViewModel: BaseViewModel
    /**
     * Keeps the adapter built by showPopupBanner; it is replaced each time a non-empty banner list
     * is shown.
     */
    private var popupBannerAdapter: PopupBannerAdapter? = null
    /**
     * Wall-clock millis of the last pause (or of the onCreate version check); onResume compares
     * against it to decide whether to repeat the version check.
     */
    private var lastPauseTime: Long = 0
    /**
     * Nullable so the analytic call in onClickBannerToProduct is skipped rather than failing if it
     * is used before onCreate assigns it.
     */
    private var analytic: Analytic? = null
    /**
     * Public so other code can reach the same controller that onCreate attaches to every tab and
     * popup button.
     */
    lateinit var navController: NavController

    /**
     * On API 30+ the content is drawn edge to edge, so the popup buttons and footer get bottom
     * padding equal to the navigation bar height when that height is more than 80 px, keeping them
     * above the bar; older APIs only set layout flags.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(23)
    fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For 30 api Or more
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.show(
                WindowInsets.Type.navigationBars()
            )
            window.statusBarColor = Color.TRANSPARENT
            // navigation_bar_height is looked up by name in the "android" package; a zero id means
            // the dimen was not found, and the margin falls back to 0, which then takes the 16 dp
            // branch.
            val resourceId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val bottomMargin: Int
            if (resourceId > 0) {
                bottomMargin = resources.getDimensionPixelSize(resourceId)
            } else {
                bottomMargin = 0
            }
            // Example at density 1.5: a 48 px bar is at most 80, so buttons keep 16 dp = 24 px on
            // every side; a 126 px bar gives the buttons and footer 126 px of bottom padding
            // instead.
            if (bottomMargin <= 80) {
                findViewById<TextView>(R.id.buttonIsNotShowPopup).setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
                findViewById<TextView>(R.id.buttonClosePopup).setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
                findViewById<LinearLayout>(R.id.layoutFooter).setPadding(0, 0, 0, 0)
            } else {
                findViewById<TextView>(R.id.buttonIsNotShowPopup).setPadding(dpToPx(16), dpToPx(16), dpToPx(16), bottomMargin)
                findViewById<TextView>(R.id.buttonClosePopup).setPadding(dpToPx(16), dpToPx(16), dpToPx(16), bottomMargin)
                findViewById<LinearLayout>(R.id.layoutFooter).setPadding(0, 0, 0, bottomMargin)
            }
        } else {
            // For less api
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Converts dp to pixels with the system display density (not this activity's resources) and
     * truncates toward zero; for example 3 dp at density 2.625 is 7.875, which becomes 7.
     */
    fun dpToPx(value: Int): Int {
        return (value * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Reverses hideSystemUI: on API 30+ the window fits system bars again, so the extra bottom
     * padding is reset to the plain 16 dp and 0 values.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(23)
    fun showSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For 30 api Or more
            window.setDecorFitsSystemWindows(true)
            window.statusBarColor = Color.WHITE
            findViewById<TextView>(R.id.buttonIsNotShowPopup).setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            findViewById<TextView>(R.id.buttonClosePopup).setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            findViewById<LinearLayout>(R.id.layoutFooter).setPadding(0, 0, 0, 0)
        } else {
            // For less api
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.statusBarColor = Color.WHITE
        }
    }

    /**
     * handle deep link
     */
    private fun handleDeepLink(intentData: Uri) {
        // A URI carrying a "name" query parameter is routed only by that parameter; "promotion"
        // (any case) opens the product grid with the promotion title, and any other name does
        // nothing.
        if (intentData.getQueryParameter("name") != null) {
            when (intentData.getQueryParameter("name")?.lowercase()) {
                "promotion" -> {
                    val bundle = Bundle()
                    bundle.putString("pageName", resources.getString(R.string.promotion))
                    findViewById<ConstraintLayout>(R.id.buttonPromotion).findNavController().navigate(R.id.productGridFragment, bundle)
                }
            }
        } else {
            // Branches are tested in order on the whole URI string, so the first keyword found
            // wins; for example a URI containing both "atome" and "coupon" opens checkout, and any
            // "product" URI containing "brand" is taken before the category branches.
            val data = intentData.toString()
            val dataList = data.split("/")
            if (data.contains("atome")) {
                val intent = Intent(baseContext, NewCheckoutActivity::class.java)
                if (dataList.size > 4) {
                    intent.putExtra("orderNumber", dataList[4])
                    startActivity(intent)
                }
            } else if (data.contains("airpay")) {
                val intent = Intent(baseContext, NewCheckoutActivity::class.java)
                if (dataList.size > 4) {
                    intent.putExtra("orderNumber", dataList[4])
                    startActivity(intent)
                }
            } else if (data.contains("coupon")) {
                findViewById<ConstraintLayout>(R.id.buttonPromotion).findNavController().navigate(R.id.couponsFragment)
            } else if (data.contains("landmark")) {
                val bundle = Bundle()
                if (dataList.size > 4) {
                    bundle.putString("layoutScheduleId", dataList[4])
                    findViewById<ConstraintLayout>(R.id.buttonPromotion).findNavController().navigate(R.id.layoutScheduleFragment, bundle)
                }
            } else if (data.contains("termsandpolicies")) {
                val bundle = Bundle()
                bundle.putString("language", intentData.getQueryParameter("language"))
                findViewById<ConstraintLayout>(R.id.buttonPromotion).findNavController().navigate(R.id.policiesFragment, bundle)
            } else if (data.contains("flashsale")) {
                findViewById<ConstraintLayout>(R.id.buttonPromotion).findNavController().navigate(R.id.flashSaleFragment)
            } else if (data.contains("guest") && (data.contains("reset")) && (data.contains("password"))) {
                val dataList1 = dataList.getOrNull(5)?.split("?")?.get(0)
                // Once index 5 exists, indexes 3 and 4 do too, so these direct reads cannot go out
                // of range.
                if (dataList1 == "password" && dataList[3] == "guest" && dataList[4] == "reset") {
                    val intent = Intent(this, ChangePasswordActivity::class.java)
                    // The text after the first "?" has its "token=" prefix removed, giving "abc"
                    // in the example; without a query the activity starts with no token extra.
                    if (dataList[5].split("?").size > 1) {
                        intent.putExtra("token", dataList[5].split("?")[1].replace("token=", ""))
                    }
                    // Request code 108 is matched in onActivityResult to refresh the bag count
                    // when this screen returns.
                    startActivityForResult(intent, 108)
                }
            } else if (data.contains("/product")
                && intentData.getQueryParameter("promotion") != null
            ) {
                val bundle = Bundle()
                bundle.putString("promotionType", intentData.getQueryParameter("promotion"))
                findViewById<ConstraintLayout>(R.id.buttonPromotion).findNavController()
                    .navigate(R.id.newPromotionFragment, bundle)
            } else if (data.contains("/brand")) {
                // Brand links carry the id in brand_id here, while the next branch reads it from a
                // query parameter named brand.
                val bundle = Bundle()
                bundle.putString("brandId", intentData.getQueryParameter("brand_id"))
                findViewById<ConstraintLayout>(R.id.buttonProduct).findNavController().navigate(R.id.brandPageFragment, bundle)
            } else if (data.contains("product") && data.contains("brand")) {
                val bundle = Bundle()
                bundle.putString("brandId", intentData.getQueryParameter("brand"))
                findViewById<ConstraintLayout>(R.id.buttonProduct).findNavController().navigate(R.id.brandPageFragment, bundle)
            } else if (data.contains("product") && (data.contains("category") && data.contains("sub")) && data.contains("detail")) {
                val bundle = Bundle()
                bundle.putString("mainCategory", intentData.getQueryParameter("category"))
                bundle.putString("subCategory", intentData.getQueryParameter("sub"))
                bundle.putString("detailCategory", intentData.getQueryParameter("detail"))
                findViewById<ConstraintLayout>(R.id.buttonProduct).findNavController().navigate(R.id.productGridFragment, bundle)
            } else if (data.contains("product") && data.contains("category") && data.contains("sub")) {
                val bundle = Bundle()
                bundle.putString("mainCategory", intentData.getQueryParameter("category"))
                bundle.putString("subCategory", intentData.getQueryParameter("sub"))
                findViewById<ConstraintLayout>(R.id.buttonProduct).findNavController().navigate(R.id.productGridFragment, bundle)
            } else if (data.contains("product") && data.contains("category")) {
                val bundle = Bundle()
                bundle.putString("mainCategory", intentData.getQueryParameter("category"))
                findViewById<ConstraintLayout>(R.id.buttonProduct).findNavController().navigate(R.id.productGridFragment, bundle)
            } else if (data.contains("/product/detail")) {
                // With a product_id query parameter the ids come from the query; sku_id is added
                // only when present.
                if (intentData.getQueryParameter("product_id") != null) {
                    val bundle = Bundle()
                    bundle.putString("productId", intentData.getQueryParameter("product_id"))
                    if (intentData.getQueryParameter("sku_id") != null) {
                        bundle.putString("skuId", intentData.getQueryParameter("sku_id"))
                    }
                    findViewById<ConstraintLayout>(R.id.buttonHome).findNavController().navigate(R.id.productDetailFragment, bundle)
                } else {
                    // the product id is the path segment at index 5
                    if (dataList.size > 5) {
                        val bundle = Bundle()
                        val productIdSkuId = dataList[5].split("?")

                        if (productIdSkuId.isNotEmpty()) {
                            bundle.putString("productId", productIdSkuId[0])
                            if (productIdSkuId.size > 1){
                                bundle.putString("skuId", productIdSkuId[1].replace("sku=",""))
                            }
                        }
                        findViewById<ConstraintLayout>(R.id.buttonHome).findNavController().navigate(R.id.productDetailFragment, bundle)
                    }
                }
            } else if (data.contains("products")) {
                if (dataList.size >= 5) {
                    if (dataList[4].isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("pageName", dataList[3])
                        bundle.putString("patternId", dataList[4])
                        findViewById<ConstraintLayout>(R.id.buttonProduct).findNavController().navigate(R.id.productGridFragment, bundle)
                    }
                }
            } else if (data.contains("promotion")) {
                // Reached only by URIs containing "promotion" that matched none of the branches
                // above.
                val bundle = Bundle()
                bundle.putString("pageName", resources.getString(R.string.promotion))
                findViewById<ConstraintLayout>(R.id.buttonPromotion).findNavController().navigate(R.id.newPromotionFragment, bundle)
            }
        }
    }

    /**
     * Returns true only when the stored record's date equals today's local yyyy-MM-dd string and
     * its isNotShowInToday flag is set; no record, a record from another day, or a false flag all
     * return false, so the banner may show.
     */
    @SuppressLint("SimpleDateFormat")
    fun checkPopupBanner(): Boolean {
        val sharedPref = baseContext.getSharedPreferences("prefs_enb", Context.MODE_PRIVATE)
        val popupBannerString = sharedPref.getString("popup_banner", null)
        var isShownInToday = false
        if (popupBannerString != null) {
            val localeData = CommonHelper.fromJsonString(popupBannerString, UtilityModel.PopupBannerLocaleDataModel::class.java)

            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val date = formatter.format(Calendar.getInstance().time)
            // Both sides use the same yyyy-MM-dd format that setPopupBanner writes, so the match
            // is a plain string comparison and flips at local midnight.
            if (date == localeData.date) {
                isShownInToday = localeData.isNotShowInToday
            }
        }
        return isShownInToday
    }

    /**
     * Safe to call from a background callback because the dialog is always built on the UI thread.
     */
    fun dialogMessage(detail: String) {
        this.runOnUiThread { dialogMessageBaseActivity(detail) }
    }

    /**
     * Plain message dialog whose only button dismisses it.
     */
    private fun dialogMessageBaseActivity(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun dialogResponseCheckAppVersion(versionAppAPI: AuthenticationModel.VersionAppAPI?) {
        // The version check answers asynchronously. By the time it does, the activity may be
        // finishing, and a dialog shown then has no window to attach to. Only an answer that says
        // an update is needed shows it (a failed check or "no update" has no message or buttons).
        if (!isFinishing && versionAppAPI?.isNeedsUpdate == true) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setMessage(versionAppAPI?.message)
            // Only buttons present in the answer are added; "yes" is handled by
            // AppVersionUpdateClickListener bound to this activity and its button data, while "no"
            // just dismisses.
            val buttons = versionAppAPI?.buttons
            if (buttons != null) {
                val yes = buttons.yes
                if (yes != null) {
                    builder.setPositiveButton(yes.label, AppVersionUpdateClickListener(this, yes))
                }
                val no = buttons.no
                if (no != null) {
                    builder.setNegativeButton(no.label) { dialog, _ -> dialog.dismiss() }
                }
            }
            builder.show()
        }
    }

    /**
     * Asks the shared BaseViewModel to reload the count; the result arrives through the LiveData
     * observed in onCreate.
     */
    fun getBagItemCount() {
        baseViewModel.getBagItemCount()
    }

    fun checkIsNotification() {
        // The stored user's isNotification flag drives the account tab dot; null counts as false
        // and hides it.
        viewModel.getAccountLocal { entityUser ->
            if (entityUser.isNotification == true) {
                findViewById<CircleImageView>(R.id.accountIconNotification).visibility = View.VISIBLE
            } else {
                findViewById<CircleImageView>(R.id.accountIconNotification).visibility = View.GONE
            }
        }
    }

    /**
     * view on Create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, since every lookup in this
        // activity depends on it.
        setContentView(R.layout.activity_main)

        // Both view models are scoped to this activity, so they survive configuration changes and
        // are shared with anything requesting them from the same owner.
        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        baseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
        analytic = Analytic(this)
        // The controller comes from the mainFragment navigation host in the layout just set.
        navController = findNavController(R.id.mainFragment)

        // Attaching the controller to these views lets findNavController() on them resolve to it;
        // handleDeepLink, onClick and the banner callbacks navigate that way, so this must run
        // before the deep link is handled below.
        Navigation.setViewNavController(findViewById<ConstraintLayout>(R.id.buttonHome), navController)
        Navigation.setViewNavController(findViewById<ConstraintLayout>(R.id.buttonProduct), navController)
        Navigation.setViewNavController(findViewById<ConstraintLayout>(R.id.buttonPromotion), navController)
        Navigation.setViewNavController(findViewById<ConstraintLayout>(R.id.buttonBag), navController)
        Navigation.setViewNavController(findViewById<ConstraintLayout>(R.id.buttonAccount), navController)
        Navigation.setViewNavController(findViewById<TextView>(R.id.buttonExpiresOK), navController)
        Navigation.setViewNavController(findViewById<TextView>(R.id.buttonIsNotShowPopup), navController)
        Navigation.setViewNavController(findViewById<TextView>(R.id.buttonClosePopup), navController)

        // Clicks on layoutPreload are registered too but match no branch in onClick, so taps on
        // the preload overlay do nothing.
        findViewById<ConstraintLayout>(R.id.buttonHome).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.buttonProduct).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.buttonPromotion).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.buttonBag).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.buttonAccount).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.layoutPreload).setOnClickListener(this)
        findViewById<TextView>(R.id.buttonIsNotShowPopup).setOnClickListener(this)
        findViewById<TextView>(R.id.buttonClosePopup).setOnClickListener(this)

        // The verification dialog only hides itself on OK; showDialogAuthentication fills and
        // shows it.
        findViewById<CustomDialogVerifyComplete>(R.id.dialogAuthenticationComplete).buttonOk = {
            findViewById<CustomDialogVerifyComplete>(R.id.dialogAuthenticationComplete).visibility = View.GONE
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<ConstraintLayout>(R.id.layoutMainActivity), ApplyWindowInsetsListener)

        checkPermission()
        // A cold start from a link is routed here; links arriving while the activity exists come
        // through onNewIntent.
        if (intent.data != null) {
            handleDeepLink(intent.data!!)
        }
        // sizeShopping is observed with this activity as lifecycle owner, so updates stop when it
        // is destroyed.
        sizeShopping.observe(this, CartBadgeObserver(this))
        /**
         * get Address masterdata
         */
        viewModel.getAddressMasterData { message ->
            if (message != "success") {
                // Any answer other than "success" shows a dialog; a null message falls back to the
                // generic error string.
                dialogMessage(message ?: this.resources.getString(R.string.error))
            }
        }

        // An "open" extra selects a tab highlight and then navigates; any other value, or none,
        // leaves the start destination.
        when (intent.extras?.getString("open")) {
            "myOrder" -> {
                checkPage("account")
                findViewById<ConstraintLayout>(R.id.buttonAccount)?.findNavController()?.navigate(R.id.myOrderFragment)
            }
            "bag" -> {
                checkPage("bag")
                findViewById<ConstraintLayout>(R.id.buttonAccount)?.findNavController()?.navigate(R.id.bagsFragment)
            }
        }

        /**
         * setup sub view
         */
        findViewById<CustomNotificationSetting>(R.id.settingNotification).buttonClose = {
            findViewById<CustomNotificationSetting>(R.id.settingNotification).visibility = View.GONE
        }


        // Shows the animated preload image, with a grey placeholder until it loads.
        Glide.with(baseContext)
            .load(R.drawable.gif_enb_preload)
            .placeholder(R.drawable.ic_no_image_light_gray)
            .into(findViewById<ImageView>(R.id.imagePreload))

        // Observed before the first getBagItemCount call so the initial result is delivered.
        baseViewModel.bagItemCountLiveData().observe(this, BagItemCountObserver)
        getBagItemCount()

        // The flag lives in the companion object, so only the first MainActivity created in the
        // process runs this check; setting lastPauseTime here keeps the following onResume from
        // repeating it within ten minutes.
        if (!CURRENT_IS_CHECK_UPDATE) {
            viewModel.checkVersion { versionAppAPI -> dialogResponseCheckAppVersion(versionAppAPI) }
            CURRENT_IS_CHECK_UPDATE = true
            lastPauseTime = Date().time
        }
        checkIsNotification()
    }

    /**
     * on resume
     */
    override fun onResume() {
        super.onResume()
        // The threshold is 10 * 60 * 1000 = 600000 ms, or ten minutes since the last pause.
        // lastPauseTime starts at 0, so the first onResume passes this test unless onCreate just checked.
        if (Date().time - lastPauseTime > 10 * 60 * 1000) {
            viewModel.checkVersion { versionAppAPI -> dialogResponseCheckAppVersion(versionAppAPI) }
        }
        if (intent.extras?.getString("open") == "") {
        }
    }

    /**
     * on pause
     */
    override fun onPause() {
        super.onPause()
        // Paired with the ten-minute test in onResume.
        lastPauseTime = Date().time
    }

    /**
     * on new intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Same routing as a cold start; navigation reuses the controller attached in onCreate.
        if (intent?.data != null) {
            handleDeepLink(intent.data!!)
        }
    }

    /**
     * on activity result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 108 is the request code used when starting the password change screen from a deep link;
        // any result code triggers the refresh.
        if (requestCode == 108) {
            getBagItemCount()
        }
    }

    /**
     * on back press
     */
    override fun onBackPressed() {
        // Hides the notification settings overlay first so back never leaves it showing over the
        // next screen.
        findViewById<CustomNotificationSetting>(R.id.settingNotification).visibility = View.GONE
        super.onBackPressed()
    }

    /**
     * on click
     * @param v
     */
    override fun onClick(v: View?) {
        // Views are matched by equality against fresh lookups; the popup buttons hide the banner
        // and record the choice, while the tab buttons navigate to their tab's destination.
        when (v) {
            findViewById<TextView>(R.id.buttonIsNotShowPopup) -> {
                findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
                setPopupBanner(true)
            }
            findViewById<TextView>(R.id.buttonClosePopup) -> {
                findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
                setPopupBanner(false)
            }
            findViewById<ConstraintLayout>(R.id.buttonHome) -> {
                v?.findNavController()?.navigate(R.id.newDiscoveryFragment)
            }
            findViewById<ConstraintLayout>(R.id.buttonProduct) -> {
                v?.findNavController()?.navigate(R.id.newSearchFragment)
            }
            findViewById<ConstraintLayout>(R.id.buttonPromotion) -> {
                v?.findNavController()?.navigate(R.id.newPromotionFragment)
            }
            findViewById<ConstraintLayout>(R.id.buttonBag) -> {
                v?.findNavController()?.navigate(R.id.bagsFragment)
            }
            findViewById<ConstraintLayout>(R.id.buttonAccount) -> {
                v?.findNavController()?.navigate(R.id.newAccountFragment)
            }
        }
    }

    /**
     * Writes today's date with the given flag through Constants; checkPopupBanner reads it back,
     * so true suppresses the banner for the rest of the day and false allows it again.
     */
    @SuppressLint("SimpleDateFormat")
    fun setPopupBanner(isNotShow: Boolean) {
        val constants = Constants()
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date = formatter.format(Calendar.getInstance().time)
        val localeData = UtilityModel.PopupBannerLocaleDataModel(date, isNotShow)
        constants.setPreferencesPopupBanner(baseContext, localeData)
    }

    fun showPopupBanner() {
        // CURRENT_IS_SHOW_POPUP is set at the end of this block right after the request starts,
        // not when it answers, so the banner is requested at most once per process even if the
        // request fails.
        if (!CURRENT_IS_SHOW_POPUP) {
            if (!checkPopupBanner()) {
                viewModel.getPopupBanner { banners, message ->
                    if (banners != null) {

                        // An empty list hides the popup; a null list is treated as an error and
                        // shows the message or the generic error.
                        if (banners.size > 0) {
                            val layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
                            val snapHelper: SnapHelper = PagerSnapHelper()
                            findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.VISIBLE
                            findViewById<PageIndicatorView>(R.id.indicatorPopupBanner).count = banners.size


                            popupBannerAdapter = PopupBannerAdapter(this, banners)
                            findViewById<RecyclerView>(R.id.recyclerViewPopupBanner).adapter = popupBannerAdapter
                            findViewById<RecyclerView>(R.id.recyclerViewPopupBanner).layoutManager = layoutManager

                            // Each scroll moves the indicator to the first visible banner, so it
                            // follows the snapped page.
                            findViewById<RecyclerView>(R.id.recyclerViewPopupBanner).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    findViewById<PageIndicatorView>(R.id.indicatorPopupBanner).setProgress(layoutManager.findFirstVisibleItemPosition(), 1F)
                                }
                            })
                            // PagerSnapHelper makes each swipe settle on one whole banner, like a
                            // pager.
                            snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerViewPopupBanner))
                        } else {

                            findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE


                        }
                    } else {
                        dialogMessage(message ?: resources.getString(R.string.error))
                        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
                    }
                }
            } else {
                this.findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
            }
            CURRENT_IS_SHOW_POPUP = true
        }
    }

    /**
     * Resets all five tabs to inactive icons and grey labels, then highlights the named one; an
     * unknown name leaves every tab inactive.
     */
    fun checkPage(mainPage: String) {
        findViewById<ImageView>(R.id.iconHome)?.setImageResource(R.drawable.ic_home_inactive)
        findViewById<ImageView>(R.id.iconProduct)?.setImageResource(R.drawable.ic_product_inactive)
        findViewById<ImageView>(R.id.iconPromotion)?.setImageResource(R.drawable.ic_promotion_inactive)
        findViewById<ImageView>(R.id.iconBag)?.setImageResource(R.drawable.ic_bag_unselect21x21)
        findViewById<ImageView>(R.id.iconAccount)?.setImageResource(R.drawable.ic_account_inactive)
        findViewById<TextView>(R.id.labelHome)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorLightGrayText))
        findViewById<TextView>(R.id.labelProduct)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorLightGrayText))
        findViewById<TextView>(R.id.labelPromotion)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorLightGrayText))
        findViewById<TextView>(R.id.labelBag)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorLightGrayText))
        findViewById<TextView>(R.id.labelAccount)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorLightGrayText))

        when (mainPage) {
            "home" -> {
                findViewById<ImageView>(R.id.iconHome)?.setImageResource(R.drawable.ic_home_active)
                findViewById<TextView>(R.id.labelHome)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorPinkTallaro))
            }
            "products" -> {
                findViewById<ImageView>(R.id.iconProduct)?.setImageResource(R.drawable.ic_product_active)
                findViewById<TextView>(R.id.labelProduct)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorPinkTallaro))
            }
            "promotion" -> {
                findViewById<ImageView>(R.id.iconPromotion)?.setImageResource(R.drawable.ic_promotion_active)
                findViewById<TextView>(R.id.labelPromotion)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorPinkTallaro))
            }
            "bag" -> {
                findViewById<ImageView>(R.id.iconBag)?.setImageResource(R.drawable.ic_bag_select21x21)
                findViewById<TextView>(R.id.labelBag)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorPinkTallaro))
            }
            "account" -> {
                findViewById<ImageView>(R.id.iconAccount)?.setImageResource(R.drawable.ic_account_active)
                findViewById<TextView>(R.id.labelAccount)?.setTextColor(ContextCompat.getColor(baseContext, R.color.colorPinkTallaro))
            }
            else -> {}
        }
    }

    /**
     * The overlay itself gets this activity as click listener; it matches no onClick branch, so
     * taps on it do nothing, and only buttonExpiresOK has its own listener.
     */
    fun showPopupOrderExpires() {
        findViewById<ConstraintLayout>(R.id.popupOrderExpires).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.popupOrderExpires).setOnClickListener(this)
        findViewById<TextView>(R.id.buttonExpiresOK).setOnClickListener(OrderExpiresDismissListener(this))
    }

    override fun onClickViewMore(position: Int) {
    }

    override fun onShowAllDetailBanner(banners: ArrayList<DiscoveryModel.Banner>, width: Int, height: Int, position: Int) {
    }

    /**
     * The preload overlay is clickable, so while visible it takes taps meant for views beneath it.
     */
    fun showPreload() {
        findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.VISIBLE
    }

    fun hidePreload() {
        findViewById<ConstraintLayout>(R.id.layoutPreload).visibility = View.GONE
    }

    /**
     * Text is updated before the dialog is made visible so it never shows stale content.
     */
    fun showDialogAuthentication(title: String?, detail: String?) {
        findViewById<CustomDialogVerifyComplete>(R.id.dialogAuthenticationComplete).updateDialog(title, detail)
        findViewById<CustomDialogVerifyComplete>(R.id.dialogAuthenticationComplete).visibility = View.VISIBLE
    }

    /**
     * Every banner callback below hides the popup first and navigates through
     * buttonIsNotShowPopup, whose controller was attached in onCreate.
     */
    override fun onClickBannerSubCategory(subCategory: String?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        val bundle = Bundle()
        bundle.putString("subCategory", subCategory)
        findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerDetailCategory(detailCategory: String?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        val bundle = Bundle()
        bundle.putString("detailCategory", detailCategory)
        findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerFlashSale() {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.flashSaleFragment)
    }

    override fun onClickBannerLayoutScheduleId(layoutScheduleId: String?, pageTitle: String?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        val bundle = Bundle()
        bundle.putString("layoutScheduleId", layoutScheduleId)
        bundle.putString("pageTitle", pageTitle)
        findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.layoutScheduleFragment, bundle)
    }

    override fun onClickBannerToBrandPage(brandId: String?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        val bundle = Bundle()
        bundle.putString("brandId", brandId)
        findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.productGridFragment, bundle)
    }

    /**
     * Builds an analytics product item from the banner data, with missing categories as empty
     * strings, and logs the click under "Home" before navigating.
     */
    override fun onClickBannerToProduct(productId: String?, skuId: String?, name: String?, brand: String?, mainCategory: String?, subCategory: String?, detailCategory: String?, variation: String?, index: Long?, unitPrice: Double?, discount: Double?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        val product = AnalyticModel.ProductItem()
        CommonHelper.setProductDetails(product, skuId, name, unitPrice, brand)
        product.mainCategory = mainCategory ?: ""
        product.subCategory = subCategory ?: ""
        CommonHelper.setProductExtras(product, detailCategory ?: "", variation, "", discount)
        CommonHelper.setProductQuantityIndex(0L, product, index)
        analytic?.productClickAnalytic(product,"Home")

        // The analytics event is sent even when productId is null; only the navigation is skipped.
        if (productId != null) {
            val bundle = Bundle()
            bundle.putString("productId", productId)
            if (skuId != null) {
                bundle.putString("skuId", skuId)
            }
            findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.productDetailFragment, bundle)
        }

    }

    override fun onClickBannerCoupon() {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.couponsFragment)
    }

    override fun onSlidingMainBanner(textColor: String) {
    }

    /**
     * minPrice and maxPrice are put only when present, because putInt needs a non-null Int; the
     * receiver sees no key instead of a value.
     */
    override fun onClickProductSource(bannerId: String?, areaProductSource: String?, sort: String?, minPrice: Int?, maxPrice: Int?, promotionTypes: String?, pageTitle: String?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        val bundle = Bundle()
        bundle.putString("bannerId", bannerId)
        bundle.putString("sort", sort)
        bundle.putString("areaProductSource", areaProductSource)
        if (minPrice != null){
            bundle.putInt("minPrice", minPrice)
        }
        if (maxPrice != null){
            bundle.putInt("maxPrice", maxPrice)
        }
        bundle.putString("promotionTypes", promotionTypes)
        bundle.putString("pageName", pageTitle)
        findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.newProductGridFragment, bundle)

    }

    override fun onClickBannerLayoutPattern(patternId: String?, position: Int?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        // A null patternId closes the popup without navigating; onClickBannerLink handles a null
        // link the same way.
        if (patternId != null) {
            val bundle = Bundle()
            bundle.putString("patternId", patternId)
            findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.productGridFragment, bundle)
        }
    }

    override fun onClickBannerMainCategory(mainCategory: String?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        val bundle = Bundle()
        bundle.putString("mainCategory", mainCategory)
        findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.productGridFragment, bundle)
    }

    override fun onClickBannerLink(link: String?) {
        findViewById<ConstraintLayout>(R.id.layoutPopup).visibility = View.GONE
        if (link != null) {
            val bundle = Bundle()
            bundle.putString("link", link)
            findViewById<TextView>(R.id.buttonIsNotShowPopup)?.findNavController()?.navigate(R.id.webViewPageFragment, bundle)
        }
    }

    /**
     * These flags belong to the class rather than an instance, so they persist across activity
     * recreation and reset only when the process starts again.
     */
    companion object{
        var CURRENT_IS_SHOW_POPUP = false
        var CURRENT_IS_CHECK_UPDATE = false
        /**
         * Starts with no value; observers receive nothing until a value is posted.
         */
        var STATUS_BAR_HEIGHT =  MutableLiveData<Int>()
    }
}
