/*
 * Wraps an install-state listener so each update is forwarded first and then, for certain status
 * values, the wrapper hands itself to disposeAction so the caller can unregister it; other
 * statuses are only forwarded.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class DisposingInstallStateListener(
    private val listener: InstallStateUpdatedListener, private val disposeAction: (
        DisposingInstallStateListener
    ) -> Unit
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Forwarding comes before disposal, so the inner listener also sees the update that ends
        // the wrapper's life.
        listener.onStateUpdate(state)
        // Dispose once the update reaches a final status
        when (state.installStatus()) {
            0, 11, 5, 6 -> {
                disposeAction.invoke(this)
            }
        }
    }
}
