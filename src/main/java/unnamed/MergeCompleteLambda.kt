/*
 * Callback that tells the merge screen's listener the merge finished, whatever the success flag
 * says.
 */
package unnamed

import com.tallaro.th.ui.account.personalInfo.newMergeData.NewMergeDataFragment

class MergeCompleteLambda(
    private val fragment: NewMergeDataFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.mListener.onMergeComplete()
    }
}
