/*
 * Callback that looks up an order by invoice and order number once the earlier step reports
 * "success", and passes the repository's result to callback. Any other result reaches callback as
 * a null order with that result string.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.OrderModel
import com.tallaro.th.repository.MemberCardRepository

class MemberCardOrderLookup(
    private val repository: MemberCardRepository,
    private val invoiceNo: String,
    private val orderNo: String,
    private val callback: (OrderModel.MyOrder?, String?) -> Unit
) : (EntityUser?, String?) -> Unit {
    override fun invoke(entityUser: EntityUser?, result: String?) {
        if (result == "success") {
            repository.getOrderByInvoice(
                invoiceNo,
                orderNo,
                callback
            )
        } else {
            callback(null, result)
        }
    }
}
