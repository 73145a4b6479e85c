/*
 * Provides a thread-safe Lazy that runs its initializer under a lock and caches the result.
 * Visibility checks are suppressed so the internal UNINITIALIZED_VALUE marker can flag the empty
 * state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE

class SynchronizedLazy<T>(initializer: () -> T, lock: Any?) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * Volatile so a value written inside the lock is seen by the unlocked fast path in the getter.
     */
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    /**
     * With a null lock, the instance itself serves as the monitor.
     */
    private val lock = lock ?: this

    // Double-checked locking: the initializer runs at most once and is released afterwards.
    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * Checks isInitialized first, so toString never runs the initializer.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializes as an already computed lazy, so writing this object forces initialization.
     */
    private fun writeReplace(): Any = lazyOf(value)
}
