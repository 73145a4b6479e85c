/*
 * Serves ViewPager2 pages from a list of fragments filled by the add methods. createFragment hands
 * back the stored instance at that position, and getItemCount follows the list size. Neither the
 * add methods nor clear notify the adapter.
 */
package com.tallaro.th.utility.filter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFilterAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var fragments: ArrayList<Fragment> = ArrayList()

    fun addFragment(fm: Fragment) {
        fragments.add(fm)
    }

    fun addFragments(fragments: ArrayList<Fragment>) {
        this.fragments.addAll(fragments)
    }

    fun clear() {
        fragments.clear()
    }

    override fun createFragment(position: Int): Fragment {

        return fragments.get(position)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
