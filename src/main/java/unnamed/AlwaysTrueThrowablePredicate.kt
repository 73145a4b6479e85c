/*
 * A predicate that accepts every throwable, null included, by always returning true.
 */
package unnamed

object AlwaysTrueThrowablePredicate : Function1<Throwable?, Boolean> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") cause: Throwable?): Boolean = true
}
