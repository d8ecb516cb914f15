/*
 * Builds the container state from its data with mapToUiState and gives every card the same height.
 * Each reported height that is larger than any seen before becomes the cardHeight of every card in
 * the state. The largest height is kept in minCardHeight across intents, so card heights only
 * grow.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.viewmodel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.MiniInfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.mapToUiState
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui.MiniInfoCardContainerUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

class MiniInfoCardContainerViewModel : HeliosViewModel<MiniInfoCardContainerData, MiniInfoCardContainerUiState>() {
  interface Intent : UiIntent {
    data class MiniInfoCardHeightChangeIntent(val height: Dp) : Intent
  }

  override fun onCreateState(data: MiniInfoCardContainerData): MiniInfoCardContainerUiState = data.mapToUiState()

  private var minCardHeight = 0.dp

  override fun onIntent(intent: UiIntent) {
    when (intent) {
      is Intent.MiniInfoCardHeightChangeIntent -> setCardHeight(height = intent.height)
    }

    // Runs for every intent, after the height intent has been handled here.
    super.onIntent(intent)
  }

  // Keeps all cards at the height of the tallest one reported so far
  private fun setCardHeight(height: Dp) {
    // For reports of 40.dp, 56.dp and then 48.dp, the first two update all cards and 48.dp is
    // ignored. A report equal to the current height also skips setState.
    if (height > minCardHeight) {
      minCardHeight = height

      setState {
        copy(
          miniInfoCards = miniInfoCards.map {
            it.copy(cardHeight = minCardHeight)
          }
        )
      }
    }
  }
}
