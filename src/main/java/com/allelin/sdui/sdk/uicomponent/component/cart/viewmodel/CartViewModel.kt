/*
 * Holds the cart screen's UI state in a state flow and changes it only in response to intents.
 * onCreateState seeds the state from CartData. onIntent then routes each intent to a private
 * method that rebuilds the cart item list or the global preferences by copying. Every change goes
 * through setState, which applies a transform to the current state and writes it back only when
 * the result differs.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.viewmodel

import androidx.lifecycle.ViewModel
import com.allelin.sdui.sdk.uicomponent.component.cart.data.AddOnsData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.CartData
import com.allelin.sdui.sdk.uicomponent.component.cart.data.mapToCartUiState
import com.allelin.sdui.sdk.uicomponent.component.cart.ui.CartUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import messaging.MessageQueue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CartViewModel : ViewModel() {

    /**
     * Intents the view passes to onIntent. Each one names the product it targets by productId,
     * except the cart-wide substitution toggle and the clear-cart object.
     */
    interface Intent : UiIntent {
        data class SaveNoteIntent(
            val productId: String,
            val note: String,
        ) : Intent

        data class SaveSubstitutionIntent(
            val productId: String,
            val subProductId: String?,
            val note: String,
        ) : Intent

        data class SaveSubscriptionIntent(
            val productId: String,
            val subscription: AddOnsData.SubscribeType,
        ) : Intent

        data class SaveGiftCardIntent(
            val productId: String,
            val toName: String?,
            val toEmail: String?,
            val from: String?,
            val message: String?,
        ) : Intent

        data class ToggleAllowAllSubstitutionIntent(val allowAllSubstitutions: Boolean) : Intent

        data object ClearCartIntent : Intent
    }

    /**
     * Holds a default CartUiState until onCreateState runs. The private edit methods write to it
     * only through setState.
     */
    val mutableUiState = MutableStateFlow(
        value = CartUiState(),
    )

    /**
     * Read-only view of the same flow, for collectors that must not write state.
     */
    val uiStateFlow: StateFlow<CartUiState> = mutableUiState.asStateFlow()

    val messageQueue = MessageQueue()

    fun onCreateState(data: CartData) {
        // Replaces the whole state with the mapped data, so any edits made earlier by intents are
        // lost.
        setState { data.mapToCartUiState() }
    }

    /**
     * Example: with items p1 (add-ons present) and p2, saveNote("p1", "ring bell") changes only
     * p1's note. If p1's addOns were null, the safe call keeps them null, so no note is stored.
     * Every item sharing the id is updated, not just the first.
     */
    private fun saveNote(productId: String, note: String) {
        setState {
            copy(
                productTileListUiState = uiStateFlow.value.productTileListUiState.copy(
                    cartItemList = this.productTileListUiState.cartItemList.map { item ->
                        if (item.productTile.productId == productId) item.copy(
                            addOns = item.addOns?.copy(note = note),
                        ) else item
                    },
                ),
            )
        }
    }

    /**
     * Sets the selected substitution and the note in one copy. A null subProductId is stored as
     * null rather than keeping the previous selection. Items with null addOns are left unchanged.
     */
    private fun saveSubstitution(productId: String, subProductId: String?, note: String) {
        setState {
            copy(
                productTileListUiState = uiStateFlow.value.productTileListUiState.copy(
                    cartItemList = this.productTileListUiState.cartItemList.map { item ->
                        if (item.productTile.productId == productId) item.copy(
                            addOns = item.addOns?.copy(
                                selectedSubstitution = subProductId,
                                note = note,
                            ),
                        ) else item
                    },
                ),
            )
        }
    }

    /**
     * Replaces the subscription on matching items only when they already have add-ons.
     */
    private fun saveSubscription(productId: String, subscription: AddOnsData.SubscribeType) {
        setState {
            copy(
                productTileListUiState = uiStateFlow.value.productTileListUiState.copy(
                    cartItemList = this.productTileListUiState.cartItemList.map { item ->
                        if (item.productTile.productId == productId) item.copy(
                            addOns = item.addOns?.copy(subscription = subscription),
                        ) else item
                    },
                ),
            )
        }
    }

    /**
     * Ignores productId and updates every item that has add-ons. It also writes the same flag into
     * the global preferences, so the cart-wide toggle and the per-item flags change in the same
     * state update.
     */
    private fun updateSubstitutionStateForAllItems(allowAllSubstitutions: Boolean) {
        setState {
            copy(
                productTileListUiState = uiStateFlow.value.productTileListUiState.copy(
                    cartItemList = this.productTileListUiState.cartItemList.map { item ->
                        item.copy(
                            addOns = item.addOns?.copy(
                                substitutionAllowed = allowAllSubstitutions,
                            ),
                        )
                    },
                ),
                globalPreferencesUiState = uiStateFlow.value.globalPreferencesUiState.copy(
                    allowAllSubstitutions = allowAllSubstitutions,
                ),
            )
        }
    }

    private fun saveGiftCard(
        productId: String,
        toName: String?,
        toEmail: String?,
        from: String?,
        message: String?,
    ) {
        // All four recipient fields are overwritten, including with nulls. An item whose
        // giftCardRecipient is null keeps it null, so this never creates a recipient.
        setState {
            copy(
                productTileListUiState = uiStateFlow.value.productTileListUiState.copy(
                    cartItemList = this.productTileListUiState.cartItemList.map { item ->
                        if (item.productTile.productId == productId) item.copy(
                            giftCardRecipient = item.giftCardRecipient?.copy(
                                toName = toName,
                                toEmail = toEmail,
                                from = from,
                                message = message,
                            ),
                        ) else item
                    },
                ),
            )
        }
    }

    private fun clearCart() {
    }

    fun onIntent(intent: UiIntent) {
        // A UiIntent that is not one of the Intent types matches no branch and is ignored without
        // error.
        when (intent) {
            // Product tile list related intent
            is Intent.SaveNoteIntent -> {
                saveNote(
                    productId = intent.productId,
                    note = intent.note,
                )
            }

            is Intent.SaveSubstitutionIntent -> {
                saveSubstitution(
                    productId = intent.productId,
                    subProductId = intent.subProductId,
                    note = intent.note,
                )
            }

            is Intent.SaveSubscriptionIntent -> {
                saveSubscription(
                    productId = intent.productId,
                    subscription = intent.subscription,
                )
            }

            is Intent.SaveGiftCardIntent -> {
                saveGiftCard(
                    productId = intent.productId,
                    toName = intent.toName,
                    toEmail = intent.toEmail,
                    from = intent.from,
                    message = intent.message,
                )
            }

            is Intent.ToggleAllowAllSubstitutionIntent -> {
                updateSubstitutionStateForAllItems(
                    allowAllSubstitutions = intent.allowAllSubstitutions,
                )
            }

            // Empty cart intent
            is Intent.ClearCartIntent -> {
                clearCart()
            }
        }
    }

    private fun setState(block: CartUiState.() -> CartUiState) {
        // The block runs with the current state as its receiver. Inside it, this and
        // uiStateFlow.value refer to the same snapshot.
        val newState = block(mutableUiState.value)
        // When the transform produces an equal state, as with an unknown productId or null
        // add-ons, no write happens and collectors see nothing new.
        if (newState != mutableUiState.value) {
            mutableUiState.update {
                newState
            }
        }
    }
}
