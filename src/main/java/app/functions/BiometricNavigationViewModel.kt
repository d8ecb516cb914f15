package app.functions

import android.content.Context
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import app.di5.EventSource
import app.di5.MutableInputField
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Both stream holders are created lazily on first access, and every caller then shares the same
 * instances.
 */
class BiometricNavigationViewModel constructor(val context: Context, val repository: RepositoryObservables) : ViewModel() {

    val signInRequests = MutableInputField<Unit>(null)

    val favouriteRequests = MutableInputField<Unit>(null)

    val navigationEvents = lazy {
        NavigationEvents(signInRequests, favouriteRequests)
    }

    val uiState = lazy {
        val biometricEnabled = repository.beaStream
            .subscribeOn(Schedulers.io())
            .map(CanUseBiometricsPredicate(this))

        val signInClicks = signInRequests.stream.withLatestFrom(biometricEnabled)
            .map(PairFirstFlagFunction)

        val favouriteClicks = favouriteRequests.stream.withLatestFrom(biometricEnabled)
            .map(PairSecondFlagFunction)

        UiState(signInClicks, favouriteClicks)
    }

    class UiState(signInClicks: Observable<Boolean>, favouriteClicks: Observable<Boolean>) {
        val signInVisible: Observable<Boolean> = signInClicks
        val favouriteVisible: Observable<Boolean> = favouriteClicks
    }

    /**
     * The same input fields are exposed under the EventSource type, so these are not copies of
     * them.
     */
    class NavigationEvents(onNavigateToSignIn: MutableInputField<Unit>, onNavigateToFav: MutableInputField<Unit>) {
        val onNavigateToSignIn: EventSource<Unit> = onNavigateToSignIn
        val onNavigateToFav: EventSource<Unit> = onNavigateToFav
    }
}
