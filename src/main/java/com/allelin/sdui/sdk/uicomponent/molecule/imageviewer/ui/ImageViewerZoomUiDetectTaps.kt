package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableFloatState as h1_2
import androidx.compose.runtime.MutableState as j1_2
import androidx.compose.ui.input.pointer.PointerInputScope as e0_2
import androidx.compose.foundation.gestures.detectTapGestures

private suspend fun e0_2.ImageViewerZoomUiDetectTaps(
  scaleState: h1_2,
  offsetSate: j1_2<Offset>,
) {
  detectTapGestures(
      onDoubleTap = {
        // Uses the same toggleZoomLevel as ImageViewerZoomUiToggleZoom, so both paths change zoom
        // identically.
        toggleZoomLevel(
          scaleState = scaleState,
          offsetSate = offsetSate,
        )
      })
}
