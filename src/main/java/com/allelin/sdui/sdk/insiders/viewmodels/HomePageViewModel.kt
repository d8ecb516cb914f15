/*
 * Loads a server-driven page for a slug and publishes the result as a UiState stream.
 * fetchHomePageData stores the page arguments and then, under a mutex, has requestPageData fetch a
 * fresh customer context on the IO dispatcher, build a request body from that context and the
 * arguments, and run the use case. A Success result is emitted as Display, and any other result as
 * Error. sendMessage forwards messages to the public messageQueue.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allelin.sdui.sdk.insiders.api.models.Cart
import com.allelin.sdui.sdk.insiders.api.models.FulfillmentInfo
import com.allelin.sdui.sdk.insiders.api.models.HomePageRequestBody
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.api.models.User
import com.allelin.sdui.sdk.insiders.usecases.FetchHomePageUseCase
import com.allelin.sdui.sdk.insiders.usecases.UseCaseResult
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.uicomponent.models.PageArguments
import messaging.Message
import messaging.MessageQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomePageViewModel(
    private val fetchHomePageUseCase: FetchHomePageUseCase,
    private val customerContextProvider: suspend () -> CustomerContext?,
) : ViewModel() {
    val messageQueue = MessageQueue()
    /**
     * Holds Loading until the first fetch finishes; each later fetch replaces the current state.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState>
        get() = _uiState
    /**
     * Read only through buildHomePageRequest, after requestPageData has assigned it.
     */
    private lateinit var customerContext: CustomerContext
    private lateinit var pageArguments: PageArguments
    /**
     * Serializes fetches, so one request's shared pageArguments and customerContext are not
     * overwritten by another while it is being built.
     */
    private val fetchMutex = Mutex()

    private suspend fun requestPageData(pageSlug: String): UseCaseResult<PageSections> =
        withContext(Dispatchers.IO) {
            // The context is refreshed on every request and must be assigned before
            // buildHomePageRequest reads it; a null from the provider gives UiState.Error.
            customerContext = customerContextProvider() ?: return@withContext UseCaseResult.Error
            // A null apiHeaderParameters is sent as an empty value.
            fetchHomePageUseCase.execute(pageSlug, buildHomePageRequest(), pageArguments.apiHeaderParameters.orEmpty())
        }

    fun fetchHomePageData(
        pageSlug: String,
        pageArguments: PageArguments,
    ) {
        // An empty slug falls back to the default homepage slug
        val slug = pageSlug.ifEmpty { "homepage-refresh" }
        // Runs on Main, and only the request itself moves to IO; two quick calls run one after the
        // other, and the later one sets the final state.
        viewModelScope.launch(Dispatchers.Main) {
            fetchMutex.withLock {
                // Set before requesting, because requestPageData reads pageArguments, and an unset
                // lateinit would throw.
                this@HomePageViewModel.pageArguments = pageArguments
                // Every non-Success result, including the Error returned for a null context, maps
                // to UiState.Error.
                when (val dataPayload = requestPageData(slug)) {
                    is UseCaseResult.Success ->
                        _uiState.emit(
                            UiState.Display(
                                title = dataPayload.title,
                                typeId = dataPayload.typeId,
                                pageData = dataPayload.value,
                            ),
                        )

                    else -> _uiState.emit(UiState.Error)
                }
            }
        }
    }

    fun sendMessage(message: Message) {
        // The launch returns at once, so the caller never waits on a suspending send.
        viewModelScope.launch(Dispatchers.IO) { messageQueue.send(message) }
    }

    /**
     * Merges the context fields (cart, user, store, pickup, banner) with the argument fields
     * (date, timeslot, offer) into a single body.
     */
    private fun buildHomePageRequest(): HomePageRequestBody {
        val cart = Cart(cartId = customerContext.cartId)
        val user = User(pcId = customerContext.pcId)
        val fulfillmentInfo =
            FulfillmentInfo(
                date = pageArguments.orderDate,
                storeId = customerContext.storeId,
                pickupType = customerContext.pickupType,
                timeSlot = pageArguments.timeslot,
                offerType = pageArguments.offerType,
            )
        return HomePageRequestBody(
            cart = cart,
            user = user,
            fulfillmentInfo = fulfillmentInfo,
            banner = customerContext.banner,
        )
    }
}
