package com.tallaro.th.ui.newAccount

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import unnamed.InformationIconClickListener

class NewAccountInformationViewHolder(
    val mListener: NewAccountConstant.ActionClickInformation,
    itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    // Add (int viewType) parameter in the constructor if the holder must be used for different view types
    companion object {
        private const val defaultViewType = 0
    }

    fun bindView(informationIcon: AccountModel.InformationIcon) {
        // Add (int viewType) parameter if the holder must be used for different view types
        // Add (int position) parameter in the function header if you want to bindView contents with data from a specific position
        val imgIcon = itemView.findViewById<ImageView>(R.id.icon)
        val texLabel = itemView.findViewById<TextView>(R.id.label)

        imgIcon.setImageResource(informationIcon.icon)
        texLabel.text = informationIcon.label
        // A new listener is set on every bind, so a recycled row reports the item it now shows
        // rather than the one it first held.
        itemView.setOnClickListener(InformationIconClickListener(this, informationIcon))
    }
}
