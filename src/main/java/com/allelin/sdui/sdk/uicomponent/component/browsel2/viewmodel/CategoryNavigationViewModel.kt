/*
 * Drives a strip of category chips: it builds UI state from component data, reacts to chip clicks
 * and chip height reports, and passes other intents to the base class. What a click does depends
 * on the variant in the current state. Highlighted filters update local selection, tell the host
 * through the message queue and record analytics. The default or a missing variant opens a browse
 * deeplink. Messages and analytics calls are launched on the IO dispatcher in componentScope.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.viewmodel

import android.app.Activity
import com.allelin.sdui.sdk.uicomponent.analytics.builder.FilterAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.toComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.toFilterAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.CategoryNavigationData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.CategoryNavigationVariant
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToNavUiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.CategoryNavigationUiState
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import messaging.Message
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class CategoryNavigationViewModel :
  HeliosViewModel<CategoryNavigationData, CategoryNavigationUiState>() {
  /**
   * Sent through the message queue so the host can react to a chip selection, carrying the clicked
   * chip's URL.
   */
  sealed class CategoryNavigationDataMessage : Message {
    data class NavigationChipClicked(val url: String) : CategoryNavigationDataMessage()
  }

  /**
   * Lazy, so the analytics controller and page context are read at first use rather than when the
   * view model is constructed.
   */
  private val categoryNavigationAnalytics: FilterAnalyticsBuilder by lazy {
    FilterAnalyticsBuilder(
      ldAnalytics = ldAnalyticsController,
      pageContext = analyticsContext
    )
  }

  override fun onCreateState(data: CategoryNavigationData): CategoryNavigationUiState =
      data.mapToNavUiState(component.variantId)

  override fun onIntent(intent: UiIntent, ) {
    when (intent) {
      is Intent.NavigationChipClickedIntent ->
        onNavigationChipClicked(intent.ctaUrl, intent.activityWeakReference, intent.index)
      is Intent.ChipHeightIntent -> {
        // Keeps only the tallest height reported so far; reports of 40, 56 and then 48 leave 56,
        // and smaller reports change nothing.
        if (uiStateFlow.value.maxChipHeight < intent.height) {
          setState { copy(maxChipHeight = intent.height) }
        }
      }
      else -> super.onIntent(intent, )
    }
  }

  fun sendMessage(message: Message) {
    componentScope.launch(dispatchers.io) {
      // When no queue is present, the message is dropped without error.
      messageQueue?.send(message)
    }
  }

  // Selects the chip and notifies the host only when it isn't already selected; the click is tracked either way.
  private fun filterClicked(index: Int, url: String) {
    val categories = uiStateFlow.value.categories
    val category = categories?.get(index)
    // A null category list still sends the message, and categories then stays null in the copied
    // state.
    if(categories == null || category?.isSelected != true) {
      sendMessage(CategoryNavigationDataMessage.NavigationChipClicked(url))
      // Selection is exclusive; clicking index 2 of four chips marks only the third chip selected.
      setState {
        copy(
          categories = categories?.mapIndexed { i, navigationCategory ->
            navigationCategory.copy(isSelected = i == index)
          }
        )
      }
    }
    trackFilterClick(index)
  }

  private fun onNavigationChipClicked(
    url: String,
    activityWeakReference: WeakReference<Activity>,
    index : Int
  ) {
    when (uiStateFlow.value.variant) {
      CategoryNavigationVariant.HIGHLIGHTED_FILTER -> filterClicked(index, url)
      // A null variant is handled the same as the default and navigates instead of selecting.
      CategoryNavigationVariant.DEFAULT, null -> {
        // The activity is rewrapped in a new weak reference, which holds null if the activity has
        // already been collected.
        navigationHandler.navigateToDeeplink(
          baseDeeplink = url,
          params = NavigationHandler.PlatformDeeplink.BROWSE(url),
          activity = WeakReference(activityWeakReference.get())
        )
      }

      else -> {}
    }
  }

  private fun trackFilterClick(indexClicked: Int) {
    componentScope.launch(dispatchers.io) {
      // A null variant or contentId is sent as an empty string.
      categoryNavigationAnalytics.trackOfferFilterApplied(
        filterData = uiStateFlow.value.toFilterAnalyticsData(uiStateFlow.value.variant?.name ?: "", indexClicked),
        componentData = uiStateFlow.value.toComponentAnalyticsData(
          component.contentId ?: "",
          component.id.identifier
        )
      )
    }
  }
}
