package unnamed

import android.content.DialogInterface

import com.tallaro.th.ui.account.authentication.enterPassword.EnterPasswordFragment

class EnterPasswordSkipClickListener(private val f: EnterPasswordFragment): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val callback = EnterPasswordLoginCallback(f, dialog)
        // A null contact is sent as an empty string; the callback also receives the dialog.
        f.viewModel.skipVerify(f.contact ?: "", callback)
    }
}
