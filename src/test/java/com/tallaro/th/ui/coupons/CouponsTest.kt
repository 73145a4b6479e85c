package com.tallaro.th.ui.coupons

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.tallaro.th.R
import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityUser
import com.tallaro.th.model.CouponModel
import com.tallaro.th.repository.DBUserRepository
import com.tallaro.th.resetAppDatabase
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.rowAt
import com.tallaro.th.testing.settleAt
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.viewsAdded
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.coupons.appliedCoupons.AppliedCouponsActivity
import com.tallaro.th.ui.bags.BagItem
import com.tallaro.th.ui.coupons.scanCoupon.ScanActivity
import com.tallaro.th.ui.main.MainActivity
import com.tallaro.th.utility.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopapi.CouponRoutes
import shopapi.Line
import shopapi.Order
import shopapi.User
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class CouponsTest {
    @get:Rule
    val api = ShopApiRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val store get() = api.server.store

    @Before
    fun freshInstall() {
        resetAppDatabase()
    }

    private lateinit var main: ActivityController<MainActivity>
    private lateinit var token: String

    /** The app from its launcher with its guest session (its version the latest, so no update dialog); that guest on the server. */
    private fun start(): User {
        // the app's own version is the latest: no update dialog at the start to cover the coupons' dialogs
        api.server.setLatestAppVersion("3.2.4")
        main = startFromLauncher()
        token = awaitCallback<EntityUser> { DBUserRepository(context).getUserById(it) }.accessToken!!
        return synchronized(store) { store.userForToken(token)!! }
    }

    /** Opens a link in the running app, as a tapped link does. */
    private fun open(link: String) {
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Puts [skus] (one each) in the guest's bag, as adding to the bag does, and returns the bag. */
    private fun bagWith(user: User, vararg skus: String): Order = synchronized(store) {
        store.cartFor(user).apply { skus.forEach { lines.add(Line(store.newId(), it, 1, null, null, false)) } }
    }

    private fun couponsRow(list: RecyclerView?): Int = list?.adapter?.let { adapter ->
        (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == BagItem.BagType.Coupons.type }
    } ?: -1

    /** The intent the bag screen sent to open the applied coupons screen. */
    private lateinit var toAppliedCoupons: Intent

    /** The applied coupons screen for [bag], opened from the coupons row of the Bag tab. */
    private fun appliedCoupons(bag: Order): AppliedCouponsActivity {
        val app = main.get()
        app.findViewById<View>(R.id.buttonBag).performClick()
        waitUntil("the bag's coupons row") { couponsRow(app.findViewById(R.id.recyclerViewBag)) >= 0 }
        val list = app.findViewById<RecyclerView>(R.id.recyclerViewBag)
        holderOf(list, couponsRow(list)).itemView.performClick()
        toAppliedCoupons = generateSequence { shadowOf(app).nextStartedActivityForResult?.intent }
            .first { it.component?.className == AppliedCouponsActivity::class.java.name }
        assertEquals(bag.id, toAppliedCoupons.getStringExtra("orderId"))
        val activity = Robolectric.buildActivity(AppliedCouponsActivity::class.java, toAppliedCoupons).setup().get()
        waitUntil("the suggestions") { activity.findViewById<TextView>(R.id.buttonSuggestionCoupons).text.contains("(") }
        return activity
    }

    private fun AppliedCouponsActivity.enter(code: String) {
        findViewById<EditText>(R.id.editTextEnterCoupon).setText(code)
        findViewById<View>(R.id.buttonApply).performClick()
    }

    private fun couponsOf(recycler: RecyclerView) = (recycler.adapter as CouponsAdapter).mList.filterIsInstance<CouponModel.Coupon>()

    private fun holderOf(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        recycler.scrollToPosition(position)
        waitUntil("row $position laid out") { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!
    }

    private fun latestAlert(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /** The bag's total as the server prices it for the app. */
    private fun bagTotal(bag: Order): Double {
        val request = URL("${api.server.url}/v10/order/${bag.id}").openConnection() as HttpURLConnection
        request.setRequestProperty("Authorization", "Bearer $token")
        val body = JsonParser.parseString(request.inputStream.reader().readText()).asJsonObject
        return body["data"].asJsonObject["summary"].asJsonObject["total"].asDouble
    }

    /**
     * A coupon link opens the coupon page: the server's collectable coupons under its banners and
     * menus; one with under three days left counts them down.
     */
    @Test
    fun theCouponPageListsTheServersCoupons() {
        api.server.advanceTime(TimeUnit.HOURS.toMillis(12 * 24 + 1))
        start()
        open("https://www.tallaro.co.th/coupon")
        assertEquals(R.id.couponsFragment, main.get().navController.currentDestination?.id)
        val recycler = main.get().findViewById<RecyclerView>(R.id.recyclerViewCoupons)
        val expected = synchronized(store) {
            store.coupons.values.filter { it.kind == "coupon" && it.collectable && CouponRoutes.isLive(store, it) }
        }
        waitUntil("the coupons") { recycler.adapter?.let { couponsOf(recycler).isNotEmpty() } == true }
        assertEquals(expected.map { it.code }, couponsOf(recycler).map { it.code })
        val adapter = recycler.adapter as CouponsAdapter
        assertEquals(listOf("all", "discount", "shipping", "brand"),
            (adapter.checkMenuType() as CouponModel.SectionMenuCoupon).menus!!.map { it.filter })
        assertEquals(store.couponBanners.size, (adapter.checkSlideBannerType() as CouponModel.SectionCouponBanner).banners!!.size)
        // back from the first banner onto the copy in front shows the last banner
        val slide = recycler.rowAt(adapter.mList.indexOf(adapter.checkSlideBannerType())).findViewById<RecyclerView>(R.id.recyclerViewSlideBanner)
        slide.settleAt(0)
        assertEquals(store.couponBanners.size, (slide.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        val first = holderOf(recycler, adapter.mList.indexOf(couponsOf(recycler).first())).itemView
        assertEquals(expected.first().name, first.findViewById<TextView>(R.id.detail).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.buttonCollect).visibility)
        // LUMIERE15 ends 14 days after the server's start: 1 day 23 hours left
        val lumiere = holderOf(recycler, adapter.mList.indexOfFirst { (it as? CouponModel.Coupon)?.code == "LUMIERE15" }).itemView
        assertEquals("${main.get().getString(R.string.expire_in)} 1 ${main.get().getString(R.string.day)}",
            lumiere.findViewById<TextView>(R.id.period).text.toString())
    }

    /** Collect on the coupon page: the row turns to Shop now, and My coupons lists it. */
    @Test
    fun aCollectedCouponMovesToMyCoupons() {
        val user = start()
        open("https://www.tallaro.co.th/coupon")
        val recycler = main.get().findViewById<RecyclerView>(R.id.recyclerViewCoupons)
        waitUntil("the coupons") { recycler.adapter?.let { couponsOf(recycler).isNotEmpty() } == true }
        val adapter = recycler.adapter as CouponsAdapter
        val position = adapter.mList.indexOfFirst { (it as? CouponModel.Coupon)?.code == "SAVE10" }
        holderOf(recycler, position).itemView.findViewById<View>(R.id.buttonCollect).performClick()
        waitUntil("the collected row") { (adapter.mList[position] as CouponModel.Coupon).isCollected == true }
        assertEquals(setOf("SAVE10"), synchronized(store) { user.collected.keys.toSet() })
        assertEquals(View.VISIBLE, holderOf(recycler, position).itemView.findViewById<View>(R.id.buttonShopNow).visibility)

        // the account screen's My coupons entry
        main.get().navController.navigate(R.id.myCouponFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.get().findViewById<RecyclerView>(R.id.recyclerViewMyCoupon)
        waitUntil("my coupons") { mine.adapter?.let { couponsOf(mine).isNotEmpty() } == true }
        assertEquals(listOf("SAVE10"), couponsOf(mine).map { it.code })
    }

    /**
     * A coupon entered on the applied coupons screen (from the bag) takes its discount off the bag's
     * total, which the bag then shows; removing it puts it back.
     */
    @Test
    fun aCouponAppliesToTheBagAndCanBeRemoved() {
        val user = start()
        val bag = bagWith(user, "SKU-1101")
        val before = bagTotal(bag)
        val screen = appliedCoupons(bag)
        screen.enter("WELCOME100")
        waitUntil("the applied coupon") { screen.findViewById<TextView>(R.id.buttonAppliedCoupons).text.endsWith("(1)") }
        assertEquals(listOf("WELCOME100"), synchronized(store) { bag.coupons.toList() })
        assertEquals(before - 100.0, bagTotal(bag), 0.001)
        // the server's text, completed with its amount (in English until a language is chosen on the account page)
        val saved = screen.findViewById<TextView>(R.id.detailAppliedCoupons).text.toString()
        assertTrue(saved, saved in listOf("You saved ฿100.00", "ประหยัดไป ฿100.00"))
        // back on the bag, it shows the new total
        screen.onBackPressed()
        shadowOf(main.get()).receiveResult(toAppliedCoupons, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val total = main.get().findViewById<TextView>(R.id.total_amount)
        waitUntil("the bag's new total") { total.text.toString() == "\u0e3f" + Constants.currencyFormat(before - 100.0) }

        val again = appliedCoupons(bag)
        val recycler = again.findViewById<RecyclerView>(R.id.recyclerViewCoupons)
        holderOf(recycler, 0).itemView.findViewById<View>(R.id.buttonClear).performClick()
        waitUntil("the removed coupon") { again.findViewById<TextView>(R.id.buttonAppliedCoupons).text.endsWith("(0)") }
        assertEquals(emptyList<String>(), synchronized(store) { bag.coupons.toList() })
        assertEquals(before, bagTotal(bag), 0.001)
    }

    /** The applied coupons screen lists the bag's applied coupons with the saving, and suggests the others. */
    @Test
    fun appliedCouponsAreListed() {
        val user = start()
        val bag = bagWith(user, "SKU-1101", "SKU-2202")
        synchronized(store) { bag.coupons.addAll(listOf("SAVE10", "FREESHIP")); user.collected["SAVE10"] = null }
        val screen = appliedCoupons(bag)
        val recycler = screen.findViewById<RecyclerView>(R.id.recyclerViewCoupons)
        assertEquals(listOf("SAVE10", "FREESHIP"), (0 until recycler.adapter!!.itemCount).map {
            holderOf(recycler, it).itemView.findViewById<TextView>(R.id.couponName).text.toString()
        }.map { name -> store.coupons.values.first { it.name == name }.code })
        // 10 % of 2,480, within its ฿300 cap; shipping is free from ฿1,000 already
        assertTrue(screen.findViewById<TextView>(R.id.detailAppliedCoupons).text.toString(),
            screen.findViewById<TextView>(R.id.detailAppliedCoupons).text.contains("248.00"))

        screen.findViewById<View>(R.id.buttonSuggestionCoupons).performClick()
        val suggested = (0 until recycler.adapter!!.itemCount).map {
            holderOf(recycler, it).itemView.findViewById<TextView>(R.id.couponName).text.toString()
        }
        assertTrue(suggested.toString(), "SAVE10" !in suggested && suggested.contains(store.coupons.getValue("WELCOME100").name))
    }

    /** A picture file of [code] as a QR code. */
    private fun qrImage(code: String): Uri {
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        val png = File(context.cacheDir, "coupon.png")
        ImageIO.write(BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until 240) for (y in 0 until 240) setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        }, "png", png)
        return Uri.fromFile(png)
    }

    /** A QR code in a picked image, read by the scanner, fills in the code, which then applies. */
    @Test
    fun aCouponScannedFromAPickedImageApplies() {
        val user = start()
        val bag = bagWith(user, "SKU-1101")
        val screen = appliedCoupons(bag)
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.buttonScan).performClick()
        val toScanner = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(ScanActivity::class.java.name, toScanner.component?.className)

        val scanner = Robolectric.buildActivity(ScanActivity::class.java, toScanner).setup().get()
        scanner.findViewById<View>(R.id.buttonSelectFromGallery).performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(qrImage("FREESHIP")))
        assertTrue(scanner.isFinishing)

        shadowOf(screen).receiveResult(toScanner, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals("FREESHIP", screen.findViewById<EditText>(R.id.editTextEnterCoupon).text.toString())
        screen.findViewById<View>(R.id.buttonApply).performClick()
        waitUntil("the applied coupon") { synchronized(store) { bag.coupons.toList() } == listOf("FREESHIP") }
    }

    /**
     * With the camera refused, the scanner still reads a picked image; read access, asked for at the
     * gallery tap, opens the picker once granted.
     */
    @Test
    fun theScannerReadsAPickedImageWithoutTheCamera() {
        start()
        val scanner = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        val camera = shadowOf(scanner).lastRequestedPermission
        scanner.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        scanner.findViewById<View>(R.id.buttonSelectFromGallery).performClick()
        val storage = shadowOf(scanner).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), storage.requestedPermissions.toList())
        shadowOf(scanner.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        scanner.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = generateSequence { shadowOf(scanner).nextStartedActivityForResult?.intent }.first { it.action == Intent.ACTION_PICK }
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(qrImage("FREESHIP")))
        assertTrue(scanner.isFinishing)
        assertEquals("FREESHIP", shadowOf(scanner).resultIntent.getStringExtra("code"))
    }

    /**
     * What the server refuses shows as the code shows it: an unknown code as the "invalid code" alert
     * (on both screens), an expired one and one under its minimum spend in a dialog with the server's
     * message. One coupon of a kind: a second discount coupon replaces the first after the user
     * agrees, and free shipping goes alongside.
     */
    @Test
    fun couponsAreRefusedOrReplacedByTheRules() {
        val user = start()
        val bag = bagWith(user, "SKU-4001")
        val screen = appliedCoupons(bag)
        fun refusedWith(code: String): String {
            screen.enter(code)
            waitUntil("the answer to $code") { latestAlert() != null }
            return shadowOf(latestAlert()).message.toString().also { latestAlert()!!.dismiss() }
        }
        val alerts = screen.findViewById<LinearLayout>(R.id.layoutAlert).viewsAdded()
        screen.enter("NOPE")
        waitUntil("the alert") { alerts.size == 1 }
        assertEquals(screen.getString(R.string.invalid_code), alerts[0].findViewById<TextView>(R.id.promotion).text.toString())
        assertEquals("This coupon has expired", refusedWith("OLDDEAL"))
        assertEquals("Spend at least ฿500 to use this coupon", refusedWith("WELCOME100"))
        assertEquals(emptyList<String>(), synchronized(store) { bag.coupons.toList() })

        bagWith(user, "SKU-1101")
        val applied = screen.findViewById<TextView>(R.id.buttonAppliedCoupons)
        screen.enter("WELCOME100")
        waitUntil("WELCOME100") { applied.text.endsWith("(1)") }
        screen.enter("FREESHIP")
        waitUntil("FREESHIP too") { applied.text.endsWith("(2)") }
        assertEquals(listOf("WELCOME100", "FREESHIP"), synchronized(store) { bag.coupons.toList() })
        screen.enter("SAVE10")
        fun question() = ShadowDialog.getShownDialogs().filterIsInstance<DialogChangeCoupon>().firstOrNull { it.isShowing }
        waitUntil("the change question") { question() != null }
        assertEquals(listOf("WELCOME100", "FREESHIP"), synchronized(store) { bag.coupons.toList() })
        question()!!.findViewById<View>(R.id.buttonYes).performClick()
        waitUntil("SAVE10 in place of WELCOME100") { synchronized(store) { bag.coupons.toList() } == listOf("FREESHIP", "SAVE10") }

        // My coupons' save box: an unknown code is the "invalid code" alert there too
        val app = main.get()
        app.navController.navigate(R.id.myCouponFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val alertsThere = app.findViewById<LinearLayout>(R.id.layoutAlert).viewsAdded()
        app.findViewById<EditText>(R.id.editTextEnterCoupon).setText("NOPE")
        app.findViewById<View>(R.id.buttonSave).performClick()
        waitUntil("the alert on My coupons") { alertsThere.size == 1 }
    }
}
