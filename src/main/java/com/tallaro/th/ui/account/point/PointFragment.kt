/*
 * Shows the member's point history as a list and opens an order's details when a row is tapped.
 * onAttach stores the context, onCreate gets the view model and onCreateView inflates the binding.
 * onStart then wires the back button and adapter, and asks PointViewModel for the history, which
 * either fills the adapter or shows a dialog. Row taps come back through ContentListener, which
 * looks the order up by invoice and navigates to it.
 */
package com.tallaro.th.ui.account.point

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentPointBinding
import com.tallaro.th.model.OrderModel
import com.google.gson.Gson
import unnamed.CancelDialogListener

class PointFragment : Fragment() , PointHistoryAdapter.ContentListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: PointViewModel
    var binding: FragmentPointBinding? = null
    /**
     * Set in onAttach, which runs before onCreate and onStart, so the layout manager and dialogs
     * below find it initialised.
     */
    lateinit var mContext: Context
    lateinit var adapter: PointHistoryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PointViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPointBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onStart() {
        super.onStart()
        binding?.newTopNavigationBar?.setOnClickBack {
            getActivity()?.onBackPressed()
        }

        // A fresh, empty adapter is built on every onStart, so the size check below always passes
        // and the history is fetched each time the fragment starts.
        adapter = PointHistoryAdapter(this)
        binding?.recyclerViewPointHistory?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(mContext)
        }
        if (adapter.getList().size == 0) {
            // The callback gives a list or a message: a null list shows the message, or the
            // generic error string if the message is null too.
            viewModel.point { memberCardModel, s ->
                memberCardModel?.let {
                    adapter.clear()
                    adapter.addItems(it)
                } ?: run {
                    dialogMessage(s ?: resources.getString(R.string.error))
                }
            }
        }
    }

    override fun onClickPointHistory(inVoiceNo: String) {
        viewModel.getOrderByInVoice(inVoiceNo) { orderModel, s ->
            if (s == "success"){
                orderModel?.let {
                    val bundle = Bundle()
                    // The order goes to the detail screen as JSON under "orderDetail", together
                    // with the invoice number.
                    bundle.putString("orderDetail", Gson().toJson(orderModel, OrderModel.MyOrder::class.java))
                    bundle.putString("inVoiceNo", inVoiceNo)
                    findNavController().navigate(R.id.orderDetailFragment, bundle)
                }
            }else{
                dialogMessage(s ?: resources.getString(R.string.error))
            }
        }
    }

    fun dialogMessage(detail: String) {
        // Shows nothing when there is no activity or it is finishing, since there is then no live
        // window for the dialog.
        if(getActivity() != null && !getActivity()!!.isFinishing) {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(
                detail
            )
            builder.setPositiveButton(
                resources.getString(R.string.ok), CancelDialogListener.instance
            )
            builder.show()
        }
    }
}
