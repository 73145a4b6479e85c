/*
 * Refreshes the brand filter fragment by binding data, then tags, then recycler visibility, in
 * that order.
 */
package unnamed

import com.tallaro.th.utility.filter.brandFilter.BrandFilterFragment

class BindBrandFilterAction(private val f: BrandFilterFragment)
  : Function0<Unit> {
    override fun invoke() {
        f.bindData()
        f.refreshTags()
        f.updateRecyclerVisibility()
    }
}
