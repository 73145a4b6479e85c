/*
 * Lists the user's saved addresses and opens AddAddressActivity to edit one. onAttach stores the
 * context, onCreateView inflates the binding, onViewCreated creates the view model and adapter,
 * and onStart calls init. That order matters because init reads the lateinit adapter and mContext.
 * getAddress fetches through the view model with a loading dialog shown. It then either refills
 * the adapter and switches to or from the empty-state layout, or shows an error dialog. Activity
 * results, the add button and pull-to-refresh are handled by helper objects that are built with
 * this fragment.
 */
package com.tallaro.th.ui.account.myAddress

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentMyAddressBinding
import com.tallaro.th.model.AccountModel.MyAddressModel
import com.tallaro.th.ui.account.addAddress.AddAddressActivity
import com.tallaro.th.utility.DialogLoading
import com.google.gson.Gson
import unnamed.MyAddressAddClickListener
import unnamed.MyAddressActivityResultCallback
import unnamed.MyAddressRefreshListener

class MyAddressFragment : Fragment(), MyAddressAdapter.ContentListener {
    companion object {
        const val requestCode = 0
    }

    private lateinit var viewModel: MyAddressViewModel
    lateinit var adapter: MyAddressAdapter

    /**
     * This is reset to false when a fetch finishes, whether it succeeds or fails.
     */
    var isRefreshing = false
    lateinit var mContext: Context
    /**
     * Every use goes through ?., so a callback that arrives after the view is gone changes
     * nothing.
     */
    private var binding: FragmentMyAddressBinding? = null
    private var loadingDialog: DialogLoading? = null
    /**
     * registerForActivityResult must run before the fragment reaches CREATED, so it is a property
     * initializer and is not called in onStart.
     */
    val resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MyAddressActivityResultCallback(this)
    )


    fun getAddress() {
        loadingDialog?.show()
        viewModel.addressList { list: ArrayList<MyAddressModel>?, messageParam: String? ->
            loadingDialog?.hide()
            // Only the exact message "success" counts as success. A success with a null list only
            // hides the loading dialog.
            if (messageParam == "success") {
                if (list != null) {
                    if (this.isRefreshing) {
                        this.isRefreshing = false
                    }
                    // Clearing first means a refetch replaces the rows instead of appending. Three
                    // stored addresses stay three rows.
                    this.adapter.clear()

                    // An empty list shows layoutNoAddress and hides the list, but addAll still
                    // runs so the adapter redraws.
                    if (list.size == 0) {
                        binding?.layoutNoAddress?.visibility = View.VISIBLE
                        binding?.swipeContainer?.visibility = View.GONE

                    } else {
                        binding?.layoutNoAddress?.visibility = View.GONE
                        binding?.swipeContainer?.visibility = View.VISIBLE
                    }
                    this.adapter.addAll(list)
                    binding?.swipeContainer?.isRefreshing = false
                }

            } else {
                this.isRefreshing = false
                binding?.swipeContainer?.isRefreshing = false
                var message = messageParam
                // A null message falls back to R.string.error.
                if (message == null) {
                    message = mContext.getString(R.string.error)
                }
                val activity = getActivity()
                // getActivity() may be null once the fragment is detached. No dialog is shown
                // then, or while the activity is finishing.
                if (activity != null && !activity.isFinishing) {
                    val dialog = AlertDialog.Builder(mContext)
                    dialog.setMessage(message)
                    dialog.setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ -> }
                    dialog.show()
                }
            }
        }
    }

    override fun onItemClickEdit(myAddressListModel: MyAddressModel, view: View) {
        val bundle = Bundle()
        // The model travels as a Gson JSON string under "addressDetail".
        bundle.putString("addressDetail", Gson().toJson(myAddressListModel))
        // This is the size of the last loaded list, for example 3 when three addresses are shown.
        bundle.putInt("listSize", adapter.itemCount)
        val intent = Intent(mContext, AddAddressActivity::class.java)
        intent.putExtras(bundle)
        resultLauncher.launch(intent)
    }

    private fun init() {
        // The null check keeps a single DialogLoading across repeated starts.
        if (loadingDialog == null) {
            loadingDialog = DialogLoading(mContext)
        }
        binding?.newTopNavigationBar?.setOnClickBack{
            getActivity()?.onBackPressed()
        }

        binding?.mainRecyclerView?.adapter = this.adapter
        binding?.mainRecyclerView?.layoutManager = LinearLayoutManager(mContext)

        binding?.buttonAddAddress?.setOnClickListener(MyAddressAddClickListener(this))
        binding?.swipeContainer?.setOnRefreshListener(MyAddressRefreshListener(this))

        // Because init runs on every start, returning to this screen always fetches the list
        // again.
        this.getAddress()
    }

    override fun onItemClickAddress(myAddressListModel: MyAddressModel, view: View) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is kept for dialogs, intents and the layout manager. onAttach runs before
        // the view exists, so it is set before init uses it.
        this.mContext = context
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * init runs on every start, so listeners are reattached, the DialogLoading is created if missing
     * and addresses are fetched again.
     */
    override fun onStart() {
        super.onStart()
        this.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyAddressViewModel::class.java)
        // A new adapter is made on each view creation, and init then attaches it to the
        // RecyclerView.
        adapter = MyAddressAdapter(this)
    }

}
