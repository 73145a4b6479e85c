/*
 * Lets the user pick gift items for a promotion on a bag entry and submits the choice. onResume
 * rebuilds the rows from the promotion in
 * CustomBottomSheetDialogEditBagHavePromotion.EDIT_HAVE_PROMOTION_BAG, summing what the gift
 * groups already have and what they need. The adapter's quantity callbacks then change each row's
 * quantity and selectedQuantity, copy the totals into the companion counters, and re-check the
 * confirm button. Confirming appends the chosen SKUs to POST_DATA_UPDATE_BAG and asks the view
 * model to update. onCreateView must run first, because it creates the adapter and view model that
 * every later callback uses.
 */
package com.tallaro.th.ui.bags.bagPopup.bagHavePromotion

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
import com.tallaro.th.ui.bags.bagPopup.CustomBottomSheetDialogEditBagHavePromotion.Companion.POST_DATA_UPDATE_BAG
import com.tallaro.th.ui.main.MainActivity
import unnamed.BagHavePromotionGiftMessageObserver
import unnamed.BagOutOfStockObserver
import unnamed.NotifyItemChangedRunnable
import unnamed.PositiveDialogClickListener

class BagHavePromotionGiftFragment: Fragment(), BagHavePromotionAdapter.ContentListener,
    View.OnClickListener {
    /**
     * These counters are shared by every instance of the class and are rewritten after each
     * recount, holding how many units are left, how many are chosen and how many are needed.
     */
    companion object {
        var CURRENT_QUANTITY = 0
        var LEFT_QUANTITY = 0
        var MAX_QUANTITY = 0
    }

    /**
     * Running total of gift units chosen across all rows; onResume starts it from the sum of
     * itemsHave of the gift groups.
     */
    private var selectedQuantity = 0
    /**
     * Total units required, summed from itemsNeeded of the gift groups and scaled in onResume for
     * two promotion types.
     */
    private var neededQuantity = 0
    lateinit var mContext: Context
    lateinit var adapter: BagHavePromotionAdapter
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var viewModel: BagPopupViewModel
    private lateinit var act: MainActivity
    var actionListener: BagHavePromotionActionInterface? = null
    /**
     * Keys are indexes into the promotion's needed list, for gift groups only; they equal the
     * groupId given to each row, so updateButtonState can total each group separately.
     */
    private val promotionNeededMap = HashMap<Int, ProductModel.PotentialNeeded>()

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // act is assigned only here and only when the host is MainActivity; hideKeyboard reads it.
        getActivity()?.let { activity ->
            if (activity is MainActivity) {
                this.act = activity
                this.act.checkPage("bag")
                viewModel.setRepositoryPreload(this.act.findViewById<ConstraintLayout>(R.id.layoutPreload))
            }
        }

        // Binds the list to the adapter that onCreateView created.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewBagGiftPromotion).apply {
            adapter = this@BagHavePromotionGiftFragment.adapter
            layoutManager = LinearLayoutManager(mContext)
        }.let {
            requireView().findViewById<TextView>(R.id.buttonName).setOnClickListener(this)
            requireView().findViewById<ImageView>(R.id.buttonBack).setOnClickListener(this)
            requireView().findViewById<ImageView>(R.id.buttonClose).setOnClickListener(this)
            // Both observers wrap this fragment and are tied to viewLifecycleOwner, so they stop
            // when the view is destroyed.
            viewModel.bagLiveData()
                .observe(viewLifecycleOwner, BagOutOfStockObserver(this))
            viewModel.errorLiveData()
                .observe(viewLifecycleOwner, BagHavePromotionGiftMessageObserver(this))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * A typed quantity replaces the row's old value and moves the total by the difference. For
     * example, total 3, row had 1, new value 4 gives 4 - 1 + 3 = 6. The other rows are redrawn
     * through posted runnables instead of being notified during this callback.
     */
    override fun onChangeQuantity(position: Int, quantity: Int) {
        adapter.items.forEachIndexed { index, potentialNeeded ->
            if (index == position) {
                // A zero entry subtracts the row's old value, the same result the general formula
                // gives for 0.
                if (quantity == 0) {
                    selectedQuantity -= (potentialNeeded.quantity ?: 0)
                }else selectedQuantity = quantity - (potentialNeeded.quantity ?: 0) + selectedQuantity
                potentialNeeded.quantity = quantity
            }else requireView().findViewById<RecyclerView>(R.id.recyclerViewBagGiftPromotion).post(
                NotifyItemChangedRunnable(this, index)
            )
        }

        // Needed 6 and selected 4 give LEFT_QUANTITY 2, CURRENT_QUANTITY 4 and MAX_QUANTITY 6.
        LEFT_QUANTITY = neededQuantity - selectedQuantity
        CURRENT_QUANTITY = selectedQuantity
        MAX_QUANTITY = neededQuantity
        // Passes the new totals and the promotion type so the adapter can refresh its default
        // data.
        adapter.addDefaultData(selectedQuantity, neededQuantity, CustomBottomSheetDialogEditBagHavePromotion.EDIT_HAVE_PROMOTION_BAG?.promotionType, 5)
        updateQuantityText()
        updateButtonState()
    }

    override fun onClick(v: View?) {
        // Rows marked isBefore are added whatever their quantity, including 0; other rows are
        // added only when above 0. A missing sku_id is sent as an empty string.
        if (v == requireView().findViewById<TextView>(R.id.buttonName)) {
            adapter.items.forEach {
                if (it.isBefore == true) {
                    POST_DATA_UPDATE_BAG.items?.add(ProductModel.Items(it.potentialNeededItems?.sku_id ?: "", it.quantity ?: 0))
                }else if ((it.quantity ?: 0) > 0) {
                    POST_DATA_UPDATE_BAG.items?.add(
                        ProductModel.Items(
                            it.potentialNeededItems?.sku_id ?: "",
                            it.quantity ?: 0
                        )
                    )
                }
            }
            // Sends the accumulated POST_DATA_UPDATE_BAG, then closes the popup through the
            // listener.
            viewModel.updateQuantity(POST_DATA_UPDATE_BAG)
            actionListener?.hidePopup()

            actionListener?.hidePopup()
        }else if (v == requireView().findViewById<ImageView>(R.id.buttonBack)) {
            // Going back posts page 0 to the shared page LiveData rather than popping a back
            // stack.
            CustomBottomSheetDialogEditBagHavePromotion.POPUP_BAG_HAVE_PROMOTION_PAGE.postValue(0)
        }else if (v == requireView().findViewById<ImageView>(R.id.buttonClose)) actionListener?.hidePopup()
    }

    /**
     * Lowers the total and the tapped row by exactly one. For example, row 2 becomes 1 and total 5
     * becomes 4.
     */
    override fun onClickMinus(position: Int) {
        hideKeyboard()
        // The text can be updated before the rows change because it reads only selectedQuantity.
        selectedQuantity -= 1
        updateQuantityText()
        adapter.items.forEachIndexed { index, potentialNeeded ->
            if (index == position) {
                potentialNeeded.quantity = (potentialNeeded.quantity ?: 0) - 1
            }
        }
        LEFT_QUANTITY = neededQuantity - selectedQuantity
        CURRENT_QUANTITY = selectedQuantity
        MAX_QUANTITY = neededQuantity
        adapter.addDefaultData(selectedQuantity, neededQuantity, CustomBottomSheetDialogEditBagHavePromotion.EDIT_HAVE_PROMOTION_BAG?.promotionType, 5)
        // Redraws every row at once, unlike onChangeQuantity, which posts a redraw for each of the
        // other rows.
        adapter.notifyDataSetChanged()
        updateButtonState()
    }

    /**
     * Mirror of onClickMinus: adds one to the total and to the tapped row.
     */
    override fun onClickPlus(position: Int) {
        hideKeyboard()
        selectedQuantity += 1
        updateQuantityText()
        adapter.items.forEachIndexed { index, potentialNeeded ->
            if (index == position) {
                potentialNeeded.quantity = (potentialNeeded.quantity ?: 0) + 1
            }
        }

        LEFT_QUANTITY = neededQuantity - selectedQuantity
        CURRENT_QUANTITY = selectedQuantity
        MAX_QUANTITY = neededQuantity
        adapter.addDefaultData(selectedQuantity, neededQuantity, CustomBottomSheetDialogEditBagHavePromotion.EDIT_HAVE_PROMOTION_BAG?.promotionType, 5)
        adapter.notifyDataSetChanged()
        updateButtonState()
    }

    /**
     * The adapter and view model are created before inflation; onActivityCreated and onResume
     * depend on both.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        adapter = BagHavePromotionAdapter(this@BagHavePromotionGiftFragment)
        viewModel = ViewModelProvider(this).get(BagPopupViewModel::class.java)
        return inflater.inflate(R.layout.fragment_bag_have_promotion_gift, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Everything is recomputed from the shared promotion on each resume; when it is null the
        // counters keep their old values.
        val promotion = EDIT_HAVE_PROMOTION_BAG?.activePromotion?.promotion
        promotion?.needed?.apply {
            // Totals and rows are reset first, so repeated resumes do not count the same items
            // twice.
            neededQuantity = 0
            selectedQuantity = 0
            adapter.clear()
            val listData = ArrayList<SubListHavePromotion>()
            forEachIndexed { index, it ->
                if (it.gift == true) {
                    selectedQuantity+= (it.itemsHave?: 0)
                    neededQuantity += (it.itemsNeeded ?: 0)
                    promotionNeededMap[index] = it
                    it.items?.forEach { items ->
                        listData.add(
                            SubListHavePromotion(
                                items,
                                items.quantity,
                                EDIT_HAVE_PROMOTION_BAG?.activePromotion?.promotion?.type,
                                index,
                                EDIT_HAVE_PROMOTION_BAG?.activePromotion?.items?.any { item -> items.sku_id == item.skuId } ?: false,
                                null,
                                it.itemsNeeded
                            )
                        )
                    }
                }
            }
            // For both of these types the need is multiplied by MAIN_CURRENT_QUANTITY, so a need
            // of 3 becomes 6 when it is 2.
            if (EDIT_HAVE_PROMOTION_BAG?.activePromotion?.promotion?.type == "511") {
                neededQuantity *= CustomBottomSheetDialogEditBagHavePromotion.MAIN_CURRENT_QUANTITY
            } else if (EDIT_HAVE_PROMOTION_BAG?.activePromotion?.promotion?.type == "510") {
                neededQuantity *= CustomBottomSheetDialogEditBagHavePromotion.MAIN_CURRENT_QUANTITY
            }
            LEFT_QUANTITY = neededQuantity - selectedQuantity
            CURRENT_QUANTITY = selectedQuantity
            MAX_QUANTITY = neededQuantity
            adapter.addItems(listData)
            adapter.addDefaultData(selectedQuantity, neededQuantity, CustomBottomSheetDialogEditBagHavePromotion.EDIT_HAVE_PROMOTION_BAG?.promotionType, 5)
        }
        // The denominator is set once here; the quantity callbacks change only the current count.
        requireView().findViewById<TextView>(R.id.maxQuantity).text = "/$neededQuantity"
        updateQuantityText()
        updateButtonState()
    }

    /**
     * Hides the keyboard from whichever view holds focus, then sets the window's soft input mode
     * to hidden.
     */
    private fun hideKeyboard() {
        act.currentFocus?.apply {
            inputMethodManager =
                act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
        act.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private fun updateQuantityText() {
        requireView().findViewById<TextView>(R.id.currentQuantity).text = "$selectedQuantity"
    }

    /**
     * The confirm button is active only when the total equals the need and every gift group
     * reaches its own itemsNeeded. For example, a need of 3 split 2 + 1 with picks 3 + 0 matches
     * the total, but the second group is short, so the button stays disabled. Group needs are
     * compared unscaled.
     */
    private fun updateButtonState() {
        if (selectedQuantity == neededQuantity) {
            var allPass = true
            promotionNeededMap.keys.forEach {
                val listItem = adapter.items.filter { item -> item.groupId == it }
                var groupQuantity = 0
                listItem.forEach { item ->
                    groupQuantity += item.quantity ?: 0
                }
                if (groupQuantity < (promotionNeededMap[it]?.itemsNeeded ?: 0)) allPass = false
            }
            if (allPass) {
                requireView().findViewById<TextView>(R.id.buttonName).apply {
                    setBackgroundResource(R.drawable.button_color_black)
                    setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    // The listener is attached again here because the disabled branches remove it.
                    setOnClickListener(this@BagHavePromotionGiftFragment)
                }
            } else {
                requireView().findViewById<TextView>(R.id.buttonName).apply {
                    setOnClickListener(null)
                    setBackgroundResource(R.drawable.button_color_gray)
                    setTextColor(ContextCompat.getColor(mContext, R.color.colorLightGrayText))
                    setOnClickListener(null)
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.buttonName).apply {
                setOnClickListener(null)
                setBackgroundResource(R.drawable.button_color_gray)
                setTextColor(ContextCompat.getColor(mContext, R.color.colorLightGrayText))
                setOnClickListener(null)
            }
        }
    }

    /**
     * Shows an AlertDialog with an optional message; the positive button reports through
     * PositiveDialogClickListener and the negative button reports false.
     */
    fun showDialog(
        title: String?,
        detail: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        result: (Boolean) -> Unit
    ) {
        val build = AlertDialog.Builder(context)
        detail?.let {
            build.setMessage(it)
        }
        // A button is added only for each text given; without either, result is never called.
        positiveButtonText?.let {
            build.setPositiveButton(positiveButtonText, PositiveDialogClickListener(result))
        }
        negativeButtonText?.let {
            build.setNegativeButton(negativeButtonText) { _, _ -> result(false) }
        }
        build.show()
    }

    /**
     * Stores the listener and returns the same fragment, so creation and setup can be chained.
     */
    fun initBagHavePromotionGiftFragment(
        actionListener: BagHavePromotionActionInterface
    ): BagHavePromotionGiftFragment {
        this.actionListener = actionListener
        return this
    }
}
