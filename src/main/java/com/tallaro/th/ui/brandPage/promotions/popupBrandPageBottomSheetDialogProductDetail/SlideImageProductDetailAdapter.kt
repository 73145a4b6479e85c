/*
 * Shows a list of image paths as slides, one inflated image row per path. New paths only ever
 * arrive through addItems, which appends them to the existing list.
 */
package com.tallaro.th.ui.brandPage.promotions.popupBrandPageBottomSheetDialogProductDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R

class SlideImageProductDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mList = arrayListOf<String>()

    /**
     * Appends without clearing or checking for duplicates, so calling it twice with the same list
     * shows every image twice; the whole list is then redrawn.
     */
    fun addItems(list: ArrayList<String>) {
        this.mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val myViewHolder = holder as SlideImageProductDetailViewHolder
        val item = mList[position]
        myViewHolder.bindView(item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SlideImageProductDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_slide_image, parent,false))
    }
}
