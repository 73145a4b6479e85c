/*
 * A tap passes the edit text's mText to its onClickLayout handler. A null handler makes the tap a
 * no-op.
 */
package unnamed

import android.view.View
import com.tallaro.th.utility.CustomEditTextAnimationUnderline

class ViewOnlyClickListener(val editText: CustomEditTextAnimationUnderline) : View.OnClickListener {
    override fun onClick(p0: View?) {
        editText.onClickLayout?.invoke(editText.mText)
    }
}
