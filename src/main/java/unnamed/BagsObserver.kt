/*
 * Refreshes the bag screen each time the bag changes. A non-null bag is stored as JSON, its
 * quantity becomes the shared cart count and its _id becomes the fragment's coupon code. Then one
 * of three things happens. Out-of-stock items open a bottom dialog. After a checkout tap with no
 * incomplete promotion, the user is loaded to continue checkout. Otherwise the bag is rendered,
 * with a free-gift prompt when promotions remain incomplete.
 */
package unnamed

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.BaseActivity
import com.tallaro.th.R
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.bags.BagItem
import com.tallaro.th.ui.bags.BagsFragment
import com.tallaro.th.ui.bags.PopupAnimationFreeGift
import com.google.gson.Gson
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

internal class BagsObserver(
    val fragment: BagsFragment
) : Observer<BagModel?> {

    override fun onChanged(bag: BagModel?) {
        // The checkout button is rebound on every emission, including a null bag.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.button_secure_checkout).setOnClickListener(fragment)
        bag?.let { nnBag ->
            fragment.bagJson = Gson().toJson(nnBag, BagModel::class.java)
            // A missing summary or quantity posts 0 as the cart size.
            BaseActivity.sizeShopping.postValue(nnBag.summary?.quantity ?: 0)
            fragment.couponCode = nnBag._id
            nnBag.orderNumber

            // The free-gift prompt starts hidden, and only the incomplete-promotion branch shows
            // it again.
            fragment.requireView().findViewById<PopupAnimationFreeGift>(R.id.mainPopupAnimationFreeGift).visibility = View.GONE
            val outOfStock = nnBag.outOfStock

            if (!outOfStock.isNullOrEmpty()) {
                val outOfStockItems = outOfStock
                // Clearing first keeps items from an earlier emission out of the dialog list.
                fragment.readOnlyBagAdapter.clearItem()
                outOfStock.forEach {
                    it.type = BagItem.BagType.Product
                }
                fragment.readOnlyBagAdapter.addItems(outOfStockItems)

                val dialog = DialogPlus.newDialog(fragment.context)
                        .apply {
                            setContentHolder(ViewHolder(R.layout.holder_out_of_stock_action))
                            setGravity(Gravity.BOTTOM)
                            // The dialog's click listener gets the same out-of-stock list that the
                            // adapter shows.
                            setOnClickListener(BagDialogClickListener(fragment, outOfStockItems))
                        }
                        .create()

                // If the dialog has no holder view, it still shows, but without the list attached.
                dialog.holderView?.let { holderView ->
                    holderView.findViewById<RecyclerView>(R.id.recyclerViewOutOfStock).apply {
                        adapter = fragment.readOnlyBagAdapter
                        layoutManager = LinearLayoutManager(holderView.context)
                    }
                }
                dialog.show()
            } else {
                if (fragment.checkoutClicked) {
                    // A null count is treated as 0. For example, a count of 2 shows the prompt
                    // ending in "(2)" and renders the bag instead of checking out.
                    if ((nnBag.incompletePromotion ?: 0) == 0) {
                        fragment.bagViewModel.getUserFromDatabase(
                            BagCheckoutUserAction(nnBag, fragment)
                        )
                    } else {
                        fragment.requireView().findViewById<PopupAnimationFreeGift>(R.id.mainPopupAnimationFreeGift).visibility = View.VISIBLE
                        fragment.requireView().findViewById<PopupAnimationFreeGift>(R.id.mainPopupAnimationFreeGift)
                                .setTextPopup("${fragment.resources.getString(R.string.please_select_free_gift_before_payment)} (${nnBag.incompletePromotion
                                    ?: 0})")
                        fragment.requireView().findViewById<PopupAnimationFreeGift>(R.id.mainPopupAnimationFreeGift)
                                .showIconFreeGift()
                        fragment.renderBag(nnBag)
                    }
                } else {
                    fragment.renderBag(nnBag)
                }
            }
            // The flag is reset for every non-null bag, so the next update won't repeat the
            // checkout step; a null bag leaves the flag set.
            fragment.checkoutClicked = false
        }
    }
}
