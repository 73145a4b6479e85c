/*
 * Tells the merge fragment's listener that merging finished, ignoring the Boolean result, so it
 * fires on true and false alike.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.newMergeData.NewMergeDataFragment

class MergeCompleteCallback(private val fragment: NewMergeDataFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.mListener.onMergeComplete()
    }
}
