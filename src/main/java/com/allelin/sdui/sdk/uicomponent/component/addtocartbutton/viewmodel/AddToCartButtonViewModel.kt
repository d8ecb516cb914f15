/*
 * Drives an add-to-cart button that also handles favourites and analytics. UI intents update
 * quantity and focus state at once, while a debounced flow writes the quantity to the cart, shows
 * a checked confirmation and then settles the button on added or empty. The mutable fields hold
 * state across calls: the quantity flow, the confirmation flag, the reload flags and the selected
 * size. onCreateState must set productId before onStateCreated reads the cart and starts the
 * quantity listener.
 */
package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.allelin.sdui.sdk.uicomponent.analytics.builder.AddToCartButtonAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.builder.AddToCartButtonAnalyticsEvent
import com.allelin.sdui.sdk.uicomponent.analytics.data.toAddToCartAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.AddToCartButtonData
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.mapToButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonFocus
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.ButtonState
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.actions.ProductHandler
import com.allelin.sdui.sdk.uicomponent.core.actions.modifyCart
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

internal class AddToCartButtonViewModel :
    HeliosViewModel<AddToCartButtonData, AddToCartButtonUiState>() {

    private val productHandler: ProductHandler = HeliosConfiguration.koin.get()
    /**
     * Starts as null so collecting it writes nothing to the cart until a real quantity arrives; as
     * a StateFlow it also drops an emission equal to the current value.
     */
    private val quantityFlow = MutableStateFlow<Int?>(null)
    /**
     * Set only by FavouriteSelectSizeIntent and cleared once the favourite update has asked for a
     * reload.
     */
    private var favouriteReloadPage = false
    private var addToCartReloadPage = false
    /**
     * Variant chosen through a select-size intent; reloadPage does nothing while this is null and
     * clears it after use.
     */
    private var selectedSizeProductId: String? = null
    /**
     * Assigned once from the first data; later data does not replace it.
     */
    private lateinit var productId: String

    /**
     * Lazy so the builder is created on first use, after data and component are available.
     */
    private val fullAtcAnalytics by lazy {
        AddToCartButtonAnalyticsBuilder(
            ldAnalytics = ldAnalyticsController,
            pageContext = analyticsContext,
            data = data.toAddToCartAnalyticsData(
                id = component.contentId.orEmpty(),
                type = component.id.identifier
            )
        )
    }

    /**
     * True from the first positive cart result until the 1000 ms settle, so rapid changes show
     * CHECKED only once per burst.
     */
    private var isDisplayingConfirmation = false

    /**
     * Taps of 1, 2 and 3 within 800 ms send only 3 to modifyCart; its result drives the
     * confirmation, and after 1000 ms without further results the final state is set.
     */
    private fun listenToQuantityChanges() = componentScope.launch(dispatchers.io) {
        quantityFlow.debounce(800L)
            .mapNotNull { quantity ->
                quantity?.let {
                    // A null quantity makes this lambda yield null, and mapNotNull drops it.
                    return@mapNotNull productHandler.modifyCart(
                        newAmount = quantity,
                        itemId = productId
                    )
                }
            }
            .onEach { quantity ->
                if (!isDisplayingConfirmation && quantity > 0) {
                    isDisplayingConfirmation = true
                    setButtonState(ButtonState.CHECKED)
                } else if (quantity == 0) {
                    setButtonState(ButtonState.EMPTY)
                }
            }
            .debounce(1000L)
            .collect {
                // Resetting the flag lets the next burst show CHECKED again; the reload waits
                // until the cart write has settled.
                setButtonState(if (it == 0) ButtonState.EMPTY else ButtonState.ADDED)
                isDisplayingConfirmation = false
                if (addToCartReloadPage) {
                    reloadPage()
                    addToCartReloadPage = false
                }
            }
    }

    @Synchronized
    private fun onFavouriteUpdate(isAdded: Boolean) = componentScope.launch(dispatchers.io) {
        // Uses the productId from the current UI state rather than the productId field.
        val isFavourite = productHandler.modifyFavourite(
            productId = uiStateFlow.value.productId,
            isAdded = isAdded
        )
        // Stores the value returned by modifyFavourite, not the requested isAdded.
        setState { copy(isFavourite = isFavourite) }
        fullAtcAnalytics.onFavouriteBtnClicked(isAdded)
        // A reload happens only after a favourite change made through the size selector.
        if (favouriteReloadPage) {
            reloadPage()
            favouriteReloadPage = false
        }
    }

    private fun onQuantityUpdate(
        quantity: Int,
        buttonFocus: ButtonFocus
    ) {
        // Quantity and focus update at once so the button reacts immediately, while the cart write
        // waits for the debounce.
        updateQuantityState(quantity)
        updateFocusState(quantity, buttonFocus)
        /**
         * Used for debouncing for when stressing the button
         */
        componentScope.launch(Dispatchers.Main) {
            quantityFlow.emit(quantity)
        }
    }

    override fun onCreateState(data: AddToCartButtonData): AddToCartButtonUiState {
        // Keeps the first product id if the state is created again with new data.
        if (!::productId.isInitialized) {
            productId = data.productDetail.code
        }
        return data.mapToButtonUiState()
    }

    override fun onStateCreated() {

        // Cart seeding is launched before the listener, and both run on the io dispatcher.
        updateFromCart()
        listenToQuantityChanges()
    }

    /**
     * Stores the selected size variant and asks the page to refresh.
     */
    private fun reloadPage() {
        selectedSizeProductId?.let {
            // These values go into componentContext before the refresh message is sent, because
            // the message carries componentContext.dataStore.
            componentContext.save("variantCode", it)
            componentContext.save("loadAsSelected", true)
            componentScope.launch(dispatchers.io) {
                messageQueue.send(
                    message = PageMessage.PageRefreshRequestEvent(
                        repositoryData = componentContext.dataStore,
                        contentId = component.contentId,
                        componentId = component.id.identifier
                    )
                )
            }
            selectedSizeProductId = null
        }
    }

    private fun setButtonState(buttonState: ButtonState) {
        setState {
            copy(buttonState = buttonState)
        }
    }

    private fun trackAddToCartButtonAnalytics(
        type: AddToCartButtonAnalyticsEvent,
        quantity: Int
    ) {
        componentScope.launch(dispatchers.io) {
            with(fullAtcAnalytics) {
                when (type) {
                    // The plain add-to-cart event is tracked without a quantity; every other event
                    // type passes it.
                    AddToCartButtonAnalyticsEvent.FULL_ATC_ADD_TO_CART -> fullAtcButtonIsClicked(operation = type)
                    else -> fullAtcButtonIsClicked(quantity, type)
                }
            }
        }
    }

    private fun updateFocusState(quantity: Int, buttonFocus: ButtonFocus) {
        setState {
            // A quantity of 0 always resets focus to DEFAULT, so quantity 0 with focus ADD yields
            // DEFAULT, while quantity 2 keeps ADD.
            val focus = if (quantity == 0) {
                ButtonFocus.DEFAULT
            } else {
                buttonFocus
            }
            copy(buttonFocus = focus)
        }
    }

    private fun updateFromCart() = componentScope.launch(dispatchers.io) {
        // The predicate returns true on every path, so only the first cart emission is read and
        // collection then stops.
        productHandler.cart()
            .first { cartData ->
                val entries = cartData?.orders.orEmpty().flatMap { order -> order.entries }
                // If the same offerId appears in several entries, associate keeps the quantity of
                // the last one.
                val productIdToQuantityMap = entries.associate { it.offer.offerId to it.quantity }
                for ((productId, quantity) in productIdToQuantityMap) {
                    // The qualified reference is needed because the loop variable shadows the
                    // productId field.
                    if (this@AddToCartButtonViewModel.productId == productId && quantity.toInt() > 0) {
                        updateQuantityState(quantity.toInt())
                        setButtonState(ButtonState.ADDED)
                        // On a match the state is seeded with the cart quantity and ADDED; with no
                        // match the state is left unchanged.
                        return@first true
                    }
                }
                true
            }
    }

    private fun updateQuantityState(quantity: Int) {
        setState {
            copy(
                pricingUnits = pricingUnits.copy(quantity = quantity)
            )
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.SetButtonState -> setButtonState(intent.buttonState)
            is Intent.AddToCartSelectSizeIntent -> {
                // The flags are set before the quantity update so the listener finds them when the
                // cart write settles.
                addToCartReloadPage = true
                selectedSizeProductId = intent.productId
                onQuantityUpdate(
                    quantity = intent.quantity,
                    buttonFocus = intent.buttonFocus
                )
            }

            is Intent.ProductQuantityChangedIntent -> {
                onQuantityUpdate(
                    quantity = intent.quantity,
                    buttonFocus = intent.buttonFocus
                )
            }

            is Intent.FavouriteSelectSizeIntent -> {
                // The flag and size are set before onFavouriteUpdate so its coroutine can reload
                // afterwards.
                favouriteReloadPage = true
                selectedSizeProductId = intent.productId
                onFavouriteUpdate(intent.isAdded)
            }

            is Intent.FavouriteChangedIntent -> {
                onFavouriteUpdate(intent.isAdded)
            }

            is Intent.TrackAnalyticsIntent -> {
                trackAddToCartButtonAnalytics(
                    type = intent.eventType,
                    quantity = intent.quantity
                )
            }

            is Intent.TrackAnalyticsSizeSelectorPromptIntent -> {
                // Analytics calls run on the io dispatcher so they stay off the caller's thread.
                componentScope.launch(dispatchers.io) {
                    fullAtcAnalytics.onSizeSelectorPrompt()
                }
            }

            is Intent.TrackAnalyticsAddToCartPromptIntent -> {
                componentScope.launch(dispatchers.io) {
                    fullAtcAnalytics.addToCartFromModal()
                }
            }
        }
    }

    /**
     * Intents that the UI sends to onIntent; every subtype is handled by the when in onIntent.
     */
    internal sealed interface Intent : UiIntent {
        /**
         * Focus defaults to ADD; updateFocusState replaces it with DEFAULT when the quantity is 0.
         */
        data class ProductQuantityChangedIntent(
            val productId: String,
            val quantity: Int,
            val buttonFocus: ButtonFocus = ButtonFocus.ADD
        ) : Intent

        data class AddToCartSelectSizeIntent(
            val productId: String,
            val quantity: Int,
            val buttonFocus: ButtonFocus = ButtonFocus.ADD
        ) : Intent

        data class FavouriteSelectSizeIntent(val isAdded: Boolean, val productId: String) : Intent

        data class FavouriteChangedIntent(val isAdded: Boolean) : Intent

        data class SetButtonState(val buttonState: ButtonState) : Intent

        data class TrackAnalyticsIntent(
            val eventType: AddToCartButtonAnalyticsEvent,
            val quantity: Int
        ) : Intent

        /**
         * Objects, since these prompts carry no data.
         */
        object TrackAnalyticsSizeSelectorPromptIntent : Intent

        object TrackAnalyticsAddToCartPromptIntent : Intent
    }
}
