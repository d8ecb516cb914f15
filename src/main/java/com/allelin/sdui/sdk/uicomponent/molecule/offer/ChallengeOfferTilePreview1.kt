/*
 * Renders ChallengeOfferTile in the Compose preview from the shared sample offer mapped to tile UI
 * state, with a click handler that does nothing.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.offer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.atomic.offer
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState

@Preview
@Composable
fun ChallengeOfferTilePreview1() {
    ChallengeOfferTile(onClick = { }, uiState = offer.mapToOfferTileUiState())
}
