/*
 * Finds the next occurrence of any delimiter character from a start index and pairs its index with
 * a match length of one.
 */
package unnamed

class CharIndexOfAnyFinder(private val delimiters: CharArray, private val ignoreCase: Boolean): (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(charSequence: CharSequence, currentIndex: Int): Pair<Int, Int>? {
        val index = charSequence.indexOfAny(delimiters, currentIndex, ignoreCase = ignoreCase)
        // Example: delimiters ',' and ';' on "a;b" from 0 give 1 to 1; no match gives null.
        return if (index < 0) null else index to 1
    }
}
