package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.getOffer
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailData
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState

// The IDE previews and demo data of OfferDetail.kt and AddToListButton.kt, moved out of those files: they read
// another version's preview data (atomic.getOffer, offerTileUiStateDummyModel*, ThemeV2's themeType). Out of the build.

@Preview(name = "OfferTile", showBackground = true)
@Composable
internal fun OfferDetailPreview() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        OfferDetailContent(
            uiState = getOffer(),
            onIntent = {},
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview(name = "ChildOfferDetail", showBackground = true)
@Composable
internal fun ChildOfferDetailPreview() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        ChildOfferDetailUi(
            uiState = getOffer(),
            onIntent = {},
            bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
        )
    }
}

@Preview(name = "OfferDetail", showBackground = true)
@Composable
internal fun OfferDetailSelectNonFirstOfferPreview() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        // Starts on the second page, so the initial-page path of the pager can be checked in
        // preview.
        OfferDetailUi(
            uiState = getDemoOfferDetailData().run { OfferDetailUiState(offers = offers, selectedOfferPosition = 1) },
            onIntent = {},
        )
    }
}

/**
 * The first offer has very long title and subtitle text to exercise ellipsis and line limits. The
 * second has its own id so the two pages differ.
 */
private val demoOfferDetailData =
    OfferDetailData(
        offers =
        listOf(
            getOffer().copy(
                title =
                LoremIpsum(100).values.joinToString(),
                subtitle =
                LoremIpsum(100).values.joinToString(),
                isChecked = true,
            ),
            getOffer().copy(id = "2", points = "200 Points"),
        ),
    )

/**
 * Returns the same shared instance on every call.
 */
internal fun getDemoOfferDetailData() = demoOfferDetailData

@Preview(showBackground = true)
@Composable
fun AddToListButtonPreview() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        val state = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(8.dp)
        ) {
            item {
                AddToListButton(offerTileUiStateDummyModel, onIntent = {})
            }
        }
    }
}

/**
 * Renders the loading variant, so the spinner and the in-progress label can be checked beside the
 * idle preview.
 */
@Preview(showBackground = true)
@Composable
fun AddToListButtonPreview2() {
    ThemeV2(themeType = LdThemeV2.ThemeType.PCO) {
        val state = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(8.dp)
        ) {
            item {
                AddToListButton(offerTileUiStateDummyModelLoading, onIntent = {})
            }
        }
    }
}
