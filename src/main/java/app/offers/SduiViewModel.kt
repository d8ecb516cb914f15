package app.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.alerts.AlertEvent
import app.functions.LifecycleViewModel
import app.beauty.ScreenState
import app.crash.CrashData
import app.di5.EventRelay
import app.di5.EventSource
import app.listitems.NavigationDestination
import app.webview.ActionResolver
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class SduiViewModel constructor(
    actionResolver: ActionResolver,
    private val onAction: (CrashData) -> Unit,
    val repository2: RepositoryObservables,
    val contentRepository: SduiCache,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : LifecycleViewModel() {

    val buttonClicked: EventRelay<NavigationDestination> = EventRelay()
    /**
     * Created on first access only.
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
     * Closing an alert only asks the content repository to hide alerts; sduiAlertLiveData is not
     * changed here.
     */
    private val sduiAlertCloseHandler: () -> Unit = {
        contentRepository.hideAlerts()
    }

    /**
     * Lazy, so OffersStateFactory receives this view model on first access rather than during
     * construction.
     */
    private val state2: Lazy<SduiState> = lazy {
        OffersStateFactory(
            this,
            actionResolver
        )
    }

    /**
     * The close handler is passed as a plain callback, unlike the button clicks, which arrive as
     * an event source.
     */
    val sduiEvents: Lazy<SduiEvents> =
        lazy { SduiEvents(buttonClicked, sduiAlertCloseHandler) }

    class SduiEvents(
        val onButtonClicked: EventSource<NavigationDestination>,
        val onSduiAlertCloseClick: () -> Unit,
    )

    /**
     * Streams and LiveData the screen observes; the banner and alert component lists arrive as
     * LiveData.
     */
    class SduiState(
        val isLoading: Observable<Boolean>,
        val screenState: Observable<ScreenState>,
        val buttonAction: Observable<NavigationDestination>,
        val alertEvent: Observable<AlertEvent>,
        val clickedAction: Observable<NavigationDestination.WebViewDestination>,
        val sduiAdBannerData: LiveData<List<UiComponent<UiComponentData>>>,
        val sduiAlertData: LiveData<List<UiComponent<UiComponentData>>>
    )
}
