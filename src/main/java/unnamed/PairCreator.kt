package unnamed

/**
 * Utility lambda which takes two values and creates a [Pair]
 */
val PairCreator: (Any?, Any?) -> Pair<Any?, Any?> = { thiz, other ->
    thiz to other
}
