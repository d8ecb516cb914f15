/*
 * Drives the automatic-payments setup screen. The view pushes clicks into three event relays
 * exposed through actions. streams turns those same relay instances, plus user, member-points and
 * payment-status sources, into the observables the screen renders. Nothing is subscribed here;
 * each chain runs only when a consumer subscribes.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.account.session.PointsRepository
import app.interop.createUnsafeLazy
import app.mapping.NullableHelpers
import app.pharmacy.UserRepository
import app.di5.EventRelay
import app.di5.EventSource
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Setup Automatic Payments.
 */
class PaymentSetupViewModel(
    userRepository: UserRepository,
    private val paymentRepository: PointsRepository,
    val analytics: ActionResolver,
    private val repository: RepositoryObservables
) : ViewModel() {

    /**
     * Fixed set of five province codes, readable by anything that holds this view model.
     */
    val unsupportedProvinces = setOf("SK", "MB", "NS", "YT", "NT")

    /**
     * Signals coming from the view
     */
    private val setupAutomaticPaymentsClicked = EventRelay<Unit>()
    private val maybeLaterClicked = EventRelay<Unit>()
    private val registerPcoClicked = EventRelay<Unit>()

    /**
     * Exposes the relays typed only as EventSource, so holders of actions see that narrower
     * interface rather than EventRelay.
     */
    class SetupActions(
        setupAutomaticPaymentsClicked: EventRelay<Unit>,
        maybeLaterClicked: EventRelay<Unit>,
        registerPCOClicked: EventRelay<Unit>
    ) {
        val setupAutomaticPaymentsSubject: EventSource<Unit> = setupAutomaticPaymentsClicked
        val maybeLaterSubject: EventSource<Unit> = maybeLaterClicked
        val registerPcoSubject: EventSource<Unit> = registerPCOClicked
    }

    val actions: SetupActions by createUnsafeLazy {
        SetupActions(
            setupAutomaticPaymentsClicked = setupAutomaticPaymentsClicked,
            maybeLaterClicked = maybeLaterClicked,
            registerPCOClicked = registerPcoClicked
        )
    }

    class SetupViewState(
        navigateToSetupAutomaticPaymentsScreen: Observable<Unit>,
        dismissSetupPage: Observable<Unit>,
        pcoEligible: Observable<Boolean>,
        webViewData: Observable<WebViewData>,
        setupVisible: Observable<Boolean>
    ) {
        val navigateToSetupAutomaticPayments = navigateToSetupAutomaticPaymentsScreen
        val dismissSetupPage = dismissSetupPage
        val pcoEligible = pcoEligible
        val webViewData = webViewData
        val setupVisible = setupVisible
    }

    /**
     * createUnsafeLazy receives a factory object rather than a lambda. The factory holds this view
     * model, whose relays and repositories are already assigned because they are constructor
     * parameters or are declared above.
     */
    val streams: SetupViewState by createUnsafeLazy(
        SetupStreamsFactory(
            userRepository = userRepository,
            viewModel = this
        )
    )

    private class SetupStreamsFactory(
        private val userRepository: UserRepository,
        private val viewModel: PaymentSetupViewModel
    ) : () -> SetupViewState {

        override fun invoke(): SetupViewState {

            // Only present user values pass through. Each one is reduced by ExtractProvinces and
            // then checked by HasNoOverlapPredicate, which is given this view model.
            val provinceChanges = NullableHelpers.presentValues(userRepository.user2)
                .map(ExtractProvinces)
                .map(HasNoOverlapPredicate(viewModel))

            // combineLatest emits nothing until both the province check and isPaymentsEnabled have
            // emitted, then emits again on every change of either.
            val pcoEligible = Observables.combineLatest(provinceChanges, viewModel.repository.isPaymentsEnabled)
                .map(PcoEligibilityMapper)

            // pcoEligible is also placed in the view state; as an unshared RxJava chain, each
            // subscription runs its own upstream.
            val setupVisible = Observables.combineLatest(
                pcoEligible,
                viewModel.paymentRepository.observeMemberPoints(),
                viewModel.repository.isPaymentsEnabled
            ).map(SetupVisibilityMapper)

            // Click relays pass straight through, except register clicks, which are each mapped
            // through PcoCardAvailabilityChecker to WebViewData.
            return SetupViewState(
                navigateToSetupAutomaticPaymentsScreen = viewModel.setupAutomaticPaymentsClicked.events,
                dismissSetupPage = viewModel.maybeLaterClicked.events,
                pcoEligible = pcoEligible,
                webViewData = viewModel.registerPcoClicked.events
                    .map(PcoCardAvailabilityChecker(viewModel)),
                setupVisible = setupVisible
            )
        }
    }
}
