package com.tallaro.th.testing

import androidx.lifecycle.ViewModelProvider

/**
 * Forgets the process-wide AndroidViewModelFactory (lifecycle 2.3 keeps the first Application it
 * was given in a static). Robolectric makes a new Application for every test but keeps statics, so
 * without this the AndroidViewModels of a later test read the shared preferences and files of the
 * first test's Application. Call it before a test opens a screen.
 */
fun forgetAndroidViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}
