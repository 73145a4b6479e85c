/*
 * Lets the user pick a cancellation reason and submit an order cancellation. The fragment reads
 * the order id from its arguments, obtains a CancelOrderViewModel and builds a
 * CustomBottomSheetDialogCancelReason from the attached context. Each onStart wires up the close
 * button, the reason section and the submit button again, and the sheet's buttonSelect callback
 * writes the chosen text into both cancelReason and the cancellation label. onAttach must run
 * before onCreateView, because the sheet is built from mContext.
 */
package com.tallaro.th.ui.account.orderDetail.cancelOrder

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentCancelOrderBinding
import com.tallaro.th.utility.CustomBottomSheetDialogCancelReason
import unnamed.CancelOrderSubmitClickListener
import unnamed.ShowCancelReasonClickListener

class CancelOrderFragment : Fragment() {
    lateinit var mContext : Context
    lateinit var viewModel: CancelOrderViewModel
    lateinit var customSheetDialogCancelReason: CustomBottomSheetDialogCancelReason
    var orderId: String? = null
    var binding: FragmentCancelOrderBinding? = null
    /**
     * Starts empty and changes only when the sheet reports a non-null selection.
     */
    var cancelReason : String = ""

    companion object{
        const val initialState = 0
    }

    /**
     * Shows a one-button alert, but skips it when the host activity is gone or finishing, so no
     * dialog is shown over a closing window.
     */
    fun dialogMessage(message: String) {
        val activity = getActivity()
        if (activity != null && !activity.isFinishing) {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(message)
            builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        orderId = arguments?.getString("orderId")
        viewModel = ViewModelProvider(this).get(CancelOrderViewModel::class.java)
        customSheetDialogCancelReason = CustomBottomSheetDialogCancelReason (mContext)
        binding = FragmentCancelOrderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // Gives the sheet the current reason, which after a restart is the last one the user
        // chose.
        customSheetDialogCancelReason.dialogCancelReason(cancelReason)

        binding?.newTopNavigationBar?.setOnClickClose {
            getActivity()?.onBackPressed()
        }

        binding?.sectionCancellation?.setOnClickListener (ShowCancelReasonClickListener(this))

        customSheetDialogCancelReason.buttonSelect = { result: String? ->
            result?.let { selectedReason ->
                cancelReason = selectedReason
                binding?.cancellation?.text = selectedReason
            }
        }

        binding?.buttonSubmit?.setOnClickListener(CancelOrderSubmitClickListener(this))
    }
}
