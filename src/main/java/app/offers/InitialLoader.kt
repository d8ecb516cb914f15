package app.offers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Each invocation hands a new SduiAlertCloseCoroutine, bound to this view model, to h0_2.D.
 */
internal class InitialLoader(private val viewModel: SduiViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatcher, block = SduiAlertCloseCoroutine(viewModel, null))
    }
}
