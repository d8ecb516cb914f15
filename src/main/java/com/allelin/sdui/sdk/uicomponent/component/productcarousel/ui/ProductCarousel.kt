/*
 * Renders a horizontally scrolling row of product tiles, topped by either a header group or a
 * plain component header. ProductCarousel collects the view model's state and passes it, with the
 * view model's intent handler, to the stateless ProductCarouselUi. Every click, placement and
 * measurement leaves ProductCarouselUi only as an intent through onIntent. Layout callbacks report
 * the component's size, its window position and the row's height. The sample data values and the
 * previews feed the same stateless function without a view model.
 */
package com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui

import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileCollectionUiState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.headerGroupDefaultMockData
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.viewmodel.ProductCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.DsModel
import com.allelin.sdui.sdk.uicomponent.data.GenericAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.ProductCarouselData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTile
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product2
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product3
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product4
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product5

/**
 * Sample data carrying analytics data and a call to action but no header group, so it renders
 * through ComponentHeader. Because this is a top-level val, it is built once per process, and the
 * tile order picked by the shuffle stays fixed until the process restarts.
 */
val defaultProductCarouselData1: ProductCarouselData = ProductCarouselData(
    headline = "Sample Headline",
    callToAction = CallToAction(
        "Link",
        "com.example.app://sdui/v1/collections?id=fancy-apptizers",
    ),
    productTiles = listOf(product2, product3, product4, product5).toMutableList().apply {
        // The shuffle only reorders the new list made by toMutableList, so the shared product tile
        // values themselves are unchanged.
        shuffle()
    },
    analyticsData = AnalyticsData(
        dsModel = DsModel(
            profileName = "test-profile",
            profileVersion = "test-version",
            engine = "Helios",
        ),
    ),
)

/**
 * Same headline and link as the first sample, but headerGroup is set, which makes
 * ProductCarouselUi take the HeaderGroupUi branch instead.
 */
val defaultProductCarouselData2: ProductCarouselData = ProductCarouselData(
    headline = "Sample Headline",
    callToAction = CallToAction(
        "Link",
        "com.example.app://sdui/v1/collections?id=fancy-apptizers",
    ),
    headerGroup = headerGroupDefaultMockData,
    productTiles = listOf(product2, product3, product4, product5).toMutableList().apply {
        shuffle()
    },
)

/**
 * With no callToAction given, this sample shows ComponentHeader with only a headline.
 */
val defaultProductCarouselDataWithEmptyCTA: ProductCarouselData = ProductCarouselData(
    headline = "Headline",
    productTiles = listOf(product2, product3, product4, product5).toMutableList().apply {
        shuffle()
    },
)

/**
 * The TrackViewIntent is wrapped in a lambda and passed inside the placement intent. This means
 * the handler of that intent decides when the view-tracking intent is sent, rather than the
 * composable.
 */
@Composable
fun ProductCarousel(viewModel: ProductCarouselViewModel) {
    // The state is collected only while the lifecycle is at least STARTED. Each new emission
    // recomposes ProductCarouselUi.
    val viewState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    ProductCarouselUi(
        uiState = viewState,
        onIntent = viewModel::onIntent,
        trackAdViewEventWithDelay = {
            viewModel.onIntent(ProductCarouselViewModel.Intent.TrackViewIntent)
        },
    )
}

/**
 * Stateless renderer: it holds no state of its own and sends every event back through onIntent, so
 * the previews can drive it with a no-op handler.
 */
