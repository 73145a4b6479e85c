/*
 * Ignores its Boolean argument and passes the captured string to callback.
 */
package unnamed

internal class StringCallbackLambda(private val callback: (String) -> Unit, val s: String) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        callback(s)
    }
}
