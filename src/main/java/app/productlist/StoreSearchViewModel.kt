/*
 * Holds the event relays for store search and hands building its inputs and outputs to
 * CreateLocationStateLambda and ViewStateFactory, each given this view model. Both are created
 * lazily on first access, so the relays declared below already exist when the factories read them.
 * outputs stays private, and productCode reaches only ViewStateFactory.
 */
package app.productlist

import android.location.Location
import androidx.lifecycle.ViewModel
import app.common.PlacesService2
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.preferences.PreferenceStore
import app.productlist.model.StoreListItem
import app.shop.ShopRepository
import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.app.network.models.Store
import com.allelin.shoppersdrugmart.app.repo.SduiRepo
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import app.interop.createUnsafeLazy

/**
 * coroutineContext defaults to Dispatchers.IO unless another context is passed.
 */
class StoreSearchViewModel(
  val storeLocator: ShopRepository,
  private val locationProvider: PlacesService2,
  private val repository: SduiRepo,
  productCode: String,
  private val analytics: PreferenceStore,
  val coroutineContext: CoroutineContext = Dispatchers.IO
) : ViewModel() {

  class StoreSearchInputs(
      val isShowInStockClicked: EventSource<Boolean>,
      val currentLocationClicked: EventSource<Option<Location>>,
      val searchText: EventSource<String>,
      val keyboardSearchClicked: EventSource<String>,
      val saveAsMyStoreClicked: EventSource<Store>
  )

  class StoreSearchOutputs(
      val isShowInStockClicked: Observable<Boolean>,
      val searchResults: Observable<List<StoreListItem>>,
      val isLoading: Observable<Boolean>,
      val locationPermissionRequests: Observable<Unit>,
      val searchErrors: Observable<Unit>,
      val storeSelected: Observable<Unit>,
      val storeSaved: Observable<Unit>,
      val navigateBack: Observable<Unit>,
      val keyboardDismissed: Observable<Unit>,
      val cameraTargets: Observable<TrackingActions>,
      val markerSelections: Observable<TrackingActions>,
      val searchSuggestions: Observable<TrackingActions>
  )

  val inputs by createUnsafeLazy(CreateLocationStateLambda(this))

  private val outputs by createUnsafeLazy(ViewStateFactory(this, productCode))

  val showInStockToggle = EventRelay<Boolean>()
  val currentLocationClick = EventRelay<Option<Location>>()
  /**
   * Holds null until search text is entered.
   */
  val searchText = MutableInputField<String?>(null)
  val keyboardSearchClick: EventRelay<String> = EventRelay()
  val saveAsMyStoreClick: EventRelay<Store> = EventRelay()
}
