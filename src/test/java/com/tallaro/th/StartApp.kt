package com.tallaro.th

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): `mvn -q -o test -Dtest=StartApp`. Starts the shop API replacement,
 * launches the app from the launcher on a 360x640 dp phone, answers the update dialog, taps each
 * bottom bar button and saves a screenshot of each screen in target/screenshots/. Its name is not a
 * test name, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @get:Rule
    val api = ShopApiRule()

    private fun settle() {
        val until = System.currentTimeMillis() + 1500
        waitUntil("the screen settles") { System.currentTimeMillis() > until }
    }

    private fun openDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }

    /** The activity's window, with an open dialog drawn over it on a dimmed background. */
    private fun screenshot(main: View, dialog: AlertDialog?, name: String) {
        val bitmap = Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        main.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.drawColor(Color.argb(150, 0, 0, 0))
            canvas.translate((main.width - it.width) / 2f, (main.height - it.height) / 2f)
            it.draw(canvas)
        }
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    @Test
    fun start() {
        resetAppDatabase()
        println("shop API replacement: ${api.server.url}")
        val main = startFromLauncher().get()
        settle()
        screenshot(main.window.decorView, openDialogs().lastOrNull(), "0-start")
        // "Later" on the update dialog
        openDialogs().forEach { it.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick() }
        settle()
        check(openDialogs().isEmpty()) { "a dialog is still open" }
        val tabs = listOf(R.id.buttonHome to "home", R.id.buttonProduct to "product",
            R.id.buttonPromotion to "promotion", R.id.buttonBag to "bag", R.id.buttonAccount to "account")
        tabs.forEachIndexed { i, (id, name) ->
            main.findViewById<View>(id).performClick()
            settle()
            screenshot(main.window.decorView, openDialogs().lastOrNull(), "${i + 1}-$name")
        }
    }
}
