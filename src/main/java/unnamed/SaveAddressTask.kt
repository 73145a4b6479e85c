package unnamed

import com.tallaro.th.database.accessDatabase.AccessAddressMasterData
import com.tallaro.th.entity.EntityAddressMasterData

/**
 * Replaces the stored address master data with the list, then calls back. The old rows are
 * deleted first, as the insert aborts on an admd_id already stored.
 */
class SaveAddressTask(private val database: AccessAddressMasterData, private val list: ArrayList<EntityAddressMasterData>, private val callback: () -> Unit) : Runnable {
    override fun run() {
        val dao = database.database.daoAddressMasterData()
        dao.delete()
        list.forEach { dao.insert(it) }
        callback()
    }
}
