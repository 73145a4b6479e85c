/*
 * Shows the user's shopping bag as one RecyclerView list and sends the user's item edits, voucher,
 * coupon and checkout actions back to BagViewModel. Bag data arrives on the shared
 * BagViewModel.BAG_LIVE_DATA stream. renderBag draws it into bagAdapter as headers, promotion
 * groups, normal and flash-sale items, free gifts and summary rows, and keeps the last non-empty
 * bag in bagModel for later lookups. Item taps open bottom-sheet editors that are built in
 * onActivityCreated and rebuilt on demand; their callbacks send quantity changes through
 * addQuantity, and a BagItemModel on itemLiveData then triggers getMyBag. Voucher, coupon and
 * checkout flows parse the bagJson snapshot, and child-activity results either repost a bag or
 * clear the list and reload it.
 */
package com.tallaro.th.ui.bags

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tallaro.th.R
import com.tallaro.th.model.ActivePromotionModel
import com.tallaro.th.model.AnalyticModel
import com.tallaro.th.model.BagCashVoucher
import com.tallaro.th.model.BagItemModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.BagSummaryModel
import com.tallaro.th.model.BagTotalCoupon
import com.tallaro.th.model.EditHavePromotionBag
import com.tallaro.th.model.EditNoPromotionBag
import com.tallaro.th.model.HeaderItemModel
import com.tallaro.th.model.PotentialPromotionModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.PromotionModel
import com.tallaro.th.model.Variation
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHavePromotion
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHaveSinglePromotion
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagNoPromotion
import com.tallaro.th.ui.coupons.DialogCouponApplied
import com.tallaro.th.ui.coupons.DialogCouponRemovedFromOrder
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity
import com.tallaro.th.ui.coupons.scanCoupon.ScanActivity
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.tallaro.th.ui.products.productDetail.ProductDetailViewModel
import com.tallaro.th.ui.products.productDetail.popupSkuDetail.CustomBottomSheetDialogPopupSkuDetail
import com.tallaro.th.ui.products.productDetail.popupViewFreeGift.CustomBottomSheetDialogViewFreeGift
import com.tallaro.th.utility.Analytic
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.CustomBottomSheetDialogVariation
import com.google.gson.Gson
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import unnamed.BagsObserver

/**
 * Serves as the listener for its bag adapters, as the VariationListener for variationAdapter, and
 * as the click listener for the secure-checkout button.
 */
class BagsFragment : Fragment(), BagAdapterListener, VariationListener, View.OnClickListener {

  /**
   * Zero fallback, used when the summary has no free-shipping threshold.
   */
  companion object {
    const val NONE = 0
  }
  /**
   * Created in onCreateView, so it must not be touched before the view is inflated;
   * onActivityCreated and every click handler rely on it.
   */
  lateinit var bagViewModel: BagViewModel
  private lateinit var productDetailViewModel: ProductDetailViewModel
  /**
   * Set in onAttach and used for error dialogs, Analytic and the scan intent, where the nullable
   * context property is not used.
   */
  private lateinit var mContext: Context
  /**
   * Rebuilt on each onRequestChangeVariation; onVariationChange edits the holder view of whichever
   * instance is current, and does nothing while it is null.
   */
  private var variationDialog: DialogPlus? = null
  private var selectedBagItem: BagItemModel? = null
  /**
   * JSON snapshot of the bag, parsed by the voucher, coupon and checkout flows; while it is null
   * those actions do nothing.
   */
  var bagJson: String? = null
  /**
   * This class only ever sets it to true, in onClick, just before checkoutOnce is requested.
   */
  var checkoutClicked = false
  /**
   * Passed as the first argument to verifyCoupon, with "" when null; this class never assigns it.
   */
  var couponCode: String? = null
  /**
   * Last bag that renderBag turned into list rows; the empty-bag and out-of-stock paths leave the
   * previous value in place.
   */
  private var bagModel: BagModel? = null
  private var couponAppliedDialog: DialogCouponApplied? = null
  private var couponRemovedDialog: DialogCouponRemovedFromOrder? = null

  // State of Bag
  // Edit bag no promotion
  private lateinit var noPromotionDialog: CustomBottomSheetDialogEditBagNoPromotion

  // Edit bag have promotion
  private lateinit var havePromotionDialog: CustomBottomSheetDialogEditBagHavePromotion

  // Edit bag have single promotion
  private lateinit var singlePromotionDialog: CustomBottomSheetDialogEditBagHaveSinglePromotion

  // product detail of bag item
  private lateinit var skuDetailDialog: CustomBottomSheetDialogPopupSkuDetail

  // view free gift (sub products)
  private lateinit var freeGiftDialog: CustomBottomSheetDialogViewFreeGift

  // change variation
  private lateinit var variationSheet: CustomBottomSheetDialogVariation

  //Analytic
  lateinit var analytic: Analytic

  /**
   * Request codes matched in onActivityResult, where 110 is matched as a literal.
   */
  private val requestCodeCoupons = 112
  val requestCodeCheckout = 113
  val bagAdapter = BagAdapter(this)
  val readOnlyBagAdapter = BagAdapter(this, true)
  /**
   * One adapter instance is reused by every variation dialog; its items and selection are replaced
   * each time a dialog opens.
   */
  private val variationAdapter = VariationAdapter(this)
  /**
   * Set true in onActivityCreated so that the first onResume loads the bag. Result handlers that
   * reload the bag set it false, so the onResume that follows them does not fetch again.
   */
  private var shouldRefresh = true

