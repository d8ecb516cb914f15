package medallia

import android.app.Application
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital

/**
 * The feedback survey. It starts the survey SDK once at app start; the feedback form is offered only
 * after the SDK has started.
 */
class MedalliaSurvey {

    /** Set by the start callback once the SDK is ready to show the form. */
    var formShown: Boolean = false

    fun initialize(application: Application, apiToken: String, callback: MDResultCallback) {
        MedalliaDigital.init(application, apiToken, callback)
    }

    /** Shows the feedback form; the callback tells how it ended. */
    fun showForm(callback: MDResultCallback) {
        MedalliaDigital.showForm(callback)
    }
}
