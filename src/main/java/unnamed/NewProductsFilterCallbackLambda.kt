/*
 * Forwards the filter result and status to the wrapped callback unchanged, with no status check.
 */
package unnamed

import com.tallaro.th.model.UtilityModel

class NewProductsFilterCallbackLambda(
    private val callback: (UtilityModel.NewProductsFilter?, String?) -> Unit
) : Function2<UtilityModel.NewProductsFilter?, String?, Unit> {
    override fun invoke(p1: UtilityModel.NewProductsFilter?, p2: String?) = callback(p1, p2)
}
