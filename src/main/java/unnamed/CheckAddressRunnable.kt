/*
 * Runs a raw SQL query on whichever thread executes it and hands the list of returned ids straight
 * to the callback.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery

import com.tallaro.th.database.accessDatabase.AccessAddressMasterData

class CheckAddressRunnable(
    private val callback: (List<String>) -> Unit,
    private val addressDatabase: AccessAddressMasterData
) : Runnable {
    /**
     * GROUP BY admd_province_id yields one admd_id row per distinct province id.
     */
    override fun run() = callback(
        addressDatabase.database.daoAddressMasterData().checkAddress(
            SimpleSQLiteQuery(
                "SELECT admd_id FROM AddressMasterData GROUP BY admd_province_id"
            )
        )
    )
}
