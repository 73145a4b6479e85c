/*
 * Lets the user pick a saved address for shipping or billing in a bottom sheet. MyAddressAdapter
 * reports row taps back through ContentListener. Selecting an address passes it and the current
 * mType to onSelectAddress and closes the sheet. An edit tap goes to onEditAddress, and the add
 * button goes through AddAddressClickListener to onClickAddAddress. Callers assign these
 * callbacks, then call setTypePopup and bindView, which both return the dialog for chaining.
 */
package com.tallaro.th.ui.newCheckout.popupSelectAddress

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tallaro.th.R
import com.tallaro.th.model.AccountModel
import com.tallaro.th.ui.account.myAddress.MyAddressAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList

import unnamed.AddAddressClickListener

class PopupSelectAddress(mContext: Context) : BottomSheetDialog(mContext), MyAddressAdapter.ContentListener {
    val mContext: Context = mContext
    var mAdapter: MyAddressAdapter = MyAddressAdapter(this)
    /**
     * Stays shipping until setTypePopup changes it. It is the value handed to onSelectAddress.
     */
    var mType: String? = SELECT_ADDRESS_SHIPPING

    var onClickAddAddress : ((Int) ->Unit)? =null
    var onEditAddress : ((AccountModel.MyAddressModel, Int) ->Unit)? = null
    var onSelectAddress : ((AccountModel.MyAddressModel, String?) ->Unit)? = null

    init{
        setContentView(R.layout.popup_select_address)
        val rvAddress: RecyclerView? = findViewById(R.id.recyclerAddress)
        rvAddress?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(mContext)
        }

        findViewById<ConstraintLayout>(R.id.buttonAddAddress)!!.setOnClickListener(
            AddAddressClickListener(
                this
            )
        )
    }

    fun bindView(list: ArrayList<AccountModel.MyAddressModel>) : PopupSelectAddress{
        // An empty list hides the RecyclerView and shows the no-address layout instead.
        if (list.size > 0){
            findViewById<RecyclerView>(R.id.recyclerAddress)!!.visibility =  View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layoutNoAddress)!!.visibility = View.GONE
        }else{
            findViewById<RecyclerView>(R.id.recyclerAddress)!!.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.layoutNoAddress)!!.visibility = View.VISIBLE
        }

        mAdapter.clear()
        mAdapter.addAll(list)
        // Redraws the whole list after its contents were replaced.
        mAdapter.notifyDataSetChanged()
        return this
    }

    companion object{
        const val SELECT_ADDRESS_BILLING = "billing"
        const val SELECT_ADDRESS_SHIPPING = "shipping"
    }

    override fun onItemClickAddress(
        myAddressListModel: AccountModel.MyAddressModel,
        view: View
    ) {
        onSelectAddress?.let {
            it(myAddressListModel,mType)
        }
        // The sheet closes even when no onSelectAddress callback is set.
        dismiss()

    }

    override fun onItemClickEdit(
        myAddressListModel: AccountModel.MyAddressModel,
        view: View
    ) {
        onEditAddress?.let {
            // The second argument is the number of listed addresses, not the position of the
            // tapped row.
            it(myAddressListModel,mAdapter.itemCount)
        }
    }

    fun setTypePopup(type: String?) : PopupSelectAddress{
        this.mType = type
        // Only the exact billing value picks the billing header. Any other type, null included,
        // shows the shipping header, while mType keeps the raw value.
        findViewById<TextView>(R.id.header)!!.text = if (type == SELECT_ADDRESS_BILLING ) {
            mContext.resources.getString(R.string.select_billing_address)
        }else{
            mContext.resources.getString(R.string.select_shipping_address)
        }

        return this
    }
}