  /**
   * Adds a transient "invalid code" row to layoutAlert and removes that exact row three seconds
   * later.
   */
  private fun addAlert() {
    val finalView: View = LayoutInflater.from(context).inflate(R.layout.view_holder_alert_promotion, view?.findViewById<View>(R.id.mainLayout) as ViewGroup, false).apply {
      (this.findViewById(R.id.promotion) as TextView).text = this@BagsFragment.resources.getString(R.string.invalid_code)
    }
    view?.findViewById<LinearLayout>(R.id.layoutAlert)?.addView(finalView)
    // Runs for 3000 ms with 1000 ms ticks; the ticks are ignored and only onFinish matters.
    val time: CountDownTimer = object : CountDownTimer(3000, 1000) {
      override fun onTick(millisUntilFinished: Long) {}
      override fun onFinish() {
        // The view may already be gone when the timer fires, and then nothing is removed.
        val layoutAlert = view?.findViewById<LinearLayout>(R.id.layoutAlert) ?: return
        // The row is found by identity rather than by index, because other alerts added in the
        // meantime shift child positions.
        for (i in 0 until layoutAlert.childCount) {
          if (layoutAlert.getChildAt(i) == finalView) {
            layoutAlert.removeViewAt(i)
            return
          }
        }
      }
    }
    time.start()
  }

  private fun dialogMessageResponse(message: String?) {
    val currentActivity = activity
    // No dialog is shown over a missing or finishing activity, since the window would have nothing
    // to attach to.
    if (currentActivity != null && !currentActivity.isFinishing) {
      AlertDialog.Builder(mContext)
          .setPositiveButton(R.string.ok, null)
          .setTitle(R.string.error)
          .setMessage(message)
          .create()
          .show()
    }
  }

  private fun newDialogCouponApplySuccess() {
    context?.let {
      // The reference is kept so that onDestroyView can stop the popup.
      couponAppliedDialog = DialogCouponApplied(it).also { it2 ->
        it2.show()
      }
    }
  }

  private fun newDialogCouponRemoveSuccess() {
    context?.let {
      // Kept for onDestroyView, the same way as the applied-coupon popup.
      couponRemovedDialog = DialogCouponRemovedFromOrder(it).also { it2 ->
        it2.show()
      }
    }
  }

  /**
   * Shares plain text through the system chooser; the chooser has no title.
   */
  private fun sendingDataOtherApp(text: String?) {
    val sendIntent = Intent().apply {
      action = Intent.ACTION_SEND
      putExtra(Intent.EXTRA_TEXT, text)
      type = "text/plain"
    }
    startActivity(Intent.createChooser(sendIntent, null))
  }

  /**
   * this method is for Verify & Get discount from cashVoucherCode
   */
  private fun applyCashVoucherCode2(cashVoucherCode: String) {
    // The API takes a list of codes, so the single code is wrapped in one.
    val arr = ArrayList<String>()
    arr.add(cashVoucherCode)
    // The bag id comes from the bagJson snapshot; with no snapshot no request is made.
    bagJson?.let { el ->
      val bag = Gson().fromJson(el, BagModel::class.java)
      bagViewModel.applyCashVoucher(bag._id, arr) { data, msg, status ->
        if (msg == "success") {
          // A "success" message with status 10003 is not treated as applied: it shows a dialog and
          // reloads the whole bag from the server.
          if (status == 10003) {
            val messageError = msg ?: resources.getString(R.string.error)
            showDialog(null, messageError, null, resources.getString(R.string.ok)) { }
            bagViewModel.getMyBag()
          } else {
            newDialogCouponApplySuccess()
            // The bag is parsed again from bagJson, and the four fields returned by the voucher
            // call are copied onto it. Null data therefore clears all four fields.
            val mBag = Gson().fromJson(bagJson, BagModel::class.java)
            mBag.totalCouponApplied = data?.totalCouponApplied
            mBag.summary = data?.summary
            mBag.voucherApplied = data?.voucherApplied
            mBag.freeGifts = data?.freeGifts
            // Posting to the shared stream makes renderBag redraw from the merged bag without a
            // new fetch.
            BagViewModel.BAG_LIVE_DATA.postValue(mBag)
          }
        } else if (msg == "Invalid coupons") {
           // Only this exact message gets the inline alert; every other failure gets a modal
           // dialog.
           addAlert()
        } else {
          val messageError = msg ?: resources.getString(R.string.error)
          showDialog(null, messageError, null, resources.getString(R.string.ok)) { }
        }
      }
    }
  }

  /**
   * Only the parts that are non-null are added. The callback gets true for the positive button and
   * false for the negative one, and is not called when the dialog is dismissed any other way.
   */
  private fun showDialog(title: String?, detail: String?, positiveButton: String?, negativeButton: String?, callBack: (Boolean) -> Unit) {
    val dialogBuilder = AlertDialog.Builder(context)
    if (title != null) dialogBuilder.setTitle(title)
    if (detail != null) dialogBuilder.setMessage(detail)
    if (positiveButton != null) dialogBuilder.setPositiveButton(positiveButton) { _, _ -> callBack(true) }
    if (negativeButton != null) dialogBuilder.setNegativeButton(negativeButton) { _, _ -> callBack(false) }
    dialogBuilder.show()
  }

  /**
   * Maps a promotion type code to the editor section used by showEditPromotion. The lists are
   * disjoint, so the order of checks does not change the result. For example, "210" gives 1, "211"
   * gives 0, "420" gives 2, "510" gives 3 and "800" gives 6. Any other code, or null, gives null.
   */
  private fun mapSectionType(type: String?): Int? {
    val sectionFreeGift = listOf("710", "711", "700", "701", "810", "800", "811", "801")
    val sectionSinglePromotion = listOf("200", "210", "220", "230", "300", "310", "320")
    val sectionHavePromotion = listOf("500", "510", "600", "501", "511", "601")
    val sectionNoPromotion = listOf("201", "211", "221", "231", "301", "311", "321")
    val groupPro = "420"
      return when (type) {
        in sectionFreeGift -> 6
        in sectionSinglePromotion -> 1
        groupPro -> 2
        in sectionHavePromotion -> 3
        in sectionNoPromotion -> 0
        else -> null
      }
  }

