/*
 * Adapts a seven-argument function to the Play Core IntentSenderForResultStarter interface, so a
 * plain lambda can start an intent sender for a result.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import com.google.android.play.core.common.IntentSenderForResultStarter
import kotlin.jvm.functions.Function7

class IntentSenderStarter(val delegate: Function7<IntentSender,Int,Intent?,Int,Int,Int,Bundle?,Any?>) : IntentSenderForResultStarter {
    override fun startIntentSenderForResult(intentSender: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle?) {
        // Every argument passes through unchanged and in the same order; the delegate's return
        // value is discarded.
        delegate.invoke(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
    }
}
