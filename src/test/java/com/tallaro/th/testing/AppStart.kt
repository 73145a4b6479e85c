package com.tallaro.th.testing

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tallaro.th.ui.bags.BagViewModel
import com.tallaro.th.ui.brandPage.BrandPageFragment
import com.tallaro.th.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper until [done] holds (network answers arrive on OkHttp threads and are posted
 * back to it), failing after [seconds].
 */
fun waitUntil(what: String, seconds: Long = 10, done: () -> Boolean) {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.nanoTime() < deadline) { "not within $seconds s: $what" }
        Thread.sleep(10)
    }
}

/**
 * Forgets the process-wide state a new process of the app would not have: MainActivity's
 * once-per-process flags, the bag that the bag screens share (an earlier test's bag would show
 * first), and lifecycle's AndroidViewModelFactory singleton, which otherwise keeps
 * the Application of an earlier test (with its files and Room database) for every AndroidViewModel.
 */
fun newAppProcess() {
    MainActivity.CURRENT_IS_CHECK_UPDATE = false
    MainActivity.CURRENT_IS_SHOW_POPUP = false
    BagViewModel.BAG_LIVE_DATA.value = null
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
}

/**
 * Starts the app as the launcher does, in a new process (see [newAppProcess]; Room is kept, call
 * resetAppDatabase for a fresh install): the ACTION_MAIN / CATEGORY_LAUNCHER activity resolved
 * through the package manager (the splash screen), then the activity it starts (MainActivity).
 */
fun startFromLauncher(): ActivityController<MainActivity> {
    newAppProcess()
    val context = ApplicationProvider.getApplicationContext<Context>()
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
    val component = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo
    launcher.setClassName(component.packageName, component.name)
    @Suppress("UNCHECKED_CAST")
    val splashClass = Class.forName(component.name) as Class<Activity>
    val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
    var next: Intent? = null
    waitUntil("the splash screen starts the next activity") {
        next = shadowOf(splash).nextStartedActivity
        next != null
    }
    return launchMain(next!!)
}

/**
 * Waits for the start's update dialog (the version check runs in MainActivity's onCreate; the
 * seed's latest version is newer than the app's) and dismisses every dialog shown, so that a late
 * one does not cover what a test looks at next.
 */
fun dismissTheStartsDialogs() {
    waitUntil("the start's update dialog") { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
    ShadowDialog.getShownDialogs().forEach { it.dismiss() }
}

/** Sets up MainActivity with [intent] (as started by the splash screen or by a link). */
fun launchMain(intent: Intent): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

/** Opens [link] in the running MainActivity as a tapped link does (onNewIntent, handleDeepLink). */
fun openLink(controller: ActivityController<MainActivity>, link: String) {
    controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Opens [brandId]'s brand page by its link and waits for its tabs; returns the page and its tab list. */
fun openBrandPage(controller: ActivityController<MainActivity>, brandId: String): Pair<BrandPageFragment, RecyclerView> {
    openLink(controller, "https://www.store.example/brand?brand_id=$brandId")
    val page = currentScreen(controller.get()) as BrandPageFragment
    val menu = page.requireView().findViewById<RecyclerView>(com.tallaro.th.R.id.recyclerViewMenuBrandPage)
    waitUntil("the brand's tabs") { (menu.adapter?.itemCount ?: 0) > 0 }
    return page to menu
}

/** The screen the main navigation host shows. */
fun currentScreen(main: MainActivity): Fragment? =
    main.supportFragmentManager.findFragmentById(com.tallaro.th.R.id.mainFragment)?.childFragmentManager?.primaryNavigationFragment

/**
 * The views added to this group from now on. The app's alerts leave by a timer, and each drawn frame
 * moves Robolectric's clock on, so one idle of the looper can add an alert and remove it again.
 */
fun ViewGroup.viewsAdded(): List<View> {
    val added = mutableListOf<View>()
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View, child: View) { added += child }
        override fun onChildViewRemoved(parent: View, child: View) {}
    })
    return added
}
