/*
 * Shows the coupons for one order in two tabs, applied and suggested, and lets the user type,
 * scan, validate, apply or remove coupon codes. The order id comes from the launching intent, and
 * every server call is skipped when it is absent. loadSuggestion stores the server's
 * CouponModel.CouponSuggestion in suggestion, and refreshCouponView redraws the header, the tab
 * counts and the adapter from it for currentTab. Codes from the text box, the adapter, the detail
 * sheet or the scanner go through validateCoupon, which either asks for confirmation or calls
 * useCoupon. Both back paths report RESULT_OK.
 */
package com.tallaro.th.ui.coupons.appliedCoupons

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.CouponModel
import com.tallaro.th.ui.coupons.CouponsViewModel
import com.tallaro.th.ui.coupons.CustomBottomSheetDialogCouponDetail
import com.tallaro.th.ui.coupons.DialogChangeCoupon
import com.tallaro.th.ui.coupons.DialogCouponApplied
import com.tallaro.th.ui.coupons.DialogCouponRemovedFromOrder
import com.tallaro.th.ui.coupons.scanCoupon.ScanActivity
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar

import unnamed.AppliedCouponsCallback
import unnamed.CommonHelper
import unnamed.CouponApplyAction
import unnamed.CouponApplyDismissAction
import unnamed.CancelDialogListener
import unnamed.UseCouponAction

