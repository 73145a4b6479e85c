/*
 * Boolean callback that ignores its argument for kinds 0 and 1, the two shared instances, and
 * throws NullPointerException for any other kind.
 */
package unnamed

class BooleanIgnoringCallback constructor (private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (kind == 0)
            return
        if (kind == 1)
            return

        throw NullPointerException();
    }

    companion object {
        val ZERO_INSTANCE = BooleanIgnoringCallback(0)
        val ONE_INSTANCE = BooleanIgnoringCallback(1)
    }
}
