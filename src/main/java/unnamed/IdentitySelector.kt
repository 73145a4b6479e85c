/*
 * Returns its argument unchanged; backs the shared identitySelector key selector.
 */
package unnamed

internal object IdentitySelector : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
