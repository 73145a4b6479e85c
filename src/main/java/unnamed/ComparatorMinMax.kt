package unnamed

import kotlin.SinceKotlin
import java.util.Comparator

/**
 * On ties the earlier argument wins: b beats c, and a beats the smaller of b and c.
 */
@SinceKotlin("1.1")
public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return minOf(a, minOf(b, c, comparator), comparator)
}

@SinceKotlin("1.1")
public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    // Uses <= so a tie returns a. Example: compare gives 0, so a is returned.
    return if (comparator.compare(a, b) <= 0) a else b
}

@SinceKotlin("1.1")
public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return maxOf(a, maxOf(b, c, comparator), comparator)
}

@SinceKotlin("1.1")
public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // Uses >= so a tie returns a, as minOf does.
    return if (comparator.compare(a, b) >= 0) a else b
}

/**
 * Returns the largest value among given values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.4")
public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var max = a
    for (e in other) {
        // Strict < keeps the earliest of equal maxima. With no other values, a is returned.
        if (comparator.compare(max, e) < 0) max = e
    }
    return max
}

/**
 * Returns the smallest value among given values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.4")
public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var min = a
    for (e in other) {
        // Strict > keeps the earliest of equal minima. Example: 3, 1, 1 returns the first 1.
        if (comparator.compare(min, e) > 0) min = e
    }
    return min
}
