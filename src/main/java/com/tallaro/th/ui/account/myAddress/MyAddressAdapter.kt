/*
 * Binds MyAddressModel entries, in the order they were added, to MyAddressViewHolder rows inflated
 * from view_holder_list_my_address. Each row is given the ContentListener so it can report item
 * and edit clicks. Callers refill the list with clear followed by addAll.
 */
package com.tallaro.th.ui.account.myAddress

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel.MyAddressModel

class MyAddressAdapter(private val contentListener: ContentListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * addAll tells the RecyclerView to redraw through notifyDataSetChanged. clear does not, and it
     * is always followed by addAll in the fragment.
     */
    private val addresses = arrayListOf<MyAddressModel>()

    interface ContentListener {
        fun onItemClickAddress(myAddressListModel: MyAddressModel, view: View)
        fun onItemClickEdit(myAddressListModel: MyAddressModel, view: View)
    }

    fun addAll(items: ArrayList<MyAddressModel>) {
        addresses.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        addresses.clear()
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyAddressViewHolder).updateView(addresses[position], contentListener)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_holder_list_my_address, parent, false)
        return MyAddressViewHolder(view)
    }
}
