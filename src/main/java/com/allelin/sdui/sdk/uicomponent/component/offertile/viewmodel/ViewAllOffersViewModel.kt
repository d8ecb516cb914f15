/*
 * Drives a list screen of offer tiles. It builds the UI state from component data, reacts to tile
 * intents, and keeps shopping-list status, scroll position and the app-bar headline in step
 * through a shared message queue. onCreateState starts a background collector on that queue,
 * cancelling any earlier one, and returns the first state. Intents update the state, post messages
 * back onto the queue and record analytics events, which read the current tiles from uiStateFlow
 * by position. The saved scroll context is reapplied whenever new component data arrives, so the
 * list can return to where the user was after a rebuild.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel

import androidx.annotation.VisibleForTesting
import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferTileAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.OfferTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.toOfferTileSchema
import com.allelin.sdui.sdk.uicomponent.component.offertile.ScrollContext
import com.allelin.sdui.sdk.uicomponent.component.offertile.ViewAllOffersUiState
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferDataMessage
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.ViewAllOffersData
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTilesUiState
import com.allelin.sdui.sdk.uicomponent.data.setShoppingListState
import messaging.Message
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent as TileIntent

class ViewAllOffersViewModel :
  HeliosViewModel<ViewAllOffersData, ViewAllOffersUiState>() {

  /**
   * Holds the active collector so that a repeated onCreateState replaces it instead of leaving two
   * collectors on the queue.
   */
  private var listenForMessagesJob: Job? = null

  /**
   * Created on first use, so ldAnalyticsController and analyticsContext from the base class are
   * read only when the first event is tracked.
   */
  @VisibleForTesting
  val analyticsBuilder by lazy {
    OfferTileAnalyticsBuilder(ldAnalyticsController, analyticsContext)
  }

  /**
   * Last index and offset reported by the scroll intent. It starts at the top with no scroll
   * requested and is written from coroutines on dispatchers.io.
   */
  private var userScrollPosition: ScrollContext =
    ScrollContext(0, 0, false)

  /**
   * Returns the launched Job so the caller can store and cancel it; collection otherwise lasts as
   * long as componentScope.
   */
  private fun listenForMessages() =
    componentScope.launch(dispatchers.io) {
      // Only offer messages are handled; everything else on the queue is ignored
      messageQueue.collect { msg ->
        when (msg) {
          is OfferDataMessage -> {
            when (msg) {
              is OfferDataMessage.UpdateShoppingListState -> {
                // A shopping-list change sent by another sender updates every tile with a matching
                // offerId.
                setShoppingListState(
                  offerId = msg.offerId,
                  offerInShoppingList = msg.offerInShoppingList
                )
              }

              is OfferDataMessage.SetViewAllOffersComponentData -> {
                val componentData = msg.componentData
                // New component data rebuilds the tiles but keeps the last recorded index and
                // offset, flagged shouldPerformScroll = true; the scroll intent below resets the flag to
                // false.
                setState {
                  (componentData as ViewAllOffersData).mapToOfferTilesUiState(
                    scrollPosition = userScrollPosition.copy(shouldPerformScroll = true)
                  )
                }
              }

              is OfferDataMessage.OfferFeedScrolled -> {
                // A scrolled feed gets this component's headline in the app bar, and an unscrolled
                // one gets an empty headline. The cast assumes component.data is ViewAllOffersData
                // and throws otherwise.
                val message = if (msg.isScrolled) {
                  val data = component.data as ViewAllOffersData
                  OfferDataMessage.UpdateOfferViewAllAppBar(
                    headline = data.headline
                  )
                } else {
                  OfferDataMessage.UpdateOfferViewAllAppBar(
                    headline = ""
                  )
                }

                // The reply goes onto the same queue this collector reads, so it comes back here
                // and is dropped by the else branch.
                sendMessage(message)
              }

              else -> {}
            }
          }
        }
      }
    }


  // Cancels the previous listener before keeping the new one
  private fun setListenForMessagesJob(value: Job?) {
    listenForMessagesJob?.cancel()
    listenForMessagesJob = value
  }


  /**
   * Starts the listener as a side effect, then maps the data using the last saved scroll position
   * with its current shouldPerformScroll flag.
   */
  override fun onCreateState(data: ViewAllOffersData): ViewAllOffersUiState {
    setListenForMessagesJob(listenForMessages())
    return data.mapToOfferTilesUiState(
      scrollPosition = userScrollPosition
    )
  }

  /**
   * Each call launches its own coroutine, so it returns before the message is queued.
   */
  fun sendMessage(message: Message) {
    componentScope.launch(dispatchers.io) {
      messageQueue.send(message)
    }
  }

  private fun setShoppingListState(offerId: String, offerInShoppingList: Boolean) {
    componentScope.launch(dispatchers.io) {
      setState {
        this.updateShoppingListStatusForOffer(
          id = offerId,
          status = offerInShoppingList
        )
      }
    }
  }

  private fun ViewAllOffersUiState.updateShoppingListStatusForOffer(
    id: String,
    status: Boolean
  ): ViewAllOffersUiState {
    // Every tile whose offerId equals id gets the new status. With no match, the list is copied
    // unchanged.
    val updatedList = offerTiles.map { child ->
      if (child.offerId == id) {
        child.setShoppingListState(status)
      } else {
        child
      }
    }
    return copy(offerTiles = updatedList)
  }

  override fun onIntent(intent: UiIntent) {
    when (intent) {
      is TileIntent.OfferTileAddToListButtonIntent -> {
        // Toggles the tile locally before anything is sent. offerPosition must be a valid index
        // into offerTiles, or the lookup throws. A tile whose shoppingListStatus is null stays
        // null, so it shows no change.
        setState {
          val offer = offerTiles[intent.offer.offerPosition].shoppingListStatus
          val updateOfferTile = offerTiles.toMutableList().apply {
            set(
              intent.offer.offerPosition, offerTiles[intent.offer.offerPosition].copy(
                shoppingListStatus = offer?.copy(
                  isWithinList = intent.isOfferAdded
                )
              )
            )
          }

          copy(offerTiles = updateOfferTile)
        }

        val position: Int
        val action: OfferTileAnalyticsBuilder.OfferAnalyticsActionType
        // Other listeners learn of the change through the queue. Adding carries the whole offer,
        // while removing carries only the offer and campaign ids.
        if (intent.isOfferAdded) {
          sendMessage(
            OfferDataMessage.AddToShoppingList(
              offer = intent.offer
            )
          )
          position = intent.offer.offerPosition
          action = OfferTileAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_ADD_TO_LIST
        } else {
          sendMessage(
            OfferDataMessage.RemoveFromShoppingList(
              intent.offer.offerId, intent.offer.campaignId
            )
          )
          position = intent.offer.offerPosition
          action = OfferTileAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_REMOVE_FROM_LIST
        }
        // Both branches record the same position, and the CTA click has no click element.
        trackCtaClick(position, action, clickElement = null)
      }

      is TileIntent.OfferDetailButtonIntent -> {
        // Opens offer details through the platform deeplink, then records a view-details click for
        // that position.
        navigationHandler.navigateToDeeplink(
          intent.link,
          NavigationHandler.PlatformDeeplink.OfferDetail(
            offerId = intent.offerId,
            link = intent.link,
            offerPosition = intent.offerPosition
          )
        )
        trackOfferClick(intent.offerPosition)
      }

      is TileIntent.OfferTileShopNowButtonIntent -> {
        // Opens the link in the in-app web view. The analytics call then reads the tile at
        // intent.position from the current state.
        navigationHandler.navigateToDeeplink(
          intent.link,
          NavigationHandler.PlatformDeeplink.InAppWebView(
            link = intent.link
          )
        )
        trackShopNowClick(intent.position)
      }

      is TileIntent.OfferViewAllPageScrolled -> {
        // The app bar gets the index and headline at once. The position is saved afterwards in a
        // coroutine.
        sendMessage(
          OfferDataMessage.UpdateOfferViewAllAppBar(
            firstVisibleItemIndex = intent.firstVisibleItemIndex,
            headline = intent.headline
          )
        )
        componentScope.launch(dispatchers.io) {
          // The flag is set to false because this position came from the user's own scroll, so the
          // list should not be moved again. For example, index 5 and offset 30 are stored here. A
          // later SetViewAllOffersComponentData rebuild reuses 5 and 30 with the flag true.
          userScrollPosition = userScrollPosition.copy(
            firstVisibleItemIndex = intent.firstVisibleItemIndex,
            firstVisibleItemScrollOffset = intent.firstVisibleItemScrollOffset,
            shouldPerformScroll = false
          )
          setState {
            copy(scrollContext = userScrollPosition)
          }
        }
      }

      is TileIntent.OfferViewed -> {
        // A tile entering the viewport is recorded as a VIEW event with no action or click
        // element.
        trackOfferTileInViewPort(intent.position)
      }

      else -> {
        // Intents without a branch here, such as SaveOrDeleteOfferIntent or the header and
        // carousel button intents, go to the base view model.
        super.onIntent(intent)
      }
    }
  }

  private fun trackCtaClick(
    offerPosition: Int,
    action: OfferTileAnalyticsBuilder.OfferAnalyticsActionType,
    clickElement: String?
  ) {
    // getAnalyticsData runs inside the coroutine, so it reads uiStateFlow.value when the coroutine
    // runs, not when the click happened.
    componentScope.launch(dispatchers.io) {
      val analyticsData = getAnalyticsData(
        offerPosition,
        action,
        clickElement = clickElement
      )
      analyticsBuilder.offerTileEvent(analyticsData, OfferTileAnalyticsBuilder.OfferAnalyticsEventType.CLICK)
    }
  }

  private fun trackOfferClick(offerPosition: Int) {
    trackCtaClick(
      offerPosition,
      OfferTileAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_OFFER_VIEW_DETAILS,
      clickElement = null
    )
  }

  private fun trackShopNowClick(position: Int) {
    // Throws if position is outside the current tiles. A tile without shopNowCtaState yields a
    // null click element.
    val action = uiStateFlow.value.offerTiles[position]
    trackCtaClick(position, OfferTileAnalyticsBuilder.OfferAnalyticsActionType.CLICK_ACTION_CTA_CLICK, action.shopNowCtaState?.text)
  }

  private fun trackOfferTileInViewPort(offerPosition: Int) {
    componentScope.launch(dispatchers.io) {
      val analyticsData = getAnalyticsData(
        offerPosition,
        null,
        null
      )
      analyticsBuilder.offerTileEvent(analyticsData, OfferTileAnalyticsBuilder.OfferAnalyticsEventType.VIEW)
    }
  }

  /**
   * Pairs the component-level schema for the position with that tile's own schema. A null action,
   * as used for view events, leaves clickAction null.
   */
  @VisibleForTesting
  fun getAnalyticsData(
    position: Int,
    action: OfferTileAnalyticsBuilder.OfferAnalyticsActionType?,
    clickElement :String?
  ): OfferTileAnalyticsData {
    return OfferTileAnalyticsData(
      componentData = uiStateFlow.value.toComponentSchema(position),
      offerTileData = uiStateFlow.value.offerTiles[position]
        .toOfferTileSchema(
          clickAction = action?.type,
          clickElement = clickElement
        )
    )
  }

  /**
   * Intents that tiles and headers send to this view model. Only some have their own branch in
   * onIntent.
   */
  sealed class OfferIntent : UiIntent {
    data class OfferTileAddToListButtonIntent(
      val offer: OfferTileUiState,
      val isOfferAdded: Boolean
    ) : OfferIntent()
    /**
     * contentId and variantId default to null and are not read by this view model.
     */
    data class OfferTileShopNowButtonIntent(
      val contentId: String? = null,
      val variantId: String? = null,
      val offerId: String,
      val link: String,
      val position: Int
    ) : OfferIntent()

    /**
     * offerPosition defaults to 0, so a caller that omits it has the click attributed to the first
     * tile.
     */
    data class OfferDetailButtonIntent(
      val offerId: String,
      val link: String,
      val offerPosition: Int = 0
    ) : OfferIntent()

    data class SaveOrDeleteOfferIntent(
      val offerId: String,
      val actionType: OfferDetailActionType
    ) : OfferIntent()

    enum class OfferDetailActionType {
      SAVE, DELETE
    }

    data class OfferDetailsViewed(val offer: OfferTileUiState): OfferIntent()

    /**
     * Carries the list's first visible index and offset, which become the saved scroll context,
     * plus the headline sent to the app bar.
     */
    data class OfferViewAllPageScrolled(
      val firstVisibleItemIndex: Int,
      val firstVisibleItemScrollOffset: Int,
      val headline: String?
    ) : OfferIntent()

    data class OfferViewed(val position: Int): OfferIntent()

    data class PromoHeaderExternalLinkButtonIntent(val link: String) : OfferIntent()

    data class ViewAllOffersCarouselButtonIntent(val link: String) : OfferIntent()

    data class ViewAllOffersHeaderButtonIntent(val link: String) : OfferIntent()

    data class ViewAllPromoHeaderButtonIntent(val link: String) : OfferIntent()
  }
}
