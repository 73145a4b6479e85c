package unnamed

/**
 * Lambda that always returns null.
 */
object NullLambda : () -> Any? {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    override fun invoke(): Any? = null
}
