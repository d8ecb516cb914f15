package app.offers

import ax.h0_2
import c3.c_2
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
import io.reactivex.internal.operators.observable.i0_2
import io.reactivex.internal.operators.observable.l0_2
import io.reactivex.internal.operators.observable.t_2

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
            l0_2(updates, ResultFunction(
                ErrorIgnoreFilter,
                14
            )),
            NullableHelpers.presentValues(
                i0_2(
                    events,
                    SwitchFunctionAdapter(
                        OfferToSalesType,
                        7
                    )
                )
            ),
            i0_2(
                t_2(events, FragmentEventDispatcher(
                    RefreshDestinationFilter,
                    13
                )),
                ResultDispatcher(OfferIdentity, 15)
            ),
            io.reactivex.p_2.B(OffersDefaultState()),
            i0_2(
                i0_2(
                    t_2(events, Function1Adapter(
                        EmptyDestinationFilter,
                        6
                    )),
                    LambdaAdapter(FlyerOfferMapper(flyerSource), 4)
                ),
                SwitchingRxFunctions(WebViewDataToOffer, 13)
            ),
            viewModel.sduiAdBannerLiveData,
            viewModel.sduiAlertLiveData
        ).also {
            // Announcement and ad banner are fetched independently, so getAppShopPage runs once
            // for each.
            h0_2.D(c_2.P(viewModel), viewModel.dispatcher, null, {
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
            }, 2)

            h0_2.D(c_2.P(viewModel), viewModel.dispatcher, null, {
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
            }, 2)
        }
    }
}
