/*
 * Robolectric tests of the account's address list and its add/edit screen, run against
 * ShopApiRule's fake server with Geocoder replaced by PlaceGeocoder so map points get a readable
 * name. Each test signs in the seed member, keeps the token for direct repository calls, opens the
 * list from the launcher and waits for the exact number of rows the server should hold. Screens
 * started for a result are built by hand from the intent their starter recorded, and their results
 * are handed back with receiveResult, because separately built activities are not linked. Outcomes
 * are read from the server's address records, each indexed by field name such as province,
 * shipping_address or latitude.
 */
package com.tallaro.th.ui.account.addresses

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tallaro.th.R
import com.tallaro.th.awaitCallback
import com.tallaro.th.model.AccountModel
import com.tallaro.th.repository.AddressRepository
import com.tallaro.th.testing.dismissTheStartsDialogs
import com.tallaro.th.testing.ShopApiRule
import com.tallaro.th.testing.signInSeedMember
import com.tallaro.th.testing.startFromLauncher
import com.tallaro.th.testing.waitUntil
import com.tallaro.th.ui.account.addAddress.AddAddressActivity
import com.tallaro.th.ui.account.selectAddress.SelectAddressActivity
import com.tallaro.th.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.gms.maps.SupportMapFragment
import com.tallaro.th.BaseActivity
import com.tallaro.th.ui.account.pickAddressInMap.PickAddressInMapActivity
import java.util.Locale

