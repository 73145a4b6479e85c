/*
 * Shows a paged, filterable notification list and sends taps on its rows to other screens. The
 * fragment keeps the paging state (page, endReached, filter, isLoaded) and asks
 * NotificationViewModel for 20 items at offset page * 20. The callback removes the loading row,
 * appends results to NotificationAdapter and fills NotificationMenuAdapter once. A scroll listener
 * requests the next page when the last row shows, and a menu tap resets paging to page 0 with the
 * new filter. Tapping a notification either navigates by the first populated target field or, for
 * order notifications, fetches the order and opens its detail.
 */
package com.tallaro.th.ui.notification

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
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentNotificationBinding
import com.tallaro.th.model.NotificationModel
import com.tallaro.th.model.OrderModel
import com.tallaro.th.utility.DialogLoading
import com.google.gson.Gson

class NotificationFragment:Fragment(),NotificationMenuAdapter.ActionMenuListener,NotificationAdapter.ActionNotification {

    lateinit var mContext: Context
    lateinit var mViewModel: NotificationViewModel
    /**
     * Cleared in onDestroyView, so every access goes through ?. and does nothing once the view is
     * gone.
     */
    var binding: FragmentNotificationBinding? = null
    var layoutManager: LinearLayoutManager? = null
    var adapter: NotificationAdapter? = null
    var menuAdapter: NotificationMenuAdapter? = null

    var loadingDialog: DialogLoading? = null
    /**
     * Set once a page comes back empty, and blocks further scroll-triggered loads until a menu tap
     * resets it.
     */
    var endReached = false
    /**
     * Zero-based page index used for the request offset page * 20, so page 2 asks for items 40 to
     * 59.
     */
    var page = INITIAL_PAGE

    /**
     * Current menu filter, null until a menu item is tapped, and null also takes the order branch
     * in onClickNotification.
     */
    var filter: String? = null
    /**
     * Becomes true after the first response, so a recreated view reuses the retained adapter
     * instead of reloading.
     */
    var isLoaded = false

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingDialog = DialogLoading(mContext)


        binding?.newTopNavigationBar?.setOnClickBack {
            activity?.onBackPressed()
        }

        // The adapters outlive the view, so on return from another screen the old list is
        // reattached as it was.
        if (adapter == null) {
            adapter = NotificationAdapter(this)
        }

        if (menuAdapter == null) {
            menuAdapter = NotificationMenuAdapter(this)
        }

        layoutManager = LinearLayoutManager(mContext)

