/*
 * Renders a product detail screen in Jetpack Compose. ProductDetail collects the view model's
 * current state and passes it, with the view model's intent handler, to ProductDetailUi.
 * ProductDetailUi is a stateless layout that stacks the product sections top to bottom in a
 * full-width column. Optional sections appear only when their state is non-null, and user actions
 * go back to the view model as UiIntent values through onIntent.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductDetailAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui.InfoCardContainerUi
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.molecule.fulfillment.ui.Fulfillment
import com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui.ImageViewerUi
import com.allelin.sdui.sdk.uicomponent.molecule.inventorydetails.ui.InventoryDetails
import com.allelin.sdui.sdk.uicomponent.molecule.price.ProductPriceDetail
import com.allelin.sdui.sdk.uicomponent.molecule.productmessage.ui.ProductMessageBadgeGroup
import com.allelin.sdui.sdk.uicomponent.molecule.producttitle.ui.ProductTitle
import com.allelin.sdui.sdk.uicomponent.molecule.ratingbar.RatingBar
import com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui.VariantChipSelectorUi

/**
 * Stateful entry point that binds a view model to the stateless layout below.
 */
@Composable
public fun ProductDetail(
    viewModel: ProductDetailViewModel
) {
    // The no-argument collectAsState works on a StateFlow, so the first frame uses the flow's
    // current value and each new emission recomposes the screen.
    val productDetailUiState by viewModel.uiStateFlow.collectAsState()
    ProductDetailUi(
        uiState = productDetailUiState,
        onIntent = viewModel::onIntent
    )
}

/**
 * Draws whatever state is passed in and holds none itself. The caller's modifier applies only to
 * the outer column, and each section builds its own Modifier.
 */
@Composable
public fun ProductDetailUi(
    modifier: Modifier = Modifier,
    uiState: ProductDetailUiState,
    onIntent: (UiIntent) -> Unit
) {
    // Colors and spacing come from the theme, so the gaps between sections follow its tokens
    // rather than fixed values.
    val colorPalette = LdThemeV2.color
    val spacingPalette = LdThemeV2.spacing
    Column(
        modifier = modifier
            .background(color = colorPalette.backgroundDefault)
            .fillMaxWidth(fraction = 1f)
    ) {
        // Product title
        ProductTitle(
            uiState = uiState.productTitleUiState,
            onIntent = onIntent
        )

        // Rating bar
        uiState.productRatingUiState?.let {
            // Tapping the rating bar only sends the REVIEWS_BTN_CLICKED tracking intent. This
            // layout does nothing else on that click.
            RatingBar(
                modifier = Modifier
                    .padding(top = spacingPalette.contentSmall)
                    .padding(horizontal = spacingPalette.elementLarge),
                onClick = {
                    onIntent(
                        ProductDetailViewModel.Intent.TrackAnalyticsIntent(
                            ProductDetailAnalyticsBuilder.PdpAnalyticsEvent.REVIEWS_BTN_CLICKED
                        )
                    )
                },
                ratings = it
            )
        }

        // Product message badges
        ProductMessageBadgeGroup(
            modifier = Modifier.padding(top = spacingPalette.contentSmall),
            data = uiState.productMessageData
        )

        // The image viewer is always shown, with a medium top gap instead of the small one used by
        // the surrounding sections.
        ImageViewerUi(
            modifier = Modifier.padding(top = spacingPalette.contentMedium),
            uiState = uiState.imageViewerUiState,
            onIntent = onIntent
        )

        // The color and size selectors use the same chip component. Each is added only when its
        // own state is present, with color always above size.
        uiState.colorVariantSelectorUiState?.let {
            VariantChipSelectorUi(
                modifier = Modifier.padding(top = spacingPalette.contentSmall),
                uiState = uiState.colorVariantSelectorUiState,
                onIntent = onIntent
            )
        }

        uiState.sizeVariantSelectorUiState?.let {
            VariantChipSelectorUi(
                modifier = Modifier.padding(top = spacingPalette.contentSmall),
                uiState = uiState.sizeVariantSelectorUiState,
                onIntent = onIntent
            )
        }

        // Inventory is skipped when absent. Like the rating bar and the price, it gets horizontal
        // padding, which the full-width sections do not.
        uiState.inventoryUiState?.let {
            InventoryDetails(
                modifier = Modifier
                    .padding(top = spacingPalette.elementLarge)
                    .padding(horizontal = spacingPalette.elementLarge),
                uiState = it
            )
        }

        // Product price detail
        ProductPriceDetail(
            modifier = Modifier
                .padding(top = spacingPalette.elementLarge)
                .padding(horizontal = spacingPalette.elementLarge),
            uiState = uiState.priceState
        )

        // The promotion card container is always rendered and receives onIntent, so its card
        // actions reach the same handler.
        InfoCardContainerUi(
            modifier = Modifier.padding(top = spacingPalette.contentLarge),
            uiState = uiState.promotionUiState,
            onIntent = onIntent
        )

        // Fulfillment is the last section and is left out entirely when its state is null.
        uiState.fulfillmentUiState?.let {
            Fulfillment(
                modifier = Modifier.padding(top = spacingPalette.contentLarge),
                uiState = it,
                onIntent = onIntent
            )
        }
    }
}
