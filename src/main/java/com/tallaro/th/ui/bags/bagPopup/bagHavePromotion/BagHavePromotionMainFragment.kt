/*
 * Reads the promotion being edited from the shared static state on
 * CustomBottomSheetDialogEditBagHavePromotion on each resume, splits its needed groups into item
 * rows and gift rows for two adapters, and keeps running counts of units and sets in fields. Row
 * edits from the adapter callbacks feed refreshState, which recounts and pushes the totals back
 * into the main adapter. On the button, the rows are written back into the same companion as
 * POST_DATA_UPDATE_BAG and MAIN_CURRENT_QUANTITY, then either the popup moves to its next page or
 * the view model sends the update. The adapters must exist before onViewCreated and onResume touch
 * them, so onCreateView has to run first.
 */
package com.tallaro.th.ui.bags.bagPopup.bagHavePromotion

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.SubListHavePromotion
import com.tallaro.th.ui.bags.bagPopup.BagHavePromotionActionInterface
import com.tallaro.th.ui.bags.bagPopup.BagPopupViewModel
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHavePromotion
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHavePromotion.Companion.EDIT_HAVE_PROMOTION_BAG
import com.tallaro.th.utility.Constants
import unnamed.BagPromotionMessageObserver
import unnamed.OutOfStockObserver
import unnamed.PositiveDialogClickListener
import unnamed.PromotionQuantityIncreaseListener
import unnamed.QuantityDecrementClickListener

/**
 * First page of the bag's edit-promotion popup: the promotion's items with their quantities
 * against what it needs, and its free gifts. The button updates the bag, or for "510" and "511"
 * hands the items to the gift page. A group price ("420") is edited as a number of sets.
 */
class BagHavePromotionMainFragment : Fragment(), BagHavePromotionAdapter.ContentListener, View.OnClickListener {

    /**
     * Only used to hide the popup from the close button; while it is null that button does
     * nothing.
     */
    var actionInterface: BagHavePromotionActionInterface? = null

    /** Sets of a group price: the chosen number and the most the stock allows. */
    var currentQuantity = 0
    /**
     * During onResume this first holds units (bag quantity plus stock over all item rows) and only
     * becomes a set count after the division there.
     */
    var maxQuantity = 0

    private lateinit var adapter: BagHavePromotionAdapter
    private lateinit var giftAdapter: BagHavePromotionAdapter
    private lateinit var viewModel: BagPopupViewModel
    /**
     * Units across all item rows; recounted from the adapter by refreshState, not kept in step on
     * every change.
     */
    private var selectedQuantity = 0
    /**
     * Sum of itemsNeeded over the non-gift groups only; zero means no set can be formed and turns
     * every set count into 0.
     */
    private var neededQuantity = 0

