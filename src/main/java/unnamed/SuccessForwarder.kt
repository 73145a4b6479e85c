/*
 * Ignores its Boolean argument and always calls the callback with "success".
 */
package unnamed

class SuccessForwarder(private val callback: (String) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback("success")
    }
}
