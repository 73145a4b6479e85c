package unnamed

import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tallaro.th.R
import com.tallaro.th.ui.products.productDetail.ProductDetailProductViewHolder

class BrandWidthLayoutListener(
    private val holder: ProductDetailProductViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Runs on every layout pass but acts only once the brand label has been measured. The
        // brand text gets the width left in the row, e.g. 300 - (40 + 60) = 200 px. Setting
        // maxWidth lays the row out again, so it is set only when the width changes.
        if (holder.itemView.findViewById<TextView?>(R.id.viewBrand).width > 0) {
            val width1 = holder.itemView.findViewById<ImageView?>(R.id.imageView1).width
            val width2 = holder.itemView.findViewById<TextView?>(R.id.viewBrand).width
            val rightWidth = holder.itemView.findViewById<LinearLayout?>(R.id.linear1).width - (width1 + width2)

            if (holder.itemView.findViewById<TextView?>(R.id.productBrand).maxWidth != rightWidth)
                holder.itemView.findViewById<TextView?>(R.id.productBrand).maxWidth = rightWidth
        }
    }

}