@Composable
internal fun ProductCarouselUi(
    modifier: Modifier = Modifier,
    uiState: ProductTileCollectionUiState<ProductCarouselUiState>,
    onIntent: (UiIntent) -> Unit,
    trackAdViewEventWithDelay: () -> Unit,
) {
    // Without additional state, nothing is emitted at all. In that case neither the placed intent
    // nor the positioned intent is sent for this component.
    val additionalUiState = uiState.additionalUiState ?: return
    val spacing = LdThemeV2.spacing

    // Captured here so the onSizeChanged callback can turn pixel heights into dp. For example, 480
    // px at density 3 becomes 160 dp.
    val density = LocalDensity.current

    // Both ad intents carry uiState.id, which ties them to this component. Size arrives in pixels
    // from onPlaced. Window coordinates come from onGloballyPositioned, which runs again whenever
    // the column moves in the window, such as during a parent scroll.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onPlaced { coordinates ->
                onIntent(
                    HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPlacedIntent(
                        uiState.id,
                        coordinates.size.height,
                        coordinates.size.width,
                        trackAdViewEventWithDelay = trackAdViewEventWithDelay,
                    ),
                )
            }
            .onGloballyPositioned { coordinates ->
                onIntent(
                    HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPositionedIntent(
                        uiState.id,
                        coordinates.positionInWindow().x,
                        coordinates.positionInWindow().y,
                    ),
                )
            },
    ) {
        // Inside this block, `this` is the nullable header group. The null check picks exactly one
        // header, so the two headers never render together.
        with(additionalUiState.headerGroup) {
            if (this != null) {
                HeaderGroupUi(
                    modifier = Modifier.padding(
                        bottom = spacing.elementLarge,
                    ),
                    uiState = this,
                    onIntent = onIntent,
                )
            } else {
                // Component title renders only if the Header Group is not present
                ComponentHeader(
                    modifier = Modifier.padding(bottom = spacing.elementLarge),
                    headline = additionalUiState.headline,
                    subTitle = additionalUiState.subTitle,
                    callToAction = additionalUiState.callToAction,
                    onCtaEvent = { cta ->
                        cta.handle(onIntent)
                    },
                    onLinkClicked = { deeplink ->
                        onIntent(
                            HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(
                                deeplink = deeplink,
                            ),
                        )
                    },
                )
            }
        }
        // onSizeChanged sits before wrapContentHeight, heightIn and animateContentSize, so the
        // height it reports already includes the minimum height and the animated size. As a
        // result, it can fire on each frame while the height animates. heightIn keeps the row at
        // least carouselHeight tall even while tiles are still measuring.
        LazyRow(
            modifier = Modifier
                .testTag(TestTag.PRODUCT_CAROUSEL)
                .onSizeChanged { size ->
                    onIntent(
                        ProductCarouselViewModel.Intent.GridHeightIntent(
                            height = density.run { size.height.toDp() },
                        ),
                    )
                }
                .wrapContentHeight()
                .heightIn(min = additionalUiState.carouselHeight)
                .animateContentSize(
                    animationSpec = tween(ANIMATION_DURATION, easing = LinearOutSlowInEasing),
                ),
            contentPadding = PaddingValues(
                horizontal = spacing.elementLarge,
                vertical = spacing.spacingSp00,
            ),
            horizontalArrangement = Arrangement.spacedBy(
                spacing.gridSpacingDefault,
            ),
        ) {
            // Tiles are identified by position, because no key is given. Each tile receives the
            // same onIntent, so tile clicks reach the same handler as header events.
            items(uiState.productTileList) { productTile ->
                ProductTile(uiState = productTile, onIntent = onIntent)
            }
        }
    }
}

/**
 * The preview maps its sample data the way the view model does, without a page around it.
 */
@Composable
@ThemePreviews
internal fun ProductCarousel1Preview() {
    // ThemeV2 provides the LdThemeV2 spacing values that ProductCarouselUi reads. Without it, the
    // preview would lack the theme those values come from.
    ThemeV2 {
        ProductCarouselUi(
            uiState = defaultProductCarouselData1.mapToProductTileCollectionUiState(),
            onIntent = {},
            trackAdViewEventWithDelay = {},
        )
    }
}

/**
 * Previews the header group branch, using the second sample.
 */
@Composable
@ThemePreviews
internal fun ProductCarousel2Preview() {
    ThemeV2 {
        ProductCarouselUi(
            uiState = defaultProductCarouselData2.mapToProductTileCollectionUiState(),
            onIntent = {},
            trackAdViewEventWithDelay = {},
        )
    }
}

/**
 * Previews ComponentHeader with no call to action, using the third sample.
 */
@Composable
@ThemePreviews
internal fun ProductCarousel3Preview() {
    ThemeV2 {
        ProductCarouselUi(
            uiState = defaultProductCarouselDataWithEmptyCTA.mapToProductTileCollectionUiState(),
            onIntent = {},
            trackAdViewEventWithDelay = {},
        )
    }
}

/**
 * Length of the tween, in milliseconds, used when the row height changes. The
 * LinearOutSlowInEasing curve starts fast and settles slowly.
 */
private const val ANIMATION_DURATION = 200
