package unnamed

import kotlin.jvm.internal.Lambda

// Shared callback that ignores its boolean result; only indices 0 and 1 are valid.
class BooleanNoOpLambda(
    private val index: Int,
) : Lambda<Unit>(1),
    (Boolean) -> Unit {

    /**
     * The boolean is never read; an index other than 0 or 1 fails here on invoke, not at
     * construction.
     */
    override fun invoke(p1: Boolean) {
        when (index) {
            0, 1 -> Unit
            else -> throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val INSTANCE_0 = BooleanNoOpLambda(0)

        @JvmField
        val INSTANCE_1 = BooleanNoOpLambda(1)
    }
}
