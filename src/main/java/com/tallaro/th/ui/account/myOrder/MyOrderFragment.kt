/*
 * Shows a paged list of orders with a horizontal status filter, an online/store tab switch and
 * actions on each order. onStart builds the adapters and view model, wires an endless-scroll
 * listener, then calls updateTabs, which resets paging and starts the first loadOrders. The fields
 * page, noMoreOrders and isLoadingMore are shared by the scroll listener, loadOrders and the
 * filter click handler. resetPaging must run before a fresh load, because only a load at page 0
 * clears the list. Order actions from MyOrderAdapter open order detail, start checkout or QR
 * payment, or ask for confirmation in a dialog.
 */
package com.tallaro.th.ui.account.myOrder

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentMyOrderBinding
import com.tallaro.th.model.AccountModel
import com.tallaro.th.model.BagModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.model.QRCodeModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.ui.newCheckout.NewCheckoutActivity
import com.tallaro.th.ui.payViaQRCode.PayViaQRCodeActivity
import com.tallaro.th.utility.Constants
import com.tallaro.th.utility.DialogLoading
import com.tallaro.th.utility.MainNavigationFilterAdapter
import com.google.gson.Gson
import unnamed.DeleteOrderDialogListener
import unnamed.MyOrderOfflineClickListener
import unnamed.OnlineOrderClickListener
import unnamed.ScrollToFirstClickableRunnable

