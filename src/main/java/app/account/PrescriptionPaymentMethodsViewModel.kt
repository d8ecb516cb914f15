package app.account

import app.interop.createUnsafeLazy as unsafeLazy
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.mapping.presentValues
import app.payment.PaymentRepository as PaymentMethodsDataProvider
import app.di5.EventSource as EventSink
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class PrescriptionPaymentMethodsViewModel(
        private val dataProvider: PaymentMethodsDataProvider,
        private val repositoryObservables: RepositoryObservables
) : ViewModel() {

    /**
     * Lazy so the relays declared below are initialized before first access; eager initialization
     * here would read null relays.
     */
    val clickEvents by unsafeLazy {
        ClickEvents(
                manageMyPrescriptionsClicked = manageMyPrescriptionsClicked,
                setupAutomaticPaymentsClicked = setupAutomaticPaymentsClicked
        )
    }

    val uiStreams by unsafeLazy {
        UiStreams(
                navigateToPrescriptions = manageMyPrescriptionsClicked.source,
                prescriptionsEnabled = Observables.combineLatest(dataProvider.observePayment().presentValues(), repositoryObservables.isPaymentsEnabled)
                        .map(IsDrxPaymentEnabledPredicate),
                navigateToSetupAutomaticPayment = setupAutomaticPaymentsClicked.source
        )
    }

    /**
     * Exposed as a sink for clicks and as a source for navigation.
     */
    private val manageMyPrescriptionsClicked = EventRelay<Unit>()

    private val setupAutomaticPaymentsClicked = EventRelay<Unit>()

    class UiStreams(
            val navigateToPrescriptions: Observable<Unit>,
            val prescriptionsEnabled: Observable<Boolean>,
            val navigateToSetupAutomaticPayment: Observable<Unit>
    )

    class ClickEvents(
            val manageMyPrescriptionsClicked: EventSink<Unit>,
            val setupAutomaticPaymentsClicked: EventSink<Unit>
    )
}
