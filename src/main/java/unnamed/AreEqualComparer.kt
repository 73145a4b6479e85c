/*
 * Shared equality check with ==, exposed as areEqualComparer in FlowDistinctKt.
 */
package unnamed

internal object AreEqualComparer : Function2<Any?, Any?, Boolean> {
    override fun invoke(p1: Any?, p2: Any?): Boolean = p1 == p2
}
