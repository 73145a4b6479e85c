/*
 * Shows a bottom sheet listing saved addresses through MyAddressAdapter and reports user choices
 * back through nullable callback properties. dialogAddress builds the sheet and adapter, so it
 * must run before show or updateAddressList, which read both lateinit fields. show records the
 * address type, and onItemClickAddress later passes that type along with the chosen address.
 */
package com.tallaro.th.utility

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
import unnamed.AddressSheetAddClickListener

class CustomBottomSheetDialogAddress(val mContext: Context):MyAddressAdapter.ContentListener {
    lateinit var dialog: BottomSheetDialog
    lateinit var adapter: MyAddressAdapter

    var clickAddress: ((AccountModel.MyAddressModel, String) -> Unit)? = null
    var clickAddAddress: ((Int) -> Unit)? = null
    var clickEditAddress: ((AccountModel.MyAddressModel,Int) -> Unit)? = null

    /**
     * Set only by show, so an item click before any show call passes an empty type.
     */
    var addressType :String = ""
    fun dialogAddress() {
        dialog = BottomSheetDialog(mContext)
        dialog.setContentView(R.layout.layout_alert_bottom_address_list)

        adapter = MyAddressAdapter(this)
        dialog.findViewById<RecyclerView>(R.id.recyclerAddress).adapter = adapter
        dialog.findViewById<RecyclerView>(R.id.recyclerAddress).layoutManager = LinearLayoutManager(mContext)


        dialog.findViewById<ConstraintLayout>(R.id.buttonAddAddress).setOnClickListener(AddressSheetAddClickListener(this))
    }

    override fun onItemClickAddress(myAddressListModel: AccountModel.MyAddressModel, view: View) {
        clickAddress?.invoke(myAddressListModel, addressType)
        // The sheet is hidden, not dismissed, so a later show call reuses the same dialog and
        // views.
        dialog.hide()

    }

    override fun onItemClickEdit(myAddressListModel: AccountModel.MyAddressModel, view: View) {
        // Passes the adapter's current item count, not the position of the clicked item.
        clickEditAddress?.invoke(myAddressListModel,adapter.itemCount)
    }

    fun show(type: String) {
        addressType = type
        // Only the exact string "billing" gets the billing header; any other value, including an
        // empty one, gets the shipping header.
        dialog.findViewById<TextView>(R.id.header).text =     if(type == "billing"){
            dialog.context.resources.getString(R.string.select_billing_address)
        }else{
            dialog.context.resources.getString(R.string.select_shipping_address)
        }
        dialog.show()
    }
    fun updateAddressList(list : ArrayList<AccountModel.MyAddressModel>){
        // An empty list hides the recycler and shows the no-address layout; a non-empty list does
        // the reverse.
        if(list.isNotEmpty()){
            dialog.findViewById<RecyclerView>(R.id.recyclerAddress).visibility = View.VISIBLE
            dialog.findViewById<ConstraintLayout>(R.id.layoutNoAddress).visibility = View.GONE

        }else{
            dialog.findViewById<RecyclerView>(R.id.recyclerAddress).visibility = View.GONE
            dialog.findViewById<ConstraintLayout>(R.id.layoutNoAddress).visibility = View.VISIBLE

        }
        // Clearing first makes the new list replace the old contents rather than append to them.
        adapter.clear()
        adapter.addAll(list)
        adapter.notifyDataSetChanged()

    }
}