    /**
     * Returns this so the call can be chained on construction.
     */
    fun initBagHavePromotionMainFragment(actionInterface: BagHavePromotionActionInterface): BagHavePromotionMainFragment {
        this.actionInterface = actionInterface
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both adapters are created here rather than in onViewCreated so they exist before the
        // views are bound and before onResume fills them.
        adapter = BagHavePromotionAdapter(this)
        giftAdapter = BagHavePromotionAdapter(this)
        // Scoped to this fragment, so its data is not shared with the popup's other pages.
        viewModel = ViewModelProvider(this).get(BagPopupViewModel::class.java)
        return inflater.inflate(R.layout.fragment_bag_have_promotion_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerViewProduct).apply {
            adapter = this@BagHavePromotionMainFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        view.findViewById<RecyclerView>(R.id.recyclerViewProductFreeGift).apply {
            adapter = giftAdapter
            layoutManager = LinearLayoutManager(context)
        }
        view.findViewById<TextView>(R.id.buttonName).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.buttonClose).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.buttonMinus).setOnClickListener(QuantityDecrementClickListener(this))
        view.findViewById<ImageView>(R.id.buttonPlus).setOnClickListener(PromotionQuantityIncreaseListener(this))
        // Tied to viewLifecycleOwner so the observers stop when this view is destroyed, not when
        // the fragment is.
        viewModel.bagLiveData().observe(viewLifecycleOwner, OutOfStockObserver(this))
        viewModel.errorLiveData().observe(viewLifecycleOwner, BagPromotionMessageObserver(this))
    }

    /**
     * Rows are rebuilt from EDIT_HAVE_PROMOTION_BAG on every resume. Each row starts at the
     * quantity of its SKU in the bag; gift groups are listed apart.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Without edit data the method returns before the reset below, so rows from an earlier
        // resume stay on screen.
        val edit = EDIT_HAVE_PROMOTION_BAG ?: return
        val promotion = edit.activePromotion?.promotion
        val inBag = edit.activePromotion?.items ?: emptyList()
        requireView().findViewById<TextView>(R.id.title).text = promotion?.name
        requireView().findViewById<TextView>(R.id.promotionName).text = promotion?.name
        requireView().findViewById<TextView>(R.id.promotionDetail).text = promotion?.description
        // Counters and adapters are reset because onResume runs on every return to this page;
        // otherwise totals would pile up.
        selectedQuantity = 0
        neededQuantity = 0
        maxQuantity = 0
        adapter.clear()
        giftAdapter.clear()
        val rows = ArrayList<SubListHavePromotion>()
        val gifts = ArrayList<SubListHavePromotion>()
        promotion?.needed?.forEachIndexed { index, needed ->
            needed.items?.forEach { item ->
                val quantity = inBag.firstOrNull { it.skuId == item.sku_id }?.quantity ?: 0
                val row = SubListHavePromotion(item, quantity, promotion.type, index, quantity > 0, needed.gift, needed.itemsNeeded)
                if (needed.gift == true) gifts.add(row) else {
                    rows.add(row)
                    selectedQuantity += quantity
                    // A null available_qty counts as no stock.
                    maxQuantity += quantity + (item.available_qty ?: "0").toInt()
                }
            }
            if (needed.gift != true) neededQuantity += needed.itemsNeeded ?: 0
        }
        // Sets of the promotion the bag holds now, and the most sets the stock could make.
        currentQuantity = if (neededQuantity > 0) selectedQuantity / neededQuantity else 0
        // Example: 3 units needed, bag rows 2 and 1 with stock 4 and 5 gives 12 units, so 4 sets;
        // current is 3 / 3 = 1. Integer division drops any part set, and the cap is 99.
        maxQuantity = if (neededQuantity > 0) minOf(99, maxQuantity / neededQuantity) else 0
        adapter.addDefaultData(selectedQuantity, neededQuantity, promotion?.type, edit.sectionType)
        adapter.addItems(rows)
        // Gift rows always get the combo section and zero counts, whatever section the item rows
        // use.
        giftAdapter.addDefaultData(0, 0, promotion?.type, SECTION_COMBO)
        giftAdapter.addItems(gifts)
        requireView().findViewById<ConstraintLayout>(R.id.layout_gift).visibility = if (gifts.isEmpty()) View.GONE else View.VISIBLE
        val nextPage = promotion?.type == "510" || promotion?.type == "511"
        requireView().findViewById<TextView>(R.id.textNextSelectFreeGift).visibility = if (nextPage) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.buttonName).text =
            resources.getString(if (nextPage) R.string.next else R.string.update_bag)
        requireView().findViewById<ConstraintLayout>(R.id.summary_promotion_420).visibility =
            if (edit.sectionType == SECTION_COMBO) View.VISIBLE else View.GONE
        requireView().findViewById<EditText>(R.id.quantity).setText(currentQuantity.toString())
        requireView().findViewById<TextView>(R.id.maxQuantity).text = "/$neededQuantity"
        // These three run after the counts and rows are set, because the buttons read the set
        // counts and the prices read the adapter rows.
        updateQuantityButtons()
        updatePromotionPrice()
        refreshState()
    }

    override fun onClick(v: View?) {
        // Views are matched by equality against fresh lookups, so any other view passed in is
        // ignored.
        when (v) {
            requireView().findViewById<ImageView>(R.id.buttonClose) -> actionInterface?.hidePopup()
            requireView().findViewById<TextView>(R.id.buttonName) -> {
                val promotion = EDIT_HAVE_PROMOTION_BAG?.activePromotion?.promotion
                // The gift page appends its rows to these items and sends them all together.
                CustomBottomSheetDialogEditBagHavePromotion.POST_DATA_UPDATE_BAG = ProductModel.ItemsAddToBag(
                    ArrayList(adapter.items.map { ProductModel.Items(it.potentialNeededItems?.sku_id ?: "", it.quantity ?: 0) }),
                    promotion?.id
                )
                // Uses the count from the last refreshState; 7 units against 3 needed gives 2
                // sets.
                CustomBottomSheetDialogEditBagHavePromotion.MAIN_CURRENT_QUANTITY =
                    if (neededQuantity > 0) selectedQuantity / neededQuantity else 0
                // The result of updateQuantity comes back through the two observers registered in
                // onViewCreated.
                if (promotion?.type == "510" || promotion?.type == "511") {
                    CustomBottomSheetDialogEditBagHavePromotion.POPUP_BAG_HAVE_PROMOTION_PAGE.postValue(1)
                } else {
                    viewModel.updateQuantity(CustomBottomSheetDialogEditBagHavePromotion.POST_DATA_UPDATE_BAG)
                }
            }
        }
    }

    override fun onChangeQuantity(position: Int, quantity: Int) {
        // Out-of-range positions are ignored; the row is not redrawn here, only the totals are
        // recounted.
        adapter.items.getOrNull(position)?.quantity = quantity
        refreshState()
    }

    override fun onClickMinus(position: Int) {
        val row = adapter.items.getOrNull(position) ?: return
        // A null quantity counts as 0 before stepping down.
        row.quantity = (row.quantity ?: 0) - 1
        adapter.notifyItemChanged(position)
        refreshState()
    }

    override fun onClickPlus(position: Int) {
        val row = adapter.items.getOrNull(position) ?: return
        row.quantity = (row.quantity ?: 0) + 1
        adapter.notifyItemChanged(position)
        refreshState()
    }

    /**
     * A group price holds every row at the chosen number of sets times the row's group size.
     */
    fun updateSummary() {
        // Example: 2 sets and a group size of 3 sets a row to 6; a null group size gives 0.
        adapter.items.forEach { it.quantity = currentQuantity * (it.groupNeeded ?: 0) }
        adapter.notifyDataSetChanged()
    }

    /**
     * Only the icons change with the limits; the click listeners stay attached either way.
     */
    fun updateQuantityButtons() {
        requireView().findViewById<ImageView>(R.id.buttonMinus)
            .setImageResource(if (currentQuantity > 0) R.drawable.ic_minus_black else R.drawable.ic_minus_gray)
        requireView().findViewById<ImageView>(R.id.buttonPlus)
            .setImageResource(if (currentQuantity < maxQuantity) R.drawable.ic_plus_black else R.drawable.ic_plus_gray)
    }

    /**
     * The group price is the deal price times the sets; the regular price is the rows' unit
     * prices, and the difference is shown as the discount.
     */
    @SuppressLint("SetTextI18n")
    fun updatePromotionPrice() {
        val dealPrice = EDIT_HAVE_PROMOTION_BAG?.activePromotion?.promotion?.dealPrice ?: 0.0
        // Example: unit prices 100 and 50 with group sizes 1 and 2 give 200 per set; at 2 sets
        // regular is 400, and with a deal price of 150 the sale is 300, the discount 100 and the
        // percent 25.
        val regular = adapter.items.sumOf { (it.potentialNeededItems?.unitPrice ?: 0.0) * (it.groupNeeded ?: 0) } * currentQuantity
        val sale = dealPrice * currentQuantity
        requireView().findViewById<TextView>(R.id.price).text = "฿" + Constants.currencyFormat(regular)
        requireView().findViewById<TextView>(R.id.salePrice).text = "฿" + Constants.currencyFormat(sale)
        requireView().findViewById<TextView>(R.id.discount).text = "-฿" + Constants.currencyFormat(regular - sale)
        requireView().findViewById<TextView>(R.id.discountPercent).text =
            "(-" + Constants.currencyFormat(if (regular > 0) (regular - sale) * 100 / regular else 0.0) + "%)"
    }

    /**
     * Counts the rows again and shows the count against what the promotion needs.
     */
    fun refreshState() {
        selectedQuantity = adapter.items.sumOf { it.quantity ?: 0 }
        // The type passed here is read from promotionType on the edit data, while onResume passes
        // the promotion's own type.
        adapter.addDefaultData(selectedQuantity, neededQuantity, EDIT_HAVE_PROMOTION_BAG?.promotionType,
            EDIT_HAVE_PROMOTION_BAG?.sectionType)
        requireView().findViewById<TextView>(R.id.currentQuantity).text = selectedQuantity.toString()
    }

    /**
     * A button is added only for each text given; without either, result is never called.
     */
    fun showDialog(title: String?, detail: String?, positiveButtonText: String?, negativeButtonText: String?, result: (Boolean) -> Unit) {
        // The builder takes the fragment's context as it is at call time, which is null once the
        // fragment is detached.
        val build = AlertDialog.Builder(context)
        title?.let { build.setTitle(it) }
        detail?.let { build.setMessage(it) }
        positiveButtonText?.let { build.setPositiveButton(it, PositiveDialogClickListener(result)) }
        // The negative button reports false directly; the positive button's result goes through
        // PositiveDialogClickListener.
        negativeButtonText?.let { build.setNegativeButton(it) { _, _ -> result(false) } }
        build.show()
    }

    /**
     * Shared with the gift adapter setup in onResume, which always uses this section.
     */
    companion object {
        /** The section of a group price ("420"), whose rows show a fixed count. */
        const val SECTION_COMBO = 2
    }
}
