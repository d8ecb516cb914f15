package app.offers

import androidx.lifecycle.viewModelScope
import com.allelin.sdui.sdk.uicomponent.util.location.Function1Adapter
import app.activityresult.ResultDispatcher
import app.activityresult.SwitchingRxFunctions
import app.bag.mapping.ResultFunction
import app.bag.mapping.SwitchFunctionAdapter
import app.contentful.landing.LambdaAdapter
import app.mapping.NullableHelpers
import com.allelin.shoppersdrugmart.app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import com.allelin.shoppersdrugmart.app.offers.model.OffersDefaultState
import app.ui.callbacks.FragmentEventDispatcher
import app.webview.ActionResolver
import kotlinx.coroutines.launch

/** Factory for creating the view model state as a chain of operations */
internal class OffersStateFactory(
    private val viewModel: SduiViewModel,
    private val flyerSource: ActionResolver
) : () -> SduiViewModel.SduiState {

    /**
     * Each call builds a new SduiState and also fetches the shop page twice; events feeds three
     * separate chains.
     */
    override fun invoke(): SduiViewModel.SduiState {
        val events = viewModel.buttonClicked.events
        val updates = viewModel.repository2.updates

        // Arguments are positional, so their order must match SduiState's parameters.
        return SduiViewModel.SduiState(
            updates.onErrorReturn(ResultFunction(
                ErrorIgnoreFilter,
                14
            )),
            NullableHelpers.presentValues(
                events.map(
                    SwitchFunctionAdapter(
                        OfferToSalesType,
                        7
                    )
                )
            ),
            (events.filter(FragmentEventDispatcher(
                    RefreshDestinationFilter,
                    13
                ))).map(
                ResultDispatcher(OfferIdentity, 15)
            ),
            io.reactivex.Observable.just(OffersDefaultState()),
            ((events.filter(Function1Adapter(
                        EmptyDestinationFilter,
                        6
                    ))).map(
                    LambdaAdapter(FlyerOfferMapper(flyerSource), 4)
                )).map(
                SwitchingRxFunctions(WebViewDataToOffer, 13)
            ),
            viewModel.sduiAdBannerLiveData,
            viewModel.sduiAlertLiveData
        ).also {
            // Announcement and ad banner are fetched independently, so getAppShopPage runs once
            // for each.
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = {
                val repoResult = viewModel.contentRepository.getAppShopPage()

                // Any result other than Success leaves sduiAlertLiveData unchanged.
                if (repoResult is com.allelin.shoppersdrugmart.app.model.Result.Success) {
                    val sduiPageResponse = repoResult.data
                    // A null response, layout, body, announcement or items skips the update; an
                    // empty list is skipped too, keeping the previous value.
                    val alertModel = (sduiPageResponse as SduiViewResponse?)?.layout?.body?.announcement?.items
                    alertModel?.let {
                        if (it.isNotEmpty()) {
                            viewModel.sduiAlertLiveData.i(it)
                        }
                    }
                }
            })

            viewModel.viewModelScope.launch(viewModel.dispatcher, block = {
                val repoResult = viewModel.contentRepository.getAppShopPage()

                if (repoResult is Result.Success) {
                    val sduiPageResponse = repoResult.data
                    // Same null and empty handling as the announcement block, but writes to
                    // sduiAdBannerLiveData.
                    val alertModel = (sduiPageResponse as SduiViewResponse?)?.layout?.body?.adBanner?.items
                    alertModel?.let {
                        if (it.isNotEmpty()) {
                            viewModel.sduiAdBannerLiveData.i(it)
                        }
                    }
                }
            })
        }
    }
}
