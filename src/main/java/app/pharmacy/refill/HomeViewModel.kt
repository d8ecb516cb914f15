package app.pharmacy.refill

import app.actions.EmptyAction
import app.actions.PrescriptionDetailsAction
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import app.crash.CrashData
import app.functions.LifecycleViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.webview.ActionResolver
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import address.AccountRepository
import address.PrescriptionDashboardRepository
import address.PrescriptionRepository
import pharmacy.autopay.PharmacyItem

/**
 * navigateParam goes to HomeOutputsFactory. navigate is kept as its own property.
 */
class HomeViewModel(
        actionResolver: ActionResolver,
        navigateParam: (CrashData) -> Unit,
        prescriptionDashboardRepository: PrescriptionDashboardRepository,
        accountRepository: AccountRepository,
        prescriptionRepository: PrescriptionRepository,
        val navigate :  (CrashData) ->Unit,
        val prescriptionRepositoryField: RepositoryObservables,
        val sduiCacheField: SduiCache

) : LifecycleViewModel() {

    /**
     * Each relay is exposed as an EventSource rather than an EventRelay, so anyone holding
     * ClickInputs sees the narrower type.
     */
    class ClickInputs(
            buttonClick: EventRelay<String>,
            salientMessageClick: EventRelay<String>,
            hideAlert: EventRelay<Unit>,
            footerClick: EventRelay<Unit>
    ) {
        val buttonClick: EventSource<String> = buttonClick
        val salientMessageClick: EventSource<String> = salientMessageClick
        val hideAlert: EventSource<Unit> = hideAlert
        val footerClick: EventSource<Unit> = footerClick
    }

    val ioContext: CoroutineContext = Dispatchers.IO

    val buttonClick = EventRelay<String>()
    val salientMessageClick = EventRelay<String>()
    val hideAlert = EventRelay<Unit>()
    val footerClick = EventRelay<String>()
    val alertBannerState = EventRelay<EmptyAction>()
    val alertDismissed = EventRelay<Unit>()

    /**
     * lazy(initializer) calls the factory once, on the first read. The default lazy mode
     * synchronizes that first call, so concurrent readers share one HomeOutputs.
     */
    val outputs: Lazy<HomeOutputs> = lazy(
        HomeOutputsFactory(
                this,
                prescriptionDashboardRepository,
                accountRepository,
                prescriptionRepository,
                navigateParam,
                actionResolver
        )
    )

    /**
     * The factory gets this view model, so its inputs come from the relay fields declared above.
     */
    val lazyDependencies: Lazy<ClickInputs> = lazy(HomeInputsFactory(this))

    class HomeOutputs(
            val prescriptions: Observable<List<PharmacyItem>>,
            val buttonActionHandled: Observable<Unit>,
            val alertHidden: Observable<Unit>,
            val footerActionHandled: Observable<Unit>,
            val openWebView: Observable<WebViewData>,
            val switchRegion: Observable<Unit>,
            val alertBannerActionHandled: Observable<Unit>,
            val notificationPermissionRequested: Observable<Unit>,
            val marketingTileLink: Observable<String>,
            val navigateToDeepLink: Observable<Pair<String, String>>,
            val navigateToPrescriptionDetails: Observable<String>,
            val showPrescriptionDetails: Observable<PrescriptionDetailsAction>,
            val navigateToScreen: Observable<Unit>,
            val contentfulAnalytics: Observable<EmptyAction>,
            val openSurvey: Observable<WebViewData>,
            val footerSurveyClicked: Observable<Unit>,
            val navigateToSurvey: Observable<Unit>
    )

    /**
     * The first call builds every output stream, and later calls return that same instance.
     */
    fun outputs(): HomeOutputs = outputs.value
}
