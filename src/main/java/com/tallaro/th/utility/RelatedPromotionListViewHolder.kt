/*
 * A RecyclerView row holder whose companion object holds two list-design type strings, "A" and
 * "B".
 */
package com.tallaro.th.utility

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.model.UtilityModel

class RelatedPromotionListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun updateView(viewType: UtilityModel.ViewType) {

    }

    companion object {
        const val DESIGN_LIST_RELATED_PROMOTION_TYPE_A =
            "A"
        const val DESIGN_LIST_RELATED_PROMOTION_TYPE_B = "B"
    }
}
