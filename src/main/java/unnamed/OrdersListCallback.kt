/*
 * Fetches a page of the user's orders once an earlier step reports "success", passing the stored
 * date range, keyword, paging and sort values through unchanged. Any other status goes back to the
 * callback as the error, with null data.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.OrderRepository

class OrdersListCallback(
    private val repository: OrderRepository,
    private val startDate: String,
    private val endDate: String,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortOrder: String,
    private val callback: (OrderModel.MyOrderAPI?, String?) -> Unit
) : (EntityUser, String) -> Unit {
    override fun invoke(p1: EntityUser, p2: String) {
        // The match is exact and case-sensitive; any other status string counts as a failure.
        if (p2 == "success") {
            repository.getOrdersList(startDate, endDate, keyword, page, pageSize, sortOrder, callback)
        } else {
            callback.invoke(null, p2)
        }
    }
}
