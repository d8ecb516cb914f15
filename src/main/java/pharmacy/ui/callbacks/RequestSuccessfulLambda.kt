/*
 * Callback that passes each request-success state, unchanged, to the screen's analytics through
 * dispatchState.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestSuccessfulFragment
import events.RequestSuccessfulState

class RequestSuccessfulLambda(private val fragment: RequestSuccessfulFragment) : Function1<RequestSuccessfulState, Unit> {
    override fun invoke(it: RequestSuccessfulState) {
        fragment.analytics.dispatchState(it)
    }
}
