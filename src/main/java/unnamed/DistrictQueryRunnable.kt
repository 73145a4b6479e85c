/*
 * Lists the districts of one province from the address master data, flags the district whose id
 * equals old, and can filter by a search text in either language. The query runs synchronously on
 * whatever thread calls run, and its rows go to the callback.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.tallaro.th.database.accessDatabase.AccessAddressMasterData
import com.tallaro.th.model.UtilityModel

class DistrictQueryRunnable(val searchString: String, val lang: String, val old: String, val province: String, val dao: AccessAddressMasterData, val callback: (List<UtilityModel.PickListAddress>) -> Unit): Runnable {
    override fun run() {
        // Values are bound as query arguments, in the order of their placeholders
        val args = arrayListOf<Any>(old, province)
        // A non-empty search adds two placeholders, one for each language column, so the text is
        // appended twice.
        val string = if (searchString != "") {
            args.add(searchString)
            args.add(searchString)
            "AND (admd_district_th LIKE '%' || ? || '%' OR admd_district_en LIKE '%' || ? || '%') "
        } else {""}
        // Thai ordering applies only when lang is exactly "th". Any other value sorts by the
        // English name.
        val order = if (lang == "th") "ORDER BY admd_district_th" else "ORDER BY admd_district_en"
        // Placeholders appear as isChecked, then WHERE, then the search pair. For example, old
        // "12", province "3" and search "ba" give args ["12","3","ba","ba"]. GROUP BY returns one
        // row per district id.
        val query = "".plus(
            "SELECT  \n" +
            "\tadmd_district_id id,\n" +
            "\tadmd_district_th th,\n" +
            "\tadmd_district_en en,\n" +
            "\t3 type,\n" +
            "\tCASE WHEN admd_district_id = "
        ).plus(
            "?".plus(" THEN 1 ELSE 0 END isChecked\n" +
                    "FROM AddressMasterData \n" +
                    "WHERE \tadmd_province_id = ")
        ).plus(
            "?".plus("\n").plus(
                string.plus(
                    "\nGROUP BY admd_district_id \n" +
                            order
                )
            )
        )
        callback.invoke(dao.database.daoAddressMasterData().getAddress(SimpleSQLiteQuery(query, args.toTypedArray())))
    }
}
