/*
 * Applies a loaded products filter to the product grid. It sets the page title, builds the
 * category chip list, turns the products into cards and adds them to the grid. The chip list is
 * built only while categoryFilterActive is set: it comes from saved navigationFilters if there are
 * any, otherwise from the returned categories, and the flag is then cleared so later pages skip
 * it. Cards start the grid when it is empty and are inserted otherwise.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel
import com.tallaro.th.ui.newTopNavigationBar.CustomNewTopNavigationBar
import com.tallaro.th.ui.products.productGrid.ProductGridFragment

class ProductGridCategoryProductsObserver(private val fragment: ProductGridFragment) : Observer<UtilityModel.ProductsFilter?> {

    override fun onChanged(productsFilter: UtilityModel.ProductsFilter?) {
        // A null filter changes nothing, not even the title or the loading state.
        productsFilter ?: return

        fragment.view?.findViewById<CustomNewTopNavigationBar?>(R.id.newTopNavigationBar)
                ?.setTitle(productsFilter.pageTitle)

        if (fragment.categoryFilterActive) {

            val navigationFilters = fragment.navigationFilters

            // Saved filters are reused as they are, so the categories in this answer are not used
            // for chips.
            if (navigationFilters != null) {
                fragment.mPageListAdapter.addItems(navigationFilters)
            } else {
                fragment.newCategoryFilters = productsFilter.categories

                // With only a main category set, its children become level 1 chips after an All
                // chip at level 0. With a sub category and no detail category set, the next branch
                // applies; any other combination adds no chips.
                if (fragment.mainCategoryParam != null && fragment.subCategoryParam == null) {
                    productsFilter.categories?.forEach { mainCategory ->

                        if (mainCategory._id == fragment.mainCategoryParam) {

                            // The All chip is added just before the first child, so a category
                            // with no children gets no chips. For children A and B the list is All
                            // (selected, param 0), A (param 1), B (param 1).
                            mainCategory.child_categories?.withIndex()?.forEach { (subIndex, item) ->
                                val subCategory = item as UtilityModel.BrandFilter

                                if (subIndex == 0) {
                                    fragment.mPageListAdapter.addItem(UtilityModel.NavigationListFilter(
                                            text = fragment.resources.getString(R.string.all),
                                            isClick = true,
                                            id = fragment.mainCategoryParam,
                                            param = "0"
                                    ))
                                    fragment.mPageListAdapter.addItem(UtilityModel.NavigationListFilter(
                                            text = subCategory.name,
                                            isClick = false,
                                            id = subCategory._id,
                                            param = "1"
                                    ))
                                } else {
                                    fragment.mPageListAdapter.addItem(UtilityModel.NavigationListFilter(
                                            text = subCategory.name,
                                            isClick = false,
                                            id = subCategory._id,
                                            param = "1"
                                    ))
                                }
                            }
                        }
                    }
                    fragment.mPageListAdapter.notifyDataSetChanged()
                } else if (fragment.subCategoryParam != null && fragment.detailCategoryParam == null) {
                    // Same build one level down: the sub category is looked up among the returned
                    // top-level categories by its id, and its children become level 2 chips after
                    // an All chip at level 1.
                    productsFilter.categories?.forEach { mainCategory ->

                        if (mainCategory._id == fragment.subCategoryParam) {

                            mainCategory.child_categories?.withIndex()?.forEach { (subIndex, item) ->
                                val subCategory = item as UtilityModel.BrandFilter

                                if (subIndex == 0) {
                                    fragment.mPageListAdapter.addItem(UtilityModel.NavigationListFilter(
                                            text = fragment.resources.getString(R.string.all),
                                            isClick = true,
                                            id = fragment.subCategoryParam,
                                            param = "1"
                                    ))
                                    fragment.mPageListAdapter.addItem(UtilityModel.NavigationListFilter(
                                            text = subCategory.name,
                                            isClick = false,
                                            id = subCategory._id,
                                            param = "2"
                                    ))
                                } else {
                                    fragment.mPageListAdapter.addItem(UtilityModel.NavigationListFilter(
                                            text = subCategory.name,
                                            isClick = false,
                                            id = subCategory._id,
                                            param = "2"
                                    ))
                                }
                            }
                        }
                    }

                    fragment.mPageListAdapter.notifyDataSetChanged()
                }

                // The chips are copied into navigationFilters so that a later filter with the flag
                // set reuses them. If no branch matched, the adapter's items are stored as they
                // were.
                fragment.navigationFilters = fragment.copyNavigationFilters(navigationFilters = fragment.mPageListAdapter.items)
            }

            fragment.view?.findViewById<RecyclerView?>(R.id.recyclerViewPageList)?.adapter = fragment.mPageListAdapter
            // With the flag cleared, the chip list is not built again until something sets it.
            fragment.categoryFilterActive = false
        }

        // Each product becomes a card from its first SKU, and variationSize counts all SKUs (0
        // when skus is null). A null product list gives an empty card list.
        val newProductCards = productsFilter.products?.map { product ->

            val selectedSku = product.skus?.get(0)

            ProductModel.ProductCard(
                    productId = product.product_id,
                    skuId = selectedSku?.sku_id,
                    name = product.name,
                    brandName = product.brand_name,
                    size = selectedSku?.size,
                    variation = selectedSku?.variation,
                    variationSize = product.skus?.size ?: 0,
                    weightUnit = selectedSku?.weightUnit,
                    image = selectedSku?.getImageUrl(size = 320),
                    price = selectedSku?.price,
                    discountAmount = selectedSku?.discountAmount,
                    discountPercent = selectedSku?.discountPercent,
                    salePrice = selectedSku?.salePrice() ?: 0.0,
                    rating = null,
                    promotionTag = selectedSku?.promotionBadge,
                    mainCategory = product.main_category_name,
                    subCategory = product.sub_category_name,
                    detailCategory = product.detail_category_name
            )
        } ?: arrayListOf<ProductModel.ProductCard>()

        // The loading row is removed before the items are counted, so it does not count as
        // content.
        fragment.adapter.removeLoading()

        // An empty grid takes the cards as its first page, resets the endless scroll state so
        // paging starts over, and gets its adapter attached; otherwise the cards go to insertItem.
        if (fragment.adapter.items.size == 0) {
            fragment.adapter.addItems(newProductCards as ArrayList<ProductModel.ProductCard?>)
            fragment.endlessScrollListener?.resetState()
            fragment.view?.findViewById<RecyclerView?>(R.id.recyclerViewProductGrid)?.adapter = fragment.adapter
        } else {
            fragment.adapter.insertItem(newProductCards as ArrayList<ProductModel.ProductCard?>)
        }

        fragment.shouldReloadProducts = false
        // The loader is hidden here only when brandPageMode and promotionLoading are both false.
        if (fragment.brandPageMode == false && fragment.promotionLoading == false) {
            fragment.hideLoading()
        }
    }

}