  private fun showHavePromotionDialog() {
    context ?: return
    // A new sheet is built on each call, replacing the previous one; the context!! follows the
    // null check above.
    havePromotionDialog = CustomBottomSheetDialogEditBagHavePromotion(context!!, this).also {
      it.dialog()
    }
    // freeGiftDialog is created later in onActivityCreated, but this lambda only reads it when the
    // button is pressed.
    havePromotionDialog.clickButtonFreeGift = { freeGifts ->
      freeGiftDialog.updateData(freeGifts)
      freeGiftDialog.show()
    }
  }

  private fun showSinglePromotionDialog() {
    context ?: return
    // Rebuilt on each call; showEditPromotion relies on this to get a fresh sheet before calling
    // updatePromotion.
    singlePromotionDialog = CustomBottomSheetDialogEditBagHaveSinglePromotion(context!!).also {
      it.dialog()
    }
    // Changes go to the server as one addQuantity payload; the bag list is refreshed once
    // itemLiveData emits.
    singlePromotionDialog.onUpdateBag = { promotionItem ->
      singlePromotionDialog.hide()
      promotionItem.is_shopping_bag = true
      bagViewModel.addQuantity(promotionItem)
    }
    singlePromotionDialog.onEmptyQuantity = { item ->
      showDialog(
          resources.getString(R.string.remove_item),
          resources.getString(R.string.this_item_will_be_removed_from_your_bag),
          resources.getString(R.string.remove),
          resources.getString(R.string.cancel)
      ) {
        if (it) {
          // Every SKU in the payload is set to quantity 0 (for example [(A,2),(B,1)] becomes
          // [(A,0),(B,0)]); a null items list stays null.
          item.items = item.items?.map { i -> ProductModel.Items(i.sku_id, 0) }?.let { i -> ArrayList(i) }
          item.is_shopping_bag = true
          bagViewModel.addQuantity(item)
        }
      }
    }
  }

  private fun showNoPromotionDialog() {
    context ?: return
    // Rebuilt on each call, so onClickNormalItem always fills a new sheet.
    noPromotionDialog = CustomBottomSheetDialogEditBagNoPromotion(context!!).also {
      it.dialog()
    }
    noPromotionDialog.onClickPromotionTag = { promotionId, item ->
      showEditPromotion(promotionId, item)
    }
    noPromotionDialog.onUpdateBag = { item ->
      noPromotionDialog.hide()
      item.is_shopping_bag = true
      bagViewModel.addQuantity(item)
    }
    // variationSheet is read when the callback runs, so it reaches the sheet that
    // showVariationDialog built most recently.
    noPromotionDialog.onChangeVariation = { itemVariation ->
      variationSheet.updateVariation(itemVariation)
    }
    noPromotionDialog.onClickVariation = {
      variationSheet.show()
    }
    noPromotionDialog.onEmptyQuantity = { item ->
      showDialog(
              resources.getString(R.string.remove_item),
              resources.getString(R.string.this_item_will_be_removed_from_your_bag),
              resources.getString(R.string.remove),
              resources.getString(R.string.cancel)
      ) {
        if (it) {
          // Same zeroing as in the single-promotion editor: each SKU is sent with quantity 0 once
          // the user confirms.
          item.items = item.items?.map { i -> ProductModel.Items(i.sku_id, 0) }?.let { i -> ArrayList(i) }
          item.is_shopping_bag = true
          bagViewModel.addQuantity(item)
        }
      }
    }
  }

  private fun showVariationDialog() {
    context ?: return
    // Rebuilt on each call; onClickNormalItem calls this after showNoPromotionDialog and then
    // seeds the SKU list.
    variationSheet = CustomBottomSheetDialogVariation(context!!).also {
      it.dialogVariation()
    }
    // A selection goes back into whichever noPromotionDialog is current when the user taps.
    variationSheet.clickVariation = { skuId, isSelected, _ ->
      noPromotionDialog.updateVariation(skuId, isSelected)
    }
  }

  /**
   * Finds the promotion with this id and picks an editor for it. Active promotions are searched
   * first. Potential promotions are searched only when no section was found, and there an
   * ActivePromotionModel is built around the tapped item only when an item is given. The loops do
   * not stop early, so the last match wins.
   */
  private fun showEditPromotion(promotionSelectedId: String, itemPromotion: BagItemModel?) {
    val bag: EditHavePromotionBag = EditHavePromotionBag()
    bagModel?.active?.forEach { activePromotionModelArrayList ->
      if (activePromotionModelArrayList.promotion.id == promotionSelectedId) {
        // An active match whose type is null sets nothing, so the search falls through to the
        // potential promotions.
        activePromotionModelArrayList.promotion.type?.let {
          bag.activePromotion = activePromotionModelArrayList
          bag.promotionType = it
          bag.sectionType = mapSectionType(it)
        }
      }
    }
    // potential maps a SKU id to its list of candidate promotions, so every SKU's list is scanned.
    if (bag.sectionType == null) bagModel?.potential?.forEach { mapData ->
      mapData.value.forEach { potentialPromotionModel ->
        if (potentialPromotionModel.promotion?.id == promotionSelectedId) {
          val promotionType = potentialPromotionModel.promotion?.type
          itemPromotion?.let {
            bag.activePromotion = ActivePromotionModel(
              promotion = PromotionModel(
                potentialPromotionModel.promotion?.id ?: "",
                potentialPromotionModel.promotion?.name ?: "",
                potentialPromotionModel.promotion?.description ?: "",
                promotionType,
                potentialPromotionModel.needed,
                potentialPromotionModel.promotion?.thresholds,
                potentialPromotionModel.promotion?.dealPrice
              ),
              items = listOf(itemPromotion)
            )
          }
          bag.promotionType = potentialPromotionModel.promotion?.type
          bag.sectionType = mapSectionType(promotionType)
        }
      }
    }

    // Only section 1 opens the single-promotion editor. Every other value, including null, 0, 2
    // and 6, opens the have-promotion editor, and that editor opens only when a bag has already
    // been rendered.
    when (bag.sectionType) {
      1 -> {
        showSinglePromotionDialog()
        singlePromotionDialog.updatePromotion(bag)
        singlePromotionDialog.show()
      }
      else -> {
        bagModel?.let {
          showHavePromotionDialog()
          havePromotionDialog.updateBagHavePromotionDialog(bag)
          havePromotionDialog.show()
        }
      }
    }
  }

