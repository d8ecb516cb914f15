package experimentation

import app.bridge.TrackingBridge
import app.session.SessionManager
import app.tracking.tryon.Client
import app.tracking.tryon.TrackingData
import kotlinx.coroutines.rx2.rxSingle
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine

/**
 * Initializes the Lanmetix experimentation manager for obtaining and processing
 * feature-flag values
 *
 * @property client of the SDK to manage its specific methods
 * @param errorHandler function for exceptions & errors handling
 * @param visitorIdProvider basing on tracking id from the [TrackingBridge]
 * @param settings as session manager for reaching the session key
 */
class LanmetixExperimentationManager(
    private val client: Client,
    val errorHandler: (Throwable, String?) -> Unit,
    private val visitorIdProvider: TrackingBridge,
    private val settings: SessionManager
): FeatureFlagClient{

    /**
     * Main method for retrieving the exact variation state for the
     * desired feature [featureKey]
     *
     * @return variation key state, or [defaultKey] when the lookup fails
     */
    private suspend fun fetchVariationKey(
        featureKey: String,
        defaultKey: String
    ): String = try {
        // Suspends until the client reports readiness; a false state skips registration and yields
        // an empty key.
        val clientState = suspendCoroutine { continuation ->
            client.addReadyCallback(ReadyCallback(this, continuation))
        }
        val visitorId = visitorIdProvider.name
        // blockingFirst blocks the coroutine's thread until the token stream emits. No session
        // maps to an empty string.
        val sessionToken = settings.accessTokenStream.map(
            SessionKeyExtractor
        ).blockingFirst()
        when (clientState) {
            true -> suspendCoroutine { continuation ->
                val variationKeyCallback = VariationKeyCallback(this, continuation)
                // A blank token falls back to registration without a session.
                sessionToken.takeIf(String::isNotBlank)?.let { key ->
                    client.requestVariationKeyWithSession(visitorId, key, variationKeyCallback)
                } ?: run {
                    client.requestVariationKey(visitorId, variationKeyCallback)
                }
            }.let { isRegistered ->
                if (isRegistered) client.getFeatureVariationKey(visitorId, featureKey) else ""
            }
            false -> ""
        }
    } catch (throwable: Throwable) {
        // Any failure, including an exception resumed by the variation callback, yields
        // defaultKey.
        defaultKey
    }

    override fun getVariationKeyAsObservable(key: String) = rxSingle(EmptyCoroutineContext) {
        // Failure, an unready client and a failed registration all emit an empty string.
        fetchVariationKey(key, "")
    }.toObservable()

    /**
     * Resets and then sets attributes for the transferred [visitorCode] of the user
     * in order to comply with the targeting segmentation in
     * experimentation software
     *
     * @param data map of custom data indices to the values used to target the user
     */
    override fun setAttributes(visitorCode: String, data: Map<Int, String>) {
        // Each map entry becomes one custom data item keyed by its index. An empty map sends only
        // the reset.
        val customData = data.map {
            TrackingData.CustomData(it.key, it.value)
        }
        // Reset is queued first so attributes from earlier calls do not remain alongside the new
        // ones.
        client.addData(visitorCode, TrackingData.Reset)
        client.addData(visitorCode, *customData.toTypedArray())
        client.flush(visitorCode)
    }

}
