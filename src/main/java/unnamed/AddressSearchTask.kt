/*
 * Runs a postal-code lookup for one province, district and sub-district as a Runnable, then hands
 * the resulting pick-list rows to the callback on whatever thread runs it. Each row repeats the
 * postal code as id, th and en, carries type 5, and has isChecked set to 1 where the code equals
 * oldData.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.tallaro.th.database.accessDatabase.AccessAddressMasterData
import com.tallaro.th.model.UtilityModel

class AddressSearchTask(private val searchString: String, private val oldData: String, private val province: String, private val district: String, private val subDistrict: String, private val database: AccessAddressMasterData, private val callback: (List<UtilityModel.PickListAddress>) -> Unit) : Runnable {

    override fun run() {
        // Values are passed as bind arguments, in the order of the placeholders
        val args = arrayListOf<Any>(oldData, province, district, subDistrict)
        // The LIKE argument is appended last because its placeholder comes after the three WHERE
        // ones; for searchString "10" it becomes "%10%". An empty searchString adds neither the
        // clause nor an argument, so the placeholder and argument counts stay equal.
        val address:String = if(searchString != "") {
            args.add("%$searchString%")
            "AND admd_postalcode LIKE ? "
        } else {
            ""
        }

        val tempQuery = "SELECT  \n" +
                "\tadmd_postalcode id,\n" +
                "\tadmd_postalcode th,\n" +
                "\tadmd_postalcode en,\n" +
                "\t5 type,\n" +
                "\tCASE WHEN admd_postalcode = ? THEN 1 ELSE 0 END isChecked\n" +
                "FROM AddressMasterData \n" +
                "WHERE admd_province_id = ? AND admd_district_id = ? AND admd_tambon_id = ?\n" +
                "" + address + 
                "\nORDER BY admd_postalcode"
        val listNaturals = database.database.daoAddressMasterData().getAddress(SimpleSQLiteQuery(tempQuery, args.toTypedArray()))

        callback(
            listNaturals
        )
    }
}
