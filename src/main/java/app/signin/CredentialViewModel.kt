package app.signin

import account.menu.AccessLevel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.session.PointsRepository
import app.pharmacy.UserRepository
import app.session.SessionManager
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Function4

/**
 * Decides which panel the credential screen shows over a screen that needs the [AccessLevel] of
 * its "Level" argument: sign-in for a guest (with biometrics when a kept session and the setting
 * allow it), sign-in again after the session ended on the screen, loyalty card registration (PCO),
 * or the pharmacy account's upgrade or its disabled notice (DRX). No panel is shown once the level
 * is met.
 */
class CredentialViewModel(
    savedStateHandle: SavedStateHandle,
    sessionManager: SessionManager,
    pointsRepository: PointsRepository,
    userRepository: UserRepository,
    repositoryObservables: RepositoryObservables,
    private val appRepository: AppRepository,
) : ViewModel() {

    sealed class Input {
        object ContinueToUpgrade : Input()
        object CancelUpgrade : Input()
        object SignIn : Input()
        object CreateAccount : Input()
        object SessionTimeOutSignIn : Input()
        object RegisterPCO : Input()
        object BiometricSignIn : Input()
        object EmailSignIn : Input()
    }

    enum class Panel { NONE, PCID_GUEST, BIOMETRIC_SIGN_IN, SESSION_TIME_OUT, BIOMETRIC_SESSION_TIME_OUT, UPGRADE_ACCOUNT, REGISTER_PCO, DRX_DISABLED }

    class Inputs {
        val input: PublishRelay<Input> = PublishRelay.create()
    }

    class Outputs(panel: Observable<Panel>, val removedRefreshToken: Observable<Unit>, input: Observable<Input>) {
        val showCredential: Observable<Boolean> = panel.map { it != Panel.NONE }
        val showPcidGuest: Observable<Boolean> = panel.map { it == Panel.PCID_GUEST }
        val showBiometricSignIn: Observable<Boolean> = panel.map { it == Panel.BIOMETRIC_SIGN_IN }
        val showSessionTimeOut: Observable<Boolean> = panel.map { it == Panel.SESSION_TIME_OUT }
        val showBiometricSessionTimeOut: Observable<Boolean> = panel.map { it == Panel.BIOMETRIC_SESSION_TIME_OUT }
        val showUpgradeAccount: Observable<Boolean> = panel.map { it == Panel.UPGRADE_ACCOUNT }
        val showRegisterPco: Observable<Boolean> = panel.map { it == Panel.REGISTER_PCO }
        val showDrxDisabled: Observable<Boolean> = panel.map { it == Panel.DRX_DISABLED }
        /** Sign in, sign in again after a time-out, or sign in by email instead of biometrics: the sign-in flow. */
        val signIn: Observable<Unit> = input.filter { it == Input.SignIn || it == Input.SessionTimeOutSignIn || it == Input.EmailSignIn }.map { Unit }
        val createAccount: Observable<Unit> = input.filter { it == Input.CreateAccount }.map { Unit }
        /** Sign in with biometrics: the biometric prompt. */
        val biometricSignIn: Observable<Unit> = input.filter { it == Input.BiometricSignIn }.map { Unit }
        /** Register a PC Optimum card: the card's page. */
        val registerPco: Observable<Unit> = input.filter { it == Input.RegisterPCO }.map { Unit }
        /** Continue to upgrade the account: linking the pharmacy profile, from its step one. */
        val continueToUpgrade: Observable<Unit> = input.filter { it == Input.ContinueToUpgrade }.map { Unit }
    }

    private val level: AccessLevel = savedStateHandle.get<AccessLevel>("Level") ?: AccessLevel.PCID

    val inputs = Inputs()
    val outputs: Outputs

    init {
        // Whether the user is signed in, and whether a sign-out was seen while the screen is shown
        // (a session that timed out), from one stream so the two never disagree.
        val session = sessionManager.observeHasTokens().distinctUntilChanged()
            .scan(false to false) { (wasSignedIn, _), signedIn -> signedIn to (wasSignedIn && !signedIn) }
            .skip(1)
        val biometrics = repositoryObservables.beaStream.startWith(false)
            .map { enabled -> enabled && appRepository.isBiometricsEnabled() && appRepository.currentSession != null }
        val pharmacyEnabled = repositoryObservables.pharmacyConfig.startWith(true)
        val met = when (level) {
            AccessLevel.PCO -> pointsRepository.observeMemberPoints().startWith(false)
            AccessLevel.PCID -> Observable.just(true)
            AccessLevel.DRX -> userRepository.getStoredUserObservable().map { it.getOrNull() != null }.startWith(false)
        }
        val panel = Observable.combineLatest(session, biometrics, pharmacyEnabled, met,
            Function4<Pair<Boolean, Boolean>, Boolean, Boolean, Boolean, Panel> { (isSignedIn, isTimedOut), hasBiometrics, isPharmacyEnabled, isMet ->
                when {
                    isTimedOut -> if (hasBiometrics) Panel.BIOMETRIC_SESSION_TIME_OUT else Panel.SESSION_TIME_OUT
                    !isSignedIn -> if (hasBiometrics) Panel.BIOMETRIC_SIGN_IN else Panel.PCID_GUEST
                    level == AccessLevel.DRX && !isPharmacyEnabled -> Panel.DRX_DISABLED
                    isMet -> Panel.NONE
                    level == AccessLevel.PCO -> Panel.REGISTER_PCO
                    else -> Panel.UPGRADE_ACCOUNT
                }
            }).distinctUntilChanged().replay(1).refCount()
        // A session that timed out with no biometric sign-in set up can't be resumed: its kept
        // refresh token is removed, so the next sign-in starts anew.
        val removedRefreshToken = panel.filter { it == Panel.SESSION_TIME_OUT && appRepository.currentSession != null }
            .map { appRepository.clear() }
        outputs = Outputs(panel, removedRefreshToken, inputs.input)
    }
}
