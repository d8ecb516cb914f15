package findinstore

import android.content.Context
import android.location.Location
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.di5.Option
import app.productlist.model.StoreListItem
import app.ui.adapters.AutocompleteEvent
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.model.LatLong
import com.allelin.shoppersdrugmart.databinding.FragmentFindInStoreBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import io.reactivex.Observable

// The find-in-store screen's handlers of its view model's streams and of its views' events.

/** The stores found: the list, or the empty state when there are none. */
class SearchResultsConsumer(
    private val binding: FragmentFindInStoreBinding,
    private val fragment: FindInStoreFragment,
) : (List<StoreListItem.Stores>) -> Unit {
    override fun invoke(stores: List<StoreListItem.Stores>) {
        fragment.storesAdapter.submitList(stores)
        binding.storesRecyclerView.visibility = if (stores.isEmpty()) View.GONE else View.VISIBLE
        if (stores.isNotEmpty()) binding.storeSearchErrorText.visibility = View.GONE
    }
}

/** A change of the in-stock filter brings the list back to its nearest store. */
class ShowInStockConsumer(private val fragment: FindInStoreFragment) : (Boolean) -> Unit {
    override fun invoke(showInStock: Boolean) {
        fragment.binding.storesRecyclerView.scrollToPosition(0)
    }
}

/** The in-stock switch shows the filter in force. */
class ShowInStockBindingConsumer(private val binding: FragmentFindInStoreBinding) : (Boolean) -> Unit {
    override fun invoke(showInStock: Boolean) {
        if (binding.showInStockSwitch.isChecked != showInStock) binding.showInStockSwitch.isChecked = showInStock
    }
}

/** While a search runs, the filter can't be changed. */
class LoadingConsumer(private val fragment: FindInStoreFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.binding.showInStockSwitch.isEnabled = !loading
    }
}

/** The progress indicator of a running search. */
class LoadingBindingConsumer(private val binding: FragmentFindInStoreBinding) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }
}

/** No location without the permission: the screen offers the current-location button again. */
class LocationPermissionRequestsConsumer(
    private val binding: FragmentFindInStoreBinding,
    private val fragment: FindInStoreFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        binding.storeSearchErrorCurrentLocButton.visibility = View.VISIBLE
        binding.storeSearchErrorText.text = fragment.getString(R.string.in_store_inventory_turn_on_location_services)
        binding.storeSearchErrorText.visibility = View.VISIBLE
    }
}

/** A search that found no place or no store. */
class SearchErrorsConsumer(private val binding: FragmentFindInStoreBinding) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        binding.storesRecyclerView.visibility = View.GONE
        binding.storeSearchErrorText.setText(R.string.in_store_inventory_no_saved_store)
        binding.storeSearchErrorText.visibility = View.VISIBLE
    }
}

/** A new place to search around: the list starts again at the top. */
class CameraTargetsConsumer(private val binding: FragmentFindInStoreBinding) : (LatLong) -> Unit {
    override fun invoke(target: LatLong) {
        binding.storesRecyclerView.scrollToPosition(0)
    }
}

/** The store chosen as the shopper's store. */
class StoreSelectedConsumer(private val binding: FragmentFindInStoreBinding) : (String) -> Unit {
    override fun invoke(storeName: String) {
        binding.storeInfoText.text = storeName
    }
}

/** The keyboard closes once a search is sent or the list is touched. */
class KeyboardDismissedConsumer(private val fragment: FindInStoreFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val view = fragment.view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** The keyboard's search key of the search field. */
object EditorActionMapper : (Int) -> Boolean {
    override fun invoke(actionId: Int) = actionId == EditorInfo.IME_ACTION_SEARCH
}

object EditorActionFilter : (Boolean) -> Boolean {
    override fun invoke(isSearch: Boolean) = isSearch
}

/** The location found when the screen opens, passed on to the store search as it is. */
object CurrentLocationMapper : (Option<Location>) -> Option<Location> {
    override fun invoke(location: Option<Location>) = location
}

/** The text of a tapped suggestion. */
object ResultClickMapper : (AutocompleteEvent) -> String {
    override fun invoke(event: AutocompleteEvent) = event.text.orEmpty()
}

/** A tapped "my location" suggestion looks the shopper's location up; another suggestion is a typed search. */
class ResultClickLocationHandler(private val fragment: FindInStoreFragment) : (String) -> Observable<Option<Location>> {
    override fun invoke(text: String): Observable<Option<Location>> =
        if (text == fragment.getString(R.string.in_store_inventory_my_location)) fragment.getCurrentLocation() else Observable.empty()
}

object ResultClickQueryMapper : (AutocompleteEvent) -> String {
    override fun invoke(event: AutocompleteEvent) = event.text.orEmpty()
}

object ResultClickQueryFilter : (String) -> Boolean {
    override fun invoke(text: String) = text.isNotBlank()
}
