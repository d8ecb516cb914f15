/*
 * Holds two composable lambdas that render ChallengeOfferTile from the shared sample offer mapped
 * to a tile UI state, with an onIntent handler that ignores every intent; the second first copies
 * the offer with its challenge status set to NOT_APPLICABLE.
 */
package com.allelin.sdui.sdk.uicomponent.component.challengeoffer

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.offertile.offer
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState

internal object `ComposableSingletons$ChallengeOfferTileKt` {
    internal var lambda_1: @Composable () -> Unit = {
        ChallengeOfferTile(uiState = offer.mapToOfferTileUiState(), onIntent = {})
    }

    // Same tile, with the challenge status marked as not applicable
    internal var lambda_2: @Composable () -> Unit = {
        ChallengeOfferTile(
            uiState = offer.copy(challengeStatus = "NOT_APPLICABLE").mapToOfferTileUiState(),
            onIntent = {}
        )
    }
}
