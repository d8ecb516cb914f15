package medallia

import app.crash.CrashData
import com.medallia.digital.mobilesdk.MDResultCallback

/** The feedback form's callback: a form that could not be shown is reported as a crash. */
class MedalliaAnalytics(private val crashLogger: (CrashData) -> Unit) : MDResultCallback {

    override fun onSuccess() {
    }

    override fun onError(error: Throwable) {
        crashLogger(CrashData(throwable = error, className = javaClass.name))
    }
}
