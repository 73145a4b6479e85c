/*
 * On a "success" status, requests one page of notifications using the stored token, language
 * (possibly null), page number and page size, and hands this same callback to the repository. Any
 * other status is reported with null data.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.NotificationModel
import com.tallaro.th.repository.NotificationRepository

class NotificationFetchCallback(
        val repository: NotificationRepository,
        val token: String,
        val language: String?,
        val page: Int,
        val pageSize: Int,
        val callback: (NotificationModel.NotificationModelAPI?, String?) -> Unit
): Function2<EntityUser?, String?, Unit> {
    override fun invoke(user: EntityUser?, status: String?) {
        if (status == "success") {
            repository.getNotification(token, language, page, pageSize , callback)
        } else {
            callback.invoke(null, status)
        }
    }
}