        binding?.recyclerViewNotificationMenu?.run {
            this.adapter = menuAdapter
            this.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        }
        binding?.recyclerViewNotification?.run {
            this.adapter = this@NotificationFragment.adapter
            this.layoutManager = this@NotificationFragment.layoutManager
            // Load the next page once the last item becomes visible
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lastVisible = this@NotificationFragment.layoutManager?.findLastVisibleItemPosition()

                    val endHasBeenReached =
                        lastVisible != null && lastVisible == (this@NotificationFragment.adapter?.itemCount ?: 0) - 1

                    // Fires only when the last visible position equals itemCount - 1 and more
                    // pages may exist, and an empty list never pages, so page 0 is loaded only
                    // through the direct loadNotifications calls.
                    if (endHasBeenReached && !endReached) {
                        if ((this@NotificationFragment.adapter?.getItems()?.size ?: 0) > 0) {
                            page += 1
                            // The null loading row is added before the request, and the callback
                            // takes it out again through removeLoading.
                            this@NotificationFragment.adapter?.addLoading()
                            loadNotifications()
                        }
                    }
                }
            })
        }

        if (!isLoaded) {
            loadNotifications()
        }

    }

    fun loadNotifications() {
        // Page 0 means a fresh list, so the blocking dialog is shown and old rows are cleared
        // before fetching.
        if (page == INITIAL_PAGE) {
            loadingDialog?.show()
            adapter?.clearItem()
            adapter?.notifyDataSetChanged()
        }
        // Captures the filter at request time, so if a menu tap changes filter before this
        // response arrives, the response is dropped and results for the old filter don't mix into
        // the new list.
        val requestFilter = filter
        mViewModel.getNotification(
            filter,
            20,
            page * 20
        ) { data, message ->

            if (requestFilter != filter) return@getNotification

            adapter?.removeLoading()

            if (!isLoaded) {
                isLoaded = true
            }
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
            if (message == "success") {
                val items = data?.notifications
                if (items != null) {
                    // An empty first page only marks the end, while an empty later page also goes
                    // through addItems so its notifyDataSetChanged redraws the list without the
                    // removed loading row.
                    if (items.size == 0 && page == INITIAL_PAGE) {
                        endReached = true
                    } else {
                        if (items.size == 0) {
                            endReached = true
                        }
                        adapter?.addItems(items)
                    }

                }

                val menus = data?.menus
                if (menus != null) {
                    // Menus are filled only from the first response that carries them, and later
                    // responses leave them alone.
                    if ((menuAdapter?.items?.size ?: 0) == 0) {
                        menuAdapter?.addItems(mViewModel.mapNotificationMenu(filter, menus))
                    }
                }

            } else {
                // Steps back so the next scroll to the end asks for the same page again; for
                // example, a failed page 3 returns page to 2.
                if (page > INITIAL_PAGE) {
                    page -= 1
                }
                // Redraws the list after removeLoading took out the loading row.
                adapter?.notifyDataSetChanged()
                dialogMessage(message)
            }
        }
    }

    private fun dialogMessage(message: String?) {
        // isFinishing == false is false both when the activity is finishing and when there is
        // none, so no dialog is shown in either case.
        if (activity?.isFinishing == false) {
            AlertDialog.Builder(mContext)
                .setMessage(message)
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * Resetting page to INITIAL_PAGE makes loadNotifications clear the list and show the dialog.
     */
    override fun onClickNotificationMenu(filter: String, position: Int) {
        page = INITIAL_PAGE
        endReached = false
        this.filter = filter
        menuAdapter?.changeNotificationMenu(position)
        loadNotifications()
    }

    override fun onClickNotification(notifications: NotificationModel.Notifications) {
        // A null filter and "Order" both take the order branch, and any other filter navigates by
        // the first matching field in this chain, so a notification with both productId and link
        // opens product detail.
        if (filter != null && filter != "Order") {
            if (notifications.isCouponBanner == true) {
                findNavController().navigate(R.id.couponsFragment)
            } else if (notifications.isFlashsaleBanner == true) {
                findNavController().navigate(R.id.flashSaleFragment)
            } else if (notifications.isProductSource == true) {
                val bundle = Bundle()
                bundle.putString("notificationannouncementId", notifications.notificationannouncementId)
                bundle.putString("sort", notifications.sort)
                // toInt() here only gates the put, and the stored string is minPrice.toString(),
                // not the converted int.
                notifications.minPrice?.toInt()?.let {
                    bundle.putString("minPrice", notifications.minPrice.toString())
                }
                notifications.maxPrice?.toInt()?.let {
                    bundle.putString("maxPrice", notifications.maxPrice.toString())
                }
                bundle.putString("promotionTypes", notifications.promotionTypes)
                findNavController().navigate(R.id.newProductGridFragment, bundle)
            } else if (notifications.productId != null) {
                val bundle = Bundle()
                bundle.putString("productId", notifications.productId)
                findNavController().navigate(R.id.productDetailFragment, bundle)
            } else if (notifications.layoutScheduleId != null) {
                val bundle = Bundle()
                bundle.putString("layoutScheduleId", notifications.layoutScheduleId)
                findNavController().navigate(R.id.layoutScheduleFragment, bundle)
            } else if (notifications.link != null) {
                val bundle = Bundle()
                bundle.putString("link", notifications.link)
                findNavController().navigate(R.id.webViewPageFragment, bundle)
            } else if (notifications.brandId != null) {
                val bundle = Bundle()
                bundle.putString("brandId", notifications.brandId)
                findNavController().navigate(R.id.brandPageFragment, bundle)
            } else if (notifications.layoutPatternId != null) {
                val bundle = Bundle()
                bundle.putString("patternId", notifications.layoutPatternId)
                findNavController().navigate(R.id.productGridFragment, bundle)
            } else if (notifications.mainCategoryId != null) {
                val bundle = Bundle()
                bundle.putString("mainCategory", notifications.mainCategoryId)
                findNavController().navigate(R.id.productGridFragment, bundle)
            } else if (notifications.subCategoryId != null) {
                val bundle = Bundle()
                bundle.putString("subCategory", notifications.subCategoryId)
                findNavController().navigate(R.id.productGridFragment, bundle)
            } else if (notifications.detailCategoryId != null) {
                val bundle = Bundle()
                bundle.putString("detailCategory", notifications.detailCategoryId)
                findNavController().navigate(R.id.productGridFragment, bundle)
            } else if (notifications.flashsaleId != null) {
                findNavController().navigate(R.id.flashSaleFragment)
            }
        }
        else{
            val orderId = notifications.orderId
            if(orderId!=null){
                loadingDialog?.show()
                // The order is fetched again by id and passed to the detail screen as Gson JSON
                // under "orderDetail".
                mViewModel.getOrderById(orderId){orderDetail,message->
                    loadingDialog?.hide()
                    if(message=="success"){
                        orderDetail?.let {
                            val bundle = Bundle()
                            bundle.putString("orderDetail", Gson().toJson(orderDetail,OrderModel.MyOrder::class.java))
                            findNavController().navigate(R.id.orderDetailFragment,bundle)
                        }

                    }else{
                        dialogMessage(message)
                    }
                }
            }
        }
    }
}
