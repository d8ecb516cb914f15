/*
 * Callback that passes each AnalyticsData2 value unchanged to the fragment's viewModel through
 * dispatchState. It looks up the view model on every call.
 */
package app.ui.callbacks

import app.actions.AnalyticsData2
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AskSpecialistFragment

class AskSpecialistSubmitHandler(private val fragment: AskSpecialistFragment) :
    Function1<AnalyticsData2, Unit> {
    override fun invoke(askFormState: AnalyticsData2) {
        val viewStore = fragment.viewModel
        viewStore.dispatchState(askFormState)
    }

}
