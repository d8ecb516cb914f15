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

    /** The same call as showSurvey, under the name the home and account screens use. */
    fun showForm(callback: MDResultCallback) = showSurvey(callback)

    /** Passes a custom parameter (such as an abandoned cart) on to the survey SDK. */
    fun setCustomParameter(name: String, value: Any) = MedalliaDigital.setCustomParameter(name, value)

    /** Shows the feedback form; before the SDK has started the callback gets the error. */
    fun showSurvey(callback: MDResultCallback) {
        if (formShown) MedalliaDigital.showForm(callback)
        else callback.onError(IllegalStateException("The survey SDK has not started"))
    }
}