class AppliedCouponsActivity : BaseActivity(), View.OnClickListener, AppliedCouponAdapter.ActionAppliedCoupon, TextWatcher {
	private lateinit var mViewModel: CouponsViewModel
	private var orderId: String? = null
	private var adapter: AppliedCouponAdapter? = null
	/**
	 * Last successful suggestion response, replaced on each successful loadSuggestion and read by
	 * refreshCouponView.
	 */
	private var suggestion: CouponModel.CouponSuggestion? = null
	/**
	 * Kept as fields so onDestroy can stop their popups after the activity goes away.
	 */
	private var appliedDialog: DialogCouponApplied? = null
	private var removedDialog: DialogCouponRemovedFromOrder? = null
	/**
	 * These keys are passed to the adapter through updateTabType, and currentTab decides which
	 * list refreshCouponView shows; the applied tab is the default.
	 */
	private val appliedTab = "appliedTab"
	private val suggestionTab = "suggestionTab"
	private var currentTab = appliedTab

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_applied_coupons)

		val b = intent.extras
		// May stay null, in which case loading, validating, applying and removing coupons all do
		// nothing.
		orderId = b?.getString("orderId", null)
		mViewModel = ViewModelProvider(this).get(CouponsViewModel::class.java)
		findViewById<EditText>(R.id.editTextEnterCoupon)?.addTextChangedListener(this)
		findViewById<TextView>(R.id.buttonAppliedCoupons).setOnClickListener(this)
		findViewById<TextView>(R.id.buttonSuggestionCoupons).setOnClickListener(this)
		findViewById<ImageView>(R.id.buttonScan).setOnClickListener(this)
		findViewById<TextView>(R.id.buttonApply).setOnClickListener(this)
		findViewById<ImageView>(R.id.buttonClear).setOnClickListener(this)
		findViewById<RecyclerView>(R.id.recyclerViewCoupons)?.let { recyclerView ->
			if (adapter == null) {
				adapter = AppliedCouponAdapter(this)
				recyclerView.adapter = adapter
			}
			recyclerView.layoutManager = LinearLayoutManager(this)
		}
		findViewById<CustomNewTopNavigationBar>(R.id.topNewNavigationBar).setOnClickBack {
			pageFinish()
		}
		// First fetch; the tab labels and list stay as laid out until it succeeds.
		loadSuggestion()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stops dialog popups and drops any alert banners whose timers have not yet removed them.
		appliedDialog?.stopPopup()
		removedDialog?.stopPopup()
		findViewById<LinearLayout>(R.id.layoutAlert)?.removeAllViews()
	}

	override fun onBackPressed() {
		// Same result as pageFinish, so the caller sees RESULT_OK whichever back control is used.
		setResult(RESULT_OK)
		finish()
	}

	private fun pageFinish() {
		setResult(RESULT_OK)
		finish()
	}

	fun newDialogCouponApplySuccess() {
		appliedDialog = DialogCouponApplied(this)
		appliedDialog?.show()
	}

	private fun newDialogCouponRemoveSuccess() {
		removedDialog = DialogCouponRemovedFromOrder(this)
		removedDialog?.show()
	}

	private fun newDialogChangeCoupon(code: String) {
		DialogChangeCoupon(this).apply {
			this.setOnClickYes(UseCouponAction(this@AppliedCouponsActivity, code))
			show()
		}
	}

	/**
	 * Adds an invalid-code banner to layoutAlert and removes that exact view after three seconds;
	 * several banners can stack, and each timer removes only its own, while onTick does nothing.
	 */
	fun addAlert() {
		val layout = findViewById<ConstraintLayout>(R.id.mainLayout)
		val inflater = LayoutInflater.from(this)
		val view = inflater.inflate(R.layout.view_holder_alert_promotion, layout, false) as View
		val alertPromotion = view.findViewById<TextView>(R.id.promotion)
		alertPromotion.text = resources?.getString(R.string.invalid_code)
		val layoutAlert = findViewById<LinearLayout>(R.id.layoutAlert)
		layoutAlert?.addView(view)
		object : CountDownTimer(3000, 1000) {
			override fun onTick(millisUntilFinished: Long) {}
			override fun onFinish() {
				// Remove this View from layout when 3 seconds have passed
				val linearLayout = findViewById<LinearLayout>(R.id.layoutAlert)
				linearLayout?.let { mainLayout ->
					if (mainLayout.childCount > 0) {
						mainLayout.childCount.let { count ->
							for (i in 0 until count) {
								if (mainLayout.getChildAt(i) == view) {
									mainLayout.removeViewAt(i)
									break
								}
							}
						}
					}
				}
			}
		}.start()
	}

	override fun onClick(v: View?) {
		// Each branch compares the clicked view with the view found by id, so only those exact
		// buttons match.
		when (v) {
			findViewById<ImageView>(R.id.buttonClear) -> findViewById<EditText>(R.id.editTextEnterCoupon)?.setText("")
			findViewById<TextView>(R.id.buttonApply) -> findViewById<EditText>(R.id.editTextEnterCoupon).text?.toString()?.let { code ->
				if (code.isNotEmpty()) {
					validateCoupon(code)
				}
			}
			findViewById<TextView>(R.id.buttonAppliedCoupons) -> {
				// Swapping the highlight background and the white and black text colours marks the
				// active tab before the list is rebuilt.
				currentTab = appliedTab
				findViewById<TextView>(R.id.buttonAppliedCoupons).setBackgroundResource(R.drawable.background_menu_coupons)
				findViewById<TextView>(R.id.buttonSuggestionCoupons).setBackgroundResource(0)
				findViewById<TextView>(R.id.buttonAppliedCoupons).setTextColor(ContextCompat.getColor(this, R.color.white))
				findViewById<TextView>(R.id.buttonSuggestionCoupons).setTextColor(ContextCompat.getColor(this, R.color.black))
				refreshCouponView()
			}
			findViewById<TextView>(R.id.buttonSuggestionCoupons) -> {
				currentTab = suggestionTab
				findViewById<TextView>(R.id.buttonAppliedCoupons).setBackgroundResource(0)
				findViewById<TextView>(R.id.buttonSuggestionCoupons).setBackgroundResource(R.drawable.background_menu_coupons)
				findViewById<TextView>(R.id.buttonAppliedCoupons).setTextColor(ContextCompat.getColor(this, R.color.black))
				findViewById<TextView>(R.id.buttonSuggestionCoupons).setTextColor(ContextCompat.getColor(this, R.color.white))
				refreshCouponView()
			}
			findViewById<ImageView>(R.id.buttonScan) -> {
				val scannerIntent = Intent(this, ScanActivity::class.java)
				scannerIntent.putExtra("titlePage", resources.getString(R.string.scan_coupon_code))
				// The scanned code only fills the text box through couponLauncher; the user still
				// has to press apply.
				couponLauncher.launch(scannerIntent)
			}
		}
	}

	override fun onClickApply(code: String) {
		validateCoupon(code)
	}

	override fun onClickCollect(code: String) {
		validateCoupon(code)
	}

	override fun onClickCoupon(coupon: CouponModel.Coupon, isAppliedCoupon: Boolean) {
		// The detail sheet gets both actions; the collect action is also given the sheet itself.
		CustomBottomSheetDialogCouponDetail(this).apply {
			this.bindDialog(coupon, isAppliedCoupon)
			this.setOnCollect(CouponApplyDismissAction(coupon, this@AppliedCouponsActivity, this))
			this.setOnApply(CouponApplyAction(coupon, this@AppliedCouponsActivity))
			show()
		}
	}

	override fun onClickClear(code: String) {
		orderId?.let { orderId ->
			val arrayList = ArrayList<String>()
			arrayList.add(code)
			// The lambda's code parameter shadows the coupon code and carries the status;
			// "success" shows the removed dialog and reloads the lists.
			mViewModel.removeCoupon(orderId, arrayList) { _, code ->
				if (code == "success") {
					newDialogCouponRemoveSuccess()
					loadSuggestion()
				} else {
					dialogMessage(code ?: resources.getString(R.string.error))
				}
			}
		}
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


	}

	override fun afterTextChanged(s: Editable?) {
		// The clear button is hidden while the field is empty and shown once it has text.
		if (s.toString() == "") {
			findViewById<ImageView>(R.id.buttonClear)?.visibility = View.GONE
		} else {
			findViewById<ImageView>(R.id.buttonClear)?.visibility = View.VISIBLE
		}
	}

	private fun refreshCouponView() {
		// Builds "label amount" and colours the amount, for example "Saved" and 50 give "Saved 50"
		// with the colour starting at index 6. Thai prefers the TH label and English prefers the
		// other, each falling back to the other one.
		val colorCoupon = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPinkTallaro))
		val subStringColor = suggestion?.totalAppliedAmount?.toString() ?: ""
		if (LOCALE_LANGUAGE == "th") {
			val text = (suggestion?.totalAppliedTextTH ?: suggestion?.totalAppliedText ?: "") + ' ' + subStringColor
			val spannable = SpannableString(text)
			val startId = text.indexOf(subStringColor)
			CommonHelper.setSpanRange(subStringColor, text.indexOf(subStringColor), spannable, colorCoupon, startId, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			findViewById<TextView>(R.id.detailAppliedCoupons).text = spannable
		} else {
			val text = (suggestion?.totalAppliedText ?: suggestion?.totalAppliedTextTH ?: "") + ' ' + subStringColor
			val spannable = SpannableString(text)
			val startId = text.indexOf(subStringColor)
			CommonHelper.setSpanRange(subStringColor, text.indexOf(subStringColor), spannable, colorCoupon, startId, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			findViewById<TextView>(R.id.detailAppliedCoupons).text = spannable
		}
		// The adapter is cleared and then refilled from the current tab's list, so the lists never
		// mix.
		adapter?.updateTabType(currentTab)
		adapter?.clear()
		findViewById<TextView>(R.id.buttonAppliedCoupons).text = buildString {
			append(resources.getString(R.string.applied_coupons))
			append(" (")
			// Tab counts use the list sizes and fall back to 0 when there is no response or no
			// list.
			append(suggestion?.appliedCoupons?.size ?: 0)
			append(')')
		}

		findViewById<TextView>(R.id.buttonSuggestionCoupons).text = buildString {
			append(resources.getString(R.string.suggestion_coupons))
			append(" (")
			append(suggestion?.suggestCoupons?.size ?: 0)
			append(')')
		}
		if (currentTab == appliedTab) {
			findViewById<TextView>(R.id.detailAppliedCoupons).visibility = View.VISIBLE
			// An empty list hides layoutCoupons; a null list leaves its visibility unchanged and
			// the adapter empty.
			suggestion?.appliedCoupons?.let {
				if (it.size == 0) {
					findViewById<LinearLayout>(R.id.layoutCoupons).visibility = View.GONE
				} else {
					findViewById<LinearLayout>(R.id.layoutCoupons).visibility = View.VISIBLE
				}
				adapter?.addItems(it)
			}
		} else {
			findViewById<TextView>(R.id.detailAppliedCoupons).visibility = View.GONE
			suggestion?.suggestCoupons?.let {
				if (it.size == 0) {
					findViewById<LinearLayout>(R.id.layoutCoupons).visibility = View.GONE
				} else {
					findViewById<LinearLayout>(R.id.layoutCoupons).visibility = View.VISIBLE
				}
				adapter?.addItems(it)
			}
		}
	}

	fun dialogMessage(detail: String) {
		// Skips the alert while the activity is finishing, since a server reply can arrive after
		// the user has left.
		if (!isFinishing) {
			val alertDialogBuilder = AlertDialog.Builder(this)
			alertDialogBuilder.setMessage(detail)
			alertDialogBuilder.setPositiveButton(resources.getString(R.string.ok), CancelDialogListener())
			alertDialogBuilder.show()
		}
	}

	/**
	 * Reloads the suggestion for the order; the status "success" means res is used, and any other
	 * status is shown as a message, with a generic error text when it is null.
	 */
	fun loadSuggestion() {
		orderId?.let { orderId ->
			mViewModel.couponSuggestion(orderId) { res, error ->
				if (error == "success") {
					suggestion = res
					refreshCouponView()
				} else {
					dialogMessage(error ?: resources.getString(R.string.error))
				}
			}
		}
	}

	/**
	 * Validates a single code. When the server sets changeCoupon, the user must confirm through
	 * DialogChangeCoupon, which then runs UseCouponAction; otherwise the code is applied straight
	 * away.
	 */
	fun validateCoupon(code: String) {
		orderId?.let { orderId ->
			val arrayList = ArrayList<String>()
			arrayList.add(code)
			mViewModel.couponValidate(orderId, arrayList) { res, error ->
				if (error == "success") {
					if (res?.changeCoupon == true) {
						newDialogChangeCoupon(code)
					} else {
						useCoupon(code)
					}
				} else {
					dialogMessage(error ?: resources.getString(R.string.error))
				}
			}
		}
	}

	/**
	 * Sends the code as a one-element list; the outcome goes to AppliedCouponsCallback bound to
	 * this activity.
	 */
	fun useCoupon(code: String) {
		orderId?.let { orderId ->
			val arrayList = ArrayList<String>()
			arrayList.add(code)
			mViewModel.applyCoupon(orderId, arrayList, AppliedCouponsCallback(this))
		}
	}

	/**
	 * Registered as a property initializer so it exists before the activity starts, which
	 * registerForActivityResult requires; only RESULT_OK with a "code" extra changes the text box.
	 */
	private val couponLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		if (result.resultCode == RESULT_OK) {
			val intent = result.data
			intent?.getStringExtra("code")?.let { coupon ->
				findViewById<EditText>(R.id.editTextEnterCoupon)?.setText(coupon)
			}
		}
	}

	companion object {
		const val REQUEST_CODE = 0
	}
}
