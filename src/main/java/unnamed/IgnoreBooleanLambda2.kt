/*
 * A shared boolean callback that discards its argument and does nothing.
 */
package unnamed

object IgnoreBooleanLambda2 : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        // Do nothing
    }
}
