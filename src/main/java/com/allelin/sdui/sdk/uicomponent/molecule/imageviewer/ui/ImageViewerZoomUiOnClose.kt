/*
 * Closes the current bottom sheet when invoked; a null handler makes it do nothing.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler

private class ImageViewerZoomUiOnClose(
  private val bottomSheetHandler: BottomSheetHandler?,
) : () -> Unit {
  override fun invoke() {
    bottomSheetHandler?.closeBottomSheet()
  }
}
