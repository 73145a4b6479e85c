/*
 * Holds the card list for the my-card screen and hands each row to MyCardViewHolder, together with
 * the list size and the fragment's ContentListener.
 */
package com.tallaro.th.ui.account.myCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.PaymentModel

class MyCardAdapter(val contentListener: ContentListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<PaymentModel.CardModel> = arrayListOf()

    /**
     * Appends to the current items and redraws the whole list. To replace the content, call
     * clearItem first, as the fragment does.
     */
    fun addItems(items: ArrayList<PaymentModel.CardModel>) {
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Clears without notifying the RecyclerView. The fragment always follows it with addItems,
     * whose notifyDataSetChanged covers both changes.
     */
    fun clearItem() {
        this.items.clear()
    }

    interface ContentListener {
        fun onItemClick(myCardModel: PaymentModel.CardModel)
        fun onClickDeleteCard(cardId: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyCardViewHolder.
        val holder = holder as MyCardViewHolder
        holder.updateView(items[position], items.size, contentListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_list_my_card, parent, false)
        return MyCardViewHolder(view)
    }

}
