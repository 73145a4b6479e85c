/*
 * A mutable map that is also a ValueMap, whose map property is typed as mutable.
 */
package unnamed

interface MutableMapWrapper<K : Any, V : Any> : MutableMap<K, V>, ValueMap<K, V> {
    override val map: MutableMap<K, V>
}
