/*
 * A shared no-argument callback whose invocation does nothing.
 */
package unnamed

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
