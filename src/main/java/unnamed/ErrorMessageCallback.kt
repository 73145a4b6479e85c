/*
 * Two-argument callback that ignores the user and forwards only the message string to onError.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import kotlin.jvm.internal.Lambda

class ErrorMessageCallback(
    private val onError: (String) -> Unit,
) : Lambda<Unit>(2),
    (EntityUser?, String) -> Unit {

    override fun invoke(
        p1: EntityUser?,
        p2: String,
    ) {
        onError(p2)
    }
}
