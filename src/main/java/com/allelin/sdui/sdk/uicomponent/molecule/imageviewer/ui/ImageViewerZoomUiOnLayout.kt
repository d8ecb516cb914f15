/*
 * Records the laid-out image's pixel width and height into two shared float states through
 * setImageWidth and setImageHeight.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableFloatState

private class ImageViewerZoomUiOnLayout(
  private val imageWidth: MutableFloatState,
  private val imageHeight: MutableFloatState,
) : (LayoutCoordinates) -> Unit {
  override fun invoke(layoutCoordinates: LayoutCoordinates) {
    // Runs on each layout callback, so the stored sizes follow any later size change.
    setImageWidth(imageWidth, layoutCoordinates.size.width)
    setImageHeight(imageHeight, layoutCoordinates.size.height)

  }
}
