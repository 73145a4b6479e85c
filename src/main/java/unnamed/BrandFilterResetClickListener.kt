/*
 * On a click, passes a BindBrandFilterAction built from the fragment to the fragment listener's
 * onResetFilterBrand.
 */
package unnamed

import android.view.View

import com.tallaro.th.utility.filter.brandFilter.BrandFilterFragment

class BrandFilterResetClickListener(private val fragment: BrandFilterFragment) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.listener.onResetFilterBrand(BindBrandFilterAction(fragment))
    }
}
