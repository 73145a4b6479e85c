/*
 * Drives the product detail page as one RecyclerView of mixed rows: items holds the rows in order,
 * getItemViewType reads each row's viewType(), onCreateViewHolder picks a holder and layout for
 * that number, and onBindViewHolder casts the holder back and fills it. All three must agree on
 * the numbers, or a cast fails at bind time. Only addItems calls notifyDataSetChanged, so after
 * the other add, clear and insert methods the caller has to notify before the change shows.
 */
package com.tallaro.th.ui.products.productDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tallaro.th.R
import com.tallaro.th.model.DiscoveryModel
import com.tallaro.th.model.ProductModel
import com.tallaro.th.model.UtilityModel.ViewType
import com.tallaro.th.ui.newDiscovery.flashSalePage.CountDownFlashSaleViewHolder
import com.tallaro.th.ui.newProductDetail.ConstantNewProductDetail
import com.tallaro.th.ui.newProductDetail.NewProductDetailShopByBrandViewHolder

class ProductDetailAdapter (private val listener: ContentListener,val actionListener: ConstantNewProductDetail.ActionNewProductDetail, val mainWidth : Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    interface ContentListener {
        fun onClickSKU(skuId: String)
        fun onClickVariation(sku: String)
        fun onClickSendingDataToOtherApp(data: String)
        fun onClickHowToUse(position: Int, isClick: Boolean)
        fun onColorClick(skuId: String, available: Boolean?, availableQty: Int?)
        fun onSizeClick(skuId: String, available: Boolean?, availableQty: Int?)
        fun onClickDetail(position: Int,isClick: Boolean)
        fun onClickPromotion(promotion: ProductModel.Promotions)
        fun onClickAvailableProduct(productCard: ProductModel.ProductCard)
        fun onClickBrand(product: ProductModel.ProductDetailProduct)
    }

    var items : ArrayList<ViewType> = arrayListOf()

    /**
     * Appends without notifying, so several rows can be added before one refresh.
     */
    fun addItem (item : ViewType) {
        items.add(item)
    }

    fun addItems (items: ArrayList<ViewType>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems(){
        items.clear()
    }

    /**
     * Rebuilds the list without any row whose viewType() is 7, keeping the order of the rest; no
     * notify follows.
     */
    fun clearPotentials(){
        val newList : ArrayList<ViewType> = arrayListOf()
        items.forEach{
            if (it.viewType() != 7) {
                newList.add(it)
            }
        }
        items.clear()
        items.addAll(newList)
    }

    /**
     * Same as clearPotentials but drops rows of view type 10, the rows bound by
     * ProductDetailAvailablePromotionProduct.
     */
    fun clearAvailableProduct(){
        val newList : ArrayList<ViewType> = arrayListOf()
        items.forEach{
            if (it.viewType() != 10) {
                newList.add(it)
            }
        }
        items.clear()
        items.addAll(newList)
    }

    fun insertPotential (potential: ProductModel.TagPromotion) {
        // Puts the row just before the first row of view type 4: with types [0, 1, 4, 5] the index
        // is 2, giving [0, 1, new, 4, 5]. With no type 4 row, indexOfFirst returns -1 and add
        // throws IndexOutOfBoundsException.
        val index = items.indexOfFirst { it.viewType() == 4 }
        items.add(index, potential)
    }

    fun insertAvailableProduct (availableProduct: ProductModel.AvailableProduct) {
        // Puts the row just after the first type 4 row: in [0, 1, x, 4, 5] that row is at 3, so
        // the new row goes to 4. With no type 4 row the index is -1 + 1 = 0 and the row goes to
        // the top.
        val index = items.indexOfFirst { it.viewType() == 4 }
        items.add(index+1, availableProduct)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switches on the holder's own view type, set from getItemViewType when the holder was
        // created, so each cast matches the class onCreateViewHolder returned for that number.
        when(holder.itemViewType){
            0 -> (holder as ProductDetailProductViewHolder).updateView(items[position],listener)
            1 -> (holder as ProductDetailProductSizeViewHolder).updateView(items[position],listener)
            2 -> (holder as ProductDetailProductColorViewHolder).updateView(items[position],listener)
            3 -> (holder as ProductDetailHowToUseViewHolder).updateView(items[position],listener)
            4 -> (holder as ProductDetailDetailViewHolder).updateView(items[position],listener)
            5 -> {
                (holder as ProductDetailShippingViewHolder).updateView(items[position])
            }
            // Rows of type 7 must be TagPromotion items, or this cast throws ClassCastException.
            7 -> (holder as ProductDetailProductPromotionViewHolder).
                buildView(items[position] as ProductModel.TagPromotion,listener)
            // Nothing to bind for this view type
            8 -> {}
            9 -> {
                (holder as? ProductDetailShippingViewHolder)?.updateView(items[position])
            }
            10 -> {
                (holder as ProductDetailAvailablePromotionProduct).bindView(items[position],listener)
            }
            // Types 11 and 12 likewise require the row to be a SectionFlashSale and a
            // ProductDetailSectionShopByBrand respectively.
            11 -> {
                (holder as CountDownFlashSaleViewHolder).bindView(items[position] as DiscoveryModel.SectionFlashSale)
            }
            12 -> (holder as NewProductDetailShopByBrandViewHolder).bindView(items[position] as ProductModel.ProductDetailSectionShopByBrand)
            else -> (holder as SlideProductViewHolder).updateView(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    = when(viewType){
        0 -> ProductDetailProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_product,parent,false))
        1 -> ProductDetailProductSizeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_product_size,parent,false))
        2 -> ProductDetailProductColorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_product_color,parent,false))
        3 -> ProductDetailHowToUseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_how_to_use,parent,false))
        4 -> ProductDetailDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_detail, parent, false))
        5 -> ProductDetailShippingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_shipping, parent, false))
        7 -> ProductDetailProductPromotionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_product_promotion, parent, false))
        8 -> SlideProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_text_example_promotion, parent, false))
        9 -> SlideProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_text_example_promotion, parent, false))
        10 -> ProductDetailAvailablePromotionProduct(mainWidth,LayoutInflater.from(parent.context).inflate(R.layout.view_holder_available_promotion_recycler_view, parent, false))
        11 -> CountDownFlashSaleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_flash_sale, parent, false))
        12 -> NewProductDetailShopByBrandViewHolder(mainWidth,actionListener, LayoutInflater.from(parent.context).inflate(R.layout.view_holder_new_product_detail_shop_by_brand,parent,false))
        else -> SlideProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_detail_slide_product,parent,false))

    }
}
