/*
 * Serves pages from a caller-owned fragment list. The add and clear methods change only the list,
 * so the caller must send the matching notify call. createFragment returns the stored instance
 * rather than building a new one.
 */
package com.tallaro.th.ui.account.personalInfo.popupMergeAccountOrMemberCard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PopupMergeAccountOrMemberCardViewPagerAdapter(
    fragment: Fragment,
    private val mList: ArrayList<Fragment>
) : FragmentStateAdapter(fragment) {
    fun addFragment(fm: Fragment){
        mList.add(fm)
    }
    fun addFragments(list: ArrayList<Fragment>){
        mList.addAll(list)
    }
    fun clear() = mList.clear()
    fun getList() = mList
    override fun createFragment(position: Int): Fragment = mList[position]

    override fun getItemCount(): Int = mList.size

}
