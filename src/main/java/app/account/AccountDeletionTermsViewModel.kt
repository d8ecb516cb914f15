package app.account

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.session.SessionManager
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Exposes deletion screen events as relays; inputs and outputs are built lazily on first
 * access.
 */
class AccountDeletionTermsViewModel(
  val accountRepository: SessionManager,
  shopRepository: ShopRepository,
  val sessionRepository: SduiCache
) : ViewModel() {

  val coroutineContext: CoroutineContext = Dispatchers.Default
  val inputs by lazy(UiStateFactory(this))

  val outputs by lazy(ObservableComboFactory(this, shopRepository))

  /**
   * Streams the screen observes: title, confirm text, acknowledgement, loading, navigation back
   * and deletion completion.
   */
  class DeletionOutputs(
    val title: Observable<String>,
    val navigateBack: Observable<Unit>,
    val confirmText: Observable<String>,
    val isAcknowledged: Observable<Boolean>,
    val isLoading: Observable<Boolean>,
    val deleteCompletedResult: Observable<Unit>
  )

  /**
   * One event source per user action, plus one for deletion completion.
   */
  class DeletionInputs(
    val acknowledgeToggled: EventSource<Boolean>,
    val deleteAccountClicked: EventSource<Unit>,
    val cancelClicked: EventSource<Unit>,
    val deleteConfirmClicked: EventSource<Unit>,
    val deleteCompleted: EventSource<Unit>
  )

  /**
   * Public relays through which the view pushes each action into the view model.
   */
  val acknowledgeToggled: EventRelay<Boolean> = EventRelay()
  val deleteAccountClicked: EventRelay<Unit> = EventRelay()
  val cancelClicked: EventRelay<Unit> = EventRelay()
  val deleteConfirmClicked: EventRelay<Unit> = EventRelay()
  val deleteCompleted: EventRelay<Unit> = EventRelay()
}
