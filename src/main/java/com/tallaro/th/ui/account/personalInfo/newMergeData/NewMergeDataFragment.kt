/*
 * Shows the accounts or member cards that an OTP check found linked to one email or phone, and
 * lets the user merge them into the current one. Callers must call initMergeDataFragment before
 * the fragment starts, because onStart, onClick and confirmMerge read the lateinit fields it sets.
 * onAttach stores the context used for inflation and dialogs. onStart splits the found list into
 * the entry flagged current, shown in the header, and the others, listed as rows. The merge button
 * opens a confirmation dialog whose confirm callback runs confirmMerge, which sends an account or
 * card request through the view model; success closes via the listener, failure shows the message
 * in an alert.
 */
package com.tallaro.th.ui.account.personalInfo.newMergeData

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentNewMergeDataBinding
import com.tallaro.th.model.MergeAccountOrMemberCardModel.CheckVerifyOtpResponse
import com.tallaro.th.model.MergeAccountOrMemberCardModel.FoundUsers
import com.tallaro.th.model.MergeAccountOrMemberCardModel.MergeAccount
import com.tallaro.th.model.MergeAccountOrMemberCardModel.MergeCard
import com.tallaro.th.ui.account.personalInfo.DialogMergeConfirmation
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.PopupMergeAccountOrMemberCardListener
import com.tallaro.th.utility.Constants

class NewMergeDataFragment : Fragment(), View.OnClickListener {
    private lateinit var viewModel: NewMergeDataViewModel
    companion object {
        /**
         * Fallback for a missing totalPoint in onStart, so the new total shows as zero points.
         */
        const val defaultValue = 0
    }
    private lateinit var checkVerifyOtpResponse : CheckVerifyOtpResponse
    private lateinit var listener: PopupMergeAccountOrMemberCardListener
    /**
     * Set only in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var dataVerify: String
    /**
     * Expected as "email" or "phone"; any other value leaves the primary fields unset and hides
     * the new-data row.
     */
    private lateinit var type: String
    /**
     * Set in onCreateView, so every access goes through the safe-call operator.
     */
    private var binding: FragmentNewMergeDataBinding? = null

    private fun confirmMerge() {
        // Nothing is sent when found is null or when no item has isCurrent true.
        checkVerifyOtpResponse.found?.let { found ->
            val mergeIds = ArrayList<String>()
            var currentId: String? = null
            // Example: found [A current, B, C with null id] gives currentId A and mergeIds [B]. If
            // several items are current, the last one wins and none of them is merged.
            for (item in found) {
                if (item.isCurrent == true) {
                    currentId = item.id
                    continue
                }
                val id = item.id ?: continue
                mergeIds.add(id)
            }
            if (currentId != null) {
                val mergeAccount = MergeAccount(currentId, mergeIds, type)
                if (type == "email") {
                    mergeAccount.primaryEmail = dataVerify
                } else if (type == "phone") {
                    mergeAccount.primaryPhone = dataVerify
                }
                // A response type of "user" goes to the account call; any other value, null
                // included, is handled as a card merge.
                if (checkVerifyOtpResponse.type == "user") {
                    // mergeBy stays an empty string unless type is "email" or "phone".
                    val accountRequest = MergeAccount(currentId, mergeIds, "")
                    if (type == "email") {
                        accountRequest.mergeBy = type
                        accountRequest.primaryEmail = dataVerify
                    } else if (type == "phone") {
                        accountRequest.mergeBy = type
                        accountRequest.primaryPhone = dataVerify
                    }
                    // A non-null first callback argument closes the popup; otherwise the message,
                    // or empty text, is shown.
                    viewModel.confirmationMergeAccount(accountRequest) { isSuccess, message ->
                        if (isSuccess != null) listener.onClickClose() else dialogMessage(message ?: "")
                    }
                } else {
                    val cardRequest = MergeCard(currentId, mergeIds, "")
                    if (type == "email") {
                        cardRequest.mergeBy = type
                        cardRequest.primaryEmail = dataVerify
                    } else if (type == "phone") {
                        cardRequest.mergeBy = type
                        cardRequest.primaryPhone = dataVerify
                    }
                    viewModel.confirmationMergeCard(cardRequest) { isSuccess, message ->
                        if (isSuccess != null) listener.onClickClose() else dialogMessage(message ?: "")
                    }
                }
            }
        }
    }

    fun dialogMessage(detail: String) {
        // The check fails when activity is null as well as when it is finishing, so no dialog is
        // built on a detached or closing screen.
        if (activity?.isFinishing == false) {
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setMessage(detail)
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            dialogBuilder.show()
        }
    }

