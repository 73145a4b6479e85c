package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.tallaro.th.database.accessDatabase.AccessAddressMasterData
import com.tallaro.th.model.UtilityModel

/**
 * Runs the province query synchronously on the calling thread and hands the rows to the callback.
 * The row whose id equals old is marked as checked.
 */
class ProvinceTask(val searchString: String, val lang: String, val old: String, val dao: AccessAddressMasterData, val callback: (List<UtilityModel.PickListAddress>) -> Unit): Runnable {
    override fun run() {
        val args = arrayListOf<Any>(old)
        // The search text fills both LIKE placeholders; empty text adds no filter.
        val string = if (searchString != "") {
            args.add(searchString)
            args.add(searchString)
            "WHERE (admd_province_th LIKE '%' || ? || '%' OR admd_province_en LIKE '%' || ? || '%') "
        } else {""}
        val order = if (lang == "th") "ORDER BY admd_province_th" else "ORDER BY admd_province_en"
        val query = "SELECT  \n" +
                "\tadmd_province_id id,\n" +
                "\tadmd_province_th th,\n" +
                "\tadmd_province_en en,\n" +
                "\t2 type,\n" +
                "\tCASE WHEN admd_province_id = ? THEN 1 ELSE 0 END isChecked\n" +
                "FROM AddressMasterData \n" +
                string +
                "\nGROUP BY admd_province_id \n" +
                order
        callback.invoke(dao.database.daoAddressMasterData().getAddress(SimpleSQLiteQuery(query, args.toTypedArray())))
    }
}
