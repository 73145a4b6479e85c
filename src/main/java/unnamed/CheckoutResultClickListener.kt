/*
 * When the dialog is clicked, closes it and, if a bag is held, returns that bag as JSON under the
 * "bag" extra with RESULT_OK, then finishes the hosting activity.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.tallaro.th.model.BagModel
import com.tallaro.th.ui.newCheckout.NewCheckoutFragment
import com.google.gson.Gson

class CheckoutResultClickListener(private val bag: BagModel?, private val fragment: NewCheckoutFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()

        // With a null bag, the dialog only closes and the activity stays open.
        if (bag != null) {
            val bagString = Gson().toJson(bag, BagModel::class.java)
            val returnIntent = Intent()
            val bundle = Bundle()
            bundle.putString("bag", bagString)
            returnIntent.putExtras(bundle)
            fragment.getActivity()?.setResult(Activity.RESULT_OK, returnIntent)
            fragment.getActivity()?.finish()
        }
    }

}