    /**
     * Builder-style setup that returns the same instance, so it can be chained after construction.
     */
    fun initMergeDataFragment(listener: PopupMergeAccountOrMemberCardListener, type: String, checkVerifyOtpResponse: CheckVerifyOtpResponse, dataVerify: String): NewMergeDataFragment {
        this.listener = listener
        this.type = type
        this.checkVerifyOtpResponse = checkVerifyOtpResponse
        this.dataVerify = dataVerify
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onClick(v: View?) {
        // Compares against the bound buttons; before onCreateView both sides are null, so no
        // branch runs.
        if(v == binding?.buttonMerge) {
            val dialog = DialogMergeConfirmation(context)
            dialog.show()
            // The callback is attached after show and only takes effect when the dialog calls it
            // on confirm.
            dialog.onClickConfirm = { confirmMerge() }
        } else if(v == binding?.buttonClose) {
            listener.onClickClose()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(this).get(NewMergeDataViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to container here; the fragment manager adds the root view itself.
        binding = FragmentNewMergeDataBinding.inflate(inflater, container, false)

        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        // onStart runs each time the fragment becomes visible, so the list is rebuilt from scratch
        // each time.
        super.onStart()
        var current: FoundUsers? = null
        checkVerifyOtpResponse.found?.let {found ->
            val foundUsers = ArrayList<FoundUsers>()
            // Used only to give inflated rows their layout params; rows are added to listAccount.
            val parent : ViewGroup = (this.view as ViewGroup)
            for(item in found) {
                if(item.isCurrent == true) {
                    current = item
                } else {
                    foundUsers.add(item)
                }
            }
            // Clears rows from an earlier onStart so they are not duplicated.
            binding?.listAccount?.removeAllViews()
            foundUsers.forEachIndexed { index, foundUser ->
                val view = LayoutInflater.from(context).inflate(R.layout.layout_list_merge_account, parent, false)
                view.findViewById<TextView>(R.id.memberCardId).text = String.format(resources.getString(R.string.member_id), foundUser.memberCardNo)
                view.findViewById<TextView>(R.id.memberCardPoint).text = String.format(resources.getString(R.string.n_points), Constants.currencyFormat((foundUser.points?:0).toDouble()))
                // The divider is hidden on the last row. With three other entries, rows 0 and 1
                // show viewBottom and row 2 hides it.
                if(index == foundUsers.size-1) {
                    view.findViewById<View>(R.id.viewBottom).visibility = View.GONE
                } else {
                    view.findViewById<View>(R.id.viewBottom).visibility = View.VISIBLE
                }
                binding?.listAccount?.addView(view)
            }
            // Missing names become empty strings, so a first name "Ann" with no last name shows
            // "Ann ".
            binding?.cardName?.text = (current?.firstname?:"") +" "+ (current?.lastname?:"")
            binding?.memberNumber?.text = current?.memberCardNo
            binding?.points?.text = Constants.currencyFormat((current?.points?:0).toDouble())
            binding?.email?.text = current?.email
            binding?.phone?.text = current?.phone
            val myColor = ContextCompat.getColor(context, R.color.colorPinkTallaro)
            val colorSpan = ForegroundColorSpan(myColor)
            val textMessage = if(checkVerifyOtpResponse.type == "user") resources.getString(R.string.found_accounts_linked_with)
            else resources.getString(R.string.found_cards_linked_with)
            // The count takes one off for the current entry. For example, three found items give
            // 2.
            val text = String.format(textMessage, found.size-1, dataVerify)
            val texts = SpannableString(text)
            // Both ends use the first occurrence of dataVerify, so the span colours exactly that
            // substring. The formatted text is expected to contain dataVerify, since indexOf
            // returns -1 otherwise.
            val startBold = texts.indexOf(dataVerify)
            val endBold = texts.indexOf(dataVerify)
            texts.setSpan(colorSpan,
                startBold,
                endBold + dataVerify.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.foundCard?.text = texts
        }
        // A null totalPoint falls back to defaultValue and is formatted as zero points.
        binding?.newTotalPoint?.text = String.format(resources.getString(R.string.n_points), Constants.currencyFormat((checkVerifyOtpResponse.totalPoint?:defaultValue).toDouble()))
        // Uses the same "user" test as confirmMerge, so the title matches the request that will be
        // sent.
        if(checkVerifyOtpResponse.type == "user") binding?.title?.text = resources.getString(R.string.merge_account)
        else binding?.title?.text = resources.getString(R.string.merge_member_card)
        binding?.newEmail?.text = dataVerify
        // The new-data row and its login notice show only for email or phone, each with its own
        // label.
        if(type == "email") {
            binding?.lineNewData?.visibility = View.VISIBLE
            binding?.layoutNewData?.visibility = View.VISIBLE
            binding?.titleLogin?.text = resources.getString(R.string.the_email_used_to_log_in_will_be_change)
        } else {
            if(type == "phone") {
                binding?.lineNewData?.visibility = View.VISIBLE
                binding?.layoutNewData?.visibility = View.VISIBLE
                binding?.titleLogin?.text = resources.getString(R.string.the_phone_number_used_to_log_in_will_be_change)
            } else {
                binding?.lineNewData?.visibility = View.GONE
                binding?.layoutNewData?.visibility = View.GONE
            }
        }
        // Listeners are set again on every onStart, pointing at this fragment each time.
        binding?.buttonMerge?.setOnClickListener(this)
        binding?.buttonClose?.setOnClickListener(this)
    }
}
