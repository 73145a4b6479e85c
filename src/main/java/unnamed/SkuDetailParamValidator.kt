/*
 * Accepts any SkuDetailParam and ignores it, returning Unit.
 */
package unnamed

import com.tallaro.th.model.ProductModel

object SkuDetailParamValidator : Function1<ProductModel.SkuDetailParam, Unit> {
    override fun invoke(p1: ProductModel.SkuDetailParam) = Unit
}
