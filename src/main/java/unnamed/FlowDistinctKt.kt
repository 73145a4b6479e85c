@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.Flow

@JvmField
val identitySelector: Function1<Any?, Any?> = IdentitySelector
@JvmField
val areEqualComparer: Function2<Any?, Any?, Boolean> = AreEqualComparer

internal fun <T> distinctFlow(
    source: Flow<T>,
    keySelector: (T) -> Any?,
    areEquivalent: (Any?, Any?) -> Boolean
): Flow<T> {
    if (source is DistinctFlowImpl<T>) {
        // Returns the source unchanged when its keySelector and areEquivalent are these exact instances (===), so it is
        // not wrapped twice.
        if (source.keySelector === keySelector && source.areEquivalent === areEquivalent) {
            return source
        }
    }

    return DistinctFlowImpl(source, keySelector, areEquivalent)
}
