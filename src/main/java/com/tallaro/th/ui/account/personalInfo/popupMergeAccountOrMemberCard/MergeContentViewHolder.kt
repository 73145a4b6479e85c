/*
 * Copies content, alert and title of a ContentMerge into three text views of a row. The title goes
 * into the pleaseSelect view, and a missing id skips that view.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.MergeAccountOrMemberCardModel

class MergeContentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    fun bindView(contentMerge: MergeAccountOrMemberCardModel.ContentMerge){
        itemView.findViewById<TextView>(R.id.content)?.text = contentMerge.content
        itemView.findViewById<TextView>(R.id.alert)?.text = contentMerge.alert
        itemView.findViewById<TextView>(R.id.pleaseSelect)?.text = contentMerge.title
    }
}
