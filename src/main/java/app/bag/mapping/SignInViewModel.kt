/*
 * Wires sign-in screen events into output streams. Four event inputs are exposed through Inputs,
 * and Outputs derives six observables from them plus the repository's biometric stream. Menu
 * events are split by two filters and the capability field by two further filters. The two button
 * relays are merged into one stream whose mapping steps act on the auth repository. Outputs is
 * built on first access and then reused.
 */
package app.bag.mapping

import android.content.Context
import account.menu.MenuEvent
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SignInViewModel(
    resolveString: (Int) -> String,
    context: Context,
    repository: RepositoryObservables,
    authRepository: AppRepository
) : ViewModel(){
    /**
     * Lazy is needed because the relays are declared below; a plain initializer would run before
     * them and pass nulls into Inputs.
     */
    val inputs by lazy {
        Inputs(
          buttonClick,
          hasBiometricCapability,
          enableBiometricsButtonClicked,
          signInWithEmailButtonClicked
        )
      }

      val outputs by lazy {
          // Subscription to beaStream starts on the io scheduler, and each emitted flag is checked
          // against the device's strong biometric support.
          val biometricAvailability = repository.beaStream
              .subscribeOn(Schedulers.io())
              .map(BiometricAvailability(context))

          // Arguments are positional, so their order decides which Outputs property each stream
          // fills; the merged button stream fills navigateToPCIDLogin and the availability stream
          // fills signInEvents.
          return@lazy Outputs(
              buttonClick
                  .asObservable
                  .filter(TypedEventPredicate)
                  .map(DiscardAccountMenuEventToUnit),

              buttonClick
                  .asObservable
                  .filter(IsCartUpdateFilter)
                  .map(IgnoreAccountMenuEventToUnit),


              hasBiometricCapability
                  .observable
                  .filter(BiometricCapability)
                  .map(IgnoreBiometricCapability),

              hasBiometricCapability
                  .observable
                  .filter(NegateBiometric)
                  .map(IgnoreNoBiometricCapability),

              Observable.merge(
                  enableBiometricsButtonClicked.asObservable
                      .map(MarkSignedIn(authRepository)),
                  signInWithEmailButtonClicked.asObservable
                      .map(NavigateToAccountMenuScreen(authRepository))
              ),

              biometricAvailability
          )
      }

      val buttonClick = EventRelay<MenuEvent>()
      val hasBiometricCapability = MutableInputField<Boolean>(null)
      val signInWithEmailButtonClicked = EventRelay<Unit>()
      val enableBiometricsButtonClicked = EventRelay<Unit>()

      /**
       * Exposes the same relay instances typed as EventSource, so callers receive only that
       * narrower interface.
       */
      class Inputs internal constructor(
        buttonClick: EventRelay<MenuEvent>,
        hasBiometricCapability: MutableInputField<Boolean>,
        enableBiometricsButtonClicked: EventRelay<Unit>,
        signInWithEmailButtonClicked: EventRelay<Unit>
      ) {
        val buttonClick: EventSource<MenuEvent> = buttonClick
        val hasBiometricCapability: EventSource<Boolean> = hasBiometricCapability
        val enableBiometricsButtonClicked: EventSource<Unit> = enableBiometricsButtonClicked
        val signInWithEmailButtonClicked: EventSource<Unit> = signInWithEmailButtonClicked
      }

      class Outputs internal constructor(
          val pcidLoginEvents: Observable<Unit>,
          val biometricLoginEvents: Observable<Unit>,
          val biometricAvailable: Observable<Unit>,
          val biometricEnabled: Observable<Unit>,
          val navigateToPCIDLogin: Observable<Unit>,
          val signInEvents: Observable<Boolean>
      )
}
