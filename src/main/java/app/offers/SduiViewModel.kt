/*
 * Holds the relays, live data and handlers of a server-driven UI screen. It hands them to the view
 * as two lazily built bundles: SduiEvents for input, and SduiState, produced by
 * OffersStateFactory, for output. The ad banner and alert live data are created on first access.
 */
package app.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.functions.LifecycleViewModel
import app.crash.CrashData
import app.di5.EventRelay
import app.di5.EventSource
import app.listitems.NavigationDestination
import app.offers.models.OfferViewState
import app.webview.ActionResolver
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import app.beauty.BeautyCategory
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class SduiViewModel constructor(
    actionResolver: ActionResolver,
    private val onAction: (CrashData) -> Unit,
    val repository2: RepositoryObservables,
    val contentRepository: SduiCache,
    @JvmField val dispatcher: CoroutineContext = Dispatchers.IO
) : LifecycleViewModel() {

    val buttonClicked: EventRelay<NavigationDestination> = EventRelay()
    /**
     * Held as MutableLiveData here. SduiState's component fields are typed LiveData, which allows
     * reading but not posting.
     */
    val sduiAdBannerLiveData: Lazy<MutableLiveData<List<UiComponent<UiComponentData>>>> =
        lazy {
            MutableLiveData<List<UiComponent<UiComponentData>>>()
        }

    val sduiAlertLiveData: Lazy<MutableLiveData<List<UiComponent<UiComponentData>>>> =
        lazy {
            MutableLiveData<List<UiComponent<UiComponentData>>>()
        }

    /**
     * Closing an alert launches the close coroutine, which empties sduiAlertLiveData.
     */
    private val sduiAlertCloseHandler: () -> Unit = InitialLoader(this)

    /**
     * Lazy so the factory runs on first access, when every field of this is set. By contrast,
     * sduiAlertCloseHandler above gets this during construction, before sduiState and sduiEvents
     * are assigned.
     */
    val sduiState: Lazy<SduiState> = lazy {
        OffersStateFactory(
            this,
            actionResolver
        )()
    }

    val sduiEvents: Lazy<SduiEvents> =
        lazy { SduiEvents(buttonClicked, sduiAlertCloseHandler) }

    class SduiEvents(
        val buttonClicked: EventSource<NavigationDestination>,
        val alertCloseClick: () -> Unit,
    )

    class SduiState(
        val isLoading: Observable<Boolean>,
        val screenState: Observable<BeautyCategory>,
        val buttonAction: Observable<NavigationDestination>,
        val alertEvent: Observable<OfferViewState>,
        val clickedAction: Observable<NavigationDestination.WebViewDestination>,
        val adBannerComponents: LiveData<List<UiComponent<UiComponentData>>>,
        val alertComponents: LiveData<List<UiComponent<UiComponentData>>>
    )
}
