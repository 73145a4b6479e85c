/*
 * Wraps a mutable map so that reads, writes, equality, hashing and text all go straight to it, and
 * adds lookup, which uses the default function when a key is missing. The default's result is
 * returned but never stored, so every lookup of a missing key calls the function again, and size
 * and containsKey do not change. For example, with an empty map and the default { it.length },
 * lookup("ab") gives 2, while get("ab") still gives null.
 */
package unnamed

public class DefaultingMap<K : Any, V : Any>(override val map: MutableMap<K, V>, private val default: (K) -> V) : MutableMapWrapper<K, V> {
    override fun equals(other: Any?): Boolean = map.equals(other)
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()
    override val size: Int get() = map.size
    override fun isEmpty(): Boolean = map.isEmpty()
    override fun containsKey(key: K): Boolean = map.containsKey(key)
    override fun containsValue(value: V): Boolean = map.containsValue(value)
    override fun get(key: K): V? = map.get(key)
    override val keys: MutableSet<K> get() = map.keys
    override val values: MutableCollection<V> get() = map.values
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = map.entries

    override fun put(key: K, value: V): V? = map.put(key, value)
    override fun remove(key: K): V? = map.remove(key)
    override fun putAll(from: Map<out K, V>) = map.putAll(from)
    override fun clear() = map.clear()

    // A stored null is returned as is; only a missing key falls back to the default
    override fun lookup(key: K): V = map[key] ?: if (!map.containsKey(key)) default(key) else null as V
}
