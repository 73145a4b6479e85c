package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The Google sign-out that runs before a new Google sign-in needs no answer: its result is ignored.
 */
class GoogleSignOutListener : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every sign-out.
         */
        val instance: GoogleSignOutListener = GoogleSignOutListener()
    }
}
