/*
 * Sequence builder block that yields stack frames starting at the given frame's caller, using
 * yieldFrames with coroutineInfo as its receiver.
 */
package unnamed

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

class StackTraceFrameSequenceLambda(private val coroutineInfo: DebugCoroutineInfoImpl, private val stackFrame: StackTraceFrame) : suspend (SequenceScope<StackTraceElement>) -> Unit {
    override suspend fun invoke(sequenceScope: SequenceScope<StackTraceElement>) {
        var frame = stackFrame.callerFrame
        with(coroutineInfo) { sequenceScope.yieldFrames(frame) }
    }
}
