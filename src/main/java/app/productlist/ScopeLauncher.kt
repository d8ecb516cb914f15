/*
 * Launches a coroutine in the view model's scope, using its coroutine context, that posts an empty
 * list to sduiAlertState.
 */
package app.productlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScopeLauncher(private val viewModel: ShopHomeViewModel) : kotlin.jvm.internal.Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch(
            viewModel.coroutineContext,
            block = { viewModel.sduiAlertState.postValue(emptyList()) },
        )
    }
}
