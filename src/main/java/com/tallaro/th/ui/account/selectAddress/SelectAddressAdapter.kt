/*
 * Shows a mixed list of letter-header rows and address rows. Each row's viewType() of 1 selects
 * the header layout and holder, and any other value selects the address layout and holder, which
 * is bound with the click listener and language. Items pile up through addItems.
 */
package com.tallaro.th.ui.account.selectAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.model.UtilityModel.PickListAddress
import com.tallaro.th.model.UtilityModel.PickListHeaderCharacterModel
import com.tallaro.th.model.UtilityModel.ViewType

class SelectAddressAdapter(
    private val contentListener: ContentListener,
    private val localeLanguage: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds both row kinds in display order.
     */
    private var items = ArrayList<ViewType>()

    /**
     * Appends to the rows already held rather than replacing them, then redraws the whole list.
     */
    fun addItems(item: ArrayList<ViewType>) {
        items.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView, so old rows stay on screen until the next addItems.
     */
    fun clearItems() {
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    /**
     * The casts assume that type-1 rows are PickListHeaderCharacterModel and all other rows are
     * PickListAddress. A mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(items[position].viewType() == 1){
            val item = items[position] as PickListHeaderCharacterModel
            (holder as SelectAddressHeaderViewHolder).updateView(item)
        }else {
            val item = items[position] as PickListAddress
            (holder as SelectAddressViewHolder).updateView(item, contentListener, localeLanguage)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_pick_list_header_character,
                parent,
                false
            )
            SelectAddressHeaderViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_pick_list_select_address,
                parent,
                false
            )
            SelectAddressViewHolder(view)
        }
    }

    /**
     * Implemented by SelectAddressActivity and called with the clicked address row.
     */
    interface ContentListener {
        fun onItemClick(model: UtilityModel.PickListAddress)
    }
}
