package app.offers

import ax.h0_2
import c3.c_2

/**
 * Each invocation hands a new SduiAlertCloseCoroutine, bound to this view model, to h0_2.D.
 */
internal class InitialLoader(private val viewModel: SduiViewModel) : () -> Unit {
    override fun invoke() {
        h0_2.D(c_2.P(viewModel), viewModel.dispatcher, null, SduiAlertCloseCoroutine(viewModel, null), 2)
    }
}
