package unnamed

// Suspend lambda that returns its argument unchanged
class EchoSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Never suspends; the value is returned within the same call.
     */
    override suspend fun invoke(value: Any?): Any? = value
}
