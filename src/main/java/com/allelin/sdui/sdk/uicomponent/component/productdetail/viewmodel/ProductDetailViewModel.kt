/*
 * Turns product detail data into screen state and reacts to the intents the product detail screen
 * sends. onCreateState builds the first state from the data plus this component's content id and
 * identifier. onIntent sends each intent to its handler and then passes it on to the base class.
 * Image changes rewrite part of the state. Navigation intents open a deeplink in a coroutine on
 * the IO dispatcher, and analytics intents read the current UI state to build event data. A
 * variant change stores its values in the component context and asks the page to refresh through
 * the message queue.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductDetailAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductDetailAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToProductDetailUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.ProductDetailUiState
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.launch

class ProductDetailViewModel : HeliosViewModel<ProductDetailData, ProductDetailUiState>() {

    /**
     * User actions from the product detail screen; onIntent matches each subtype to a handler.
     */
    internal sealed interface Intent : UiIntent {
        data class ImageChangedIntent(val imagePosition: Int) : Intent
        data class TryItClickIntent(val link: String?, val selverel: ProductDetailData.MultiFunctionButtonData.Selverel?) : Intent
        data class UpdateVariantIntent(val code: String, val loadAsSelected: Boolean) : Intent
        data class SizeChartIntent(val url: String) : Intent
        data class OnFulfillmentCtaClickIntent(val deeplink: String) : Intent
        data class TrackAnalyticsIntent(val eventType: ProductDetailAnalyticsBuilder.PdpAnalyticsEvent) : Intent
    }

    /**
     * Lazily initialize PDP analytics builder.
     * 
     * @see ProductDetailAnalyticsBuilder for tracking implementation
     */
    private val pdpAnalytics by lazy {
        ProductDetailAnalyticsBuilder(
            ldAnalytics = ldAnalyticsController,
            pageContext = analyticsContext
        )
    }

    /**
     * A null contentId becomes an empty string through orEmpty, so the mapper always gets a
     * non-null id.
     */
    override fun onCreateState(data: ProductDetailData): ProductDetailUiState =
        data.mapToProductDetailUiState(
            id = component.contentId.orEmpty(),
            type = component.id.identifier
        )

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.ImageChangedIntent -> onImageChange(intent.imagePosition)
            is Intent.TryItClickIntent -> onTryItButtonClick(intent.link, intent.selverel)
            is Intent.UpdateVariantIntent -> onVariantChanged(intent.code, intent.loadAsSelected)
            is Intent.SizeChartIntent -> onSizeChartClick(intent.url)
            is Intent.OnFulfillmentCtaClickIntent -> {
                // Navigation runs in componentScope on the IO dispatcher, so onIntent returns
                // without waiting for it.
                componentScope.launch(dispatchers.io) {
                    navigationHandler.navigateToDeeplink(intent.deeplink)
                }
            }

            is Intent.TrackAnalyticsIntent -> trackPdpAnalytics(intent.eventType)
        }
        // Every intent, including those matched above, is also handed to the base class after the
        // local handling.
        super.onIntent(intent)
    }

    /**
     * Track PDP analytics events.
     */
    private fun trackPdpAnalytics(eventType: ProductDetailAnalyticsBuilder.PdpAnalyticsEvent) {
        // uiStateFlow.value is read when the coroutine runs, so the event data reflects the state
        // at that moment rather than when the intent arrived.
        componentScope.launch(dispatchers.io) {
            when (eventType) {
                ProductDetailAnalyticsBuilder.PdpAnalyticsEvent.VARIANT_SELECTOR_CLICKED -> {
                    // A variant selector click is reported through the same builder call used for
                    // a product view.
                    pdpAnalytics.onProductViewedOrVariantSelected(uiStateFlow.value.toProductDetailAnalyticsData())
                }
                ProductDetailAnalyticsBuilder.PdpAnalyticsEvent.REVIEWS_BTN_CLICKED -> {
                    pdpAnalytics.onReviewsCountButtonClicked(uiStateFlow.value.toProductDetailAnalyticsData())
                }
                ProductDetailAnalyticsBuilder.PdpAnalyticsEvent.FULFILLMENT_CTA_CLICKED -> {
                    pdpAnalytics.onFulfillmentCtaLinkClicked(uiStateFlow.value.toProductDetailAnalyticsData())
                }
                else -> {}
            }
        }
    }

    @Synchronized
    private fun onImageChange(imagePosition: Int) {
        setState {
            copy(
                imageViewerUiState = imageViewerUiState
                    .copy(selectedImagePosition = imagePosition)
            )
        }
    }

    private fun onSizeChartClick(url: String) {
        componentScope.launch(dispatchers.io) {
            navigationHandler.navigateToDeeplink(url)
        }
    }

    private fun onTryItButtonClick(link: String?, selverel: ProductDetailData.MultiFunctionButtonData.Selverel?) {
      // Not handled yet
    }

    private fun onVariantChanged(code: String, loadAsSelected: Boolean) {
        // Both values are saved before the message is sent, so the dataStore passed with the
        // refresh request already holds the new variant code and the loadAsSelected flag.
        componentContext.save("variantCode", code)
        componentContext.save("loadAsSelected", loadAsSelected)
        componentScope.launch(dispatchers.io) {
            // This view model does not reload data itself; the message names this component by
            // contentId and identifier, and whatever handles the page message performs the
            // refresh.
            messageQueue.send(
                PageMessage.PageRefreshRequestEvent(
                    repositoryData = componentContext.dataStore,
                    contentId = component.contentId,
                    componentId = component.id.identifier,
                )
            )
        }
    }
}
