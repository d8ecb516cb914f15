/*
 * Exposes the zoom toggle as a no-argument callback, so a button or gesture can flip the zoom
 * level using the shared scale and offset states.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

private class ImageViewerZoomUiToggleZoom(
  private val scaleState: MutableFloatState,
  private val offsetSate: MutableState<Offset>,
) : () -> Unit {
  override fun invoke() {
    toggleZoomLevel(
      scaleState = scaleState,
      offsetSate = offsetSate,
    )
  }
}
