/*
 * Opens the add-address screen through the fragment's result launcher, so the fragment gets the
 * outcome back.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tallaro.th.ui.account.addAddress.AddAddressActivity
import com.tallaro.th.ui.account.myAddress.MyAddressFragment

class MyAddressAddClickListener(private val fragment: MyAddressFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val bundle = Bundle()
        // The current address count goes along as listSize, for example 0 when the list is empty.
        bundle.putInt("listSize", fragment.adapter.itemCount)
        val intent = Intent(fragment.mContext, AddAddressActivity::class.java)
        intent.putExtras(bundle)
        fragment.resultLauncher.launch(intent)
    }

}
