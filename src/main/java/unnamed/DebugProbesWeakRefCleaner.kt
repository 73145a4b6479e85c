/*
 * Runs the coroutine debug probes' weak-reference cleaning loop until interrupted; the suppression
 * allows reaching internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.debug.internal.DebugProbesImpl

object DebugProbesWeakRefCleaner : Function0<Unit> {
    override fun invoke() = DebugProbesImpl.callerInfoCache.runWeakRefQueueCleaningLoopUntilInterrupted()
}
