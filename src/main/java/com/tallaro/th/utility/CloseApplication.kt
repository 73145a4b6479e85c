package com.tallaro.th.utility

import android.app.Activity
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import kotlin.system.exitProcess

interface CloseApplication {

    var flagCloseApplication: Boolean

    /**
     * Registers the back callback only if flagCloseApplication is already true at call time;
     * setting the flag afterwards has no effect.
     */
    fun closeApplication(activity: Activity,requireActivity : FragmentActivity) {
        if (flagCloseApplication) {
            // Back press moves the task to the background and ends the process
            requireActivity.onBackPressedDispatcher.addCallback {
                activity.moveTaskToBack(true)
                exitProcess(-1)
            }
        }
    }


}
