/*
 * Drives the account screen: it reads the stored user through NewAccountViewModel and switches the
 * layout between a guest view and a member view. onViewCreated sets up the activity references,
 * the language switch, the version label, the cache size and the click listeners. onResume then
 * calls refreshAccountInfo and refreshes the account from the API, and it adds a navigation
 * destination listener that onPause removes again. Taps arrive in the single onClick and lead to
 * navigation, activity launches, dialogs or the brightness-raising QR code sheet. The nullable
 * binding is shared by all of these, so view work after onDestroyView does nothing.
 */
package com.tallaro.th.ui.newAccount

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentNewAccountBinding
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.AuthenticationModel
import com.tallaro.th.ui.account.authentication.AuthenticationActivity
import com.tallaro.th.ui.account.personalInfo.PersonalInfoActivity
import com.tallaro.th.ui.coupons.CouponsFragment
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newAccount.popupQrCodeAndBarcode.CustomBottomSheetDialogQrcodeAndBarcode
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.DialogLoading
import java.util.Locale
import unnamed.AdjustBrightnessAction
import unnamed.AppUpdateDialogClickListener
import unnamed.CheckVersionCallback
import unnamed.ClearCacheDialogClickListener
import unnamed.ErrorDialogCallback
import unnamed.LanguageToggleListener
import unnamed.LoginResultHandler
import unnamed.NewAccountDestinationListener
import unnamed.NewAccountDialogClickListener
import unnamed.NewAccountResultCallback
import unnamed.NewAccountAuthenticationResultCallback
import unnamed.NewAccountTopMarginObserver
import unnamed.OrderSizeCallback

/**
 * Acts as its own click handler and pull-to-refresh handler, so one onClick serves every button
 * and onRefresh serves the SwipeRefreshLayout.
 */
