/*
 * Saves a returned user to the database with a SuccessForwarder wrapping onError; when no user
 * comes back, it passes the error message to onError.
 */
package unnamed

import com.tallaro.th.entity.EntityUser
import com.tallaro.th.ui.account.setting.SettingViewModel
import kotlin.jvm.internal.Lambda

class SaveUserCallback(
    private val model: SettingViewModel,
    private val onError: (String?) -> Unit,
) : Lambda<Unit>(2),
    (EntityUser?, String?) -> Unit {

    override fun invoke(
        p1: EntityUser?,
        p2: String?,
    ) {
        if (p1 != null) model.saveUserToDatabase(
            p1,
            SuccessForwarder(onError),
        ) else onError(p2)
    }
}
