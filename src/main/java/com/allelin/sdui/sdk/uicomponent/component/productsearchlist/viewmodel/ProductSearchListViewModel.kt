/*
 * Turns ProductSearchListData into a product-tile collection UI state and keeps the add-to-list
 * buttons of the free-text tile and of each product tile in sync with the shared list held by
 * GlobalListHandler. Loading intents only switch a button to Loading. Update intents launch an IO
 * coroutine that calls the handler and then writes the resulting button state back through
 * setState. After the state is created, and after each shopping-list change that succeeds, an
 * analytics event is sent through a builder that is created lazily. Every intent is also forwarded
 * to the base class after it is handled here.
 */
package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductSearchListAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.SearchProductAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toListDsModelData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.toSearchProductAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toSearchSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.toUserEventSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.UserEvent
import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.ProductSearchListData
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.mapToProductSearchListUiState
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.ui.ProductSearchAdditionalUiState
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.ListStatus
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import kotlinx.coroutines.launch

internal class ProductSearchListViewModel :
    HeliosViewModel<ProductSearchListData, ProductTileCollectionUiState<ProductSearchAdditionalUiState>>() {

    /**
     * The checked and state flags in these intents carry the button's current state, not the
     * requested one, so the update handlers invert them before calling the list handler.
     */
    interface Intent : UiIntent {
        data object FreeTextTitleLoadingStateIntent : Intent

        data class FreeTextUpdateStateIntent(
            val productId: String,
            val name: String,
            val checked: Boolean
        ) : Intent
        data class UpdateShoppingListButtonState(
            val position: Int,
            val productId: String,
            val productItemId: String,
            val state: Boolean // True - AddedToList | False - NotAdded
        ) : Intent
        data class ShoppingTitleLoadingStateIntent(val productId: String) : Intent
    }

    /**
     * Resolved from the Koin container once, when the view model is constructed.
     */
    private val globalListHandler: GlobalListHandler = HeliosConfiguration.koin.get()

    /**
     * Built on the first analytics event from the base-class members ldAnalyticsController and
     * analyticsContext.
     */
    private val productSearchListAnalytics: ProductSearchListAnalyticsBuilder by lazy {
        ProductSearchListAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    override fun onCreateState(data: ProductSearchListData): ProductTileCollectionUiState<ProductSearchAdditionalUiState> =
        data.mapToProductSearchListUiState()

    @Synchronized
    private fun onFreeTextButtonStateUpdate(productId: String, name: String, state: Boolean) {
        componentScope.launch(dispatchers.io) {
            // The flag says whether the item is already in the list, so false means add and true
            // means remove.
            val addToList = !state
            val response = globalListHandler.modifyFreeTextItem(
                productId,
                name,
                "FREE_TEXT",
                addToList
            )
            // AddedToList only when adding and the handler returned a modified item; a removal or
            // a failed add both end as NotAdded. Example: state=false gives addToList=true, and a
            // non-null modifiedItem gives AddedToList.
            val buttonState = if (addToList && response.modifiedItem != null) {
                ButtonState.AddedToList
            } else {
                ButtonState.NotAdded
            }
            setState {
                copy(
                        additionalUiStateField = additionalUiState?.copy(
                            freeTextUiState = additionalUiState?.freeTextUiState?.run {
                                // When the handler returned an item, its productItemId is stored
                                // for later requests; otherwise the previous id stays and only the
                                // button state changes. If additionalUiState or freeTextUiState is
                                // null, the safe calls leave it null.
                                if (response.modifiedItem != null) {
                                    val productSearchAddToListUiState =
                                        productSearchAddToListUiState
                                            .copy(
                                                currentState = buttonState

                                            )
                                    copy(
                                        productItemId = response.modifiedItem?.productItemId,
                                        productSearchAddToListUiState = productSearchAddToListUiState
                                    )
                                } else {
                                    copy(
                                        productSearchAddToListUiState = productSearchAddToListUiState
                                            .copy(currentState = buttonState)
                                    )
                                }
                            }
                        )
                    )
            }
        }
    }

    @Synchronized
    private fun onShoppingButtonStateUpdate(productId: String, productItemId: String, state: Boolean) {
        componentScope.launch(dispatchers.io) {
            // Same inversion as the free-text path: a current state of true requests a removal.
            val addToList = !state
            val response = globalListHandler.modifyShoppingList(
                productId,
                productItemId,
                "LIAM",
                addToList
            )
            setState {
                copy(
                        productTileList = productTileList.map {
                            // A tile is updated when its productId equals either the modified
                            // item's itemId or the error's productId, so failed requests also
                            // reset their tile. All other tiles are returned unchanged.
                            if (it.productId == response.modifiedItem?.itemId || it.productId == response.modifyItemError?.productId) {
                                // Status and button come from listStatusButtonStatePair, so a
                                // failure restores the state from before the request.
                                val (status, buttonState) = listStatusButtonStatePair(
                                    addToList, response.modifiedItem, response.modifyItemError != null
                                )
                                // On error the modified item is null, so the previous
                                // productItemId is kept.
                                it.copy(
                                    productItemId = if (response.modifiedItem != null) {
                                        response.modifiedItem?.productItemId
                                    } else {
                                        it.productItemId
                                    },
                                    buttonState = buttonState,
                                    listStatus = status
                                )
                            } else {
                                it
                            }
                        }
                    )
            }

            // Analytics is skipped on error. The tile is read again from uiStateFlow after
            // setState, so the event carries the updated productItemId and button state.
            if (response.modifyItemError == null) {
                val uiState = uiStateFlow.value

                val productUiState = uiStateFlow.value.productTileList.find {
                    it.productId == productId
                }

                if (productUiState != null) {
                    // The additional state is cast to ProductSearchAdditionalUiState, and
                    // productCount is the size of the whole tile list, not the number of changed
                    // tiles.
                    trackShoppingListModifiedAnalytics(
                        productSearchAdditionalUiState = uiState.additionalUiState as ProductSearchAdditionalUiState,
                        productUiState = productUiState,
                        productCount = uiStateFlow.value.productTileList.size,
                        userEvent = if (addToList) {
                            UserEvent.PRODUCT_ADD_TO_LIST
                        } else {
                            UserEvent.PRODUCT_REMOVE_FROM_LIST
                        }
                    )
                }
            }
        }
    }

    /**
     * Marks only the free-text tile's button as Loading, before FreeTextUpdateStateIntent brings
     * the result.
     */
    private fun setLoadingFreeTextTile() {
        setState {
            copy(
                    additionalUiStateField = additionalUiState?.copy(
                        freeTextUiState = additionalUiState?.freeTextUiState?.run {
                            productSearchAddToListUiState?.let {
                                additionalUiState?.freeTextUiState?.copy(
                                    productSearchAddToListUiState = it.copy(
                                        currentState = ButtonState.Loading
                                    )
                                )
                            }
                        }
                    )
                )
        }
    }

    /**
     * Only the tile with the given productId gets Loading; its listStatus and productItemId stay
     * as they are until the update intent resolves.
     */
    private fun setLoadingShoppingTile(productId: String) {
        setState {
            copy(
                    productTileList = productTileList.map {
                        if (it.productId == productId) {
                            it.copy(buttonState = ButtonState.Loading)
                        } else {
                            it
                        }
                    }
                )
        }
    }

    /**
     * Routes the four local intents to their handlers, then passes every intent, handled or not,
     * to the base class.
     */
    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.FreeTextTitleLoadingStateIntent -> setLoadingFreeTextTile()
            is Intent.FreeTextUpdateStateIntent -> onFreeTextButtonStateUpdate(
                intent.productId,
                intent.name,
                intent.checked
            )
            is Intent.UpdateShoppingListButtonState -> onShoppingButtonStateUpdate(
                intent.productId,
                intent.productItemId,
                intent.state
            )
            is Intent.ShoppingTitleLoadingStateIntent -> setLoadingShoppingTile(
                intent.productId
            )
        }
        super.onIntent(intent)
    }

    override fun onStateCreated() {
        // The base class runs first, so uiStateFlow already holds the created state when the
        // loaded event reads it.
        super.onStateCreated()
        trackProductSearchListLoadedEvent()
    }

    private fun trackProductSearchListLoadedEvent() {
        // Sends a PRODUCT_SEARCH event built from the current UI state on the IO dispatcher.
        componentScope.launch(dispatchers.io) {
            productSearchListAnalytics.searchProductLoadedEvent(
                data = uiStateFlow.value.toSearchProductAnalyticsData(
                    userEvent = UserEvent.PRODUCT_SEARCH
                )
            )
        }
    }

    /**
     * Sends one modification event for a single product. The list and search schemas are null when
     * analyticsData or freeTextUiState is absent.
     */
    private fun trackShoppingListModifiedAnalytics(
        productSearchAdditionalUiState: ProductSearchAdditionalUiState,
        productUiState: ProductTileUiState,
        productCount: Int,
        userEvent: UserEvent
    ) {
        componentScope.launch(dispatchers.io) {
            productSearchListAnalytics.searchProductModifiedEvent(
                data = SearchProductAnalyticsData(
                    userEventSchema = userEvent.toUserEventSchema(),
                    listDsModelsSchemas = productSearchAdditionalUiState.analyticsData?.toListDsModelData(),
                    searchSchema = productSearchAdditionalUiState.freeTextUiState?.toSearchSchema(productCount),
                    productListSchemas = listOf(productUiState.toProductSchema())
                )
            )
        }
    }

    /**
     * Maps an outcome to a list status and button state. For an error, a failed add gives
     * ADD_TO_LIST/NotAdded and a failed remove gives WITHIN_LIST/AddedToList, which restores the
     * prior state. A successful add with a non-blank productItemId gives WITHIN_LIST/AddedToList.
     * Everything else, including a successful remove or an add whose item has a blank id, gives
     * ADD_TO_LIST/NotAdded.
     */
    private fun listStatusButtonStatePair(
        isAddOperation: Boolean,
        modifiedItem: GlobalListHandler.ModifyItem?,
        isError: Boolean
    ) = when {
        isError ->
            if (isAddOperation) {
                ListStatus.ADD_TO_LIST to ButtonState.NotAdded
            } else {
                ListStatus.WITHIN_LIST to ButtonState.AddedToList
            }
        isAddOperation &&
            modifiedItem != null &&
            modifiedItem.productItemId.isNullOrBlank().not() -> ListStatus.WITHIN_LIST to ButtonState.AddedToList
        else -> ListStatus.ADD_TO_LIST to ButtonState.NotAdded
    }
}
