/*
 * Hosts the merge flow in a bottom sheet whose ViewPager2 acts as a stack of steps. A bindDialog
 * method sets mType and pushes the first step. Step fragments then call back through the listener
 * methods to push a verify or merge step, pop the last step, or finish. Swiping is disabled, so
 * only these calls change pages. On completion the optional callbacks fire before the sheet is
 * dismissed.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.tallaro.th.R
import com.tallaro.th.model.MergeAccountOrMemberCardModel
import com.tallaro.th.ui.account.personalInfo.newMergeData.NewMergeDataFragment
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.enterDataVerify.EnterDataVerifyFragment
import com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard.verifyData.VerifyDataFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

import unnamed.MergeAccountSheetExpandListener

class PopupMergeAccountOrMemberCard(
    mContext: Context,
    mFragment: Fragment
): BottomSheetDialog(mContext),
    PopupMergeAccountOrMemberCardListener {


    var onChangeDataComplete: ((String) -> Unit)? = null
    var onVerifyComplete: (() -> Unit)? = null
    var onMergeComplete: (() -> Unit)? = null

    /**
     * showMergeDataFragment, showVerifyDataFragment and onVerifyCompleteAuthentication read this,
     * so calling them before a bindDialog method throws UninitializedPropertyAccessException.
     */
    private lateinit var mType: String

    /**
     * Shared with the pager adapter, which adds to and removes from this same list.
     */
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: PopupMergeAccountOrMemberCardViewPagerAdapter? = null
    private val viewPager: ViewPager2 get() = findViewById(R.id.viewPager)!!

    init {
        setContentView(R.layout.popup_merge_account_or_member_card)
        pagerAdapter = PopupMergeAccountOrMemberCardViewPagerAdapter(mFragment, fragments)
        viewPager.adapter = pagerAdapter
        viewPager.isUserInputEnabled = false
        // Child 0 of a ViewPager2 is its internal RecyclerView; turning off over-scroll hides the
        // edge glow.
        viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        setOnShowListener(MergeAccountSheetExpandListener(this))
    }


    /**
     * Adds the entry step as page 0 of an empty list, with no notify call or page change after it.
     */
    fun bindDialogByEmailOrPhone(type : String, data: String?) : PopupMergeAccountOrMemberCard{
        mType = type
        pagerAdapter?.addFragment(
            EnterDataVerifyFragment().initMergeByMobilePhoneFragment(
                this, type, data
            )
        )
        return this
    }

    fun bindDialogByRegister(
        checkEmailOrPhoneResponse: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse?,
        data: String,
        isSocial: Boolean = false
    ) : PopupMergeAccountOrMemberCard{
        // The response and its type must both be non-null, otherwise !! throws
        // NullPointerException before any fragment is added.
        mType = checkEmailOrPhoneResponse?.type!!
        showVerifyDataFragment(checkEmailOrPhoneResponse, data, null, isSocial)
        return this
    }

    fun bindDialogBySocial(
        type: String,
        checkVerifyOtpResponse: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse,
        dataVerify : String
    ): PopupMergeAccountOrMemberCard{
        mType = type
        showMergeDataFragment(checkVerifyOtpResponse, dataVerify)
        return this
    }

    fun showMergeDataFragment(
        checkVerifyOtpResponse: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse,
        dataVerify: String
    ){
        pagerAdapter?.let { adapter ->
            val fragment = NewMergeDataFragment().initMergeDataFragment(
                this, mType, checkVerifyOtpResponse, dataVerify
            )
            pagerAdapter?.addFragment(fragment)
            // Pushing onto two pages puts the new one at index 2 and makes itemCount 3, so index 2
            // is notified and shown.
            pagerAdapter?.notifyItemInserted(adapter.itemCount - 1)
            viewPager.currentItem = adapter.itemCount - 1
        }
    }

    fun showVerifyDataFragment(
        checkEmailOrPhoneResponse: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse?,
        dataVerify: String,
        statusCode: Int?,
        isSocial: Boolean
    ){
        pagerAdapter?.let { adapter ->
            val fragment = VerifyDataFragment().initVerifyDataFragment(
                this, mType, dataVerify, checkEmailOrPhoneResponse, statusCode, isSocial
            )
            adapter.addFragment(fragment)
            pagerAdapter?.notifyItemInserted(adapter.itemCount - 1)
            viewPager.currentItem = adapter.itemCount - 1
        }
    }

    override fun onClickBack() {
        // Pops the top step straight from the shared list; on an empty list removeLast throws
        // NoSuchElementException.
        pagerAdapter?.getList()?.removeLast()
        pagerAdapter?.let {
            // After the removal, itemCount equals the removed index. For example, going from 3
            // pages to 2 notifies index 2 as removed and shows page 1.
            val lastIndex = it.itemCount
            pagerAdapter?.notifyItemRemoved(lastIndex)
            viewPager.currentItem = lastIndex - 1
        }
    }

    override fun onClickClose() = this.dismiss()

    override fun onClickSubmit(
        checkVerifyOtpResponse: MergeAccountOrMemberCardModel.CheckVerifyOtpResponse?,
        dataVerify: String
    ) {
        checkVerifyOtpResponse?.let{
            showMergeDataFragment(it, dataVerify)
        }
    }

    override fun onClickVerify(
        checkEmailOrPhoneResponse: MergeAccountOrMemberCardModel.CheckEmailOrPhoneResponse?,
        dataVerify : String,
        statusCode: Int
    ) {
        showVerifyDataFragment(checkEmailOrPhoneResponse, dataVerify, statusCode, false)
    }

    override fun onMergeComplete() {
        onMergeComplete?.invoke()
        dismiss()
    }

    /**
     * Fires the verify callback, then the type-change callback with mType, then dismisses the
     * sheet.
     */
    override fun onVerifyCompleteAuthentication() {
        onVerifyComplete?.invoke()
        onChangeDataComplete?.invoke(mType)
        dismiss()
    }

    companion object {
        const val POPUP_TYPE_MERGE_BY_SOCIAL = "social"
        const val POPUP_TYPE_MERGE_BY_EMAIL = "email"
        const val POPUP_TYPE_MERGE_BY_MOBILE_PHONE = "phone"
        const val POPUP_TYPE_VERIFY_BY_PHONE= "verify_by_phone"
        const val POPUP_TYPE_VERIFY_BY_EMAIL= "verify_by_email"
    }

}
