/*
 * Hands a challenge URL and payload to a WebView page through a JavaScript bridge, and exposes the
 * transaction status that the page reports back as LiveData.
 */
package app.productlist

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChallengeViewModel(
    challengeUrl: String,
    challengeData: String,
) : ViewModel() {
    private val challengeResult = MutableLiveData<String>()
    val result: LiveData<String> = challengeResult
    val bridge = ChallengeBridge(challengeUrl, challengeData)
    /** The bundled page (in the app's assets) that posts the challenge to the card issuer's page. */
    val resource = "three_ds_challenge.html"

    /**
     * This is an inner class so that its callback can write to the view model's challengeResult,
     * and the page's JavaScript can call each of its annotated methods.
     */
    inner class ChallengeBridge(
        val challengeUrl: String,
        val challengeData: String,
    ) {
        @JavascriptInterface
        fun passChallengeUrl() = challengeUrl

        @JavascriptInterface
        fun passChallengeData() = challengeData

        @JavascriptInterface
        fun challengeCompleted(transactionStatus: String) {
            // WebView calls JavaScript interface methods off the main thread, so this uses
            // postValue rather than setValue; if several posts arrive quickly, observers may
            // receive only the latest one.
            challengeResult.postValue(
                transactionStatus,
            )
        }
    }
}