  @SuppressLint("SetTextI18n")
  fun renderBag(it: BagModel) {
    view?.findViewById<ConstraintLayout>(R.id.view_shopping_bag)?.visibility =
        View.INVISIBLE
    view?.findViewById<ConstraintLayout>(R.id.view_bag_empty)?.visibility =
        View.INVISIBLE
    context?.let { it2 ->
      view?.findViewById<TextView>(R.id.buy_more_get_free_gift)?.visibility =
          View.VISIBLE
      view?.findViewById<TextView>(R.id.freeShipping)?.visibility =
          View.VISIBLE
      view?.findViewById<TextView>(R.id.buy_more_get_free_gift)?.text =
          // empty quantity: highlight the amount still needed for free shipping
          if ((it.summary?.quantity ?: 0) == 0) {
            val spannableColorHighLightPinkAltPrice = ForegroundColorSpan(ContextCompat.getColor(it2, R.color.colorPinkTallaro))
            val spToHighLightAltPriceFreeShippingThreshold = "\u0e3f${Constants.currencyFormat(it.summary?.freeShippingThreshole ?: NONE.toDouble())}"
            SpannableString(String.format(resources.getString(R.string.spend_more_get_free_shipping), spToHighLightAltPriceFreeShippingThreshold)).apply {
              // The formatted amount is found inside the finished string and colored. For example,
              // a shop-more value of 150.0 is formatted and inserted by the spend_more string, and
              // only that substring is highlighted.
              val start = indexOf(spToHighLightAltPriceFreeShippingThreshold)
              setSpan(spannableColorHighLightPinkAltPrice, start, start + spToHighLightAltPriceFreeShippingThreshold.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
          } else if ((it.summary?.freeShippingShopMore ?: 0.0) > 0.0) {
            val spannableColorHighLightPinkAltPrice = ForegroundColorSpan(ContextCompat.getColor(it2, R.color.colorPinkTallaro))
            val spToHighLightAltPriceFreeShippingThreshold = "\u0e3f${Constants.currencyFormat(it.summary?.freeShippingShopMore ?: 0.0)}"
            SpannableString(String.format(resources.getString(R.string.spend_more_get_free_shipping), spToHighLightAltPriceFreeShippingThreshold)).apply {
              val start = indexOf(spToHighLightAltPriceFreeShippingThreshold)
              setSpan(spannableColorHighLightPinkAltPrice, start, start + spToHighLightAltPriceFreeShippingThreshold.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
          } else {
            resources.getString(R.string.you_got)
          }
    }
    // With out-of-stock items the shopping view is shown as it is: the list is not rebuilt and
    // bagModel is not updated.
    if (it.outOfStock?.isNotEmpty() == true) {
      view?.findViewById<ConstraintLayout>(R.id.view_shopping_bag)?.visibility = View.VISIBLE
      showDialog(
          null,
          resources.getString(R.string.out_of_stock),
          null,
          resources.getString(R.string.ok)
      ) { }
    } else {
        // An empty view is shown only when all four groups are null or empty; the summary alone
        // does not count.
        if ((it.active.isNullOrEmpty()) &&
            (it.normal.isNullOrEmpty()) &&
            (it.flashsale.isNullOrEmpty()) &&
            (it.freeGifts.isNullOrEmpty())) {
          view?.findViewById<ConstraintLayout>(R.id.view_bag_empty)?.visibility = View.VISIBLE
          return
        }
        bagModel = it
        view?.findViewById<ConstraintLayout>(R.id.view_shopping_bag)?.visibility = View.VISIBLE
        // Rows are rebuilt from scratch. Each active promotion gets a header holding its name, id
        // and type, followed by its items tagged with that promotion type.
        bagAdapter.clearItem()
        it.active?.forEach { active ->
          bagAdapter.addItem(HeaderItemModel(
              active.promotion.name,
              active.promotion.id,
              active.promotion.type
          ))
          active.items.forEach { items ->
            items.type = BagItem.BagType.Product
            items.promotionType = active.promotion.type
          }
          bagAdapter.addItems(active.items)
        }

        // Flash-sale rows are added only inside this block, so they appear only when normal is
        // non-null. The blank header comes before them only when normal has items.
        it.normal?.let { normal ->
          if (normal.isNotEmpty()) {
            bagAdapter.addItem(HeaderItemModel())
          }
          it.flashsale?.let { flashsale ->
            flashsale.forEach { items ->
              items.type = BagItem.BagType.Product
              items.isFlashSale = true
            }
            bagAdapter.addItems(flashsale)
          }

          // set sizePromotion and allPromotion of each items in normal
          normal.forEach { item ->
            item.type = BagItem.BagType.Product
            item.isNormal = true
            // sizePromotion stays null for SKUs that have no entry in the potential map.
            item.sizePromotion = it.potential?.get(item.skuId)?.size
            it.potential?.get(item.skuId)?.let { potential ->
              item.allPromotion = potential as ArrayList<PotentialPromotionModel>
            }
          }
          bagAdapter.addItems(normal)
        }

        // Each free gift gets its own header, which carries the coupon code it came from.
        it.freeGifts?.forEach { freeGift ->
          bagAdapter.addItem(HeaderItemModel(
            resources.getString(R.string.free_gift_from_code) + " " + freeGift.couponCode,
            "",
            "freeGiftFromCoupon"
          ))
          freeGift.type = BagItem.BagType.Product
          bagAdapter.addItem(freeGift)
        }

        // The trailing rows are always added in this order: a blank header, cash vouchers, total
        // coupons, then the summary when one is present.
        bagAdapter.addItem(HeaderItemModel())
        bagAdapter.addItem(BagCashVoucher(it.voucherApplied))
        bagAdapter.addItem(BagTotalCoupon(it.totalCouponApplied))

        it.summary?.let { summary -> bagAdapter.addItem(summary) }
        bagAdapter.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.total_amount)?.text = "\u0e3f${Constants.currencyFormat(it.summary?.total ?: 0.0)}"
        // Setting the adapter again makes sure the list is bound to bagAdapter after the rows
        // change.
        view?.findViewById<RecyclerView>(R.id.recyclerViewBag)?.adapter = bagAdapter
      }
    }

  @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    //  ----- Show dialog -----
    //  Edit bag in no promotion section
    showNoPromotionDialog()
    //  Edit bag in have promotion section
    showHavePromotionDialog()
    //  Edit bag in have single promotion section
    showSinglePromotionDialog()
    // product detail when click on item, item image, sub products
    context?.let { context ->
      skuDetailDialog = CustomBottomSheetDialogPopupSkuDetail(context).also { sheet ->
        sheet.dialog()
      }
      // Text shared from the SKU detail sheet goes to the system share chooser; quantity updates
      // from that sheet are ignored here.
      skuDetailDialog.clickSendingData = { sendingDataOtherApp(it) }
      skuDetailDialog.updateQuantity = { }
    }

    //  show freeGift dialog when click on freeGift
    context?.let { context ->
      freeGiftDialog = CustomBottomSheetDialogViewFreeGift(context).also { sheet ->
        sheet.dialog()
      }
      // Sub-product taps in the free-gift sheet open the SKU detail sheet built just above.
      freeGiftDialog.onClickSubProduct = {
        skuDetailDialog.show(it)
      }
    }

    //  show variation dialog when click in changeVariation
    showVariationDialog()

    //Analytic
    analytic = Analytic(mContext)

    view?.findViewById<ConstraintLayout>(R.id.enb_action_controller)?.visibility = View.GONE
    // The hidden controller consumes every touch it receives.
    view?.findViewById<ConstraintLayout>(R.id.enb_action_controller)?.setOnTouchListener { _, _ -> true }

    when (activity is MainActivity) {
      true -> {
        val mainActivity = (activity as MainActivity)
        mainActivity.checkPage("bag")
        // Only inside MainActivity does the view model get the activity's preload layout.
        bagViewModel.setRepositoryPreload(mainActivity.findViewById(R.id.layoutPreload))
      }
      else -> Unit
    }
    shouldRefresh = true
    // Both containers stay hidden until the first renderBag call decides which one to show.
    view?.findViewById<ConstraintLayout>(R.id.view_bag_empty)?.visibility = View.GONE
    view?.findViewById<ConstraintLayout>(R.id.view_shopping_bag)?.visibility = View.GONE

    val recyclerViewBag = view?.findViewById<RecyclerView>(R.id.recyclerViewBag)
    bagAdapter.clearItem()
    recyclerViewBag?.adapter = bagAdapter
    recyclerViewBag?.layoutManager = LinearLayoutManager(recyclerViewBag?.context)

    view?.findViewById<TextView>(R.id.button_show_now)?.setOnClickListener { }

    view?.findViewById<ConstraintLayout>(R.id.button_secure_checkout)?.setOnClickListener(this)

    bagViewModel.summaryLiveData().observe(viewLifecycleOwner, Observer {
      when (it) {
        is BagSummaryModel -> Unit
        else -> Unit
      }
    })

    // bagJson is refreshed after every render, including the empty and out-of-stock paths.
    // Voucher, coupon and checkout calls read this snapshot. BagsObserver also shows the
    // out-of-stock items and goes on to checkout after a checkout tap.
    BagViewModel.BAG_LIVE_DATA.observe(viewLifecycleOwner, BagsObserver(this))
    // Any BagItemModel emitted after an edit triggers a full reload of the bag.
    bagViewModel.itemLiveData().observe(viewLifecycleOwner, Observer { el ->
      when (el) {
        is BagItemModel -> bagViewModel.getMyBag()
        else -> Unit
      }
    })

    bagViewModel.errorLiveData().observe(viewLifecycleOwner, Observer {
      dialogMessageResponse(it as String?)
    })

    // SKU details from the product view model fill the detail sheet; other values are ignored.
    productDetailViewModel.skuDetailLiveData().observe(viewLifecycleOwner, Observer {
      when (it) {
        is ProductModel.ProductDetail -> {
          skuDetailDialog.bindData(it)
        }
      }
    })
  }

  /**
   * Only RESULT_OK and RESULT_CANCELED are handled. A cancel from any child activity clears the
   * list and reloads the bag, and the reload sets shouldRefresh false so onResume does not fetch
   * twice.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (resultCode) {
      Activity.RESULT_OK -> {
        when {
          requestCode == 110 -> {
           // A "continueAsGuest" result logs a checkout event and starts checkout; any other
           // result from request 110 reloads the bag.
           when (data?.getStringExtra("type") == "continueAsGuest") {
              true -> {
                bagJson ?.let {
                  val bag = Gson().fromJson(it, BagModel::class.java)
                  val listItem = ArrayList<AnalyticModel.ProductItem>()
                  // Analytics items are collected in this order: normal, promotion groups, flash
                  // sale, then free gifts.
                  bag.normal?.forEach { item ->
                    listItem.add(setProductItem(item))
                  }
                  bag.active?.forEach { active ->
                    active.items.forEach { item ->
                      listItem.add(setProductItem(item))
                    }
                  }
                  bag.flashsale?.forEach { item ->
                    listItem.add(setProductItem(item))
                  }
                  bag.freeGifts?.forEach { item ->
                    listItem.add(setProductItem(item))
                  }
                  bag.summary = bagAdapter.getSummary()
                  // requiredOtp is copied from the adapter's summary only when that summary
                  // reports applyValidCode as true.
                  if (bag.summary?.applyValidCode == true) bag.requiredOtp = bag.summary?.requiredOtp
                  analytic.checkoutAnalytic(listItem, bag.summary?.total ?: 0.0, "Shopping Bag")
                  // Checkout starts with the bagJson snapshot as its "bag" extra.
                  startActivityForResult(Intent(context, NewCheckoutActivity::class.java).putExtra("bag", bagJson), requestCodeCheckout)
                }
              }
              else -> {
                bagAdapter.clearItem()
                bagAdapter.notifyDataSetChanged()
                bagViewModel.getMyBag()
                shouldRefresh = false
              }
            }
          }
          requestCode == requestCodeCheckout -> {
            val bagCheckoutUpdate: String? = data?.getStringExtra("bag")
            // When checkout returns a bag, it is reposted for rendering. Otherwise the activity's
            // bag count is refreshed and the app navigates according to "goTo"; values other than
            // the two handled ones stay on this screen.
            if (bagCheckoutUpdate != null) {
            val bag = Gson().fromJson(bagCheckoutUpdate, BagModel::class.java)
              BagViewModel.BAG_LIVE_DATA.postValue(bag)
            }else {
              val goTo: String? = data?.getStringExtra("goTo")
              when (activity is MainActivity) {
                true -> (activity as MainActivity).getBagItemCount()
                else -> Unit
              }
              when(goTo) {
                "discovery" -> {
                  findNavController().navigate(R.id.newDiscoveryFragment)
                }
                "myOrder" -> {
                  val bundle = Bundle()
                  // Opens the orders screen on the page whose key is the "all" string resource.
                  bundle.putString("page", this.resources.getString(R.string.all))
                  findNavController().navigate(R.id.myOrderFragment, bundle)
                }
              }
            }
          }

          requestCode == requestCodeCoupons -> {
            bagAdapter.clearItem()
            bagAdapter.notifyDataSetChanged()
            bagViewModel.getMyBag()
            shouldRefresh = false
          }
          else -> Unit
        }
      }
      Activity.RESULT_CANCELED -> {
        bagAdapter.clearItem()
        bagAdapter.notifyDataSetChanged()
        bagViewModel.getMyBag()
        shouldRefresh = false
      }
      else -> Unit
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  /**
   * Compares the clicked view with the checkout button by identity.
   */
  override fun onClick(v: View?) {
    when(v) {
      view?.findViewById<ConstraintLayout>(R.id.button_secure_checkout) -> {
        // The listener is removed so repeated taps cannot request checkout twice; within this
        // class it is attached again only in onActivityCreated.
        view?.findViewById<ConstraintLayout>(R.id.button_secure_checkout)?.setOnClickListener(null)
        checkoutClicked = true
        bagViewModel.checkoutOnce()
      }
    }
  }

  override fun onClickApplyCashVoucher(code: String) {
    applyCashVoucherCode2(code)
  }

  override fun onClickCoupons() {
    bagJson?.let { el ->
      val bagModel = Gson().fromJson(el, BagModel::class.java)
      // The applied-coupons screen gets the bag id as "orderId", and its result reloads the bag.
      val goToAppliedCouponsActivity = Intent(context, AppliedCouponsActivity::class.java).also { k ->
        k.putExtra("orderId", bagModel?._id)
      }
      startActivityForResult(goToAppliedCouponsActivity, requestCodeCoupons)
    }
  }

  override fun onClickDeleteNormalItem(itemsAddToBag: ProductModel.ItemsAddToBag) {
    val newProductItems = ArrayList<AnalyticModel.ProductItem>()
    // Only the normal item whose SKU matches the first SKU in the payload is logged; the payload
    // itself is sent unchanged.
    bagModel?.normal?.forEach { normal ->
      if (itemsAddToBag.items?.get(0)?.sku_id == normal.skuId) {
        newProductItems.add(setProductItem(normal))
      }
    }
    analytic.removeFromCartAnalytic(newProductItems, 0.0, "Shopping Bag")
    bagViewModel.addQuantity(itemsAddToBag)
  }

  /**
   * Removes every item of the active promotion with this id by sending each SKU's negated quantity
   * (3 becomes -3). All items are logged to analytics, but zero-price items are left out of the
   * payload for types "500", "200" and "501". One request is sent per matching promotion.
   */
  override fun onClickDeletePromotion(promotionId: String) {
    bagModel?.active?.forEach { activePromotionModelArrayList ->
      if (activePromotionModelArrayList.promotion.id == promotionId) {
        val newProductItems = ArrayList<AnalyticModel.ProductItem>()
        val itemsAddToBag = ProductModel.ItemsAddToBag()
        val items = ArrayList<ProductModel.Items>()
        activePromotionModelArrayList.items.forEach{ productphotomodule ->
          newProductItems.add(setProductItem(productphotomodule))
          // && binds tighter than ||, so this reads as a zero price with type "500" or a zero
          // price with type "200".
          if (productphotomodule.sellUnitPrice == 0.0 && activePromotionModelArrayList.promotion.type == "500" ||
            productphotomodule.sellUnitPrice == 0.0 && activePromotionModelArrayList.promotion.type == "200")  return@forEach
          if (productphotomodule.sellUnitPrice == 0.0 && activePromotionModelArrayList.promotion.type == "501") return@forEach
          items.add(ProductModel.Items(
            productphotomodule.skuId,
            productphotomodule.quantity*-1
          ))
        }
        analytic.removeFromCartAnalytic(newProductItems, 0.0, "Shopping Bag")
        itemsAddToBag.items = items
        itemsAddToBag.promotion_id = promotionId
        bagViewModel.addQuantity(itemsAddToBag)
      }
    }
  }

  override fun onClickEditPromotion(promotionId: String) {
    showEditPromotion(promotionId, null)
  }

  override fun onClickNormalItem(bagItemModel: BagItemModel) {
    // Collects the potential promotions keyed by this item's SKU to list them in the no-promotion
    // editor.
    val mPotential: ArrayList<PotentialPromotionModel> = arrayListOf()
    bagModel?.potential?.forEach { potential ->
      if (bagItemModel.skuId == potential.key) {
        mPotential.addAll(potential.value)
      }
    }
    showNoPromotionDialog()
    noPromotionDialog.updateListPromotion(EditNoPromotionBag(bagItemModel, mPotential))
    noPromotionDialog.show()
    showVariationDialog()
    // Each SKU becomes one variation option with a 320-size image; only the bag item's current SKU
    // is marked selected.
    bagItemModel.skus?.let { skus ->
      val productColors = ArrayList<ProductModel.ProductColor>()
      skus.forEach { p ->
        productColors.add(ProductModel.ProductColor(p.getVariationImageUrl(320), p.variation, p.size.toString(), p.weight,
          bagItemModel.skuId == p.skuId, p.skuId, null, p.availableQty, null))
      }
      variationSheet.setDefaultItem(productColors)
    }
  }

  override fun onClickProduct(
    productId: String?,
    skuId: String?,
    name: String?,
    brand: String?,
    mainCategory: String?,
    subCategory: String?,
    detailCategory: String?,
    variation: String?,
    index: Long?,
    unitPrice: Double?,
    discount: Double?
  ) {
    // Logs the click with empty category defaults, index 0 and no coupon, then opens product
    // detail with the product and SKU ids.
    AnalyticModel.ProductItem().apply {
      this.id = skuId
      this.name = name
      this.price = unitPrice
      this.brand = brand
      this.mainCategory = mainCategory ?: ""
      this.subCategory = subCategory ?: ""
      this.detailCategory = detailCategory ?: ""
      this.variation = variation
      this.coupon = ""
      this.discount = discount
      this.index = index ?: 0L
      analytic.productClickAnalytic(this, "Shopping Bag")
    }
    val bundle = Bundle()
    bundle.putString("productId", productId)
    bundle.putString("skuId", skuId)
    findNavController().navigate(R.id.productDetailFragment, bundle)
  }

  override fun onClickPromotion(potentialPromotionModel: PotentialPromotionModel, bagItemModel: BagItemModel) {
    // Potential promotions without an id are ignored.
    potentialPromotionModel.promotion?.id?.let { showEditPromotion(it, bagItemModel) }
  }

  /**
   * Works like applyCashVoucherCode2, but with no inline-alert branch: any message other than
   * "success" opens the error dialog.
   */
  override fun onClickRemoveCashVoucher(code: String) {
    val arr = ArrayList<String>()
    arr.add(code)
    bagJson?.let { el ->
      val bag = Gson().fromJson(el, BagModel::class.java)
      bagViewModel.removeCashVoucher(bag._id, arr) { data, msg, status ->
        if (msg == "success") {
          if(status == 10003) {
            val messageError = msg ?: resources.getString(R.string.error)
            showDialog(null, messageError, null, resources.getString(R.string.ok)) { }
            bagViewModel.getMyBag()
          } else {
            newDialogCouponRemoveSuccess()
            val bag = Gson().fromJson(bagJson, BagModel::class.java)
            bag.totalCouponApplied = data?.totalCouponApplied
            bag.summary = data?.summary
            bag.voucherApplied = data?.voucherApplied
            bag.freeGifts = data?.freeGifts
            BagViewModel.BAG_LIVE_DATA.postValue(bag)
          }
        } else {
          val messageError = msg ?: resources.getString(R.string.error)
          showDialog(null, messageError, null, resources.getString(R.string.ok)) { }
        }
      }
    }
  }

  /**
   * Registered as a property initializer, during construction, because registerForActivityResult
   * must be called before the fragment is created.
   */
  private val cashVoucherLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      // A scanned code is applied only when the scanner returns RESULT_OK with a "code" extra.
      it?.data?.getStringExtra("code")?.let { code ->
        applyCashVoucherCode2(code)
      }
    }
  }

