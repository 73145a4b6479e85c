/*
 * A Map type that adds a lookup method and exposes a backing map.
 */
package unnamed

interface ValueMap<K, V> : Map<K, V> {
    fun lookup(key: K): V

    val map: Map<K, V>
}
