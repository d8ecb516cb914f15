package medallia

import app.crash.CrashData
import com.medallia.digital.mobilesdk.MDResultCallback

/**
 * The survey SDK's start callback: a started SDK lets the feedback form be offered, and a failed
 * start is reported as a crash.
 */
class MedalliaEventTracker(
    private val crashLogger: (CrashData) -> Unit,
    private val medalliaSurvey: MedalliaSurvey,
) : MDResultCallback {

    override fun onSuccess() {
        medalliaSurvey.formShown = true
    }

    override fun onError(error: Throwable) {
        medalliaSurvey.formShown = false
        crashLogger(CrashData(throwable = error, className = javaClass.name))
    }
}
