/*
 * Saves four address rows that span two provinces and three districts. It then reads each picking
 * level back through AccessAddressMasterData with English names. awaitCallback turns each
 * callback-style call into a return value while running the main looper, so the steps happen in
 * order.
 */
package com.tallaro.th.database.accessDatabase

import com.tallaro.th.awaitCallback
import com.tallaro.th.entity.EntityAddressMasterData
import com.tallaro.th.model.UtilityModel.PickListAddress
import com.tallaro.th.resetAppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessAddressMasterDataTest {
    @After
    fun closeDatabase() {
        resetAppDatabase()
    }

    /**
     * Builds a row from (id, name) pairs in the entity's column order: tambon, postcode, district,
     * province. The name is stored as given in the English column and upper-cased in the other
     * name column, so the expected lists can tell the two columns apart.
     */
    private fun row(id: String, province: Pair<String, String>, district: Pair<String, String>, tambon: Pair<String, String>, postcode: String) =
        EntityAddressMasterData(id, tambon.first, tambon.second.uppercase(), tambon.second, postcode,
            district.first, district.second.uppercase(), district.second,
            province.first, province.second.uppercase(), province.second)

    /**
     * Each level lists the names under the one chosen above it, once each, in English order, with
     * the previously chosen id checked.
     */
    @Test
    fun provincesThenDistrictsThenSubDistrictsOfTheSavedMasterData() {
        val access = AccessAddressMasterData(resetAppDatabase())
        val bangkok = "10" to "Bangkok"
        val nonthaburi = "12" to "Nonthaburi"
        val bangRak = "1004" to "Bang Rak"
        val pathumWan = "1007" to "Pathum Wan"
        // The save reports completion through a callback with no value, which is passed on here as
        // Unit.
        awaitCallback<Unit> { done ->
            access.saveAddressMasterData(arrayListOf(
                row("a", bangkok, bangRak, "100401" to "Si Lom", "10500"),
                row("b", bangkok, bangRak, "100402" to "Suriya Wong", "10500"),
                row("c", bangkok, pathumWan, "100704" to "Lumphini", "10330"),
                row("d", nonthaburi, "1201" to "Mueang", "120101" to "Bang Kraso", "11000"))) { done(Unit) }
        }

        // Bangkok covers three rows but is listed once. It is checked because "10" is passed as
        // the previously chosen id.
        assertEquals(
            listOf(PickListAddress("10", "BANGKOK", "Bangkok", 2, true), PickListAddress("12", "NONTHABURI", "Nonthaburi", 2, false)),
            awaitCallback<List<PickListAddress>> { access.getProvince("", "10", "en", it) })
        // Only districts of province 10 are listed, so Mueang in Nonthaburi is left out. 1007 is
        // checked as the earlier choice.
        assertEquals(
            listOf(PickListAddress("1004", "BANG RAK", "Bang Rak", 3, false), PickListAddress("1007", "PATHUM WAN", "Pathum Wan", 3, true)),
            awaitCallback<List<PickListAddress>> { access.getDistrict("", "10", "1007", "en", it) })
        // Only Bang Rak's sub-districts are listed, so Lumphini from the other district is absent.
        // With an empty chosen id, none is checked.
        assertEquals(
            listOf(PickListAddress("100401", "SI LOM", "Si Lom", 4, false), PickListAddress("100402", "SURIYA WONG", "Suriya Wong", 4, false)),
            awaitCallback<List<PickListAddress>> { access.getSubDistrict("", "10", "1004", "", "en", it) })
    }
}
