/*
 * Returns its argument unchanged, as one shared singleton function object.
 */
package unnamed

object IdentityFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?) = p1
}
