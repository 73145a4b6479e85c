package unnamed

/**
 * Always returns true for any throwable.
 */
object ReturnTrueOnErrorFunction : Function1<Throwable, Boolean> {
    /**
     * The throwable is never inspected, so every error yields true.
     */
    override fun invoke(throwable: Throwable): Boolean = true
}
