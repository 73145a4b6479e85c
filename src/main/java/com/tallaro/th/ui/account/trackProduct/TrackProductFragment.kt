/*
 * Shows delivery tracking for one order, which is passed as JSON in the "orderDetail" argument.
 * onStart and swipe-to-refresh both call loadOrderTracking, which shows a loading dialog and asks
 * the view model for tracking data. In the callback it stops the refresh spinner, hides the
 * dialog, then either rebuilds the list of status rows with a comma-joined tracking-number label
 * or shows the returned message in an alert. The loading dialog is created once and dismissed in
 * onDestroy. The context captured in onAttach is used for dialogs and colour lookups.
 */
package com.tallaro.th.ui.account.trackProduct

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentTrackProductBinding
import com.tallaro.th.model.OrderModel
import com.tallaro.th.utility.DialogLoading
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.jvm.internal.Ref
import unnamed.CommonHelper
import unnamed.CopyTrackingClickListener

class TrackProductFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private var order: OrderModel.MyOrder? = null
    private var binding: FragmentTrackProductBinding? = null
    private lateinit var viewModel: TrackProductViewModel
    private var loadingDialog: DialogLoading? = null
    /**
     * Set in onAttach. Dialog creation in onStart and the colour lookups in row building depend on
     * it being set first.
     */
    private lateinit var context: Context

    companion object {
        const val defaultIndex = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TrackProductViewModel::class.java)

        // If the argument is missing, order stays null and loadOrderTracking returns without
        // loading anything.
        order = arguments?.getString("orderDetail")?.let { CommonHelper.fromJsonString(it, OrderModel.MyOrder::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTrackProductBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun dialogMessage(message: String?) {
        // The alert is skipped while the activity is finishing, because a dialog cannot be shown
        // on a window that is going away.
        getActivity()?.let { activity ->
            if (!activity.isFinishing) {
                val builder = AlertDialog.Builder(context)
                builder.setMessage(message)
                builder.setPositiveButton(resources.getString(R.string.ok),
                    (DialogInterface.OnClickListener { dialog, index ->
                    }))
                builder.show()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The loading dialog is created once, and tracking is reloaded on every onStart.
        if (loadingDialog == null) {
            loadingDialog = DialogLoading(context)
        }

        // The fragment is its own refresh listener, so a pull gesture reaches onRefresh and
        // reloads the data.
        binding?.swipeTracking?.setOnRefreshListener(this)

        // Runs on every onStart, so returning to this screen fetches the tracking again.
        loadOrderTracking()

        binding?.newTopNavigationBar?.setOnClickBack {
            getActivity()?.onBackPressed()
        }
    }

    override fun onRefresh() {
        loadOrderTracking()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog window from outliving the fragment.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    private fun getViewTracking(tracking: OrderModel.StatusTracking, index: Int, size: Int): View {

        val inflater = LayoutInflater.from(requireContext())

        // The view's root is passed only for layout params. The row is not attached here, because
        // the caller adds it to listViewTracking. requireView throws if the fragment has no view.
        val viewHolder: View = inflater.inflate(R.layout.view_holder_list_order_tracking, requireView() as ViewGroup, false)

        // The connector line is hidden on the last row. With 3 statuses, index 2 equals size - 1,
        // so that line becomes INVISIBLE, which still keeps its space.
        viewHolder.findViewById<View>(R.id.line)?.visibility = if (index == (size - 1)) View.INVISIBLE else View.VISIBLE
        // is_current_state is nullable, and null is treated like false, giving a grey icon and
        // black text.
        if (tracking.is_current_state == true) {
            viewHolder.findViewById<CircleImageView>(R.id.icon)?.setImageResource(R.color.colorPinkTallaro)
            viewHolder.findViewById<TextView>(R.id.trackingType)?.setTextColor(ContextCompat.getColor(context, R.color.colorPinkTallaro))

        } else {
            viewHolder.findViewById<CircleImageView>(R.id.icon)?.setImageResource(R.color.colorLightGrayBackground)
            viewHolder.findViewById<TextView>(R.id.trackingType)?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        viewHolder.findViewById<TextView>(R.id.trackingType)?.text = tracking.status

        viewHolder.findViewById<TextView>(R.id.trackingDetail)?.text = tracking.detail

        viewHolder.findViewById<TextView>(R.id.date)?.text = tracking.date

        viewHolder.findViewById<TextView>(R.id.time)?.text = tracking.time

        return viewHolder
    }

    private fun hideSwipe() {
        if (binding?.swipeTracking != null && binding?.swipeTracking!!.isRefreshing) {
            binding?.swipeTracking!!.isRefreshing = false
        }
    }

    @SuppressLint("SetTextI18n")
    fun loadOrderTracking() {

        // A null order or order number ends the load before the loading dialog is shown.
        val orderNo = order?.order_no ?: return

        loadingDialog?.show()

        viewModel.getOrderTracking(
            orderNo
        ) { trackingOrderModel, message ->

            hideSwipe()

            // The dialog is hidden rather than dismissed so the same instance can be shown on the
            // next load.
            loadingDialog?.hide()

            // The callback can arrive after the fragment lost its view. The spinner and dialog are
            // cleared before this check, and all view work after it is skipped.
            if (!isAdded || view == null) return@getOrderTracking

            // The list is cleared before both branches, so a refresh never duplicates rows and a
            // failure leaves the list empty.
            binding?.listViewTracking?.removeAllViews()

            // Only the exact string "success" counts. Any other message, null included, is shown
            // in the alert.
            if (message == "success") {

                val trackingStatuses = trackingOrderModel?.tracking_statuses

                trackingStatuses?.forEachIndexed { index, tracking ->
                    binding?.listViewTracking?.addView(getViewTracking(tracking, index, trackingStatuses.size))
                }

                // The joined numbers live in this holder object, which is what
                // CopyTrackingClickListener receives.
                val trackingNumber = Ref.ObjectRef<String>()

                trackingNumber.element = ""

                // Tracking numbers "A1" and "B2" become "A1, B2". With no trackings the element
                // stays empty, so the label shows only the topic text.
                trackingOrderModel?.trackings?.forEachIndexed { index, tracking ->
                    trackingNumber.element =
                        if (index == 0) {
                            "${tracking.tracking_no}"
                        } else {
                            "${trackingNumber.element}, ${tracking.tracking_no}"
                        }
                }

                binding?.trackingNumber?.text = resources.getString(R.string.tracking_no_topic) + " " + trackingNumber.element

                binding?.buttonCopied?.setOnClickListener(
                    CopyTrackingClickListener(this, trackingNumber)
                )

            } else {
                dialogMessage(message)
            }
        }
    }
}
