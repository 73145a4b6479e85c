/*
 * Shared no-op Boolean callback for callers that ignore the result.
 */
package unnamed

object IgnoreBooleanCallback2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
