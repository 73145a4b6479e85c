/*
 * Wraps a filter callback as a function object that passes both arguments through unchanged.
 */
package unnamed

import com.tallaro.th.model.UtilityModel

class NewProductsFilterForwarder(
    private val callback: (UtilityModel.NewProductsFilter?, String?) -> Unit
) : (UtilityModel.NewProductsFilter?, String?) -> Unit {
    override fun invoke(filter: UtilityModel.NewProductsFilter?, text: String?) {
        callback(filter, text)
    }
}
