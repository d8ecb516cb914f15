/*
 * Builds sample offer-detail screens by wrapping OfferDetailUi in a Material Scaffold. Each
 * Scaffold lambda passes a padding-taking lambda as its content. That content lambda applies the
 * Scaffold's inner padding through Modifier.padding, maps demoOfferDetailData with
 * mapToOfferDetailUiState, and passes an empty lambda as the third argument. Three screen variants
 * exist, and lambda_1 and lambda_2 render nothing.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.allelin.sdui.sdk.uicomponent.atomic.RewardTextUiState
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferDataState
import com.allelin.sdui.sdk.uicomponent.data.ChildOfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.CtaLinkUiState
import com.allelin.sdui.sdk.uicomponent.data.DescriptionUiState
import com.allelin.sdui.sdk.uicomponent.data.ImageAltUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileContentUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.StyleUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferDetailUiState

// Composable lambdas that render the offer detail screen with demo data.
object `ComposableSingletons$OfferDetailKt` {
    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {}

    /**
     * Declared before lambda_4 because object properties initialize top to bottom. If lambda_4
     * read lambda_3 before lambda_3 was assigned, it would get null.
     */
    internal val lambda_3: @Composable (PaddingValues) -> Unit = { padding ->
        OfferDetailUi(
            Modifier.padding(padding),
            demoOfferDetailData.mapToOfferDetailUiState(),
            {}
        )
    }

    /**
     * Scaffold hands its content the PaddingValues for its own slots. lambda_3 turns these into a
     * modifier, so the offer content does not draw under them.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Scaffold(content = lambda_3)
    }

    /**
     * Data-class copy with one positional argument replaces only the first constructor property,
     * here with "2". Mapping then runs on that altered copy.
     */
    internal val lambda_5: @Composable (PaddingValues) -> Unit = { padding ->
        OfferDetailUi(
            Modifier.padding(padding),
            demoOfferDetailData.copy("2").mapToOfferDetailUiState(),
            {}
        )
    }

    /**
     * Same wrapper as lambda_4, with the variant from lambda_5 as content. It also depends on
     * lambda_5 being initialized first.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Scaffold(content = lambda_5)
    }

    // Demo state with a child offer tile that carries save / don't-show actions.
    internal val lambda_7: @Composable (PaddingValues) -> Unit = { padding ->
        val modifier = Modifier.padding(padding)
        val state = demoOfferDetailData.mapToOfferDetailUiState()
        val style = StyleUiState("", "", "", "")
        val content = OfferTileContentUiState(
            RewardTextUiState("100 points"),
            DescriptionUiState("For every \$2 spent on House Brand Sparkling Water")
        )
        val dontShowAgainCta = CtaLinkUiState(
            "Don't show again",
            "/loyalty/offers-api/v1/member/1234567890/offers/11501346"
        )
        val saveForNextWeekCta = CtaLinkUiState(
            "Save for next week very long text",
            "/loyalty/offers-api/v1/member/1234567890/offers/11501346"
        )
        val saveForNextWeekImage = ImageAltUiState(
            "https://assets.example/content/dam/creative-assets/offers/save-or-remove-offer/savenextweek.png",
            "Save for next week"
        )
        val dontShowAgainImage = ImageAltUiState(
            "https://assets.example/content/dam/creative-assets/offers/save-or-remove-offer/dontshow.png",
            "Don't show again"
        )
        val offerTile = OfferTileUiState(
            id = "",
            title = "",
            style = style,
            content = content,
            saveForNextWeekCta = saveForNextWeekCta,
            dontShowAgainImage = dontShowAgainImage,
            dontShowAgainCta = dontShowAgainCta,
            saveForNextWeekImage = saveForNextWeekImage,
            cannotBeSavedMessage = "This offer cannot be saved."
        )
        val childOfferData = ChildOfferDataState("1")
        OfferDetailUi(
            modifier,
            state.copy(childOfferTile = ChildOfferTileUiState(childOfferData, offerTile)),
            {}
        )
    }

    /**
     * Its content, lambda_7, keeps every mapped field but swaps childOfferTile, via copy, for a
     * hand-built tile. That tile has empty id, title and style strings and
     * ChildOfferDataState("1"). Both of its CTA links use the same path.
     */
    internal val lambda_8: @Composable () -> Unit = {
        Scaffold(content = lambda_7)
    }
}
