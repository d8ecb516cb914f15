/*
 * Hosts a server-driven offers page and connects the view model's state streams to this screen
 * while it is started. Each start reads the current state and event objects from the view model,
 * subscribes their Rx streams and LiveData, and sends tile clicks back as button events. Rx
 * subscriptions share one CompositeDisposable that is cleared on stop, so every start builds them
 * again. LiveData observers are removed before being added again, so repeated starts do not stack
 * duplicate observers.
 */
package com.allelin.shoppersdrugmart.offers.ui

import analytics.DealsAndOffersScreen
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import app.listhandler.SduiFragment
import app.tracking.TrackingState
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.medallia.digital.mobilesdk.MDResultCallback
import com.allelin.shoppersdrugmart.databinding.FragmentOffersBinding
import app.offers.compose.BindComponentsLambda
import app.offers.compose.ComponentsBinder
import app.offers.compose.NavigateToListingLambda
import app.offers.compose.OfferViewStateBinder
import app.offers.compose.OpenWebViewLambda
import app.offers.compose.ShowContentMapper
import app.offers.compose.ShowEmptyMapper
import app.offers.compose.ShowErrorMapper
import app.offers.compose.ShowLoadingMapper
import app.offers.compose.ShowOffersMapper
import app.offers.compose.ShowProductListingNavigator
import app.offers.compose.ShowRetryMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.withLatestFrom
import medallia.MedalliaSurvey
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks
import app.offers.SduiViewModel
import app.offers.SduiViewModel.SduiEvents
import app.offers.SduiViewModel.SduiState

class OffersFragment : SduiFragment(R.layout.fragment_offers) {

    /**
     * Resolved through Koin as a view model, so the same instance persists across view re-creation
     * within this fragment's scope.
     */
    override val viewModel: SduiViewModel by viewModel()

    val binding by viewBinding(FragmentOffersBinding::bind)

    private val medallia: MedalliaSurvey by inject()

    /**
     * Koin picks this callback by the "showFormCallback" qualifier, not by type alone.
     */
    val medalliaCallback: MDResultCallback by inject(named("showFormCallback"))

    /**
     * Holds only the subscriptions made in onStart; onStop clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerViewLayout.linkText.apply {
            // The bitwise or keeps the existing paint flags and adds the underline.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { navigate(OffersFragmentDirections.offersToEshop()) }
        }
    }

    override fun listenComponentEvent(
        repositoryData: Map<String, Any?>,
        parentKey: String?,
        parentName: String?
    ) {
        // Only events from "alertComponent" are acted on; the cast assumes sduiEvents already
        // holds a non-null SduiEvents, otherwise it throws.
        if (parentName == "alertComponent")
            (viewModel.sduiEvents.value as SduiEvents).alertCloseClick.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Same precondition as above: sduiState must already hold an SduiState when the fragment
        // starts.
        with(viewModel.sduiState.value as SduiState) {
            // withLatestFrom emits only when screenState emits, paired with the latest isLoading;
            // screenState values that arrive before isLoading has emitted once are dropped.
            screenState.withLatestFrom(isLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShowProductListingNavigator(this@OffersFragment))
                .addTo(compositeDisposable)

            buttonAction
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NavigateToListingLambda(this@OffersFragment))
                .addTo(compositeDisposable)

            clickedAction
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OpenWebViewLambda(this@OffersFragment))
                .addTo(compositeDisposable)

            // The fragment is the lifecycle owner here, so an observer from an earlier start would
            // still be attached without this removal.
            adBannerComponents.removeObservers(this@OffersFragment)
            adBannerComponents.observe(this@OffersFragment, BindComponentsLambda(this@OffersFragment))

            alertComponents.removeObservers(this@OffersFragment)
            alertComponents.observe(this@OffersFragment, ComponentsBinder(this@OffersFragment))

            // subscribeOn moves the upstream subscription to the io scheduler, and results still
            // reach the binder on the main thread.
            alertEvent.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OfferViewStateBinder(this@OffersFragment))
                .addTo(compositeDisposable)
        }

        // Forward clicks on the offer tiles to the view model
        Observable.mergeArray(
            binding.firstViewLayout.dealsAndOffersLayout.clicks().map(ShowLoadingMapper),
            binding.secondViewLayout.dealsAndOffersLayout.clicks().map(ShowErrorMapper),
            binding.thirdViewLayout.dealsAndOffersLayout.clicks().map(ShowEmptyMapper),
            binding.fourthViewLayout.dealsAndOffersLayout.clicks().map(ShowRetryMapper),
            binding.clearanceViewLayout.root.clicks().map(ShowContentMapper),
            binding.pcoViewLayout.root.clicks().map(ShowOffersMapper)
        ).bindDriver((viewModel.sduiEvents.value as SduiEvents).buttonClicked)
            .addTo(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen dispatches the screen state again.
        analytics.dispatchState(TrackingState(firebaseState = DealsAndOffersScreen()))
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the subscriptions but keeps the container usable; dispose would make
        // every later addTo dispose its subscription at once.
        compositeDisposable.clear()
    }

    /**
     * lazy builds the context on first access and reuses it after that, tied to the view model's
     * message queue and state flow.
     */
    override val pageContext: PageContext by lazy {
        pageContext(viewModel.messageQueue, lifecycleFlow = viewModel.stateFlow)
    }

}
