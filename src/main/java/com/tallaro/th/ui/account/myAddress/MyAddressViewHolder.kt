/*
 * Binds one saved address from AccountModel.MyAddressModel into a list row. updateView runs on
 * each bind. It writes the name, receiver, phone and a one-line address, then picks a type icon
 * and builds the default-address tags. Last, it attaches two click listeners, each built from the
 * adapter's ContentListener and this row's model. Every view is looked up again with findViewById
 * on each bind.
 */
package com.tallaro.th.ui.account.myAddress

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.utility.CustomTagView
import unnamed.EditAddressClickListener
import unnamed.SelectAddressClickListener

class MyAddressViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    companion object {
        internal const val INITIAL_VALUE = 0
    }

    @SuppressLint("SetTextI18n")
    fun updateView(myAddressModel: AccountModel.MyAddressModel, contentListener: MyAddressAdapter.ContentListener) {
        itemView.findViewById<TextView>(R.id.addressName).text = myAddressModel.address_name
        itemView.findViewById<TextView>(R.id.userName).text = myAddressModel.receiver_first_name
        itemView.findViewById<TextView>(R.id.phone).text = myAddressModel.phone
        // The address parts are joined with single spaces in this order: address1, subdistrict,
        // district, province, postal_code.
        itemView.findViewById<TextView>(R.id.addressDetail).text = "${myAddressModel.address1} ${myAddressModel.subdistrict} ${myAddressModel.district} ${myAddressModel.province} ${myAddressModel.postal_code}"

        // Only the exact strings "Office", "Home" and "Other" set an icon. Any other type,
        // including another letter case or null, sets no image here.
        when(myAddressModel.type) {
            "Office" -> {
                itemView.findViewById<ImageView>(R.id.imageType).setImageResource(R.drawable.ic_office_line_pink)
            }
            "Home" ->  {
                itemView.findViewById<ImageView>(R.id.imageType).setImageResource(R.drawable.ic_home_line_pink)
            }
            "Other" ->  {
                itemView.findViewById<ImageView>(R.id.imageType).setImageResource(R.drawable.ic_other_line_pink)
            }
        }

        val list: ArrayList<String> = arrayListOf()

        // Comparing with true makes a null flag count as false. With both flags true the list
        // holds the billing tag and then the shipping tag. With neither, bindData gets an empty
        // list.
        if (myAddressModel.billing_address == true) {
            list.add(itemView.resources.getString(R.string.default_billing_address))
        }
        if (myAddressModel.shipping_address == true) {
            list.add(itemView.resources.getString(R.string.default_shipping_address))
        }

        val view = itemView.findViewById<CustomTagView>(R.id.tagView)
        view.bindData(list)

        itemView.findViewById<ConstraintLayout>(R.id.buttonEdit).setOnClickListener(EditAddressClickListener(contentListener, myAddressModel))
        itemView.findViewById<LinearLayout>(R.id.layoutAddressList).setOnClickListener(SelectAddressClickListener(contentListener, myAddressModel))
    }

}
