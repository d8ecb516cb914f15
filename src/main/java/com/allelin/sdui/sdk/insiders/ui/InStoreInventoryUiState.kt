/*
 * Holds the immutable screen state for an in-store inventory lookup: search text with address
 * suggestions, an optional alert, an in-stock filter, a display mode, a store list with a
 * selection, and location-permission flags. As a data class, it is updated by copying, and nested
 * enums name the finite choices. alertString turns the alert into localized text.
 */
package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.allelin.sdui.sdk.insiders.R
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * The defaults describe the initial state, before any search, store list or permission request.
 */
data class InStoreInventoryUiState(
    val productId: String = "",
    val alert: AlertType? = null,
    val searchString: String = "",
    val suggestionsExpanded: Boolean = false,
    val searchSuggestions: List<AddressSuggestion> = emptyList(),
    val inStockOnlyIsSelected: Boolean = false,
    val displayStatus: DisplayStatus = DisplayStatus.DEFAULT,
    val storeList: List<StoreListItemUiState> = emptyList(),
    val selectedStore: StoreListItemUiState? = null,
    val displayPermissionsDialog: Boolean = false,
    val permissionStatus: PermissionStatus = PermissionStatus.DEFAULT,
    val requestedPermissions: Boolean = false,
    val firstRationalDisplayed: Boolean = false
) : UiState {

    // True once permissions were requested and the first rationale has already been shown
    val shouldDisplaySecondRational: Boolean = requestedPermissions && firstRationalDisplayed

    /**
     * This must run inside composition because stringResource reads resources there; a null alert
     * gives an empty string.
     */
    @Composable
    fun alertString(): String {
        return when (alert) {
            AlertType.SHARE_LOCATION -> stringResource(R.string.alert_share_location)
            AlertType.NO_LOCATION -> stringResource(R.string.alert_no_location)
            AlertType.SEARCH_UNAVAILABLE -> stringResource(R.string.alert_search_unavailable)
            null -> ""
        }
    }

    /**
     * placeId identifies the suggestion, while suggestionString is the text shown.
     */
    data class AddressSuggestion(
        val placeId: String,
        val suggestionString: String
    )

    enum class AlertType {
        SHARE_LOCATION,
        NO_LOCATION,
        SEARCH_UNAVAILABLE
    }

    enum class DisplayStatus {
        LOADER,
        STORE_SUGGESTIONS,
        NO_RESULTS,
        DEFAULT
    }

    enum class PermissionStatus {
        ACTIVE_REQUEST,
        DEFAULT
    }
}
