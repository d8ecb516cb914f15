/*
 * Turns sign-in screen events into navigation streams. Screens push into the relays declared at
 * the bottom, reach them through inputs, and subscribe to outputs, whose streams are built from
 * those same relays. Sign-in and sign-up clicks become PCID navigation targets, the biometric flag
 * picks between two navigation signals, and two buttons reset stored state before asking for PCID
 * login.
 */
package app.productlist

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.session.SessionManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.interop.createUnsafeLazy
import app.mapping.presentValues

internal class SignInViewModel(
  sessionManager: SessionManager,
  titleProvider: (Int) -> String,
  appRepository: AppRepository,
  private val repository: RepositoryObservables,
  val context: Context
) : ViewModel() {

  class SignInInputs(
      val onSignInClick: EventSource<Unit>,
      val onSignUpClick: EventSource<Unit>,
      val hasBiometricCapability: EventSource<Boolean?>,
      val enableBiometricsButtonClicked: EventSource<Unit>,
      val signInWithEmailButtonClicked: EventSource<Unit>
  )

  class SignInOutputs(
      val productListPage: Maybe<ProductListPageInputData?>,
      val navigationData: Observable<NavData>,
      val navigateToSignIn: Observable<Unit>,
      val navigateToSignUp: Observable<Unit>,
      val navigateToPcidLogin: Observable<Unit>,
      val isSignInEnabled: Observable<Boolean>
  )

  /**
   * Lazy so the relays declared below are set before this block reads them; an eager initializer
   * here would run before those fields exist.
   */
  val inputs by createUnsafeLazy {
    SignInInputs(
        onSignInClick,
        onSignUpClick,
        hasBiometricCapability,
        enableBiometricsButtonClicked,
        signInWithEmailButtonClicked
    )
  }

  /**
   * isSignInEnabled ignores each beaStream value and re-queries biometric availability on the io
   * scheduler, emitting true only for BIOMETRIC_SUCCESS.
   */
  val outputs by createUnsafeLazy {
    val navigateToSignIn = onSignInClick.source.map<NavData> { PcidSignIn }
    val navigateToSignUp = onSignUpClick.source.map<NavData> { PcidRegister }
    // Both side effects run inside map, so they happen only while this stream is subscribed, once
    // per subscriber for each click.
    val navigateToPCIDLogin = Observable.merge(
        enableBiometricsButtonClicked.source.map<Unit> { appRepository.clear() },
        signInWithEmailButtonClicked.source.map<Unit> { appRepository.appPreferences.cachePreviousPage = null })

    // productListPage emits favourites page data, titled from a string resource, for the first
    // value presentValues lets through, then completes; if the token stream ends first, the Maybe
    // completes empty.
    SignInOutputs(
        productListPage = sessionManager.accessTokenStream
            .presentValues()
            .firstElement()
            .map { ProductListPageInputData(name = titleProvider(R.string.favourites), isFavourites = true) },

        navigationData = Observable.merge(navigateToSignIn, navigateToSignUp),

        navigateToSignIn = hasBiometricCapability.source.filter { it == true }.map { },

        navigateToSignUp = hasBiometricCapability.source.filter { it == false }.map { },

        navigateToPcidLogin = navigateToPCIDLogin,

        isSignInEnabled = repository.beaStream.observeOn(Schedulers.io())
            .map { BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS }
    )
  }
  val onSignInClick = EventRelay<Unit>()
  val onSignUpClick = EventRelay<Unit>()
  /**
   * Starts as null, which passes neither the true nor the false filter, so no navigation fires
   * until a Boolean is set.
   */
  val hasBiometricCapability = MutableInputField<Boolean?>(null)
  val enableBiometricsButtonClicked = EventRelay<Unit>()
  val signInWithEmailButtonClicked = EventRelay<Unit>()
}
