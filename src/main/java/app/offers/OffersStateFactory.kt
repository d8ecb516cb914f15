/*
 * Builds the offers screen's SduiState from the view model's click events and repository updates,
 * then launches two coroutines that load shop-page content into live data. The one events stream
 * splits three ways. Clicks with a sales type become present BeautyCategory values.
 * RefreshDestination clicks pass through unchanged. EmptyDestination clicks become flyer web-view
 * destinations. An error on the updates stream is turned into a final false. The state holds the
 * alert and ad-banner live data, which the coroutines fill when their fetches succeed.
 */
package app.offers

import androidx.lifecycle.viewModelScope
import app.listitems.NavigationDestination
import app.mapping.NullableHelpers
import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import com.allelin.shoppersdrugmart.app.offers.model.OffersDefaultState
import app.webview.ActionResolver
import kotlinx.coroutines.launch

/** Factory for creating the view model state as a chain of operations */
internal class OffersStateFactory(
    private val viewModel: SduiViewModel,
    private val flyerSource: ActionResolver
) : () -> SduiViewModel.SduiState {

    override fun invoke(): SduiViewModel.SduiState {
        val events = viewModel.buttonClicked.events
        val updates = viewModel.repository2.updates

        return SduiViewModel.SduiState(
            updates.onErrorReturn(ErrorIgnoreFilter),
            NullableHelpers.presentValues(
                events.map(OfferToSalesType)
            ),
            events.filter(RefreshDestinationFilter).map(OfferIdentity),
            io.reactivex.Observable.just(OffersDefaultState()),
            events.filter(EmptyDestinationFilter).map(FlyerOfferMapper(flyerSource))
                .map { WebViewDataToOffer(it) as NavigationDestination.WebViewDestination },
            viewModel.sduiAdBannerLiveData.value,
            viewModel.sduiAlertLiveData.value
        ).also {
            // Announcement and ad banner are fetched independently, so getSdmAppShopPage runs once
            // for each.
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = {
                val repoResult = viewModel.contentRepository.getSdmAppShopPage()

                if (repoResult is Result.Success) {
                    val sduiPageResponse = repoResult.data
                    // Each safe call gives null if the response, layout, sections or alertOffers
                    // part is absent. A null or empty list posts nothing, so earlier alert data
                    // stays.
                    val alertModel = (sduiPageResponse as SduiViewResponse?)?.layout?.sections?.alertOffers?.components
                    alertModel?.let {
                        if (it.isNotEmpty()) {
                            // postValue may be called off the main thread, whatever
                            // viewModel.dispatcher is.
                            viewModel.sduiAlertLiveData.value.postValue(it)
                        }
                    }
                }
            })

            viewModel.viewModelScope.launch(viewModel.dispatcher, block = {
                val repoResult = viewModel.contentRepository.getSdmAppShopPage()

                if (repoResult is Result.Success) {
                    val sduiPageResponse = repoResult.data
                    // Same path as the alert coroutine, but reads offersTabMarketingAdBanner and
                    // posts to the ad-banner live data.
                    val alertModel = (sduiPageResponse as SduiViewResponse?)?.layout?.sections?.offersTabMarketingAdBanner?.components
                    alertModel?.let {
                        if (it.isNotEmpty()) {
                            viewModel.sduiAdBannerLiveData.value.postValue(it)
                        }
                    }
                }
            })
        }
    }
}
