package unnamed

internal class ReadOnlyDefaultValueMap<K, V>(
    override val map: Map<K, V>,
    private val defaultFunction: (K) -> V
) : ValueMap<K, V>, Map<K, V> by map {
    /**
     * Equality, hash and text all come from the wrapped map, so this equals a plain map with the
     * same entries.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()

    // Falls back to the default function only when the key is absent, not when it maps to null.
    override fun lookup(key: K): V {
        val map = map
        val value = map[key]
        if (value == null && !map.containsKey(key)) {
            return defaultFunction(key)
        }
        // A present key mapped to null is returned as null.
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
