package app.functions

import io.reactivex.schedulers.Schedulers
import account.menu.AccessLevel
import account.menu.BiometricAvailable.INSTANCE as BiometricAvailable
import account.menu.BiometricState
import account.menu.BiometricUnavailable.INSTANCE as BiometricUnavailable
import account.menu.BiometricUnknown.INSTANCE as BiometricUnknown
import account.menu.SignInButton
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import app.account.session.PointsRepository
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.pharmacy.UserRepository
import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import app.interop.createUnsafeLazy
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import prompts.ElevatedSession
import support.BiometricCipher

/**
 * Holds lazily built input and output holders; the outputs read the relays and input fields
 * declared below.
 */
class SignInScreenViewModel(
    sessionManager: SessionManager,
    userRepository: UserRepository,
    pointsRepository: PointsRepository,
    remoteConfigManager: FirebaseConfigManager,
    appRepository: AppRepository,
    biometricCipher: BiometricCipher,
    repositoryObservables: RepositoryObservables,
    context: Context,
    noPharmacyUserError: (Int) -> String
) : ViewModel() {

    val inputs: Lazy<SignInInputs>
    val outputs: Lazy<SignInOutputs>

    val pharmacyRepository = appRepository
    val biometricTracker = biometricCipher
    val context = context
    val signInLevelSubject = MutableInputField<AccessLevel>(null)
    val buttonClickSubject = EventRelay<SignInButton>()
    val hasBiometricSubject = MutableInputField<Boolean>(null)
    val enableBiometricsSubject = EventRelay<Unit>()
    val signInWithEmailSubject = EventRelay<Unit>()

    // Biometrics count as available only when enabled and a strong biometric can authenticate.
    val biometricsAvailable =
        repositoryObservables.beaStream.subscribeOn(Schedulers.io()).map() { enableBiometrics: Boolean ->
            enableBiometrics && BiometricManager.from(this.context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        }

    /**
     * Constructor parameters are not stored as properties, so the output lambda captures them
     * directly.
     */
    init {
        inputs = createUnsafeLazy {
            SignInInputs(
                buttonClickSubject,
                signInLevelSubject,
                hasBiometricSubject,
                enableBiometricsSubject,
                signInWithEmailSubject
            )
        }

        outputs = createUnsafeLazy {
            val hasBiometricCapability = biometricsAvailable.map() { available: Boolean -> available }

            // Branches follow the declaration order of AccessLevel.
            val biometricStates = signInLevelSubject.observable.flatMap { level: AccessLevel ->
                when (level.ordinal) {
                    // The access token is discarded; only the capability flag picks Available or
                    // Unavailable.
                    1 -> sessionManager.accessTokenStream.withLatestFrom(hasBiometricSubject.observable).map() { (_, hasCapability) ->
                        if (hasCapability) BiometricAvailable else BiometricUnavailable
                    }
                    // This flag becomes biometricsEnabled, which decides whether a Pending login
                    // maps to BiometricEnabled or BiometricUnknown.
                    2 -> getDrxState(sessionManager, userRepository, remoteConfigManager, true)
                    3 -> getDrxState(sessionManager, userRepository, remoteConfigManager, false)
                    // Gives the same outcome as the first branch. Ordinal 0 and any ordinal beyond
                    // 4 fall through to BiometricUnknown.
                    4 -> sessionManager.accessTokenStream.withLatestFrom(hasBiometricSubject.observable)
                        .flatMap { (_, hasCapability) ->
                            Observable.just(if (hasCapability) BiometricAvailable else BiometricUnavailable)
                        }
                    else -> Observable.just(BiometricUnknown)
                }
            }.distinctUntilChanged()

            val buttonClicks = buttonClickSubject.observable
            // Each stream keeps only clicks of one SignInButton ordinal: 0 enabled, 1 visible, 2
            // label, 3 email, 4 enable-biometrics navigation.
            val buttonEnabled = (buttonClicks.filter() { button: SignInButton -> button.ordinal == 0 }).map() { _: SignInButton -> Unit }
            val biometricVisible = (buttonClicks.filter() { button: SignInButton -> button.ordinal == 1 }).map() { _: SignInButton -> Unit }
            val biometricLabel = (buttonClicks.filter() { button: SignInButton -> button.ordinal == 2 }).map() { _: SignInButton -> Unit }
            val emailSignInVisible = (buttonClicks.filter() { button: SignInButton -> button.ordinal == 3 }).map() { _: SignInButton -> Unit }
            val enableBiometricsNavigate = (buttonClicks.filter() { button: SignInButton -> button.ordinal == 4 }).map() { _: SignInButton -> Unit }

            // The predicate passes only when the device lacks biometric capability yet a biometric
            // token is still stored.
            val accessLevel = ((hasBiometricSubject.observable.replay(1).refCount().filter() { hasCapability: Boolean ->
                    !hasCapability && pharmacyRepository.currentSession != null
                }).map() { _: Boolean -> Unit }).map() { _: Unit -> Unit }

            // Both the email sign-in event and the enable-biometrics event lead to PCID login.
            val navigateToPCIDLogin = Observable.merge(
                signInWithEmailSubject.observable.map() { _: Unit -> Unit },
                enableBiometricsSubject.observable.map() { _: Unit -> Unit }
            )

            // Arguments are positional, so this order must follow the SignInOutputs parameters.
            // biometricLabel comes before biometricVisible.
            SignInOutputs(
                buttonEnabled,
                biometricLabel,
                biometricVisible,
                emailSignInVisible,
                enableBiometricsNavigate,
                biometricStates,
                navigateToPCIDLogin,
                accessLevel,
                hasBiometricCapability
            )
        }
    }

    // Combines the session token with the device capability for every config update.
    private fun getDrxState(
        sessionManager: SessionManager,
        userRepository: UserRepository,
        remoteConfigManager: FirebaseConfigManager,
        biometricsEnabled: Boolean
    ) = remoteConfigManager.configUpdates.switchMap { sessionManager.refreshTokenStream }.flatMap { session: Option<ElevatedSession> ->
        val mapper = BiometricStateMapper(userRepository, biometricsEnabled, this, session)
        // A fresh mapper is built for each config update, so BiometricSignIn checks the session
        // from that update.
        sessionManager.accessTokenStream.withLatestFrom(hasBiometricSubject.observable)
            .flatMap { pair -> mapper(pair) as Observable<BiometricState> }
    }

    /**
     * Sources that the screen pushes events into.
     */
    class SignInInputs(
        val buttonClick: EventSource<SignInButton>,
        val signInLevel: EventSource<AccessLevel>,
        val hasBiometricCapability: EventSource<Boolean>,
        val enableBiometricsButtonClicked: EventSource<Unit>,
        val signInWithEmailButtonClicked: EventSource<Unit>
    )

    /**
     * Streams that the screen observes. Most carry Unit, so only the timing of each emission
     * matters.
     */
    class SignInOutputs(
        val buttonEnabled: Observable<Unit>,
        val biometricLabel: Observable<Unit>,
        val biometricVisible: Observable<Unit>,
        val emailSignInVisible: Observable<Unit>,
        val enableBiometricsNavigate: Observable<Unit>,
        val biometricStates: Observable<BiometricState>,
        val navigateToPcidLogin: Observable<Unit>,
        val accessLevel: Observable<Unit>,
        val hasBiometricCapability: Observable<Boolean>
    )
}
