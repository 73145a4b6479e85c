/*
 * Sets a view's clickable flag to the value fixed when this action is built.
 */
package unnamed

import android.view.View

class SetClickableAction(private val isClickable: Boolean) : (View) -> Unit {
    override fun invoke(view: View) {
        view.isClickable = isClickable
    }
}
