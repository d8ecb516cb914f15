/*
 * Turns ShoppingListItemListData into list UI state and handles the list's intents: checking an
 * item, removing it, unchecking all, following CTA or deeplink URLs, and showing or hiding the
 * uncheck-all error dialog. Check changes first put a loading checkbox state on screen, then call
 * GlobalListHandler on the IO dispatcher and set the final state from its Boolean result. Removal
 * either asks the page to refresh or edits the state in place. All state edits go through setState
 * with copy-based helpers that rebuild the nested store and item lists, so existing state objects
 * are never mutated.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.viewmodel

import com.allelin.sdui.sdk.uicomponent.atomic.CheckBoxState
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data.ShoppingListItemListData
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data.mapToShoppingListItemListUiState
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui.ShoppingListItemListUiState
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui.ShoppingListProductsUiState
import com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.ui.StoreProductsUiState
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.intents.Intent
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui.ShoppingListItemUiState
import kotlinx.coroutines.launch

class ShoppingListItemListViewModel :
    HeliosViewModel<ShoppingListItemListData, ShoppingListItemListUiState>() {
    /**
     * Resolved from the Koin container once, when the view model is constructed.
     */
    private val globalListHandler = HeliosConfiguration.koin.get<GlobalListHandler>()
    override fun onCreateState(data: ShoppingListItemListData): ShoppingListItemListUiState {
        return data.mapToShoppingListItemListUiState()
    }

    private fun getUpdatedDateTime(
        checkBoxState: CheckBoxState,
        shoppingListItemUiState: ShoppingListItemUiState
    ): Long? {
        // Only settled states (CHECKED or UNCHECKED) stamp the current time; LOADING_CHECKED and
        // LOADING_UNCHECKED keep the item's previous timestamp.
        return if (checkBoxState == CheckBoxState.CHECKED || checkBoxState == CheckBoxState.UNCHECKED) {
            System.currentTimeMillis()
        } else {
            shoppingListItemUiState.updatedTimeInMillis
        }
    }

    /**
     * The URL goes to the page as a custom deeplink event on messageQueue, tagged with this
     * component's content and component ids; nothing here checks or changes the URL.
     */
    private fun onCtaButtonClick(url: String) {
        componentScope.launch {
            messageQueue.send(
                PageMessage.HandleCustomDeeplinkEvent(
                    repositoryData = componentContext.dataStore,
                    contentId = component.contentId,
                    componentId = component.id.identifier,
                    deepLink = url,
                )
            )
        }
    }
    private fun onRemoveItemClick(productId: String) {
        componentScope.launch(dispatchers.io) {
            // The store list is read before the remove call, so the branch below decides from this
            // snapshot, not from state that changes during the call.
            val items =
                uiStateFlow.value.shoppingListProductsUiState?.storeProductsUiState
            val isSuccess = globalListHandler.removeItemFromList(
                itemId = productId,
            )
            // Nothing changes when the handler reports failure. On success the check runs once per
            // store, so the else branch runs for every store that does not hold the item as its
            // only entry; removeShoppingListItem is idempotent, so repeated runs give the same
            // state.
            items?.forEach { store ->
                if (isSuccess) {
                    // Removing the last item of a store refreshes the whole page instead of editing the state
                    if (store.shoppingItems?.size == 1 && store.shoppingItems.find { it.productItemId == productId } != null) {
                        messageQueue.send(
                            PageMessage.PageRefreshRequestEvent(
                                repositoryData = componentContext.dataStore,
                                contentId = component.contentId,
                                componentId = component.id.identifier
                            )
                        )
                    } else {
                        setState { removeShoppingListItem(this, productId) }
                    }
                }
            }
        }
    }
    private fun onUnCheckAllClick() {
        componentScope.launch(dispatchers.io) {
            // Collects the ids of every item currently CHECKED across all stores, so the batch
            // call and the result pass below cover the same set.
            val checkedItemIDs = mutableListOf<String>()
            uiStateFlow.value.shoppingListProductsUiState?.storeProductsUiState?.forEach { store ->
                val checkedItems =
                    store.shoppingItems?.filter { it.checkBoxState == CheckBoxState.CHECKED }
                checkedItems?.forEach { item ->
                    checkedItemIDs.add(item.productItemId)
                    // Each checked item shows LOADING_CHECKED before the single batch request is
                    // made.
                    setState { updateCheckedState(this, item.productItemId, CheckBoxState.LOADING_CHECKED) }
                }
            }
            // One request covers all collected ids, so a single Boolean result is applied to every
            // item.
            val isUnCheckAll = globalListHandler.unCheckAll(checkedItemIDs)
            // With isChecked false, success gives UNCHECKED and failure restores CHECKED, per the
            // xor in updateCheckedStateWithResult.
            checkedItemIDs.forEach { productId ->
                updateCheckedStateWithResult(productId, false, isUnCheckAll)
            }
            // The error dialog flag is cleared after every uncheck-all attempt, whatever the
            // result.
            setState { copy(isUnCheckAllErrorDialogShown = false) }
            checkedItemIDs.clear()
        }
    }
    /**
     * Drops every item with this productItemId from every store. Stores left empty stay in the
     * list with an empty item list, null item lists stay null, and a null products state is
     * returned unchanged.
     */
    fun removeShoppingListItem(uiState: ShoppingListItemListUiState, productId: String): ShoppingListItemListUiState {
        val shoppingListProductsUiState = uiState.shoppingListProductsUiState
        val updatedShoppingListProductsUiState = shoppingListProductsUiState?.let { shoppingListProductsUiState ->
            shoppingListProductsUiState.storeProductsUiState?.map { storeUiState ->
                val updatedList = storeUiState.shoppingItems?.toMutableList()?.apply {
                    removeAll { it.productItemId == productId }
                }
                storeUiState.copy(shoppingItems = updatedList)
            }?.let {
                shoppingListProductsUiState.copy(storeProductsUiState = it)
            }
        } ?: shoppingListProductsUiState
        return uiState.copy(shoppingListProductsUiState = updatedShoppingListProductsUiState)
    }
    /**
     * Pure helper: returns a copy with the matching item's checkbox state and timestamp replaced,
     * or the same products value when it is null.
     */
    fun updateCheckedState(uiState: ShoppingListItemListUiState, productId: String, state: CheckBoxState): ShoppingListItemListUiState {
        val shoppingListProductsUiState = uiState.shoppingListProductsUiState
        val updatedShoppingListProductsUiState = shoppingListProductsUiState?.let { storeProducts ->
            updateStoreProducts(storeProducts, productId, state)
        } ?: shoppingListProductsUiState
        return uiState.copy(shoppingListProductsUiState = updatedShoppingListProductsUiState)
    }
    private fun updateCheckedStateWithResult(productId: String, isChecked: Boolean, isSuccess: Boolean) {
        // isChecked=true with success gives CHECKED and with failure UNCHECKED; isChecked=false
        // with success gives UNCHECKED and with failure CHECKED.
        val state = if (isChecked xor isSuccess) CheckBoxState.UNCHECKED else CheckBoxState.CHECKED
        setState { updateCheckedState(this, productId, state) }
    }
    private fun updateStoreProducts(
        storeProducts: ShoppingListProductsUiState,
        productId: String,
        state: CheckBoxState,
    ) = storeProducts.copy(
        storeProductsUiState = storeProducts.storeProductsUiState?.map { storeUiState ->
            storeUiState.copy(
                shoppingItems = storeUiState.shoppingItems?.map { shoppingItem ->
                    if (shoppingItem.productItemId == productId) {
                        // Only items whose id matches are copied; all others keep their existing
                        // instance.
                        shoppingItem.copy(
                            checkBoxState = state,
                            updatedTimeInMillis = getUpdatedDateTime(
                                state,
                                shoppingItem
                            )
                        )
                    } else shoppingItem
                }
            )
        }
    )
    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.CheckChangedIntent -> {
                componentScope.launch(dispatchers.io) {
                    // The loading state is chosen from intent.isChecked and shown before the
                    // network result arrives.
                    setState {
                        updateCheckedState(
                            this,
                            intent.productId,
                            if (intent.isChecked) CheckBoxState.LOADING_UNCHECKED
                            else CheckBoxState.LOADING_CHECKED
                        )
                    }
                    // Blocks this IO coroutine until the handler answers; the final state depends
                    // only on its Boolean.
                    val isSuccess = globalListHandler.markItemChecked(
                        itemId = intent.productId,
                        isChecked = intent.isChecked
                    )
                    updateCheckedStateWithResult(
                        productId = intent.productId,
                        isChecked = intent.isChecked,
                        isSuccess = isSuccess
                    )
                }
            }

            is Intent.RemoveItemIntent -> onRemoveItemClick(intent.productId)

            is Intent.OnCtaButtonClickIntent -> onCtaButtonClick(intent.url)

            is HeliosViewModel.ComponentIntent.GotoDeeplinkIntent -> onCtaButtonClick(intent.deeplink)

            is Intent.UnCheckAll -> onUnCheckAllClick()

            is Intent.ShowAlertDialog -> {
                // Runs synchronously without a coroutine and only flips the dialog flag to the
                // value the intent carries.
                setState {
                    copy(isUnCheckAllErrorDialogShown = intent.shouldShowDialog)
                }
            }
            else -> {}
        }
    }
}
