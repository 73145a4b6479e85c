package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.tallaro.th.database.accessDatabase.AccessAddressMasterData
import com.tallaro.th.model.UtilityModel

/**
 * Runs the sub-district (tambon) query of one province and district synchronously on the calling
 * thread and hands the rows to the callback. The row whose id equals old is marked as checked.
 */
class SubDistrictTask(val searchString: String, val lang: String, val old: String, val province: String, val district: String, val dao: AccessAddressMasterData, val callback: (List<UtilityModel.PickListAddress>) -> Unit): Runnable {
    override fun run() {
        val args = arrayListOf<Any>(old, province, district)
        // The search text fills both LIKE placeholders; empty text adds no filter.
        val string = if (searchString != "") {
            args.add(searchString)
            args.add(searchString)
            "AND (admd_tambon_th LIKE '%' || ? || '%' OR admd_tambon_en LIKE '%' || ? || '%') "
        } else {""}
        val order = if (lang == "th") "ORDER BY admd_tambon_th" else "ORDER BY admd_tambon_en"
        val query = "SELECT  \n" +
                "\tadmd_tambon_id id,\n" +
                "\tadmd_tambon_th th,\n" +
                "\tadmd_tambon_en en,\n" +
                "\t4 type,\n" +
                "\tCASE WHEN admd_tambon_id = ? THEN 1 ELSE 0 END isChecked\n" +
                "FROM AddressMasterData \n" +
                "WHERE \tadmd_province_id = ? AND admd_district_id = ?\n" +
                string +
                "\nGROUP BY admd_tambon_id \n" +
                order
        callback.invoke(dao.database.daoAddressMasterData().getAddress(SimpleSQLiteQuery(query, args.toTypedArray())))
    }
}
