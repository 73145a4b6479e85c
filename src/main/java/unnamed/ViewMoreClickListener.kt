package unnamed

import android.view.View
import com.tallaro.th.model.SearchModel
import com.tallaro.th.ui.newSearch.SearchAdapter

/**
 * Asks for "view more" of the header's section, passing the header's status ("brand", "product").
 */
class ViewMoreClickListener(private val header: SearchModel.SearchHeader, private val contentListener: SearchAdapter.ContentListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        contentListener.onHeaderClickViewMore(header.status ?: "")
    }
}
