package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ReportReviewFragment

/**
 * Emits a send-button click into the report-review form state.
 */
internal class ReportReviewTrigger(private val fragment: ReportReviewFragment) : () -> Unit {
    override fun invoke() {
        // Reads formState.value on every call, so it emits into the current state.
        fragment.viewModel.formState.value.sendButtonClicked.emit(Unit)
    }
}
