/*
 * Exposes a java.util.Random as a serializable Kotlin Random through the platform random adapter.
 * The suppressions allow extending that internal adapter class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import java.io.Serializable
import java.util.Random
import kotlin.random.AbstractPlatformRandom

internal class SerializableRandom(override val impl: Random) : AbstractPlatformRandom(), Serializable {
    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
