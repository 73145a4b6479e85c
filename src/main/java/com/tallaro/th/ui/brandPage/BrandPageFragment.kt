/*
 * Builds the brand page from one server answer held in menus, which outlives the view.
 * onViewCreated wires the menu row and the pager. It then either fetches the menus (the stored
 * user's token first, then the brand's menu request) or, when menus already holds them from an
 * earlier view, rebuilds the pages straight away. MenuAdapter draws menus, showPages turns it into
 * pager pages, and onClickMenu rewrites its isSelected flags and moves the pager. User swipes are
 * turned off, so tabs change pages through onClickMenu.
 */
package com.tallaro.th.ui.brandPage

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.databinding.FragmentBrandPageBinding
import com.tallaro.th.model.BrandPageModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.repository.ProductsRepository
import com.tallaro.th.ui.brandPage.main.BrandPageMainFragment
import com.tallaro.th.ui.brandPage.products.BrandPageProductsFragment
import com.tallaro.th.ui.brandPage.promotions.BrandPagePromotionFragment
import com.tallaro.th.utility.promotionPopupPager.PromotionPopupViewPagerAdapter
import unnamed.AccessTokenCallbackLambda
import unnamed.BrandMenusCallback
import unnamed.CancelDialogListener
import unnamed.BrandPageMenuScrollToPositionRunnable

/**
 * The brand page (navigation destination brandPageFragment, arguments "brandId" and "pageName"):
 * a menu of the brand's tabs from /v10/brand/{brand_id}/page over a pager with one page per tab.
 * "products" tabs show BrandPageProductsFragment, "promotions" tabs BrandPagePromotionFragment,
 * and the "home" and "schedule" tabs BrandPageMainFragment.
 */
class BrandPageFragment : Fragment(), BrandPageListener.ActionBrandPage {

    companion object {
        /**
         * The brand of the brand page last opened; its tabs read it when they load.
         */
        var BRAND_PAGE_ID: String? = null
        /**
         * Name of the same brand. It stays null until the server answer names it when the page was
         * opened without "pageName".
         */
        var BRAND_PAGE_NAME: String? = null
    }

    /**
     * Set only between onCreateView and onDestroyView, so the late network callbacks reach the
     * view through ?. and do nothing once it is gone.
     */
    var binding: FragmentBrandPageBinding? = null
    /**
     * Kept across view recreation, so returning to the page reuses the loaded tabs instead of
     * asking the server again.
     */
    private val menus = ArrayList<BrandPageModel.BrandPageMenu>()
    private var brandId: String? = null
    private var brandName: String? = null
    private var pagerAdapter: PromotionPopupViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brandId = arguments?.getString("brandId")
        brandName = arguments?.getString("pageName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBrandPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again whenever the page shows, since another brand page may have been opened since.
        BRAND_PAGE_ID = brandId
        BRAND_PAGE_NAME = brandName
        ConstantBrandPage.DISPLAY_WIDTH = resources.displayMetrics.widthPixels
        binding?.topNewNavigationBar?.setTitle(brandName)
        binding?.topNewNavigationBar?.onClickBack = { activity?.onBackPressed() }
        binding?.recyclerViewMenuBrandPage?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerViewMenuBrandPage?.adapter = MenuAdapter()
        // A new adapter for each view. showPages fills it, so it must exist before the last step
        // of onViewCreated.
        pagerAdapter = PromotionPopupViewPagerAdapter(this)
        binding?.viewPager?.isUserInputEnabled = false
        binding?.viewPager?.adapter = pagerAdapter
        if (menus.isEmpty()) loadMenus() else showPages()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun loadMenus() {
        // Without a brand id nothing is requested, and the menu and pager stay empty.
        val brand = brandId ?: return
        val application = requireActivity().application
        DBUserRepository(application).getUserById(AccessTokenCallbackLambda { token ->
            ProductsRepository(application).getBrandPageMenu(token, brand, BrandMenusCallback { list, message, name ->
                if (list != null) {
                    // A brand page opened from a banner has only the id; the answer names it.
                    if (brandName == null) {
                        brandName = name
                        BRAND_PAGE_NAME = name
                        binding?.topNewNavigationBar?.setTitle(name)
                    }
                    // Clearing first makes a repeated answer replace the tabs rather than append
                    // to them.
                    menus.clear()
                    menus.addAll(list)
                    showPages()
                } else if (binding != null) {
                    // The dialog is shown only while the view exists, so a failure that arrives
                    // after leaving the page is dropped silently.
                    AlertDialog.Builder(requireContext()).setMessage(message ?: getString(R.string.error))
                        .setPositiveButton(getString(R.string.ok), CancelDialogListener.instance).show()
                }
            })
        })
    }

    /**
     * One page per menu, in menu order. A swipe to the end of the "home" tab opens the first
     * "products" tab.
     */
    private fun showPages() {
        // Position of the first "products" tab, or null when there is none. For example, menus
        // [home, products, promotions] gives 1. The value is handed to each main tab.
        val productsPosition = menus.indexOfFirst { it.type == ConstantBrandPage.PAGE_TYPE_PRODUCTS }.takeIf { it >= 0 }
        // Emptied first, so rebuilding from stored menus does not add a second set of pages.
        pagerAdapter?.clear()
        menus.forEach { menu ->
            pagerAdapter?.addFragment(
                when (menu.type) {
                    ConstantBrandPage.PAGE_TYPE_PRODUCTS ->
                        BrandPageProductsFragment().initBrandPageProductFragment(menu.categories, menu.banner)
                    ConstantBrandPage.PAGE_TYPE_PROMOTION ->
                        BrandPagePromotionFragment().initBrandPagePromotionFragment(menu.banner)
                    else ->
                        BrandPageMainFragment().initBrandPageMainFragment(this, menu.schedule_id, productsPosition, menu.type)
                })
        }
        pagerAdapter?.notifyDataSetChanged()
        binding?.recyclerViewMenuBrandPage?.adapter?.notifyDataSetChanged()
        // Opens the first tab flagged isSelected. With none flagged, indexOfFirst gives -1, which
        // is raised to 0, the first tab.
        binding?.viewPager?.setCurrentItem(menus.indexOfFirst { it.isSelected }.coerceAtLeast(0), false)
    }

    override fun onClickMenu(position: Int) {
        // Positions outside the menu are ignored, for example one passed by a tab when there is no
        // products tab.
        if (position !in menus.indices) return
        // Leaves exactly one tab selected, the tapped one.
        menus.forEachIndexed { index, menu -> menu.isSelected = index == position }
        binding?.recyclerViewMenuBrandPage?.adapter?.notifyDataSetChanged()
        binding?.viewPager?.setCurrentItem(position, false)
        // Posted so the scroll runs after the row has laid out again following
        // notifyDataSetChanged.
        binding?.recyclerViewMenuBrandPage?.post(BrandPageMenuScrollToPositionRunnable(this, position))
    }

    /**
     * Reads the fragment's menus directly and keeps no copy, so every change to menus needs a
     * notifyDataSetChanged to show.
     */
    private inner class MenuAdapter : RecyclerView.Adapter<BrandPageMenuViewHolder>() {
        override fun getItemCount(): Int = menus.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandPageMenuViewHolder =
            BrandPageMenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_holder_brand_page_menu, parent, false),
                this@BrandPageFragment)

        override fun onBindViewHolder(holder: BrandPageMenuViewHolder, position: Int) {
            holder.bindView(menus[position])
        }
    }
}