  override fun onClickScanCashVoucher() {
    cashVoucherLauncher.launch(Intent(mContext, ScanActivity::class.java).apply {
      putExtra("titlePage", resources.getString(R.string.scan_coupon_code))
    })
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ):
      View? {
    // Both view models are scoped to this fragment and are obtained before onActivityCreated reads
    // them.
    bagViewModel =
        ViewModelProvider(this).get(BagViewModel::class.java)
    productDetailViewModel = ViewModelProvider(this).get(ProductDetailViewModel::class.java)
    return inflater.inflate(R.layout.fragment_bags, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    BagViewModel.BAG_LIVE_DATA.removeObservers(this)
    // Removes pending alert rows and stops open coupon popups so they do not outlive the view.
    view?.findViewById<LinearLayout>(R.id.layoutAlert)?.removeAllViews()
    couponAppliedDialog?.stopPopup()
    couponRemovedDialog?.stopPopup()
  }

  @SuppressLint("SetTextI18n")
  override fun onRequestChangeVariation(item: BagItemModel) {
    selectedBagItem = item
    variationDialog = DialogPlus.newDialog(context)
        .setContentHolder(ViewHolder(R.layout.holder_variation_action))
        .setGravity(Gravity.BOTTOM)
        .setOnClickListener { _, _ -> variationDialog?.dismiss() }
        .create()
    // The adapter gets the item's SKUs with the current one selected; when skus is null, the
    // previous dialog's items remain.
    item.skus?.let {
      variationAdapter.items = it
      variationAdapter.selectedSkuId = item.skuId
    }
    variationDialog?.holderView?.apply {
      // The select button, the variation block and every price view are hidden, so the sheet shows
      // only identity, size and variation.
      this.findViewById<ImageView>(R.id.button_select).visibility = View.GONE
      this.findViewById<ConstraintLayout>(R.id.product_variation).visibility = View.GONE
      this.findViewById<TextView>(R.id.line_total).visibility = View.GONE
      Glide.with(this.context)
          .load(item.getImageUrl())
          .placeholder(R.drawable.ic_no_image_light_gray)
          .into((this.findViewById<ImageView>(R.id.image_product)))
      this.findViewById<TextView>(R.id.text_variation).text = getString(R.string.variation)
      // The variation name is hidden for size-type variations and shown with its value otherwise.
      if (item.variationType == "size") this.findViewById<TextView>(R.id.variation_sku_name).visibility = View.GONE
      else {
        this.findViewById<TextView>(R.id.variation_sku_name).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.variation_sku_name).text = item.variation
      }
      this.findViewById<TextView>(R.id.product_size_sku).text =
          String.format(getString(R.string.size_sku), item.size, item.weight, item.skuId)
      val recyclerViewVariation = this.findViewById<RecyclerView>(R.id.recyclerViewVariation)
      recyclerViewVariation.layoutManager = LinearLayoutManager(recyclerViewVariation.context, LinearLayoutManager.HORIZONTAL, false)
      recyclerViewVariation.adapter = variationAdapter
      this.findViewById<TextView>(R.id.brand_name).text = item.brandName
      this.findViewById<TextView>(R.id.product_name).text = item.name
      this.findViewById<TextView>(R.id.regular_price).visibility = View.GONE
      this.findViewById<View>(R.id.regular_strike).visibility = View.GONE
      this.findViewById<TextView>(R.id.discount).visibility = View.GONE
      this.findViewById<TextView>(R.id.sell_price).visibility = View.GONE
    }
    variationDialog?.show()
  }

