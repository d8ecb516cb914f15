package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.ui.geometry.Offset
import s0.h1_2
import s0.j1_2
import u1.e0_2
import z.g1_2

private suspend fun e0_2.ImageViewerZoomUiDetectTaps(
  scaleState: h1_2,
  offsetSate: j1_2<Offset>,
) {
  g1_2.d(
      this@ImageViewerZoomUiDetectTaps,
      {
        // Uses the same toggleZoomLevel as ImageViewerZoomUiToggleZoom, so both paths change zoom
        // identically.
        toggleZoomLevel(
          scaleState = scaleState,
          offsetSate = offsetSate,
        )
      })
}