class NewAccountFragment : Fragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Dialog type passed to showDialog and on to its button listeners when the dialog asks for
         * the write-settings permission; with this type the dialog cannot be dismissed by back
         * press or an outside tap.
         */
        const val SYSTEM_WRITE_SETTINGS = 0

    }

    /**
     * Created in onCreate with this fragment as its owner, so it lives only as long as the
     * fragment.
     */
    private lateinit var viewModel: NewAccountViewModel

    /**
     * Set in onAttach; the dialogs, the colour lookups and the permission checks all read it, so
     * they must run after attach.
     */
    private lateinit var context: Context
    lateinit var baseActivity: BaseActivity
    /**
     * Assigned in onViewCreated only when the host is a MainActivity; the brightness, dialog and
     * navigation code reads it without a check.
     */
    lateinit var mainActivity: MainActivity

    /**
     * Null outside the onCreateView to onDestroyView span; every access uses ?. so late callbacks
     * do nothing instead of touching a dead view.
     */
    var binding: FragmentNewAccountBinding? = null
    private var user: EntityUser? = null

    /**
     * Rebuilt for the member's card number on each member refresh; it stays null until a member
     * refresh has run, and in that case the QR code button shows nothing.
     */
    var qrCodeDialog: CustomBottomSheetDialogQrcodeAndBarcode? = null
    var loadingDialog: DialogLoading? = null

    // User's system brightness setting value
    var mBrightness: Int = 0
    /**
     * The other methods here never read or write it.
     */
    var isClick = false
    /**
     * While true, tapping the clear-cache row does not open the confirmation dialog, which
     * prevents a second clear from starting while one is still running.
     */
    var cacheClearing = false
    /**
     * Kept in one field so that onPause removes the same instance that onResume added.
     */
    private var destinationListener: NavController.OnDestinationChangedListener = NewAccountDestinationListener(this)

    // For launch other activity
    private val personalInfoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NewAccountResultCallback(this)
    )

    /**
     * The Intent carries the "openPage" extra set in onClick; the result goes to
     * NewAccountAuthenticationResultCallback.
     */
    private val authenticationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NewAccountAuthenticationResultCallback(this)
    )

    /**
     * Below API 23 WRITE_SETTINGS is a plain manifest permission, so a normal permission check is
     * enough; from API 23 on, only Settings.System.canWrite reflects the special grant the user
     * makes in system settings.
     */
    private fun canWriteSettings(): Boolean {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED
        }

    }

    // Change system brightness setting value
    fun adjustScreenBrightness(brightness: Int) {

        // Without the grant the call does nothing at all, with no error, so callers check
        // canWriteSettings first whenever they need to know the outcome.
        if (canWriteSettings()) {
            Settings.System.putInt(
                mainActivity.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS, brightness
            )
        }

    }

    /**
     * The positive button is always added and gets its label and the type, so a listener can tell
     * which dialog it belongs to; a negative button is added only when a label is given.
     */
    fun showDialog(
        detail: String,
        type: Int? = null,
        title: String? = null,
        negativeButton: String? = null,
        positiveButton: String = resources.getString(R.string.ok)
    ) {
        // Show dialog if activity not finishing
        if (!mainActivity.isFinishing) {

            // Built on the attached context; the isFinishing check above keeps it from showing on
            // a finishing activity, where show() would fail.
            val builder = AlertDialog.Builder(context)
            if (title != null) builder.setTitle(title)
            builder.setMessage(detail)

            // The same listener class handles the positive button of every dialog here, so the
            // label and the type are its only way to tell the cases apart.
            builder.setPositiveButton(positiveButton, ClearCacheDialogClickListener(positiveButton, this@NewAccountFragment, type))

            if (negativeButton != null) builder.setNegativeButton(
                negativeButton,
                NewAccountDialogClickListener(type, this@NewAccountFragment)
            )

            // Not cancelable while asking for the write settings permission
            if (type == SYSTEM_WRITE_SETTINGS) builder.setCancelable(false)
            builder.show()

        }
    }

    // Show the response of the app version check
    fun dialogResponseCheckAppVersion(data: AuthenticationModel.VersionAppAPI?) {
        if (!mainActivity.isFinishing) {

            // Cannot be cancelled, so the user has to pick one of the buttons the server sent.
            val builder = AlertDialog.Builder(context)
            builder.setCancelable(false)
            builder.setMessage(data?.message)

            // Each button appears only if the response includes it; the "no" button just closes
            // the dialog, while "yes" passes its button data to AppUpdateDialogClickListener.
            data?.buttons?.let { buttons ->
                buttons.yes?.let { yes ->
                    builder.setPositiveButton(yes.label, AppUpdateDialogClickListener(this@NewAccountFragment, yes))
                }
                buttons.no?.let { no ->
                    builder.setNegativeButton(no.label) { dialog, _ -> dialog.cancel() }
                }
            }

            builder.show()

        }
    }

    // Update view "cacheSize" in user fragment
    fun showCacheSize() {
        // Only a BaseActivity host has cacheSize; with any other host the label keeps its current
        // text.
        val base = activity
        if (base is BaseActivity) {

            // A null cache size counts as zero, which gives "0B".
            val size: Long = base.cacheSize ?: 0

            // Convert "size" to "displaySize"
            val displaySize = when {
                size.toDouble() > 0 -> {
                    when {
                        size.toDouble() / 1024 / 1024 >= 1024 -> Constants.currencyFormat(size.toDouble() / 1024 / 1024 / 1024) + "GB"
                        size.toDouble() / 1024 >= 1024 -> Constants.currencyFormat(size.toDouble() / 1024 / 1024) + "MB"
                        size.toDouble() >= 1024 -> Constants.currencyFormat(size.toDouble() / 1024) + "KB"
                        else -> Constants.currencyFormat(size.toDouble()) + "B"
                    }
                }
                else -> "0B"
            }

            // Bind view "cacheSize"
            binding?.cacheSize?.text = displaySize

        }
    }

    // Navigate to order fragment
    private fun navigateToOrders(view: View?, page: String?) {
        // The order screen reads the tab label from the "page" key, and the label is the localized
        // string passed in by onClick.
        val bundle = Bundle()
        bundle.putString("page", page)
        // With a null view there is nothing to resolve a NavController from, so the call does
        // nothing.
        view?.findNavController()?.navigate(R.id.myOrderFragment, bundle)
    }

    // Refresh page for calling API
    @SuppressLint("SetTextI18n")
    fun refreshAccountInfo() {
        // Reads the local account and applies either the guest layout or the member layout. In
        // this method only the guest branch hides the loading dialog that is shown at the start.
        if (activity?.isFinishing == false) {

            loadingDialog?.show()

            (activity as MainActivity).checkIsNotification()

            // Everything below runs in the callback, after the local read finishes, so the user
            // field is set only once the read has returned.
            viewModel.getAccountLocal { user ->

                // Bind user
                this.user = user

                // Bind user notification
                if (user?.isNotification == true) {
                    binding?.alertNotification?.visibility = View.VISIBLE
                } else {
                    binding?.alertNotification?.visibility = View.GONE
                }

                // Get order size and bind to view if the user level is not GUEST
                if (this.user?.roles != "Guest") {
                    binding?.buttonLogout?.visibility = View.VISIBLE
                    qrCodeDialog =
                        CustomBottomSheetDialogQrcodeAndBarcode(context).bindDialog(this.user?.memberCardNo)
                    qrCodeDialog?.onDismiss = AdjustBrightnessAction(this@NewAccountFragment)

                    // Get order size
                    if (user?.accessToken != null)
                        // The order counts are requested only when a token exists, and
                        // OrderSizeCallback receives the result.
                        viewModel.getAllOrderSize(user.accessToken!!, OrderSizeCallback(this@NewAccountFragment))

                } else {
                    binding?.buttonLogout?.visibility = View.GONE
                    loadingDialog?.hide()
                }

                // Get item size
                mainActivity.getBagItemCount()

                // Bind user view to user's status
                if (this.user?.roles == "Guest") {

                    binding?.username?.text = resources.getString(R.string.hi_guest)
                    binding?.userId?.text = resources.getString(R.string.login_to_unlick_bast_experience)

                    binding?.buttonEditProfile?.visibility = View.GONE
                    binding?.layoutDetailCard?.visibility = View.INVISIBLE
                    binding?.buttonLoginRegister?.visibility = View.VISIBLE
                    binding?.buttonNotification?.visibility = View.GONE

                    binding?.layoutPaymentPending?.visibility = View.GONE
                    binding?.layoutOrdered?.visibility = View.GONE
                    binding?.layoutProcessing?.visibility = View.GONE
                    binding?.layoutInTransit?.visibility = View.GONE
                    binding?.layoutDelivered?.visibility = View.GONE

                    // The guest branch greys out the order row and removes its click listeners, so
                    // taps there do nothing for a guest.
                    setInActiveOrderStyles()

                    // Guests always see the default avatar; members load their image URL with the
                    // same drawable as placeholder.
                    binding?.userImage?.run {
                        Glide.with(this@NewAccountFragment)
                            .load(R.drawable.ic_default_account_white)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_default_account_white)
                            .into(this)
                    }
                } else {

                    binding?.username?.text = "${resources.getString(R.string.hi)} ${this.user?.firstname ?: ""} ${this.user?.lastname ?: ""}"
                    binding?.userId?.text = "ID: ${this.user?.memberCardNo}"

                    binding?.buttonEditProfile?.visibility = View.VISIBLE
                    binding?.layoutDetailCard?.visibility = View.VISIBLE
                    binding?.buttonLoginRegister?.visibility = View.GONE
                    binding?.buttonNotification?.visibility = View.VISIBLE

                    binding?.userImage?.run {
                        Glide.with(this@NewAccountFragment)
                            .load(this@NewAccountFragment.user?.image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_default_account_white)
                            .into(this)
                    }

                    // memberCardPoint is stored as text, so a missing value falls back to "0.0"
                    // before it is parsed and formatted.
                    binding?.point?.text = Constants.currencyFormat((this.user?.memberCardPoint ?: "0.0").toDouble())
                    binding?.coins?.text = "${0}"
                    binding?.coupons?.text = (this.user?.collectedCoupons ?: 0).toString()

                    // The order row's click listeners are attached only here and not in
                    // onViewCreated, so the row responds only after a member refresh.
                    setActiveOrderStyles()

                }

                // Runs for guests and for members, after the branches above, so the grid always
                // matches the role just read.
                setInformation(this.user?.roles ?: "Guest")

            }

        }
    }

    /**
     * Gives the order icons and labels their active colours and makes this fragment handle the six
     * order buttons; setInActiveOrderStyles reverses both steps.
     */
    private fun setActiveOrderStyles() {

        binding?.iconPaymentPending?.setImageResource(R.drawable.ic_unpaid_black)
        binding?.iconOrdered?.setImageResource(R.drawable.ic_confirmed_order_black)
        binding?.iconProcessing?.setImageResource(R.drawable.ic_processing_black)
        binding?.iconInTransit?.setImageResource(R.drawable.ic_in_transit_black)
        binding?.iconDelivered?.setImageResource(R.drawable.ic_delivered_black)
        binding?.labelPaymentPending?.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding?.labelOrdered?.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding?.labelProcessing?.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding?.labelInTransit?.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding?.labelDelivered?.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding?.titleOrder?.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding?.textViewAllOrder?.setTextColor(ContextCompat.getColor(context, R.color.colorDefaultTextFlashSale))

        binding?.buttonViewAllOrders?.setOnClickListener(this)
        binding?.buttonPaymentPending?.setOnClickListener(this)
        binding?.buttonProcessing?.setOnClickListener(this)
        binding?.buttonInTransit?.setOnClickListener(this)
        binding?.buttonDelivered?.setOnClickListener(this)
        binding?.buttonOrdered?.setOnClickListener(this)

    }

    /**
     * Passing null removes the click listener, so a greyed-out button does nothing when tapped.
     */
    private fun setInActiveOrderStyles() {
        binding?.iconPaymentPending?.setImageResource(R.drawable.ic_unpaid_gray)
        binding?.iconOrdered?.setImageResource(R.drawable.ic_confirmed_order_gray)
        binding?.iconProcessing?.setImageResource(R.drawable.ic_processing_gray)
        binding?.iconInTransit?.setImageResource(R.drawable.ic_in_transit_gray)
        binding?.iconDelivered?.setImageResource(R.drawable.ic_delivered_gray)
        binding?.labelPaymentPending?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextInActive))
        binding?.labelOrdered?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextInActive))
        binding?.labelProcessing?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextInActive))
        binding?.labelInTransit?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextInActive))
        binding?.labelDelivered?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextInActive))
        binding?.titleOrder?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextInActive))
        binding?.textViewAllOrder?.setTextColor(ContextCompat.getColor(context, R.color.colorGrayTextInActive))

        binding?.buttonViewAllOrders?.setOnClickListener(null)
        binding?.buttonPaymentPending?.setOnClickListener(null)
        binding?.buttonProcessing?.setOnClickListener(null)
        binding?.buttonInTransit?.setOnClickListener(null)
        binding?.buttonDelivered?.setOnClickListener(null)
        binding?.buttonOrdered?.setOnClickListener(null)
    }

    /**
     * Changes the information grid by role. Guests lose the address book and card buttons; members
     * get them back at the first two positions.
     */
    private fun setInformation(level: String) {

        when (level) {
            "Guest" -> {
                // The binding keeps its reference to a view after the view is removed from the
                // grid, so the same view can be added back later by the member branch.
                binding?.buttonAddressBook?.let {
                    this@NewAccountFragment.binding?.gridLayoutInformation?.removeView(it)
                }

                binding?.buttonMyCard?.let {
                    this@NewAccountFragment.binding?.gridLayoutInformation?.removeView(it)
                }
            }
            else -> {
                binding?.buttonAddressBook?.let {
                    // The check is made again before each add. For example, with 6 children the
                    // address book goes in at 0, which makes 7, and then the card goes in at 1,
                    // which makes 8; with 8 children neither button is added.
                    if ((binding?.gridLayoutInformation?.childCount ?: 0) < 8)
                        this@NewAccountFragment.binding?.gridLayoutInformation?.addView(it, 0)
                }

                binding?.buttonMyCard?.let {
                    if ((binding?.gridLayoutInformation?.childCount ?: 0) < 8)
                        this@NewAccountFragment.binding?.gridLayoutInformation?.addView(it, 1)
                }
            }
        }

        binding?.buttonAboutUs?.visibility = View.VISIBLE
        binding?.buttonOurStores?.visibility = View.VISIBLE
        binding?.buttonContactUs?.visibility = View.VISIBLE
        binding?.buttonFAQ?.visibility = View.VISIBLE
        binding?.buttonRateUs?.visibility = View.VISIBLE

    }

    /**
     * Saves the context as early as possible, because showDialog and the colour lookups need it
     * before or without a view.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Matches the tapped view against the binding's views by equality; after onDestroyView every
     * binding?. lookup is null, so nothing matches.
     */
    override fun onClick(v: View?) {

        when (v) {

            binding?.buttonViewDetail -> {
                v?.findNavController()?.navigate(R.id.pointFragment)
            }
            binding?.buttonEditProfile -> {
                // The result goes to NewAccountResultCallback through the launcher registered when
                // the fragment was built.
                personalInfoLauncher.launch(Intent(context, PersonalInfoActivity::class.java))
            }
            binding?.buttonLoginRegister -> {
                authenticationLauncher.launch(Intent(context, AuthenticationActivity::class.java).apply {
                    // Tells AuthenticationActivity which page to open through the "openPage"
                    // extra.
                    putExtras(Bundle().apply { putInt("openPage", 110) })
                })
            }
            binding?.buttonViewAllOrders -> {
                navigateToOrders(binding?.buttonViewAllOrders, resources.getString(R.string.all))
            }
            binding?.buttonPaymentPending -> {
                navigateToOrders(binding?.buttonPaymentPending, resources.getString(R.string.unpaid))
            }
            binding?.buttonProcessing -> {
                navigateToOrders(binding?.buttonProcessing, resources.getString(R.string.processing))
            }
            binding?.buttonInTransit -> {
                navigateToOrders(binding?.buttonInTransit, resources.getString(R.string.in_transit))
            }
            binding?.buttonDelivered -> {
                navigateToOrders(binding?.buttonInTransit, resources.getString(R.string.delivered))
            }
            binding?.buttonOrdered -> {
                navigateToOrders(binding?.buttonInTransit, resources.getString(R.string.ordered))
            }
            binding?.buttonQrCode -> {

                // The current system brightness is saved before it is raised, so mBrightness holds
                // the user's own setting while the sheet is open.
                mBrightness = Settings.System.getInt(mainActivity.contentResolver, Settings.System.SCREEN_BRIGHTNESS)

                // Show qrcode dialog if brightness may be changed, else ask for the permission
                if (canWriteSettings()) {
                    // Raises brightness to 255, the top of the system range, before showing the
                    // sheet. With a null sheet, as for guests, nothing happens.
                    qrCodeDialog?.let {

                        // Adjust system brightness
                        adjustScreenBrightness(255)

                        // Show dialog
                        it.show()

                    }
                } else {
                    // Without the grant, a dialog that cannot be cancelled offers the settings
                    // screen, tagged with SYSTEM_WRITE_SETTINGS so its button listeners know the
                    // case.
                    showDialog(resources.getString(R.string.require_permission_brightness), SYSTEM_WRITE_SETTINGS,
                        null, resources.getString(R.string.cancel), resources.getString(R.string.go_to_setting))
                }

            }
            binding?.buttonCoupon -> {
                v?.findNavController()?.navigate(R.id.myCouponFragment)
            }
            binding?.buttonPoint -> {
                v?.findNavController()?.navigate(R.id.pointFragment)
            }
            binding?.buttonAddressBook -> {
                v?.findNavController()?.navigate(R.id.myAddressFragment)
            }
            binding?.buttonMyCard -> {
                findNavController().navigate(R.id.myCardFragment)
            }
            binding?.buttonAboutUs -> {
                findNavController().navigate(R.id.aboutUsFragment)
            }
            binding?.buttonOurStores -> {
                findNavController().navigate(R.id.ourStoreFragment)
            }
            binding?.layoutTermAndCondition -> {
                val bundle = Bundle()
                bundle.putString("page", "term")
                findNavController().navigate(R.id.policiesFragment, bundle)
            }
            binding?.layoutPrivacyAndPolicy -> {
                val bundle = Bundle()
                bundle.putString("page", "policy")
                findNavController().navigate(R.id.policiesFragment, bundle)
            }
            binding?.buttonContactUs -> {
                findNavController().navigate(R.id.contactFragment)
            }
            binding?.buttonFAQ -> {
                findNavController().navigate(R.id.FAQFragment)
            }
            binding?.buttonRateUs -> {
                // Tries the store app's market: scheme first; if no app can handle it,
                // ActivityNotFoundException leads to the web store page.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${mainActivity.packageName}")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${mainActivity.packageName}")))
                }
            }
            binding?.layoutClearCache -> {

                // Show clear cache dialog if cache is not being cleared
                if (!cacheClearing) showDialog(resources.getString(R.string.clear_cache_detail), null,
                    resources.getString(R.string.do_you_want_to_clear_cache),
                    resources.getString(R.string.cancel), resources.getString(R.string.clear_cache))

            }
            binding?.layoutCheckForUpdate -> {
                // The version check needs the token from the last account read; if there is no
                // token, the tap does nothing.
                if (user?.accessToken != null) {
                    loadingDialog?.show()
                    viewModel.checkVersion(user?.accessToken!!,
                        CheckVersionCallback(this@NewAccountFragment))
                }
            }
            binding?.buttonLogout -> {
                signOut()
            }
            binding?.buttonNotification -> {
                findNavController().navigate(R.id.notificationFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment rather than the activity, so account state is not shared with
        // other screens.
        viewModel = ViewModelProvider(this).get(NewAccountViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = FragmentNewAccountBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view; later binding?.
        // calls then do nothing.
        binding = null
    }

    override fun onPause() {

        // Remove listener when fragment lower state
        mainActivity.navController.removeOnDestinationChangedListener(destinationListener)

        super.onPause()

    }

    /**
     * Pull-to-refresh fetches the account from the API and redraws the screen only when the
     * callback reports a change; the spinner is stopped in both cases.
     */
    override fun onRefresh() {

        // Call API
        if (user?.accessToken != null)
            viewModel.getAccountAPI(user?.accessToken!!, { refresh ->
                if (refresh) refreshAccountInfo()
                binding?.swipeAccount?.isRefreshing = false
            })

    }

    override fun onResume() {
        super.onResume()

        // Refresh user info
        refreshAccountInfo()

        // Get local account
        viewModel.getAccountLocal { user ->

            // Bind user
            this@NewAccountFragment.user = user

            // Get account from API
            if (this@NewAccountFragment.user?.accessToken != null) {
                viewModel.getAccountAPI(this@NewAccountFragment.user?.accessToken!!, LoginResultHandler(this@NewAccountFragment))
                // Clears the shared coupon-collected flag once an API refresh has started.
                if (CouponsFragment.IS_COLLECTED_COUPON) CouponsFragment.IS_COLLECTED_COUPON = false
            }

        }

        // Hide system UI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) mainActivity.hideSystemUI()

        // Listener when destination change
        mainActivity.navController.addOnDestinationChangedListener(destinationListener)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create  loading dialog
        loadingDialog = DialogLoading(context)

        // Set mainActivity
        if (activity is MainActivity) {
            // The "account" page is marked on the activity when it is captured; the lateinit
            // references set here are read by most other methods.
            mainActivity = (activity as MainActivity).apply { checkPage("account") }
        }

        // Set activity
        if (activity is BaseActivity) baseActivity = activity as BaseActivity

        // Bind app version
        activity?.let { activity ->

            // Set language switch check position
            when {
                // Position 1 is used only when the current language equals Locale("th"); every
                // other language selects position 0.
                baseActivity.getCurrentLanguage() == Locale("th") -> binding?.switchLanguage?.setCheckedTogglePosition(1)
                else -> binding?.switchLanguage?.setCheckedTogglePosition(0)
            }

            // Bind version to view
            binding?.appVersion?.text = String.format(
                resources.getString(R.string.app_version),
                activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_ACTIVITIES).versionName
            )

        }

        // Listener for language toggle button
        binding?.switchLanguage?.setOnToggleSwitchChangeListener(LanguageToggleListener(this))

        // Show cacheSize
        showCacheSize()

        //  Observe TOP MARGIN value
        MainActivity.STATUS_BAR_HEIGHT.observe(viewLifecycleOwner, NewAccountTopMarginObserver(this))

        // Setup round corner for some view
        binding?.backgroundPoint?.clipToOutline = true
        // Lets the rounded outline of each view's background clip its content.
        binding?.userImage?.clipToOutline = true

        // Setup listener for refresh user's view
        binding?.swipeAccount?.setOnRefreshListener(this)

        // Listener for button
        binding?.buttonViewDetail?.setOnClickListener(this)
        binding?.buttonEditProfile?.setOnClickListener(this)
        binding?.buttonLoginRegister?.setOnClickListener(this)
        binding?.buttonQrCode?.setOnClickListener(this)
        binding?.buttonCoupon?.setOnClickListener(this)
        binding?.buttonPoint?.setOnClickListener(this)
        binding?.buttonAddressBook?.setOnClickListener(this)
        binding?.buttonMyCard?.setOnClickListener(this)
        binding?.buttonAboutUs?.setOnClickListener(this)
        binding?.buttonOurStores?.setOnClickListener(this)
        binding?.buttonContactUs?.setOnClickListener(this)
        binding?.buttonFAQ?.setOnClickListener(this)
        binding?.buttonRateUs?.setOnClickListener(this)
        binding?.layoutTermAndCondition?.setOnClickListener(this)
        binding?.layoutPrivacyAndPolicy?.setOnClickListener(this)
        binding?.layoutClearCache?.setOnClickListener(this)
        binding?.layoutCheckForUpdate?.setOnClickListener(this)
        binding?.buttonLogout?.setOnClickListener(this)
        binding?.buttonNotification?.setOnClickListener(this)

    }

    // Sign out call when "logout" button clicked
    fun signOut() {

        // Clear all preference values
        Constants().clearPreferencesUser(context) {

            // Logout and get guest access token
            viewModel.getGuestAccount(ErrorDialogCallback(this@NewAccountFragment))

        }
    }
}
