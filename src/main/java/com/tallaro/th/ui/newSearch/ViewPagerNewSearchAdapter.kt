/*
 * Feeds ViewPager2 from a caller-supplied list of ready-made fragments, which the add and clear
 * methods change in place; page count and each page's fragment are read straight from that list.
 */
package com.tallaro.th.ui.newSearch

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPagerNewSearchAdapter(
    fragment: Fragment,
    private val mList: ArrayList<Fragment>,
) : FragmentStateAdapter(fragment) {

    fun addFragment(fm: Fragment) {
        mList.add(fm)
    }

    fun addFragments(list: ArrayList<Fragment>) {
        mList.addAll(list)
    }

    fun clear() {
        mList.clear()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun createFragment(position: Int): Fragment {
        return mList[position]
    }
}
