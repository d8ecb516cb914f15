/*
 * Builds the Rx state behind a biometric sign-in prompt. Three relays take success, cancel and
 * show-prompt events. Lazily built streams turn these into a cipher for the prompt and one
 * close-page signal. A show-prompt event creates a cipher, a success saves the refresh token, and
 * a cancel goes through a mapper on the IO scheduler.
 */
package app.functions

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource as InputField
import app.di5.MutableInputField
import app.crash.CrashData
import app.session.SessionManager
import support.BiometricCipher
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.crypto.Cipher

class SignInViewModel(
    refreshToken: String,
    appRepository: AppRepository,
    sessionRepository: BiometricCipher,
    sessionClearer: (CrashData) -> Unit,
    crashReporter: SessionManager,
) : ViewModel() {

    /**
     * Hands out the three relays typed as InputField rather than as their concrete relay types.
     */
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
    val biometricEventsLazy = createUnsafeLazy {
        BiometricEvents(biometricSuccessSubject, showSignInPageSubject, biometricCancelSubject)
    }
    val biometricEvents: BiometricEvents get() = biometricEventsLazy.value
    val signInPageLazy = createUnsafeLazy {
        // Each biometric success keeps the refresh token passed in at construction.
        val biometricSuccessResult = biometricSuccessSubject.observable.map(
            SaveRefreshTokenAction(appRepository, refreshToken)
        )
        // Errors while creating the cipher are reported, then handled downstream.
        val cipherResult = showSignInPageSubject.observable.map(SessionClearer(sessionRepository))
                .doOnError(ErrorReporter(sessionClearer, this)).onErrorReturn(
            @Suppress("UNCHECKED_CAST") (IgnoreErrorFunction as (Throwable) -> Cipher)
        )
        // Merges save-token results and cancel results into one close-page stream. A cancel moves
        // to the IO scheduler before BiometricCancelMapper runs, while a success is mapped on the
        // thread that pushed it.
        val closePage = Observable.merge(
            biometricSuccessResult,
            biometricCancelSubject.observable.observeOn(Schedulers.io()).map(
                BiometricCancelMapper(crashReporter)
            )
        )
        BiometricPromptState(cipherResult, closePage)
    }

}
