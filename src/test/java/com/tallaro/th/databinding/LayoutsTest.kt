/*
 * Tests the app's resources under Robolectric. Every generated view binding class found in the
 * compiled output is inflated with a themed AppCompatActivity's inflater. The main navigation
 * graph is inflated to check its start destination and its listed fragment destinations. Both
 * tests read files by relative paths, so they need the project root as the working directory.
 */
package com.tallaro.th.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.tallaro.th.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Layout theme attributes resolve against AppTheme, which is set here on the activity the
     * inflater comes from.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    @Test
    fun everyBindingInflatesItsLayout() {
        // Binding classes are found by listing the compiled class files, so a new layout is
        // covered without editing the test.
        val names = File("target/classes/com/tallaro/th/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Guards against a wrong or empty directory, which would let the check below pass with
        // nothing inflated.
        assertTrue(names.size > 200)
        // A layout that holds a fragment is inflated by its own activity (the activity's tests).
        val hostsFragment = { name: String ->
            val layout = Regex("R\\.layout\\.(\\w+)")
                .find(File("src/main/java/com/tallaro/th/databinding/$name.java").readText())!!.groupValues[1]
            File("src/main/res/layout/$layout.xml").readText()
                .let { it.contains("<fragment") || it.contains("FragmentContainerView") }
        }
        // Bindings whose layout hosts a fragment are skipped. Each remaining binding's static
        // inflate(LayoutInflater) is called by reflection.
        val failures = names.filterNot(hostsFragment).mapNotNull { name ->
            val inflate = Class.forName("com.tallaro.th.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java)
            // Reflection wraps the real error, so each failure reports the binding name with the
            // innermost cause.
            runCatching { inflate.invoke(null, LayoutInflater.from(activity)) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Comparing with an empty list shows every failing binding at once instead of stopping at
        // the first.
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun mainNavigationGraphHoldsEveryDestination() {
        val controller = NavController(activity)
        // A fragment navigator must be registered before inflating, otherwise the graph's fragment
        // nodes cannot be built.
        controller.navigatorProvider.addNavigator(
            FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        val graph = controller.navInflater.inflate(R.xml.nav_main)
        assertEquals(R.id.newDiscoveryFragment, graph.startDestination)
        val ids = listOf(R.id.newDiscoveryFragment, R.id.productGridFragment, R.id.productDetailFragment,
            R.id.brandPageFragment, R.id.bagsFragment, R.id.newAccountFragment, R.id.newPromotionFragment,
            R.id.couponsFragment, R.id.orderDetailFragment, R.id.webViewPageFragment)
        // findNode returns null for an absent id, which fails the is-check.
        ids.forEach { assertTrue(graph.findNode(it) is FragmentNavigator.Destination) }
    }
}
