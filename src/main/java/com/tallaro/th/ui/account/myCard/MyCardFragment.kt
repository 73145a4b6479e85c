/*
 * Shows the user's payment cards in a pull-to-refresh list, with an empty-state layout and a
 * loading dialog, and handles opening and deleting a card. Setup follows the lifecycle: onAttach
 * keeps the context, and onCreateView creates the view model, adapter and binding. onStart then
 * wires the list, refresh and back button, and onResume fetches the cards. MyCardAdapter calls
 * back into onItemClick and onClickDeleteCard. A successful delete reloads through loadMyCard, and
 * failures in either path end in an OK-only alert.
 */
package com.tallaro.th.ui.account.myCard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentMyCardBinding
import com.tallaro.th.model.PaymentModel
import com.tallaro.th.ui.account.addCard.cardDetail.CardDetailActivity
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.utility.DialogLoading
import com.google.gson.Gson
import unnamed.CancelDialogListener
import unnamed.MyCardRefreshListener

class MyCardFragment : Fragment(), MyCardAdapter.ContentListener {
    companion object {
        /**
         * Compared with the list size to detect an empty card list.
         */
        internal const val INITIAL_VALUE = 0
    }

    lateinit var viewModel: MyCardViewModel
    lateinit var adapter: MyCardAdapter
    /**
     * Set to true after a successful delete, and reset to false when a later load returns a
     * non-null list.
     */
    var shouldRefresh: Boolean = false

    var binding: FragmentMyCardBinding? = null

    lateinit var mContext: Context

    var loadingDialog: DialogLoading? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(MyCardViewModel::class.java)
        adapter = MyCardAdapter(this)

        binding = FragmentMyCardBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen returns to the foreground, so the previous dialog is
        // hidden before a new one replaces it.
        loadingDialog?.hide()
        loadingDialog = DialogLoading(mContext)

        this.binding?.recycleViewMyCard?.let { recycle ->
            recycle.adapter = adapter
            recycle.layoutManager = LinearLayoutManager(mContext)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener(MyCardRefreshListener(this))

        requireView().findViewById<CustomNewTopNavigationBar>(R.id.newTopNavigationBar).setOnClickBack({
            getActivity()?.onBackPressed()
        })
    }

    override fun onItemClick(myCardModel: PaymentModel.CardModel) {
        val intent = Intent(mContext, CardDetailActivity::class.java)
        val bundle = Bundle()

        // The card travels as Gson JSON under the key "myCardModel", and the detail screen must
        // read that same key.
        bundle.putString("myCardModel", Gson().toJson(myCardModel))

        intent.putExtras(bundle)

        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        // Loading in onResume fetches the cards again every time the screen comes back, for
        // example after the detail screen closes.
        loadMyCard()
    }

    fun loadMyCard() {
        loadingDialog?.show()
        viewModel.myCard({ list, message ->
            loadingDialog?.hide()
            // Only the exact message "success" counts as success; any other text, or null, is
            // treated as an error. A success with a null list changes nothing beyond hiding the
            // loading dialog.
            if (message == "success") {
                if (list != null) {
                    if (shouldRefresh) {
                        shouldRefresh = false
                    }

                    // For example, a list of size 0 shows layoutNoCard and hides the swipe
                    // container, while size 3 does the reverse.
                    if (list.size == INITIAL_VALUE) {
                        binding?.layoutNoCard?.visibility = View.VISIBLE
                        binding?.swipeContainer?.visibility = View.GONE
                    } else {
                        binding?.layoutNoCard?.visibility = View.GONE
                        binding?.swipeContainer?.visibility = View.VISIBLE
                    }

                    // Clearing first makes the adapter hold exactly the new list instead of
                    // appending to the old one.
                    adapter.clearItem()
                    adapter.addItems(list)
                    binding?.swipeContainer?.setRefreshing(false)
                }
            } else {
                binding?.swipeContainer?.setRefreshing(false)
                val errorMessage = message ?: mContext.getString(R.string.error)
                val activity = getActivity()
                // The alert is built only while the activity exists and is not finishing, because
                // a dialog needs a live window.
                if (activity != null && !activity.isFinishing) {
                    val dialog = AlertDialog.Builder(mContext)

                    with(dialog) {
                        setMessage(errorMessage)
                        setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
                        show()
                    }
                }
            }
        })
    }

    override fun onClickDeleteCard(cardId: String) {
        viewModel.deleteCard(cardId, { message ->
            if (message == "success") {
                loadMyCard()
                shouldRefresh = true
            } else {
                val errorMessage = message ?: mContext.getString(R.string.error)

                val activity = getActivity()

                if (activity != null && !activity.isFinishing) {
                    val dialog = AlertDialog.Builder(mContext)
                    with(dialog) {
                        setMessage(errorMessage)
                        setPositiveButton(resources.getString(R.string.ok), CancelDialogListener.instance)
                        show()
                    }
                }
            }
        })
    }
}
