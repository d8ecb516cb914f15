package app.productlist

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

private class LaunchInScopeAction(private val viewModel: ProductDetailViewModel) : () -> Unit {
    override operator fun invoke() {
        // Launches ProductLoadCoroutine in this view model's scope, without waiting
        // for it.
        viewModel.viewModelScope.launch(
            context = viewModel.coroutineContext5,
            block = ProductLoadCoroutine(viewModel)
        )
    }
}
