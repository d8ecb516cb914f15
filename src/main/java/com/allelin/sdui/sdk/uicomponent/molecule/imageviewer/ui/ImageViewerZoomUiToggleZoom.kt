package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState as h1_2
import androidx.compose.runtime.MutableState as j1_2

private class ImageViewerZoomUiToggleZoom(
  private val scaleState: h1_2,
  private val offsetSate: j1_2<Offset>,
) : () -> Unit {
  /**
   * Same zoom toggle as the gesture path, for callers that need a no-argument callback.
   */
  override fun invoke() {
    toggleZoomLevel(
      scaleState = scaleState,
      offsetSate = offsetSate,
    )
  }
}
