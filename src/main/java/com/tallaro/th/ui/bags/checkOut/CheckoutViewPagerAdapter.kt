/*
 * Serves fragments to ViewPager2 in the order they were added. All pages must be added before the
 * adapter is attached, because the item count reads the list.
 */
package com.tallaro.th.ui.bags.checkOut

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CheckoutViewPagerAdapter(checkOutFragment: CheckoutFragment) : FragmentStateAdapter(checkOutFragment) {

    private val fragments = arrayListOf<Fragment>()

    fun addFragment(fm: Fragment) {
        fragments.add(fm)
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
