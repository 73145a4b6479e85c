/*
 * Shows account information icons in a RecyclerView, with every row inflated around the same
 * ActionClickInformation listener.
 */
package com.tallaro.th.ui.newAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel

class NewAccountInformationAdapter(val mListener: NewAccountConstant.ActionClickInformation) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list = ArrayList<AccountModel.InformationIcon>()

    /**
     * This sends no change notification, so the view keeps its old count until addItems refreshes
     * it. Call clear before addItems to replace the content.
     */
    fun clear() {
        list.clear()
    }

    /**
     * Appends rather than replaces, so calling this twice without clear shows every entry twice.
     */
    fun addItems(list: ArrayList<AccountModel.InformationIcon>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = NewAccountInformationViewHolder(
        mListener,
        LayoutInflater.from(parent.context).inflate(R.layout.view_holder_new_account_information, parent, false)
    )

    override fun getItemCount(): Int = list.size

    /**
     * The cast holds because onCreateViewHolder only creates NewAccountInformationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as NewAccountInformationViewHolder).bindView(list[position])
}
