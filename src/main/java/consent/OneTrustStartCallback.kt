package consent

import android.util.Log
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTResponse

/** How the consent SDK's start at app start ended; a failed start is logged and the app goes on. */
class OneTrustStartCallback : OTCallback {

    override fun onSuccess(response: OTResponse) {
        Log.d(TAG, response.responseMessage)
    }

    override fun onFailure(response: OTResponse) {
        Log.w(TAG, "${response.responseCode}: ${response.responseMessage}")
    }

    private companion object {
        const val TAG = "OneTrust"
    }
}