class MyOrderFragment : Fragment(),
    MyOrderAdapter.ContentListener,
    MainNavigationFilterAdapter.ContentListener {

    /**
     * Captured in onAttach, which runs before onCreate. Dialogs, colour lookups and preferences
     * all use it.
     */
    private lateinit var context: Context
    lateinit var viewModel: MyOrderViewModel
    private lateinit var adapter: MyOrderAdapter
    private lateinit var statusAdapter: MainNavigationFilterAdapter
    private var binding: FragmentMyOrderBinding? = null
    private var loadingDialog: DialogLoading? = null
    /**
     * Zero-based page index. Each page is 10 orders, so page 2 requests offset 20.
     */
    private var page = 0
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var currentStatus: String
    /**
     * Set when a page comes back empty. It stops the scroll listener from requesting further pages
     * until resetPaging clears it.
     */
    private var noMoreOrders = false
    /**
     * Stays true while a next-page request is in flight, so repeated scroll events can't start
     * overlapping requests. The request callback clears it on both success and failure.
     */
    private var isLoadingMore = false

    companion object {
        /**
         * Lives in the companion object, so every instance shares it. It is passed to
         * viewModel.orderList, and updateTabs styles the online tab when it equals "online" and
         * the store tab for any other value.
         */
        var orderTab = "online"
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. onClickPayment launches checkout through it, and
     * only a RESULT_OK result is acted on.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Refresh the bag counter after returning from checkout
            activity?.let { act ->
                if (act is MainActivity) {
                    act.getBagItemCount()
                }
            }
            // The "discovery" value of the "goTo" extra navigates to discovery. Anything else,
            // including missing result data, navigates to this order screen again.
            if (result.data?.getStringExtra("goTo") == "discovery") {
                findNavController().navigate(R.id.newDiscoveryFragment)
            } else {
                findNavController().navigate(R.id.myOrderFragment)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A "page" argument preselects a status by its displayed label. Without one the filter
        // starts on the "all" label.
        arguments?.getString("page")?.let {
            currentStatus = it
        } ?: run {
            currentStatus = resources.getString(R.string.all)
        }
        // Each new instance starts on the online tab, even if an earlier instance left the shared
        // value on the store tab.
        orderTab = "online"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyOrderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Runs every time the fragment becomes visible, so the adapters and view model are rebuilt and
     * a fresh page-0 load happens each time.
     */
    override fun onStart() {
        super.onStart()
        if (activity is MainActivity) {
            (activity as MainActivity).checkPage("account")
        }
        adapter = MyOrderAdapter(this)
        loadingDialog = DialogLoading(context)
        viewModel = ViewModelProvider(this)[MyOrderViewModel::class.java]

        binding?.newTopNavigationBar?.setOnClickBack {
            activity?.onBackPressed()
        }


        // recyclerViewSlideOrderStatus
        val mList: MutableList<String> = mutableListOf<String>(
            resources.getString(R.string.all),
            resources.getString(R.string.unpaid),
            resources.getString(R.string.ordered),
            resources.getString(R.string.processing),
            resources.getString(R.string.in_transit),
            resources.getString(R.string.delivered),
            resources.getString(R.string.canceled)
        )
        val listFilter = viewModel.setListFilter(mList, currentStatus)
        statusAdapter = MainNavigationFilterAdapter(this, listFilter)
        binding?.recyclerViewSlideOrderStatus?.apply {
            this.adapter = statusAdapter
            layoutManager = LinearLayoutManager(this@MyOrderFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // Posting defers the scroll until the RecyclerView has laid out its items.
            post(ScrollToFirstClickableRunnable(listFilter, this))
        }


        // recyclerViewOrderList
        layoutManager = LinearLayoutManager(context)
        binding?.recyclerViewOrderList?.apply {
            adapter = this@MyOrderFragment.adapter
            layoutManager = this@MyOrderFragment.layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Load the next page once the last item is visible
                    val lastVisibleItem = this@MyOrderFragment.layoutManager.findLastVisibleItemPosition()
                    // Fires when the last adapter position is visible. For example, with 10 orders
                    // loaded and position 9 visible, page becomes 1 and the next request uses
                    // offset 10.
                    if (lastVisibleItem == this@MyOrderFragment.adapter.itemCount - 1 && !noMoreOrders && !isLoadingMore) {
                        // No next page is requested while the list is empty, for instance when
                        // there are no orders at all.
                        if (this@MyOrderFragment.adapter.items.size > 0) {
                            isLoadingMore = true
                            page++
                            this@MyOrderFragment.adapter.addLoading()
                            loadOrders()
                        }
                    }
                }
            })
        }

        updateTabs()
        binding?.buttonOnlineOrders?.setOnClickListener(OnlineOrderClickListener(this))
        binding?.buttonStorePurchases?.setOnClickListener(MyOrderOfflineClickListener(this))
    }

    fun loadOrders() {
        // Page 0 means a fresh load: the blocking dialog is shown and the old items are dropped
        // before the request goes out.
        if (page == 0) {
            loadingDialog?.show()
            adapter.clearItem()
            adapter.notifyDataSetChanged();
        }
        val offset = page * 10
        // Maps the displayed label to the status value sent to the server. For example, the
        // in_transit label becomes "InTransit". The "all" label, or any label not listed here,
        // gives null.
        val status = when (currentStatus) {
            resources.getString(R.string.unpaid) -> "Unpaid"
            resources.getString(R.string.ordered) -> "Ordered"
            resources.getString(R.string.processing) -> "Processing"
            resources.getString(R.string.in_transit) -> "InTransit"
            resources.getString(R.string.delivered) -> "Delivered"
            resources.getString(R.string.canceled) -> "Cancelled"
            else -> null
        }
        // Requests 10 orders starting at the offset. The callback first clears the loading flag,
        // the dialog and the loading row so neither outcome leaves them stuck.
        viewModel.orderList(status, offset, 10, orderTab) { data, message ->
            isLoadingMore = false
            loadingDialog?.hide()
            adapter.removeLoading()
            if (message == "success") {
                data?.count?.let {
                    // Stores the total order count reported by the server in preferences.
                    Constants().setPreferencesOrder(context, it)
                }
                data?.orders?.let {
                    // An empty first page shows the empty-state view. An empty later page only
                    // stops paging and keeps the items already shown. If orders is null, nothing
                    // changes.
                    if (it.size == 0 && page == 0) {
                        noMoreOrders = true
                        binding?.viewEmptyOrder?.visibility = View.VISIBLE
                    } else {
                        if (it.size == 0) {
                            noMoreOrders = true
                        }
                        binding?.viewEmptyOrder?.visibility = View.GONE
                        adapter.addItems(it)
                    }
                }
            } else {
                // Rolls the page back after a failure so the next scroll retries the same offset.
                // For example, a failed page 2 returns to 1, and the next scroll requests 2 again.
                if (page > 0) page--
                val msg = message ?: resources.getString(R.string.error)
                dialogMessage(msg)
            }
        }
    }

    /**
     * Shows nothing when the activity is gone or finishing, so no dialog is attached to a closing
     * window.
     */
    fun dialogMessage(message: String) {
        activity?.let {
            if (!it.isFinishing) {
                val dialog = AlertDialog.Builder(context)
                dialog.setMessage(message)
                dialog.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                }
                dialog.show()
            }
        }
    }

    /**
     * Passes the order to the detail screen as JSON under "orderDetail".
     */
    override fun onItemClick(orderDetail: OrderModel.MyOrder, layoutOrderList: View) {
        val data = Bundle()
        data.putString(
            "orderDetail",
            Gson().toJson(orderDetail, OrderModel.MyOrder::class.java)
        )

        layoutOrderList.findNavController().navigate(R.id.orderDetailFragment, data)
    }

    /**
     * Asks the server about expiry before checkout. "Order expired" shows the expiry popup,
     * "success" opens checkout, and any other message is shown in a dialog.
     */
    override fun onClickPayment(orderDetail: OrderModel.MyOrder) {
        val orderId = orderDetail._id.orEmpty()
        viewModel.checkExpiredOrder(orderId) { data, message ->
            if (message == "Order expired") {
                (activity as? MainActivity)?.showPopupOrderExpires()
            } else if (message == "success") {
                // Copies the expiry from the check result into the order lines before they are
                // serialized for checkout.
                orderDetail.lines?.expireIn = data?.expireIn
                val intent = Intent(getContext(), NewCheckoutActivity::class.java)
                intent.putExtra("orderStatus", orderDetail.order_status)
                // Carries the applied coupon into the bag summary. applyValidCode is true exactly
                // when a coupon was applied.
                orderDetail.lines?.summary?.validCouponCode = orderDetail.couponApplied
                orderDetail.lines?.summary?.applyValidCode = orderDetail.couponApplied != null
                intent.putExtra(
                    "bag",
                    Gson().toJson(orderDetail.lines, BagModel::class.java)
                )
                intent.putExtra(
                    "ship",
                    Gson().toJson(orderDetail.shipping_address, AccountModel.MyAddressModel::class.java)
                )
                intent.putExtra(
                    "bill",
                    Gson().toJson(orderDetail.billing_address, AccountModel.MyAddressModel::class.java)
                )
                intent.putExtra(
                    "taxInvoice",
                    orderDetail.tax_id
                )
                intent.putExtra(
                    "payment",
                    Gson().toJson(orderDetail.payment, PaymentModel.Payment::class.java)
                )
                // Launched through activityLauncher so that a successful return is handled by the
                // callback above.
                activityLauncher.launch(intent)
            } else {
                val msg = message ?: ""
                dialogMessage(msg)
            }
        }
    }

    /**
     * Requests a new QR code and opens the QR payment screen with it as JSON under "qrcode". A
     * success with null data opens nothing.
     */
    override fun onClickRegenerateCode(orderId:String,billingAddressId:String,shippingAddressId:String,shippingMethod:String) {
        viewModel.requestQRCode(orderId,billingAddressId,shippingAddressId,shippingMethod) { data, message ->
            if (message == "success") {
                data?.let {
                    val orderData = Gson().toJson(it, QRCodeModel::class.java)
                    val intent = Intent(getContext(), PayViaQRCodeActivity::class.java)
                    intent.putExtra("qrcode", orderData)
                    startActivity(intent)
                }
            } else {
                val msg = message ?: resources.getString(R.string.error)
                dialogMessage(msg)
            }
        }
    }

    /**
     * Deletion is only confirmed through showActionDialog with the action "delete".
     */
    override fun onClickDeleteOrder(orderId: String) {
        showActionDialog(orderId,"delete",resources.getString(R.string.are_you_sure_to_delete_these_items_from_this_order))
    }

    override fun onClickRePayment(
        bag: String?,
        ship: String?,
        bill: String?,
        taxInvoice: String?,
        payment: String?
    ) {

    }

    /**
     * Repurchase is confirmed through the same dialog with the action "repurchase".
     */
    override fun onClickRepurchase(orderId: String) {
        showActionDialog(orderId,"repurchase",resources.getString(R.string.re_order_detail))
    }

    /**
     * Handles a tap in the status filter. It clears every item marked as clicked, marks the tapped
     * position, refreshes each changed row and reloads from page 0 under the new label.
     */
    override fun onItemClick(position: Int, text: String, id: String?) {
        // The cast requires the filter adapter's items to be a mutable list of
        // NavigationListFilter.
        val mList = statusAdapter.mItems as MutableList<UtilityModel.NavigationListFilter>
        mList.forEachIndexed { index, item ->
            if (item.isClick == true) {
                item.isClick = false
                statusAdapter.notifyItemChanged(index)
            }
            if (index == position) {
                item.isClick = true
                statusAdapter.notifyItemChanged(index)
            }
        }
        currentStatus = text
        resetPaging()
        loadOrders()
    }

    /**
     * Both branches restyle the tabs and reload from page 0. The status filter is hidden on the
     * store tab, but loadOrders still sends the status from currentStatus.
     */
    fun updateTabs() {
        resetPaging()
        if (orderTab== "online"){
                binding?.textOnlineOrders?.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding?.textStorePurchases?.setTextColor(ContextCompat.getColor(context, R.color.colorLightGrayText))
                binding?.lineStorePurchases?.visibility = View.GONE
                binding?.lineOnlineOrders?.visibility = View.VISIBLE
                binding?.recyclerViewSlideOrderStatus?.visibility = View.VISIBLE
                loadOrders()
        }else{
                binding?.textOnlineOrders?.setTextColor(ContextCompat.getColor(context, R.color.colorLightGrayText))
                binding?.textStorePurchases?.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding?.lineStorePurchases?.visibility = View.VISIBLE
                binding?.lineOnlineOrders?.visibility = View.GONE
                binding?.recyclerViewSlideOrderStatus?.visibility = View.GONE
                loadOrders()
        }

    }

    /**
     * Shared by delete and repurchase. The Done button hands the action, this fragment and the
     * order id to DeleteOrderDialogListener, and Cancel only closes the dialog.
     */
    fun showActionDialog(orderId: String,action:String,message:String) {
        activity?.let {
            if (!it.isFinishing){
                AlertDialog
                    .Builder(getContext())
                    .setPositiveButton(R.string.done,
                        DeleteOrderDialogListener(action,this,orderId)
                    )
                    .setNegativeButton(R.string.cancel) { _, _ ->

                    }.setMessage(message)
                    .create()
                    .show()
            }
        }
    }

    /**
     * Does not clear the adapter or isLoadingMore. The list is emptied by the next loadOrders
     * call, since it then runs at page 0.
     */
    fun resetPaging(){
        page = 0
        noMoreOrders = false
    }
}
