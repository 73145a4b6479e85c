package com.tallaro.th

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tallaro.th.database.AppDatabase
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Closes and forgets AppDatabase's process-wide instance and deletes its file, so that the next
 * AppDatabase(context) opens a fresh file of the current test. Robolectric keeps static state
 * between tests.
 */
fun resetAppDatabase(): Context {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
    context.deleteDatabase("database.db")
    return context
}

/**
 * Starts [start] with a callback and waits up to 10 s for it, running the work posted to the main
 * looper (where RxJava's AndroidSchedulers deliver) while it waits.
 */
fun <T> awaitCallback(start: ((T) -> Unit) -> Unit): T {
    val latch = CountDownLatch(1)
    val result = AtomicReference<T>()
    start { result.set(it); latch.countDown() }
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
    while (!latch.await(10, TimeUnit.MILLISECONDS)) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.nanoTime() < deadline) { "no callback within 10 s" }
    }
    return result.get()
}
