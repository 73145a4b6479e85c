/*
 * Logs a search event with the query and keywords through the given event logger, then passes the
 * prepared view types and page name to the callback.
 */
package unnamed

import com.tallaro.th.model.UtilityModel
import com.tallaro.th.utility.AppsFlyerEventLog
import java.util.ArrayList

class AppsFlyerSearchAction(
    private val query: String,
    private val keywords: ArrayList<String>,
    private val callback: (ArrayList<UtilityModel.ViewType>, String?) -> Unit,
    private val viewTypes: ArrayList<UtilityModel.ViewType>,
    private val pageName: String?,
) : (AppsFlyerEventLog) -> Unit {
    override fun invoke(appsFlyer: AppsFlyerEventLog) {
        // Logging runs before the callback, so the event is already sent when the callback starts.
        appsFlyer.search(query, keywords)
        callback(viewTypes, pageName)
    }
}
