package app.offers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each invocation launches a new SduiAlertCloseCoroutine, bound to this view model, in its scope.
 */
internal class InitialLoader(private val viewModel: SduiViewModel) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(viewModel.dispatcher, block = SduiAlertCloseCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
