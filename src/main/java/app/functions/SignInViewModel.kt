package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.common.InputField
import app.di5.MutableInputField
import app.crash.CrashData
import app.session.SessionManager2
import support.BiometricCipher
import app.util.createUnsafeLazy
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.l0_2
import io.reactivex.internal.operators.observable.o_2
import io.reactivex.schedulers.Schedulers
import javax.crypto.Cipher

/**
 * Nothing is wired up until one of the lazy properties is first read.
 */
class SignInViewModel(
    refreshToken: String,
    appRepository: AppRepository,
    sessionRepository: BiometricCipher,
    sessionClearer: (CrashData) -> Unit,
    crashReporter: SessionManager2,
) : ViewModel() {

    class BiometricEvents(
        biometricSuccess: EventRelay<Unit>,
        showBiometricPromptSignInPage: MutableInputField<Unit>,
        biometricCancel: EventRelay<Unit>,
    ) {
        val biometricSuccessEvent: InputField<Unit> = biometricSuccess
        val showSignInPageEvent: InputField<Unit> = showBiometricPromptSignInPage
        val biometricCancelEvent: InputField<Unit> = biometricCancel
    }

    class BiometricPromptState(
        val cipherResult: Observable<Cipher>,
        val closePageResult: Observable<Unit>,
    )

    val biometricSuccessSubject = EventRelay<Unit>()
    val biometricCancelSubject = EventRelay<Unit>()
    val showSignInPageSubject = MutableInputField<Unit>(null)
    /**
     * Exposes the same relays, typed as InputField, for consumers of the events.
     */
    val biometricEventsLazy = createUnsafeLazy {
        BiometricEvents(biometricSuccessSubject, showSignInPageSubject, biometricCancelSubject)
    }
    val signInPageLazy = createUnsafeLazy {
        // Each biometric success runs ApiService with the refresh token passed in at construction.
        val biometricSuccessResult = ObservableMap(
            biometricSuccessSubject.observable,
            ApiService(appRepository, refreshToken)
        )
        // Errors while creating the cipher are reported, then handled downstream.
        val cipherResult = l0_2(
            o_2(
                ObservableMap(showSignInPageSubject.observable, SessionClearer(sessionRepository)),
                Functions.d,
                ErrorReporter(sessionClearer, this),
                Functions.c
            ),
            IgnoreErrorFunction()
        )
        // The page closes on either a biometric success result or a cancel, whichever arrives
        // first.
        val closePage = Observable.F(
            biometricSuccessResult,
            ObservableMap(
                biometricCancelSubject.observable.H(Schedulers.c),
                BiometricCancelMapper(crashReporter)
            )
        )
        // Callers get the cipher stream and the close stream together as one state object.
        BiometricPromptState(cipherResult, closePage)
    }

}
