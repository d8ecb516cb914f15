package viewmodel

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import io.reactivex.Observable

/**
 * The PC Pay info screen. [stateHolder]'s repository stream tells whether PC Pay is offered among
 * the payment methods, which shows the PC Pay icon.
 */
class PcPayViewModel(private val settings: RepositoryObservables) : ViewModel() {

    class State(val repository: Observable<Boolean>)

    val stateHolder: Lazy<State> = lazy { State(settings.balStream) }
}
