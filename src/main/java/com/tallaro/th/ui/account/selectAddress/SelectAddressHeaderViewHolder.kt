/*
 * Binds a header row by writing the model's value, the leading character that the view model
 * computed for the names that follow, into the character text view.
 */
package com.tallaro.th.ui.account.selectAddress

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.UtilityModel

class SelectAddressHeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    fun updateView(model: UtilityModel.PickListHeaderCharacterModel) {
        itemView.findViewById<TextView>(R.id.character).text = model.value
    }

}
