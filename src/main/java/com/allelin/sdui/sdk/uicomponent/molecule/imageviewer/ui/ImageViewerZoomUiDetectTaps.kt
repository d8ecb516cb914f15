/*
 * Installs a double-tap handler inside a pointer input block that flips the zoom level by updating
 * the shared scale and offset states.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

private suspend fun PointerInputScope.ImageViewerZoomUiDetectTaps(
  scaleState: MutableFloatState,
  offsetSate: MutableState<Offset>,
) {
  // Single taps and long presses get no handlers; detectTapGestures keeps listening until the
  // pointer block is cancelled.
  detectTapGestures(
      onDoubleTap = {
        toggleZoomLevel(
          scaleState = scaleState,
          offsetSate = offsetSate,
        )
      })
}
