/*
 * Wraps raw SQL in a Callable whose call() runs it through the address-master DAO's getAddressId
 * and returns the result.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery

import com.tallaro.th.database.accessDatabase.AccessAddressMasterData

import java.util.concurrent.Callable

class AddressIdQuery(val master: AccessAddressMasterData, val sql: String): Callable<String> {
    override fun call() =  master.database.daoAddressMasterData().getAddressId(SimpleSQLiteQuery(sql))
}
