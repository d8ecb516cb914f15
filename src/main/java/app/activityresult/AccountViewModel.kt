/*
 * Holds the account screen's dependencies, its input fields and the streams its outputs are built
 * from. Callers push events through inputs, which wraps the same appOpened, refreshPage and
 * callRemoveSecurityToken fields that OutputsFactory reads when outputs is first accessed. The two
 * analytics streams are also built lazily, by UpdateStreamSupplier and AnalyticsStateProvider.
 * Each helper is given this view model so it can reach the repositories and session manager held
 * here.
 */
package app.activityresult

import analytics.AnalyticsStateUserId

import androidx.lifecycle.ViewModel

import support.BiometricCipher

import app.crash.CrashData as BiometricStatus

import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache

import app.environment.AppEnvironment as AppConfig

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import app.account.session.PointsRepository

import app.pharmacy.UserRepository as UserPreferences

import app.di5.EventRelay
import app.di5.EventSource as InputField
import app.di5.MutableInputField

import app.session.SessionManager

import app.shop.ShopRepository

import app.tracking.TrackingState as UserProperties

/**
 * appConfig is a plain constructor parameter, not a property, so it can only be read during
 * construction. coroutineContext defaults to Dispatchers.IO when the caller leaves it out.
 */
class AccountViewModel(
    internal val repositoryObservables: RepositoryObservables,
    appConfig: AppConfig,
    internal val accountRepository: AppRepository,
    internal val userPreferences: UserPreferences,
    internal val analyticsProvider: BiometricCipher,
    internal val navigationHandler: (BiometricStatus) -> Unit,
    internal val sessionManager: SessionManager,
    internal val pointsRepository: PointsRepository,
    internal val coroutineContext: CoroutineContext = Dispatchers.IO,
    internal val sduiCache: SduiCache,
    internal val shopRepository: ShopRepository,
) : ViewModel() {

    // region Property
    internal var savedValue: Int? = null
    internal var limit = 100
    internal var isFirstLoad = true
    internal val disposables = CompositeDisposable()
    /**
     * A PublishSubject replays nothing, so a subscriber sees only the flags emitted after it
     * subscribes.
     */
    internal val flagSubject = io.reactivex.subjects.PublishSubject.create<Boolean>()
    /**
     * hide() exposes the subject as a plain Observable, so holders of flagObservable cannot push
     * values into it.
     */
    internal val flagObservable = flagSubject.hide()
    // endregion

    // region ^^^^ Inputs ^^^^^^^^^^^^^^^^^^^
    class ViewModelInputs(
        val appOpened: InputField<Unit>,
        val refreshPage: InputField<Unit>,
        val callRemoveSecurityToken: InputField<Unit>,
    )
    /**
     * This has to be lazy because appOpened, refreshPage and callRemoveSecurityToken are declared
     * further down and are not yet initialized when this line would run eagerly. It passes those
     * same field instances, so events pushed here reach the streams OutputsFactory builds.
     */
    val inputs: ViewModelInputs by lazy { ViewModelInputs(appOpened, refreshPage, callRemoveSecurityToken) }
    // endregion

    // region vvvv Outputs vvvvvvvvvvvvvvvvvvv
    class ViewModelOutputs(
        val appOpened: Observable<Unit>,
        val refreshPage: Observable<Unit>,
        val callRemoveSecurityToken: Observable<Unit>,
        val userPropertyAnalytics: Observable<UserProperties>,
        val userPropertyAnalyticsEvents: Observable<AnalyticsStateUserId>,
        val sessionEvents: Observable<Unit>,
        val loadingEvents: Observable<Boolean>,
    )
    /**
     * OutputsFactory builds this once, on first access. Like inputs, it depends on fields declared
     * below, so the lazy delegate defers it until they are set.
     */
    val outputs: ViewModelOutputs by lazy(OutputsFactory(this))
    internal val appOpened: MutableInputField<Unit> = MutableInputField(null)
    internal val refreshPage: MutableInputField<Unit> = MutableInputField(null)
    /**
     * Unlike the two fields above, this is an EventRelay rather than a MutableInputField.
     */
    internal val callRemoveSecurityToken: EventRelay<Unit> = EventRelay()
    /**
     * Built on first access by UpdateStreamSupplier and exposed unchanged as the
     * userPropertyAnalytics output.
     */
    internal val userPropertyAnalytics: Observable<UserProperties> by lazy(UpdateStreamSupplier(this))
    /**
     * Built on first access by AnalyticsStateProvider from the session's refresh-token stream.
     */
    internal val firebaseUserId: Observable<AnalyticsStateUserId> by lazy(AnalyticsStateProvider(this))
    // endregion
}
