/*
 * Serves three unrelated listener interfaces from one class, casting target and extra to whatever
 * each callback needs. A finished profiling run stores extra as the session ID in the repo's
 * session store; a failed network request passes extra to d on the target; and a ready file
 * attaches the model and file to a SlaveRule.
 */
package app.listeners2

import com.tortazo.threatmetrix.rl.TMXEndNotifier
import com.tortazo.threatmetrix.rl.TMXProfilingHandle
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.onetrust.otpublishers.headless.Internal.Helper.p_2
import com.onetrust.otpublishers.headless.Public.OTNetworkRequestCallback

import config.ConfigKey

import downloads.FileLoading

import java.io.File

class SessionCompletionCallback(
    val target: Any,
    val extra: Any
) : FileLoading.FileLoadCallback, TMXEndNotifier, OTNetworkRequestCallback {

    override fun complete(result: TMXProfilingHandle.Result) {
        (target as AuthenticatedRepo).sessionStore.put(ConfigKey.SESSION_ID, extra as String)
    }

    override fun onCompletion(success: Boolean) {
        if (!success) {
            (target as p_2).d(extra as String,
                null)
        }
    }

    override fun onFileReady(file: File) {
        with((target as AdLoadState.SlaveRule)) {
            model = extra as BookAppointmentViewModel
            this.ruleFile = file
            // onReady runs only after model and ruleFile are set, so it can use both; a null
            // onReady is skipped.
            onReady?.run()
        }
    }

}