/** The account's addresses: add with the master-data pickers, edit, make default, delete, and the checks on save. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MyAddressTest.PlaceGeocoder::class])
class MyAddressTest {
    /** The device's geocoder: names a point by its coordinates (the host's own answers nothing). */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Every query yields one address whose first line is the point's latitude and longitude to
         * four decimals, formatted with Locale.US so the separator is a dot: 13.73 and 100.54 give
         * "13.7300, 100.5400", the text the map test waits for.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale("th")).apply { setAddressLine(0, String.format(Locale.US, "%.4f, %.4f", latitude, longitude)) })
    }

    @get:Rule val api = ShopApiRule()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Set in signIn and used by addOfficeAddress, which saves through the repository directly
     * instead of through the screens.
     */
    private lateinit var token: String
    private val somchai get() = api.server.store.findUserByEmail("somchai@example.com")!!

    @Before
    fun signIn() {
        token = signInSeedMember().accessToken!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Address form rows wrap their input; the EditText is the row's child with the edittext id,
     * not the edittextUnderline id the personal-info rows use.
     */
    private fun Activity.field(id: Int): EditText = findViewById<View>(id).findViewById(R.id.edittext)

    /**
     * rowCount must match what the server holds: one seeded home address, or two after
     * addOfficeAddress. The start dialogs are dismissed before navigating to the list.
     */
    private fun openAddresses(rowCount: Int): MainActivity {
        val main = startFromLauncher().get()
        dismissTheStartsDialogs()
        main.navController.navigate(R.id.myAddressFragment)
        waitUntil("$rowCount addresses") { rows(main).size == rowCount }
        return main
    }

    /**
     * Only rows the RecyclerView has laid out are returned; before the list exists it yields an
     * empty list, so polling waits instead of throwing.
     */
    private fun rows(main: MainActivity): List<View> =
        main.findViewById<RecyclerView>(R.id.mainRecyclerView)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } } ?: emptyList()

    /** The activity the screen started for a result, set up as the system would. */
    private inline fun <reified T : Activity> started(from: Activity): Pair<T, Intent> {
        // Takes the next recorded start-for-result, so each call consumes one; setup runs the
        // built activity up to resumed with that intent.
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        // The intent is returned too, so the caller can pass the result back under the same
        // request.
        return Robolectric.buildActivity(T::class.java, intent).setup().get() to intent
    }

    /** A second address, not the default, saved through the app's repository. */
    private fun addOfficeAddress() {
        val office = AccountModel.MyAddressModel(address_name = "Office", receiver_first_name = "Somchai", receiver_last_name = "Jaidee",
            phone = "0812345678", address1 = "1 Wireless Road", province = "กรุงเทพมหานคร", district = "ปทุมวัน",
            subdistrict = "ลุมพินี", postal_code = "10330", type = "Office")
        // The repository reports through a callback, and the message "success" is taken as the
        // sign that the address was stored.
        assertEquals("success", awaitCallback<String?> { done -> AddressRepository(context).createAddress(token, office) { _, m -> done(m) } })
    }

    @Test
    fun addressIsAddedWithProvinceDistrictAndSubDistrictFromTheMasterData() {
        val main = openAddresses(1)
        main.findViewById<View>(R.id.buttonAddAddress).performClick()
        val (add, addIntent) = started<AddAddressActivity>(main)
        add.field(R.id.addressName).setText("Condo")
        add.field(R.id.firstName).setText("Somsri")
        add.field(R.id.lastName).setText("Jaidee")
        add.field(R.id.phone).setText("0899999999")
        add.field(R.id.addressDetail).setText("5 Soi Ruamrudee")

        add.findViewById<View>(R.id.layoutProvince).performClick()
        val (picker, pickerIntent) = started<SelectAddressActivity>(add)
        // Province, district, sub-district and postal code are chosen in turn in the same picker;
        // each list fills only after the previous pick, so each row is awaited before its click.
        for (name in listOf("กรุงเทพมหานคร", "ปทุมวัน", "ลุมพินี", "10330")) {
            waitUntil(name) { pickRow(picker, name) != null }
            pickRow(picker, name)!!.performClick()
        }
        // After the fourth pick the picker finishes by itself.
        assertEquals(true, picker.isFinishing)
        // The picker's result code and data are delivered to the add screen by hand, after which
        // it shows the province.
        shadowOf(add).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("กรุงเทพมหานคร", add.findViewById<TextView>(R.id.textViewProvince).text.toString())

        add.findViewById<View>(R.id.layoutButtonSave).performClick()
        waitUntil("saved") { add.isFinishing }
        val saved = somchai.addresses.last()
        // Besides the picked values, the server record carries district_en, the district's English
        // name from the master data.
        assertEquals(listOf("Condo", "กรุงเทพมหานคร", "ปทุมวัน", "ลุมพินี", "10330", "Pathum Wan"),
            listOf("address_name", "province", "district", "subdistrict", "postal_code", "district_en").map { saved[it] })

        // Main gets the add screen's OK with no data, reloads, and shows the new address as the
        // second row.
        shadowOf(main).receiveResult(addIntent, Activity.RESULT_OK, null)
        waitUntil("the list shows it") { rows(main).size == 2 }
        assertEquals("Condo", rows(main)[1].text(R.id.addressName))
    }

    /**
     * Returns the clickable layout of the row whose value text equals name, or null while that row
     * has not been laid out.
     */
    private fun pickRow(picker: SelectAddressActivity, name: String): View? {
        val list = picker.findViewById<RecyclerView>(R.id.recyclerViewSelectAddress)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.value)?.text?.toString() == name }
            ?.findViewById(R.id.layoutItemSelectAddress)
    }

    @Test
    fun anAddressIsEditedAndMadeTheDefaultShippingAddress() {
        addOfficeAddress()
        val main = openAddresses(2)
        // Edits the second row, the added address that is not the default.
        rows(main)[1].findViewById<View>(R.id.buttonEdit).performClick()
        val (edit, _) = started<AddAddressActivity>(main)
        assertEquals("1 Wireless Road", edit.field(R.id.addressDetail).text.toString())
        edit.field(R.id.addressDetail).setText("2 Wireless Road")
        // Turning on the ship switch makes this the default shipping address; afterwards the
        // server flags only this one, so the first address loses the flag.
        edit.findViewById<View>(R.id.switchButtonShip).performClick()
        edit.findViewById<View>(R.id.layoutButtonSave).performClick()
        waitUntil("saved") { edit.isFinishing }
        assertEquals(listOf(false, true), somchai.addresses.map { it["shipping_address"] })
        assertEquals("2 Wireless Road", somchai.addresses[1]["address1"])
    }

    @Test
    fun anAddressIsDeleted() {
        addOfficeAddress()
        val main = openAddresses(2)
        rows(main)[1].findViewById<View>(R.id.buttonEdit).performClick()
        val (edit, _) = started<AddAddressActivity>(main)
        edit.findViewById<View>(R.id.buttonDeleteAddress).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the dialog is confirmed, the screen closes once the server has deleted the
        // address, leaving only the seeded one.
        waitUntil("deleted") { edit.isFinishing }
        assertEquals(listOf("addr-somchai-home"), somchai.addresses.map { it["_id"] })
    }

    /** An empty required field and a district before its province are refused on the screen; the default address can't be deleted. */
    @Test
    fun requiredFieldsAndTheDefaultAddressAreGuarded() {
        val main = openAddresses(1)
        main.findViewById<View>(R.id.buttonAddAddress).performClick()
        val (add, _) = started<AddAddressActivity>(main)
        // Choosing a district before any province is refused with a toast.
        add.findViewById<View>(R.id.layoutDistrict).performClick()
        assertEquals(add.getString(R.string.please_select_province), ShadowToast.getTextOfLatestToast())
        add.field(R.id.lastName).setText("Jaidee")
        // With only the last name filled, save is refused with toasts: the latest names the postal
        // code, one for the first name was shown before it, and the screen stays open.
        add.findViewById<View>(R.id.layoutButtonSave).performClick()
        assertEquals(add.getString(R.string.postal_code_is_required), ShadowToast.getTextOfLatestToast())
        assertEquals(true, ShadowToast.showedToast(add.getString(R.string.first_name_is_required)))
        assertFalse(add.isFinishing)

        // The first row is the seeded default address; its editor refuses deletion with a message
        // dialog, and the server keeps the address.
        rows(main)[0].findViewById<View>(R.id.buttonEdit).performClick()
        val (edit, _) = started<AddAddressActivity>(main)
        edit.findViewById<View>(R.id.buttonDeleteAddress).performClick()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(edit.getString(R.string.you_cannot_delete_the_default_address), shadowOf(dialog).message.toString())
        assertEquals(1, somchai.addresses.size)
    }

    @Test
    fun aPointIsPickedOnTheMap() {
        shadowOf(context as Application).grantPermissions(*BaseActivity.PERMISSIONS.toTypedArray())
        // The seeded address gets coordinates on the server before the list loads, so the map
        // opens at that point.
        somchai.addresses[0]["latitude"] = "13.7300"
        somchai.addresses[0]["longitude"] = "100.5400"
        val main = openAddresses(1)
        rows(main)[0].findViewById<View>(R.id.buttonEdit).performClick()
        val (edit, _) = started<AddAddressActivity>(main)
        edit.findViewById<View>(R.id.pickAddress).performClick()
        val (map, mapIntent) = started<PickAddressInMapActivity>(edit)
        // The map screen names its point through PlaceGeocoder, so this text shows that it opened
        // at the stored coordinates.
        waitUntil("the address's point") { map.findViewById<TextView>(R.id.address).text.toString() == "13.7300, 100.5400" }

        val mapView = (map.supportFragmentManager.findFragmentById(R.id.fragmentMapView) as SupportMapFragment).requireView()
        val t = SystemClock.uptimeMillis()
        // A horizontal drag: down at x 300, moves to 200 and 100, then up at 100, all at y 100
        // with one timestamp, so the map is pulled 200 px from right to left.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f))
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
        val picked = map.findViewById<TextView>(R.id.address).text.toString()
        // With no vertical movement the latitude text must stay the same, while pulling the map
        // leftward must move the point east, raising the longitude above 100.54.
        assertEquals("13.7300", picked.substringBefore(","))
        assertEquals(true, picked.substringAfter(", ").toDouble() > 100.54)
        // Tapping the address popup returns the point; its result is passed to the edit screen,
        // which must show the same text.
        map.findViewById<View>(R.id.popUpAddress).performClick()
        shadowOf(edit).receiveResult(mapIntent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        assertEquals(picked, edit.findViewById<TextView>(R.id.locationAddress).text.toString())

        edit.findViewById<View>(R.id.layoutButtonSave).performClick()
        waitUntil("saved") { edit.isFinishing }
        assertEquals(picked, somchai.addresses[0]["location_text"])
        // The saved longitude, formatted to PlaceGeocoder's four decimals, must equal the
        // longitude in the picked text, so the stored coordinates are the point that was shown.
        assertEquals(picked.substringAfter(", "), String.format(Locale.US, "%.4f", (somchai.addresses[0]["longitude"] as String).toDouble()))
    }
}
