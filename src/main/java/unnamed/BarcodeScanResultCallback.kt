/*
 * Takes the result of a launched barcode-scan activity and copies the returned code string into
 * the search field of the new-search screen.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tallaro.th.R
import com.tallaro.th.ui.newSearch.NewSearchFragment
import com.tallaro.th.utility.CustomEditTextSearchWithBarcode

class BarcodeScanResultCallback(
    private val fragment: NewSearchFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed scan, meaning any result code other than RESULT_OK, leaves the
        // search field untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            with(result.data) {
                // Both the Intent and its "code" extra must be present, which is what lets the
                // later non-null assertion on the same extra hold.
                if (this != null && getStringExtra("code") != null) {
                    fragment.view?.apply {
                        // Nothing happens if the fragment has no view or the layout lacks the
                        // search widget, because both lookups are null-safe.
                        findViewById<CustomEditTextSearchWithBarcode>(R.id.customEditTextSearch)?.apply {
                            setTextSearch(getStringExtra("code")!!)
                        }
                    }
                }
            }
        }
    }
}
