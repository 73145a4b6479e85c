/*
 * A view holder whose bind step does nothing; it only holds its view.
 */
package com.tallaro.th.utility

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindView() {
    }
}
