/*
 * Updates the credit card only after a prior step reports "success". Any other status, null
 * included, goes straight to onResult; otherwise the repository updates the card and reports to
 * the same onResult.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.repository.PaymentRepository
import kotlin.jvm.internal.Lambda

class UpdateCreditCardHandler(
    private val repository: PaymentRepository,
    private val cardId: String,
    private val cardToken: String,
    private val onResult: (data: String?) -> Unit,
) : Lambda<Unit>(2),
    (EntityUser?, String?) -> Unit {

    override fun invoke(
        p1: EntityUser?,
        p2: String?,
    ) {
        if (p2 != "success")
            onResult(p2)
        else
            repository.updateCreditCard(
                this.cardId,
                this.cardToken,
                onResult,
            )
    }
}
