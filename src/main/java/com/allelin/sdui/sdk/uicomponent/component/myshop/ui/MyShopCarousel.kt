/*
 * Shows a shop carousel section. The state flow is collected with lifecycle awareness, and nothing
 * is drawn unless `additionalUiState` is present. When it is, a header appears above a
 * horizontally snapping row whose pages each stack up to three mini product tiles. All user
 * actions go back through one `onIntent` callback, which the stateful wrapper binds to the view
 * model.
 */
package com.allelin.sdui.sdk.uicomponent.component.myshop.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdColorThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.component.myshop.viewmodel.MyShopViewModel
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.handle
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader
import com.allelin.sdui.sdk.uicomponent.molecule.miniproducttile.MiniProductTile

/**
 * Size and step are equal, so pages never overlap. With `partialWindows`, 7 tiles become pages of
 * 3, 3 and 1.
 */
const val CarouselSize = 3
const val CarouselStep = 3
const val MaxLines = 2

@Composable
internal fun MyShopCarousel(
    viewModel: MyShopViewModel
) {
    // Collection pauses while the lifecycle is below STARTED. Reading `state.value` here makes the
    // UI recompose on each new emission.
    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    MyShopCarouselUI(
        uiState = state.value,
        onIntent = viewModel::onIntent
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyShopCarouselUI(
    modifier: Modifier = Modifier,
    uiState: ProductTileCollectionUiState<MyShopUiState>,
    onIntent: (UiIntent) -> Unit
) {
    // A null `additionalUiState` makes the whole composable emit nothing, even when
    // `productTileList` has tiles.
    uiState.additionalUiState?.let {
        val color: LdColorThemeV2 = LdThemeV2.color
        val spacing: LdSpacingThemeV2 = LdThemeV2.spacing
        Column(
            modifier = modifier
                .background(color.backgroundDefault)
                .fillMaxWidth()
        ) {
            val headerGroup: HeaderGroupUiState? = it.headerGroup
            // `headerGroup` takes precedence. The headline, subtitle and CTA fields are only used
            // when it is null.
            if (headerGroup != null) {
                HeaderGroupUi(
                    uiState = headerGroup,
                    onIntent = onIntent
                )
            } else {
                // CTA clicks are routed through the `handle` extension, and link clicks are
                // wrapped as `GotoDeeplinkIntent`.
                ComponentHeader(
                    headline = it.headline,
                    subTitle = it.subTitle,
                    callToAction = it.callToAction,
                    onCtaEvent = { cta -> cta.handle(onIntent) },
                    onLinkClicked = { deeplink -> onIntent.invoke(HeliosViewModel.ComponentIntent.GotoDeeplinkIntent(deeplink)) }
                )
            }

            // The same list state is passed to the snap fling behavior, so flings settle on page
            // boundaries.
            val listState = rememberLazyListState()
            LazyRow(
                modifier = with(TestTag) { Modifier.testTag(TestTag.MY_SHOP_CAROUSEL) },
                state = listState,
                contentPadding = PaddingValues(
                    start = spacing.elementLarge,
                    top = spacing.elementMedium,
                    end = spacing.elementLarge
                ),
                horizontalArrangement = Arrangement.spacedBy(spacing.gridSpacingDefault),
                flingBehavior = rememberSnapFlingBehavior(listState)
            ) {
                // Each carousel page stacks a group of tiles vertically
                items(uiState.productTileList.windowed(CarouselSize, CarouselStep, partialWindows = true)) { tiles ->
                    Column {
                        // Every tile gets top padding, including the first. That padding adds to
                        // the row's top content padding.
                        tiles.forEach { tile ->
                            Column(
                                modifier = Modifier.padding(top = spacing.gridSpacingDefault)
                            ) {
                                // Tile intents are forwarded unchanged to the same callback as the
                                // header.
                                MiniProductTile(
                                    uiState = tile,
                                    onIntent = onIntent
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
