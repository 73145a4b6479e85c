/*
 * Fills one recycler row with a found account or member card during a merge. The holder keeps the
 * listener, a type string and the merge source for its whole life. Each call to bindView copies
 * one FoundUsers item into the row's views. The radio button follows the item's isSelected flag,
 * and mergeFromType picks which contact blocks show. Row clicks go to a
 * MergeAccountCardClickListener built around this holder.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.utility.Constants

import unnamed.MergeAccountCardClickListener
import unnamed.CommonHelper

class SelectCardMergeAccountOrMemberCardViewHolder(
    val listener: MergeAccountOrMemberCardAdapter.ActionMergeAccountOrMemberCard,
    val type: String?,
    val mergeFromType: String,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @SuppressLint("SetTextI18n")
    fun bindView(foundUser: MergeAccountOrMemberCardModel.FoundUsers) = with(itemView) {
        findViewById<ImageView>(R.id.backgroundCard)?.clipToOutline = true
        findViewById<RadioButton>(R.id.selectCard)?.isChecked = foundUser.isSelected
        findViewById<TextView>(R.id.name)?.apply {
            // Missing names become empty strings, so a firstname of "Ann" with a null lastname
            // shows as "Ann " with a trailing space.
            text = "${foundUser.firstname ?: ""} ${foundUser.lastname ?: ""}"
        }

        // A null isCurrent counts as not current.
        if (foundUser.isCurrent == true) {
            findViewById<TextView>(R.id.current)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.current)?.text = "[Current]"
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            findViewById<TextView>(R.id.current)?.visibility = View.INVISIBLE
        }

        // When type is "user", the status always reads online and isOnline is ignored.
        if (type == "user") {
            findViewById<TextView>(R.id.status)?.apply {
                CommonHelper.setTextFromResource(itemView, R.string.online, this)
            }
        } else {
            if (foundUser.isOnline == true) {
                findViewById<TextView>(R.id.status)?.apply {
                    CommonHelper.setTextFromResource(itemView, R.string.online, this)
                }
            } else {
                findViewById<TextView>(R.id.status)?.apply {
                    CommonHelper.setTextFromResource(itemView, R.string.offline, this)
                }
            }
        }


        // Any other value leaves both layouts as a recycled row last set them. "social" shows both
        // blocks but fills neither text field in this call.
        when (mergeFromType) {
            "email" -> {
                this.findViewById<ConstraintLayout>(R.id.layoutEmail).visibility = View.VISIBLE
                this.findViewById<ConstraintLayout>(R.id.layoutPhone).visibility = View.GONE
                findViewById<TextView>(R.id.email)?.apply {
                    text = foundUser.email ?: "-"
                }
            }
            "phone" -> {
                this.findViewById<ConstraintLayout>(R.id.layoutEmail).visibility = View.GONE
                this.findViewById<ConstraintLayout>(R.id.layoutPhone).visibility = View.VISIBLE
                findViewById<TextView>(R.id.phone)?.apply {
                    text = foundUser.phone ?: "-"
                }
            }
            "social" -> {
                this.findViewById<ConstraintLayout>(R.id.layoutEmail).visibility = View.VISIBLE
                this.findViewById<ConstraintLayout>(R.id.layoutPhone).visibility = View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.memberNumber)?.apply {
            text = foundUser.memberCardNo
        }
        findViewById<TextView>(R.id.points)?.apply {
            // Null points fall back to DEFAULT_VALUE, so the row shows the formatted 0.0 followed
            // by the points label.
            text = "${Constants.currencyFormat((foundUser.points ?: DEFAULT_VALUE).toDouble())} ${itemView.resources.getString(R.string.points)}"
        }
        findViewById<TextView>(R.id.dateOfBirth)?.apply {
            text = foundUser.dob ?: "-"
        }

        // A new listener is attached on every bind and replaces the previous one.
        setOnClickListener(MergeAccountCardClickListener(this@SelectCardMergeAccountOrMemberCardViewHolder))
    }
}
