/*
 * Copies the tracking text held in a shared Ref.ObjectRef to the system clipboard on each click,
 * then shows the copied string resource as a toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.tallaro.th.R
import com.tallaro.th.ui.account.trackProduct.TrackProductFragment
import com.tallaro.th.utility.Constants
import kotlin.jvm.internal.Ref

class CopyTrackingClickListener(
    private val fragment: TrackProductFragment,
    private val trackingRef: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The ref's element is read at click time, so a value set after this listener was
            // built is still copied.
            val clip = ClipData.newPlainText("", trackingRef.element)
            clipboard.setPrimaryClip(clip)
            Constants().toast(resources.getString(R.string.copied), requireContext())
        }
    }
}
