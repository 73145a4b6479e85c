/*
 * Holds point history entries for a RecyclerView and makes a PointHistoryViewHolder for each row.
 * Every bind passes the shared ContentListener, so rows can report taps back to the screen that
 * owns the list.
 */
package com.tallaro.th.ui.account.point

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.MemberCardModel

class PointHistoryAdapter(val contentListener: ContentListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<MemberCardModel.MemberCard> = ArrayList()

    fun getList(): ArrayList<MemberCardModel.MemberCard> {
        return items
    }

    /**
     * Appends to what is already held; to replace the list, call clear first, as PointFragment
     * does.
     */
    fun addItems(items: ArrayList<MemberCardModel.MemberCard>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Sends no change notice itself; the addItems call that follows it refreshes the whole list.
     */
    fun clear(){
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PointHistoryViewHolder).updateView(items[position], contentListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointHistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_list_point_history,parent,false)
        )
    }

    /**
     * Implemented by the owning screen to handle a tapped row, identified by its invoice number.
     */
    interface ContentListener {
        fun onClickPointHistory(inVoiceNo: String)
    }
}
