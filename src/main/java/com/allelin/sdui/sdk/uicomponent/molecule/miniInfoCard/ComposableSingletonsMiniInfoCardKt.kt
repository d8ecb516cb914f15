/*
 * Provides fixed MiniInfoCard composables, each rendering one of card01 to card05 after mapping it
 * through mapToMiniInfoCardUiState. Callers invoke a field directly to draw that card.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.miniInfoCard

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.mapToMiniInfoCardUiState

/**
 * Each field holds one MiniInfoCard lambda built once, so every caller shares the same instance;
 * all height-change handlers do nothing.
 */
object ComposableSingletonsMiniInfoCardKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        MiniInfoCard(
            uiState = card01.mapToMiniInfoCardUiState(),
            onCardHeightChange = { }
        )
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        MiniInfoCard(
            uiState = card03.mapToMiniInfoCardUiState(),
            onCardHeightChange = { }
        )
    }

    /**
     * The three card02 fields differ only in the position string given to copy: "Top", "Middle",
     * then "Bottom".
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        MiniInfoCard(
            uiState = card02.copy(position = "Top").mapToMiniInfoCardUiState(),
            onCardHeightChange = { }
        )
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        MiniInfoCard(
            uiState = card02.copy(position = "Middle").mapToMiniInfoCardUiState(),
            onCardHeightChange = { }
        )
    }

    @JvmField
    val lambda_5: @Composable () -> Unit = {
        MiniInfoCard(
            uiState = card02.copy(position = "Bottom").mapToMiniInfoCardUiState(),
            onCardHeightChange = { }
        )
    }

    /**
     * card04 and card05 are used without a position override.
     */
    @JvmField
    val lambda_6: @Composable () -> Unit = {
        MiniInfoCard(
            uiState = card04.mapToMiniInfoCardUiState(),
            onCardHeightChange = { }
        )
    }

    @JvmField
    val lambda_7: @Composable () -> Unit = {
        MiniInfoCard(
            uiState = card05.mapToMiniInfoCardUiState(),
            onCardHeightChange = { }
        )
    }
}
