/*
 * Feeds a ViewPager2 from a list of ready-made fragment instances: createFragment returns the
 * stored instance at that position, and the page count is the list size. The add and clear methods
 * do not notify the adapter.
 */
package com.tallaro.th.utility.promotionPopupPager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PromotionPopupViewPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    var fragments = ArrayList<Fragment>()

    /**
     * An index outside the list throws, so the list has to hold every page the pager asks for.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun addFragment(fm: Fragment) {
        fragments.add(fm)
    }

    fun addFragments(fragments: ArrayList<Fragment>) {
        this.fragments.addAll(fragments)
    }

    fun clear() {
        fragments.clear()
    }
}
