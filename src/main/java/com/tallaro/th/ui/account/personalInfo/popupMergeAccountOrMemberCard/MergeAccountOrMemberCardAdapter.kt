/*
 * Feeds a RecyclerView with a mixed list of merge rows. Rows whose viewType() equals
 * VIEW_TYPE_CONTENT become MergeContentViewHolder rows with the explanatory text. Every other row
 * becomes a selectable card holder that gets the click listener, mType and mergeFromType. addItems
 * appends and redraws the whole list, and getList exposes that same backing list.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.model.UtilityModel

class MergeAccountOrMemberCardAdapter(
    private val mListener: ActionMergeAccountOrMemberCard,
    private val mType: String?,
    private val mergeFromType: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<UtilityModel.ViewType>()

    fun addItems(list: ArrayList<UtilityModel.ViewType>) {
        items.addAll(list)
        // Appends rather than replaces, so calling it twice with the same list shows duplicates.
        notifyDataSetChanged()
    }

    fun getList(): ArrayList<UtilityModel.ViewType> {
        // Returns the live list, not a copy, so changes made through it only appear after a notify
        // call.
        return items
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any view type other than VIEW_TYPE_CONTENT is cast to FoundUsers, so each item's
        // viewType() must match its class or the cast throws.
        if (holder.itemViewType == VIEW_TYPE_CONTENT) {
             (holder as MergeContentViewHolder)
                .bindView(items[position] as MergeAccountOrMemberCardModel.ContentMerge)
        }else{
            (holder as SelectCardMergeAccountOrMemberCardViewHolder)
                .bindView(items[position] as MergeAccountOrMemberCardModel.FoundUsers)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CONTENT) {
            MergeContentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_merge_account_or_member_card_content, parent, false)
            )
        } else {
            SelectCardMergeAccountOrMemberCardViewHolder(mListener, mType, mergeFromType,
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_select_card_merge_account_or_member_card, parent, false)
            )
        }
    }

    interface ActionMergeAccountOrMemberCard {
        fun onClickCard(position: Int)
    }


    companion object {
        const val VIEW_TYPE_CONTENT = 0
        const val VIEW_TYPE_SELECT_CARD = 1
    }
}
