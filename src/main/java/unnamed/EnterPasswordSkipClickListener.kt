package unnamed

import android.content.DialogInterface

import com.tallaro.th.ui.account.authentication.enterPassword.EnterPasswordFragment

class EnterPasswordSkipClickListener(private val f: EnterPasswordFragment, private val key: String?): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val callback = EnterPasswordLoginCallback(f, dialog)
        // The matched member card's verify key is sent (a null key as an empty string); the
        // callback also receives the dialog.
        f.viewModel.skipVerify(key ?: "", callback)
    }
}
