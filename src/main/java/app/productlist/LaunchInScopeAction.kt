package app.productlist

import kotlinx.coroutines.launch
import scope.ScopeFactory

private class LaunchInScopeAction(private val viewModel: ProductDetailViewModel) : () -> Unit {
    override operator fun invoke() {
        // Launches ProductLoadCoroutine in the scope built for this view model, without waiting
        // for it.
        ScopeFactory.createScope(viewModel).launch(
            context = viewModel.coroutineContext5,
            block = ProductLoadCoroutine(viewModel)
        )
    }
}
