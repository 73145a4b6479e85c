package unnamed

import android.view.View
import com.tallaro.th.ui.newSearch.SearchAdapter

/**
 * The clear button of a search section header; the listener decides what is cleared.
 */
class SearchHeaderClearClickListener(private val contentListener: SearchAdapter.ContentListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        contentListener.onHeaderClickClear()
    }
}
