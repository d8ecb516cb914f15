/*
 * Drives an in-store inventory screen: the UI sends intents to onIntent, which routes each one to
 * a reducer object applied through setState to the single MutableStateFlow that uiStateFlow
 * exposes. onCreateState should run first, because it stores the config used for navigation and
 * seeds the state from two persisted permission flags. Address and store suggestion lookups run on
 * the io dispatcher and publish a loading state before their results. A location search checks
 * permissions and reads the last known location before it asks for store suggestions.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import android.location.Location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.allelin.sdui.sdk.common.preferences.LdPreferences
import com.allelin.sdui.sdk.core.Dispatchers
import com.allelin.sdui.sdk.insiders.api.models.LocationCords
import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState
import com.allelin.sdui.sdk.insiders.ui.StoreListItemUiState
import com.allelin.sdui.sdk.insiders.usecases.FetchInStoreInventoryUseCase
import com.allelin.sdui.sdk.insiders.usecases.FetchPlaceUseCase
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.models.InStoreInventoryConfig
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.location.LocationProvider

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

import messaging.MessageQueue

class InStoreInventoryViewModel(
    val fetchInStoreInventoryUseCase: FetchInStoreInventoryUseCase,
    val fetchPlaceUseCase: FetchPlaceUseCase,
    private val ldPreferences: LdPreferences,
    private val locationProvider: LocationProvider,
    private val navigationHandler: NavigationHandler,
    private val dispatchers: Dispatchers
) : ViewModel() {

    /**
     * onIntent accepts any UiIntent, so an intent of another type matches no branch of the when
     * and is ignored.
     */
    sealed interface Intent: UiIntent {
        data class ToggleInStockOnlyIntent(val inStockOnlyIsSelected: Boolean): Intent
        data class OnSelectStoreIntent(val storeUiState: StoreListItemUiState): Intent
        data class ToggleStoreHoursIntent(val storeId: Int): Intent
        data class RequestAddressSuggestionsIntent(val searchString: String): Intent
        data class RequestStoreSuggestionsIntent(val location: Any): Intent
        data class SearchByLocationIntent(val myLocation: String): Intent
        data object ClearSearchSuggestionsIntent: Intent
        data object DismissSuggestionsIntent: Intent
        data class UpdateDisplayStatusIntent(val displayStatus: InStoreInventoryUiState.DisplayStatus): Intent
        data object PermissionsRequestActiveIntent: Intent
        data class ToggleRationalDialogIntent(val displayAlert: Boolean): Intent
        data object ResetPermissionCheckIntent: Intent
        data object RequestedPermissionsIntent: Intent
        data object FirstRationalDisplayedIntent: Intent
        data object NoLocationAlertIntent: Intent
    }

    /**
     * Assigned inside the coroutine launched by onCreateState, so reading it before that coroutine
     * runs, as onSelectStoreClick does, throws UninitializedPropertyAccessException.
     */
    lateinit var inStoreInventoryConfig: InStoreInventoryConfig

    val mutableUiState: MutableStateFlow<InStoreInventoryUiState> =
        MutableStateFlow(InStoreInventoryUiState())

    val uiStateFlow: StateFlow<InStoreInventoryUiState> = mutableUiState.asStateFlow()
    val messageQueue = MessageQueue()
    /**
     * toggleInStockOnly refetches store suggestions only while this is non-null.
     */
    var userLocation: LocationCords? = null

    // Publishes the reduced state only when it differs from the current one.
    internal fun setState(update: InStoreInventoryUiState.() -> InStoreInventoryUiState) {
        // getAndUpdate retries the lambda if another thread changes the state in between, so a
        // reducer may run more than once and must not have side effects; the returned old state is
        // discarded.
        mutableUiState.getAndUpdate { it.update() }
    }

    fun onCreateState(
        productId: String,
        selectedStoreName: String?,
        selectedStoreStock: Int?,
        inStoreInventoryConfig: InStoreInventoryConfig
    ) {
        viewModelScope.launch(dispatchers.default) {
            this@InStoreInventoryViewModel.inStoreInventoryConfig = inStoreInventoryConfig
            // The same keys are written by requestedPermissions and firstRationalDisplayed, so
            // these flags survive a new view model; a null read counts as false.
            val requestedPermissions = ldPreferences.getBoolean("requestedPermissions", false) ?: false
            val firstRationalDisplayed = ldPreferences.getBoolean("firstRationalDisplayed", false) ?: false
            // Seeded from the loaded flags only after both preference reads finish on the default
            // dispatcher.
            setState(InitialStateUpdate(productId, selectedStoreName, selectedStoreStock, requestedPermissions, firstRationalDisplayed))
        }
    }

    fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.ToggleInStockOnlyIntent -> toggleInStockOnly(intent.inStockOnlyIsSelected)
            is Intent.OnSelectStoreIntent -> onSelectStoreClick(intent.storeUiState)
            is Intent.ToggleStoreHoursIntent -> toggleStoreHours(intent.storeId)
            is Intent.RequestAddressSuggestionsIntent -> requestAddressSuggestions(intent.searchString)
            is Intent.RequestStoreSuggestionsIntent -> requestStoreSuggestions(intent.location)
            is Intent.SearchByLocationIntent -> searchByLocation(intent.myLocation)
            is Intent.ClearSearchSuggestionsIntent -> clearSearchSuggestions()
            // Closes the suggestion menu and keeps the typed text and its suggestions.
            is Intent.DismissSuggestionsIntent -> setState { copy(suggestionsExpanded = false) }
            is Intent.UpdateDisplayStatusIntent -> updateDisplayStatus(intent.displayStatus)
            is Intent.PermissionsRequestActiveIntent -> setPermissionRequestActive()
            is Intent.ToggleRationalDialogIntent -> toggleRationalDialog(intent.displayAlert)
            is Intent.ResetPermissionCheckIntent -> resetPermissionRequest()
            is Intent.RequestedPermissionsIntent -> requestedPermissions()
            is Intent.FirstRationalDisplayedIntent -> firstRationalDisplayed()
            is Intent.NoLocationAlertIntent -> noLocationAlert()
        }
    }

    /**
     * selectedStoreUiState supplies only its storeId; the URL comes from the config stored by
     * onCreateState.
     */
    private fun onSelectStoreClick(storeUiState: StoreListItemUiState) {
        viewModelScope.launch(dispatchers.default) {
            navigationHandler.navigateToDeeplink(
                inStoreInventoryConfig.deepLinkUrl,
                NavigationHandler.PlatformDeeplink.InStoreInventory(storeUiState.storeId),
            )
        }
    }

    /**
     * Unlike the other toggles, this reducer is applied from a coroutine, so the change reaches
     * collectors asynchronously.
     */
    private fun toggleStoreHours(storeId: Int) {
        viewModelScope.launch(dispatchers.default) {
            setState(ToggleStoreHours(storeId))
        }
    }

    private fun toggleInStockOnly(inStockOnlyIsSelected: Boolean) {
        setState(ToggleInStockOnly(inStockOnlyIsSelected))
        // A local copy lets the null check hold even if the property changes; the refetch passes
        // no location to RequestStoreSuggestions.
        val userLocation = userLocation
        if (userLocation != null) {
            requestStoreSuggestions()
        }
    }

    private fun updateDisplayStatus(displayStatus: InStoreInventoryUiState.DisplayStatus) {
        setState(UpdateDisplayStatus(displayStatus))
    }

    private fun setPermissionRequestActive() {
        setState(SetPermissionRequestActive)
    }

    private fun toggleRationalDialog(displayAlert: Boolean) {
        setState(ToggleRationalDialog(displayAlert))
    }

    private fun resetPermissionRequest() {
        setState(ResetPermissionRequestUpdate)
    }

    /**
     * The flag is persisted before the state changes, so a restarted screen reads true in
     * onCreateState.
     */
    private fun firstRationalDisplayed() {
        viewModelScope.launch(dispatchers.default) {
            ldPreferences.putObject("firstRationalDisplayed", true)
            setState(FirstRationalDisplayedUpdate)
        }
    }

    /**
     * Same order as firstRationalDisplayed: persist the flag, then reflect it in the state.
     */
    private fun requestedPermissions() {
        viewModelScope.launch(dispatchers.default) {
            ldPreferences.putObject("requestedPermissions", true)
            setState(RequestedPermissionsUpdate)
        }
    }

    private fun noLocationAlert() {
        setState(NoLocationAlertUpdate)
    }

    /**
     * Holds only the newest address lookup so that a later keystroke can cancel the one before it.
     */
    private var addressSuggestionsJob: Job? = null

    private fun requestAddressSuggestions(searchString: String) {
        setState(RequestAddressSuggestionsUpdate)

        // For example, typing "ab" and then "abc" cancels the "ab" lookup, so only suggestions for
        // "abc" are published.
        addressSuggestionsJob?.cancel()
        addressSuggestionsJob = viewModelScope.launch(dispatchers.io) {
            val suggestions = fetchPlaceUseCase.fetchPlaceSuggestions(searchString)
            // If cancellation arrived while the fetch was returning, this throws and the stale
            // suggestions are not published.
            ensureActive()
            setState(AddressSuggestionsUpdate(suggestions))
        }
    }

    /**
     * Unlike address lookups, these requests are not tracked, so overlapping requests each run to
     * completion and each may update the state.
     */
    private fun requestStoreSuggestions(location: Any? = null) {
        setState(RequestStoreSuggestionsLoading)

        // The view model itself is handed to RequestStoreSuggestions, which does the fetch on the
        // io dispatcher.
        viewModelScope.launch(dispatchers.io) { RequestStoreSuggestions(location, this@InStoreInventoryViewModel).execute() }
    }

    /**
     * myLocation is the text shown for the search; the coordinates come from the location
     * provider.
     */
    private fun searchByLocation(myLocation: String) {
        setState(SearchByLocationUpdate)

        viewModelScope.launch(dispatchers.io) {
            try {
                // Without permission no location is read and only the share-location alert is
                // shown.
                if (locationProvider.hasPermissions()) {
                    val location: Location = locationProvider.getLastKnownLocation()
                    // The displayed location text is set before the store lookup begins, so it
                    // appears while that lookup is loading.
                    setState(SetMyLocation(myLocation))
                    requestStoreSuggestions(location)
                } else {
                    setState(SetShareLocationAlert)
                }
            } catch (e: LocationProvider.LocationNotFoundException) {
                setState(SetNoLocationAlert)
            }
        }
    }

    /**
     * Unlike DismissSuggestionsIntent, this goes through its own reducer rather than only
     * collapsing the menu.
     */
    private fun clearSearchSuggestions() {
        setState(ClearSearchSuggestionsUpdate)
    }
}