  override fun onRequestValidateCouponCode(code: String, clear: Boolean) {
    // A clear request only reloads the bag; otherwise the code is verified together with
    // couponCode, or "" when it is null.
    when (clear) {
      true -> bagViewModel.getMyBag()
      else -> {
        bagViewModel.verifyCoupon(couponCode ?: "", code)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloads on the first resume and after results that clear the flag back to true; otherwise
    // resuming keeps the current list.
    if (shouldRefresh) {
      bagAdapter.clearItem()
      bagAdapter.notifyDataSetChanged()
      bagViewModel.getMyBag()
      shouldRefresh = false
    }
  }

  /**
   * Updates the open variation sheet to show the chosen SKU's name, size, image and variation
   * label.
   */
  override fun onVariationChange(item: Variation) {
    variationDialog?.holderView?.apply {
      this.findViewById<TextView>(R.id.product_name).text = item.name
      val skuSize = this.findViewById<TextView>(R.id.product_size_sku)
      skuSize.text = java.lang.String.format(getString(R.string.size_sku), item.size, item.weight, item.skuId)
      Glide.with(this.context)
          .load(item.getImageUrl())
          .placeholder(R.drawable.ic_no_image_light_gray)
          .into((this.findViewById<ImageView>(R.id.image_product)))
      if (item.variationType == "size") this.findViewById<TextView>(R.id.variation_sku_name).visibility = View.GONE
      else {
        this.findViewById<TextView>(R.id.variation_sku_name).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.variation_sku_name).text = item.variation
      }
    }
    variationAdapter.selectedSkuId = item.skuId
    // A full refresh is used because the position of the previous selection is not tracked.
    variationAdapter.notifyDataSetChanged()
  }

  /**
   * Maps a bag item to an analytics product. Main and sub categories are always empty, the detail
   * category comes from detailCategoryId, and the quantity is widened to Long.
   */
  fun setProductItem(bagItem: BagItemModel): AnalyticModel.ProductItem = AnalyticModel.ProductItem().apply {
    this.id = bagItem.skuId
    this.name = bagItem.name
    this.price = bagItem.unitPrice
    this.brand = bagItem.brandName
    this.mainCategory = ""
    this.subCategory = ""
    this.detailCategory = bagItem.detailCategoryId
    this.variation = bagItem.variation
    this.coupon = bagItem.couponCode
    this.discount = bagItem.discountAmount
    this.quantity = bagItem.quantity.toLong()
  }
}
