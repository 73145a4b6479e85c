/*
 * A shared empty action for callers that need a no-argument callback.
 */
package unnamed

object NoOpAction: () -> Unit {
    override fun invoke() {
    }
}
