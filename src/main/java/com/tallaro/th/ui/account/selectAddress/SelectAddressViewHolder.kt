/*
 * Binds one address row. The check mark follows isChecked and uses INVISIBLE, so it keeps its
 * space and labels stay aligned. The label shows the Thai name when the language code is "th" and
 * the English name otherwise. setOnClickListener replaces any listener left from an earlier bind
 * of this recycled view, with one built from the listener and this row's model.
 */
package com.tallaro.th.ui.account.selectAddress

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel
import unnamed.AddressClickListener

class SelectAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun updateView(
        model: UtilityModel.PickListAddress,
        contentListener: SelectAddressAdapter.ContentListener,
        localeLanguage: String,
    ) {
        if (model.isChecked) {
            itemView.findViewById<ImageView>(R.id.checked).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.checked).visibility = View.INVISIBLE
        }

        if (localeLanguage == "th") {
            itemView.findViewById<TextView>(R.id.value).text = model.th
        } else {
            itemView.findViewById<TextView>(R.id.value).text = model.en
        }

        itemView.findViewById<ConstraintLayout>(R.id.layoutItemSelectAddress).setOnClickListener(AddressClickListener(contentListener, model))
    }

    companion object {
        const val UNSET = 0
    }

}
