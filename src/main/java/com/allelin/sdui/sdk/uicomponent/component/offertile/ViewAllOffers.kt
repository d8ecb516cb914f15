/*
 * Shows a full-screen, scrollable list of offer tiles under an optional headline and sub-headline,
 * driven by a view model's UI state. ViewAllOffers collects that state with lifecycle awareness
 * and sends every UI intent back to the view model's onIntent. ViewAllOffersUi restores and
 * reports the list's scroll position and reports each tile's ad view by its index among the
 * offers.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.OfferTile
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.ViewAllOffersViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TileSize

@Composable
fun ViewAllOffers(viewModel: ViewAllOffersViewModel) {
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    ViewAllOffersUi(state) {
        viewModel.onIntent(it)
    }
}

@Composable
private fun ViewAllHeader(headline: String, subHeadline: String) {
    Column(verticalArrangement = Arrangement.Top) {
        if (headline.isNotEmpty()) {
            Text(
                text = headline,
                style = LdThemeV2.typography.title2Regular,
                color = LdThemeV2.color.textDefault,
                modifier = Modifier.padding(end = LdThemeV2.spacing.offerTilePadding),
            )
        }
        // With no headline, the sub-headline gets zero top padding so it sits at the top of the
        // column instead of leaving a gap.
        if (subHeadline.isNotEmpty()) {
            Text(
                text = subHeadline,
                style = LdThemeV2.typography.body1RegularRegular,
                color = LdThemeV2.color.textDefault,
                modifier = Modifier.padding(top = if (headline.isEmpty()) 0.dp else LdThemeV2.spacing.elementMedium),
            )
        }
    }
}

@Composable
fun ViewAllOffersUi(state: ViewAllOffersUiState, onIntent: (UiIntent) -> Unit) {
    // The list starts at the scroll position saved in state, so a recreated screen reopens where
    // it was left.
    val listState = rememberLazyListState(state.scrollContext.firstVisibleItemIndex, state.scrollContext.firstVisibleItemScrollOffset)
    val config = LocalConfiguration.current
    val screenHeight = config.screenHeightDp.dp
    val screenWidth = config.screenWidthDp.dp
    // This recomputes only when the first visible index or offset changes, so the effect below is
    // keyed on real scroll movement rather than on every recomposition.
    val scrollContext by remember { derivedStateOf { ScrollContext(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) } }
    val pageScrolled = remember { mutableStateOf(false) }
    val pageScrolledDerivedValue by remember { derivedStateOf { pageScrolled } }
    LaunchedEffect(scrollContext) {
        // Index 0 is the header item, so the page counts as scrolled once any tile row becomes the
        // first visible item. For example, scrolling from index 0 to 3 sets true, and further
        // scrolling from 3 to 7 changes nothing.
        if (scrollContext.firstVisibleItemIndex == 0) {
            pageScrolled.value = false
        } else if (scrollContext.firstVisibleItemIndex > 0) {
            pageScrolled.value = true
        }
    }
    // Keyed on the flag's value, this runs on first composition and again only when the flag flips
    // between false and true. It sends the scroll position read at that moment, not on every
    // scroll step.
    LaunchedEffect(pageScrolledDerivedValue.value) {
        onIntent(
            OfferIntent.OfferViewAllPageScrolled(
                scrollContext.firstVisibleItemIndex,
                scrollContext.firstVisibleItemScrollOffset,
                state.headline,
            ),
        )
    }
    // Scrolls to the saved position whenever a scroll is requested
    LaunchedEffect(state.scrollContext.shouldPerformScroll) {
        // Because the key is the flag's value, only a change to shouldPerformScroll triggers a
        // scroll. The first run also scrolls to the position the list state already started at.
        listState.scrollToItem(state.scrollContext.firstVisibleItemIndex, state.scrollContext.firstVisibleItemScrollOffset)
    }
    // The list is sized to the screen's dimensions from the current configuration rather than to
    // its parent's constraints.
    LazyColumn(
        modifier = Modifier
            .height(screenHeight)
            .width(screenWidth)
            .background(
                state.backgroundColour ?: LdThemeV2.color.backgroundDefault,
            ),
        state = listState,
        contentPadding = PaddingValues(
            start = LdThemeV2.spacing.elementLarge,
            top = LdThemeV2.spacing.elementMedium,
            end = LdThemeV2.spacing.elementLarge,
            bottom = LdThemeV2.spacing.elementLarge,
        ),
        verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.elementLarge),
    ) {
        // The header is list item 0, so offer tiles begin at list index 1. The index passed to
        // each tile below counts from 0 within offerTiles.
        item(key = state.headline) {
            ViewAllHeader(state.headline, state.subHeadline)
        }
        // Lazy list keys must be unique, so each offerId may appear only once in offerTiles.
        itemsIndexed(
            state.offerTiles,
            key = { _, item ->
                item.offerId
            },
        ) { index, item ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // When the view is tracked, the OfferViewed intent carries the tile's position in
                // offerTiles, not its position in the whole list.
                AdViewListItem(
                    productId = item.offerId,
                    onIntent = onIntent,
                    trackAdViewEventWithDelay = {
                        onIntent(OfferIntent.OfferViewed(index))
                    },
                ) {
                    // Every tile is drawn at LARGE size, whatever size arrives in the item's
                    // state.
                    OfferTile(uiState = item.copy(tileSize = TileSize.LARGE), onIntent = onIntent)
                }
            }
        }
    }
}

@Preview
@Composable
fun ViewAllOffersCarouselPreview() {
    ThemeV2(type = LdThemeV2.ThemeType.PCO) {
        // The preview renders only an empty themed column, with no header or tiles.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(LdThemeV2.color.backgroundDefault)
                    .padding(bottom = LdThemeV2.spacing.elementLarge),
        ) { }
    }
}
