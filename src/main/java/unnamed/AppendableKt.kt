/*
 * Appendable helpers that write one element through an optional transform, several sequences in
 * order, or a subrange of one sequence.
 */
package unnamed

import java.io.IOException

@Throws(IOException::class)
public fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // A given transform wins over the type checks; otherwise chars go in as chars and other
    // objects through toString.
    if (transform != null) append(transform(element))
    else when (element) {
        null -> append(null)
        is CharSequence -> append(element)
        is Char -> append(element)
        else -> append(element.toString())
    }
}

@Throws(IOException::class) public inline fun <T : Appendable> T.append(vararg value: CharSequence?): T { for (item in value) append(item); return this;}

@SinceKotlin("1.4") @Throws(IOException::class) public inline fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T = append(value, startIndex, endIndex) as T
