/*
 * Feeds a RecyclerView with a mixed list of promotion rows, made up of products and criteria rows.
 * Each item reports its own view type through viewType(). A type equal to
 * PROMOTION_DETAIL_TYPE_PRODUCT gets a product holder wired to the action listener, and every
 * other type gets a criteria holder. Callers fill the list through addItem or addItems and can
 * read it back through getMList.
 */
package com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogPromotionDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

import java.util.ArrayList

class BrandPagePromotionDetailAdapter(
    private val actionListener: ActionPopupPromotionDetail
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<UtilityModel.ViewType> = arrayListOf()

    /**
     * Appends without notifying the RecyclerView, so the new row shows only after a later notify
     * call, such as the one addItems makes.
     */
    fun addItem(list: UtilityModel.ViewType) {
        items.add(list)
    }

    fun addItems(list: ArrayList<UtilityModel.ViewType>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying, so the view keeps its old rows until the next notify.
     */
    fun clear() {
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    /**
     * Returns the backing list itself, so changes made through it trigger no notification.
     */
    fun getMList() : ArrayList<UtilityModel.ViewType>{
        return items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's view type, not on the item's class. An item that reports the
        // product type but is not a ProductModel.PromotionDetail makes the cast throw. So does an
        // item of any other type that is not a ProductModel.Criteria.
        when (holder.itemViewType) {
            PROMOTION_DETAIL_TYPE_PRODUCT -> {
                (holder as BrandPagePromotionDetailProductViewHolder).bindView(items[position] as ProductModel.PromotionDetail)
            }
            else -> {
                (holder as BrandPagePromotionDetailCriteriaViewHolder).bindView(items[position] as ProductModel.Criteria)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            PROMOTION_DETAIL_TYPE_PRODUCT -> {
                BrandPagePromotionDetailProductViewHolder(
                    actionListener,
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_promotion_detail_list,
                        parent,
                        false
                    )
                )
            }
            else -> {
                BrandPagePromotionDetailCriteriaViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_promotion_detail_criteria_table,
                        parent,
                        false
                    )
                )
            }
        }
    }

    companion object {
        const val PROMOTION_DETAIL_TYPE_PRODUCT = 0
        const val PROMOTION_DETAIL_TYPE_CRITERIA = 1
    }

    interface ActionPopupPromotionDetail {
        fun onClickProduct(productId: String?, skuId: String)
    }
}
