/*
 * Forwards a tap on a sub-category row to the adapter's listener, with the item at the captured
 * position.
 */
package unnamed

import android.view.View

import com.tallaro.th.ui.products.ProductsAdapter
import com.tallaro.th.ui.products.SubCategoryAdapter

class SubCategoryListItemClickListener(private val adapter : SubCategoryAdapter, private val position : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
	    val listener : ProductsAdapter.ContentListener? = adapter.listener
	    // Without a listener the tap does nothing.
	    if (listener != null){
		    listener.onClickSubCategory(adapter.items[position])
	    }
    }
}
