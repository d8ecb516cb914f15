/*
 * Assembles the order confirmation effects from the view model's streams. These are order details
 * looked up per guid, positive optimum points as text, values taken from the access token, a
 * one-time review prompt and a Google Pay label. Each call also launches an ad banner update, so
 * calling it again repeats that update.
 */
package app.productlist

import androidx.lifecycle.viewModelScope
import app.beauty.AccountDetailsResponse
import app.mapping.presentValues
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import kotlinx.coroutines.launch

class ViewModelStateSupplier(
    private val viewModel: OrderConfirmationViewModel
) : () -> Any? {
    override fun invoke(): Any? {
        // zip pairs guid and snackbar emissions by position, so a lookup starts only after both
        // have emitted. switchMap drops an earlier lookup when a new pair arrives, and share lets
        // several subscribers reuse one lookup. Details that arrive before cartIdState has emitted
        // are dropped.
        val orderDetails = (Observables.zip(
                viewModel.orderGuid.stream.replay(1).refCount(),
                viewModel.snackbarMessages.stream.replay(1).refCount()
            )
                .switchMap(OrderLookup(viewModel))
                .filter { HasValueCheck(it) }
                .share()).withLatestFrom(viewModel.cartIdState.stream)
            .map(ResolveAddressValue)
        // Optimum points pass through StringToIntParser (text that is no number counts as 0), and
        // only values that pass IsPositive reach IntToStringMapper.
        val optimumPoints = viewModel.optimumPointsState.stream.presentValues()
            .map { StringToIntParser(it) ?: 0 }
            .filter { IsPositive(it) }
            .map { IntToStringMapper(it) }
        val userSessionValues = viewModel.userSession.accessTokenStream.presentValues()
            .map { ValueExtractor(it) }
        // The update is launched in viewModelScope on the view model's dispatcher, so it is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcher) { updateAdBanner(viewModel) }
        // Emits only while the review prompt flag has not been stored as true
        val preferences = viewModel.preferences.sharedPreferences
            .takeIf { it.contains("hasAskedForReviewFromCheckout") }
        // A missing key leaves preferences null, which still counts as not yet asked.
        val reviewPrompt = if (preferences?.getBoolean("hasAskedForReviewFromCheckout", false) != true) {
            Maybe.just(Unit)
        } else {
            Maybe.empty()
        }
        // FlagSettingHandler runs only when the prompt actually emits.
        val askForReview = reviewPrompt.doOnSuccess(
            FlagSettingHandler(viewModel)
        )
        // isGooglePayOrder values are dropped until enableGooglePay has emitted once; after that,
        // each is paired with its latest value.
        val googlePayLabel = viewModel.isGooglePayOrder.stream.withLatestFrom(viewModel.orderRepository.enableGooglePay)
            .filter { GooglePayEnabledSelector(it) }
            .map(GooglePayLabelMapper(viewModel))
        // Arguments are positional, so their order must match the constructor's parameter order.
        return OrderConfirmationViewModel.OrderConfirmationEffects(
            viewModel.loadingEvents.stream,
            viewModel.errorMessages.stream,
            viewModel.dismissEvents.stream,
            userSessionValues,
            optimumPoints,
            orderDetails as Observable<Pair<AccountDetailsResponse, String>>,
            askForReview,
            googlePayLabel,
            viewModel.navigationEvents.stream,
            viewModel.bannerLazy.value
        )
    }

}
