package unnamed

/**
 * Stateless callback that discards the boolean it receives, for calls that need a result handler.
 */
object IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Ignore
    }
}
