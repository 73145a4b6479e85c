package unnamed

/**
 * Returns the inverse of the supplied predicate: the returned suspend function yields `true`
 * exactly when this one returns `false`.
 */
internal fun <T> (suspend (T) -> Boolean).negated(): suspend (T) -> Boolean = { value -> !(this@negated)(value) }
