/*
 * Maps each of the seven TimeUnit constants to its short unit symbol, for example MILLISECONDS to
 * "ms"; any other value throws IllegalStateException.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime

@SinceKotlin("1.3")
@ExperimentalTime
fun TimeUnit.shortName() = when (this) {
    TimeUnit.NANOSECONDS -> "ns"
    TimeUnit.MICROSECONDS -> "us"
    TimeUnit.MILLISECONDS -> "ms"
    TimeUnit.SECONDS -> "s"
    TimeUnit.MINUTES -> "m"
    TimeUnit.HOURS -> "h"
    TimeUnit.DAYS -> "d"
    else -> throw IllegalStateException("Unknown unit: $this")
}
