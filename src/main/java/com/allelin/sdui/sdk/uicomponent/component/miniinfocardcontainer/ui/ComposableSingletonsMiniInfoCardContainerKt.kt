/*
 * Holds four composable lambdas. Each one turns one of the sample data objects
 * miniInfoCardContainerData01 to 04 into a UI state with mapToUiState, then renders that state
 * with MiniInfoCardContainerUi and an onItemViewed callback that does nothing.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.mapToUiState

internal object ComposableSingletonsMiniInfoCardContainerKt {
  /**
   * Each lambda is a val of an object, so the same instance is returned every time it is read,
   * while the mapping inside it runs again on each composition.
   */
  internal val lambda1: @Composable () -> Unit = @Composable {
    val uiState = miniInfoCardContainerData01.mapToUiState()
    MiniInfoCardContainerUi(
      uiState = uiState,
      onItemViewed = {},
    )
  }

  internal val lambda2: @Composable () -> Unit = @Composable {
    val uiState = miniInfoCardContainerData02.mapToUiState()
    MiniInfoCardContainerUi(
      uiState = uiState,
      onItemViewed = {},
    )
  }

  internal val lambda3: @Composable () -> Unit = @Composable {
    val uiState = miniInfoCardContainerData03.mapToUiState()
    MiniInfoCardContainerUi(
      uiState = uiState,
      onItemViewed = {},
    )
  }

  internal val lambda4: @Composable () -> Unit = @Composable {
    val uiState = miniInfoCardContainerData04.mapToUiState()
    MiniInfoCardContainerUi(
      uiState = uiState,
      onItemViewed = {},
    )
  }
}
