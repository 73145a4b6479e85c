/*
 * Adapts a status-and-data callback into onLoaded: on "success" it marks the first menu selected
 * and passes the menus with the page name.
 */
package unnamed

import com.tallaro.th.model.BrandPageModel
import kotlin.jvm.internal.Lambda

class BrandMenusCallback(
    private val onLoaded: (menus: ArrayList<BrandPageModel.BrandPageMenu>?, error: String?, tabName: String?) -> Unit,
) : Lambda<Unit>(2),
    (String?, BrandPageModel.BrandPageMMainData?) -> Unit {

    override fun invoke(
        p1: String?,
        p2: BrandPageModel.BrandPageMMainData?,
    ) {
        if (p1 == "success")
            // On success with null data or null menus, onLoaded is never called; an empty list is
            // still passed through.
            p2?.menus?.let {
                if (it.size > 0) it[0].isSelected = true
                onLoaded(it, p1, p2.name)
            }
        else
            onLoaded(null, p1, null)
    }
}
