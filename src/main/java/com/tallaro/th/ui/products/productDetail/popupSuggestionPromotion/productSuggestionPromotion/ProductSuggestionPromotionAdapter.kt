/*
 * Shows promotion suggestions in a RecyclerView. Items with view type 0 or 1 render as a title
 * row, and every other type renders as a product row. Callers fill the list with addItem or
 * addItems and may set a page value with addDefaultData. When a product row binds, it receives
 * that page value, the listener and the list size. Each item's view type decides both which holder
 * onCreateViewHolder inflates and which cast onBindViewHolder makes.
 */
package com.tallaro.th.ui.products.productDetail.popupSuggestionPromotion.productSuggestionPromotion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel

class ProductSuggestionPromotionAdapter(
    private val listener: ProductSuggestionPromotionInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These two counters sit in the companion object, so every adapter instance shares them
     * instead of holding its own.
     */
    companion object {
        var MAX_QUANTITY_RELATED_PROMOTION: Int = 0
        var CURRENT_QUANTITY_RELATED_PROMOTION: Int = 0
    }

    val items = arrayListOf<UtilityModel.ViewType>()
    /**
     * This stays null until addDefaultData runs, so any product row bound before that call
     * receives null.
     */
    private var defaultFromPage: Int? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    fun addDefaultData(fromPage: Int?) {
        defaultFromPage = fromPage
    }

    /**
     * Unlike addItems, addItem and clear send no change notification, so the caller must notify
     * the adapter afterwards.
     */
    fun addItem(item: UtilityModel.ViewType) {
        items.add(item)
    }

    fun addItems(items: ArrayList<UtilityModel.ViewType>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the item's class matches its view type. A type 0 or 1 item that is not
        // a TitleProductSuggestion throws ClassCastException, and so does any other type that is
        // not a ProductSuggestion.
        when (holder.itemViewType) {
            0 -> {
                (holder as TitleProductSuggestionPromotionViewHolder).bindDataBuyMore(items[position] as ProductModel.TitleProductSuggestion)
            }
            1 -> {
                (holder as TitleProductSuggestionPromotionViewHolder).bindDataFromBag(items[position] as ProductModel.TitleProductSuggestion)
            }
            else -> {
                (holder as ProductSuggestionPromotionViewHolder).bindData(
                    items[position] as ProductModel.ProductSuggestion,
                    defaultFromPage,
                    listener,
                    items.size,
                    items[position].viewType()
                )

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0 || viewType == 1) {
            TitleProductSuggestionPromotionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_title_product_suggestion_promotion,
                    parent,
                    false
                )
            )
        } else {
            ProductSuggestionPromotionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_related_promotion_list,
                    parent,
                    false
                )
            )
        }
    }
}
