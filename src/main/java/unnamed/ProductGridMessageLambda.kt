/*
 * Handles a status message for the product grid: kinds 0 and 1 show a dialog for anything but
 * "success", and any other kind throws NullPointerException.
 */
package unnamed

import com.tallaro.th.R
import com.tallaro.th.ui.products.productGrid.ProductGridFragment

class ProductGridMessageLambda(private val kind: Int, private val grid: Any) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when(kind) {
            0, 1 -> {
                val text: String? = t as String?
                if (text != "success") {
                    val builder = grid as ProductGridFragment
                    // A null message falls back to the generic error string.
                    if(text == null){
                        builder.dialogMessage(builder.resources.getString(R.string.error))
                    }else{
                        builder.dialogMessage(text)
                    }
                }
            }
            else -> throw kotlin.NullPointerException()
        }
    }

}
