package experimentation

import app.tracking.tryon.ClientCallback
import app.tracking.tryon.TrackingData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Initializes a key registration callback [ClientCallback],
 * which obtainment informs and passes the control back to the
 * [LanmetixExperimentationManager]
 *
 * @param continuation for further proceeding of the linked coroutine
 */
class VariationKeyCallback(
    private val manager: LanmetixExperimentationManager,
    private val continuation: Continuation<Boolean>
) : ClientCallback {

    /**
     * The tracking data is ignored; success only signals that registration finished.
     */
    override fun onSuccess(data: List<TrackingData>) {
        continuation.resume(true)
    }

    /**
     * A continuation may be resumed only once, so a second callback invocation would throw
     * IllegalStateException.
     */
    override fun onFailure(exception: Exception) {
        // Reported here because the caller's catch turns the resumed exception into the default
        // key without reporting it.
        manager.errorHandler(exception, exception.message)
        continuation.resumeWithException(exception)
    }

}
