/*
 * Opens a bottom sheet showing ImageViewerZoomUi for the held state when invoked, passing the same
 * handler along so the zoom view can close its own sheet.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler

private class ImageViewerUiOpenSheet(
  private val bottomSheetHandler: BottomSheetHandler?,
  private val context: Context,
  private val uiState: ImageViewerUiState,
  private val onIntent: (UiIntent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    // A null handler means no sheet opens and nothing is thrown; a fresh mutableStateOf(false) is
    // built on each invoke, so no state carries between openings.
    bottomSheetHandler?.showBottomSheet(
      context,
      1.0f,
      false,
      mutableStateOf(false),
    ) {
      ImageViewerZoomUi(
        uiState = uiState,
        bottomSheetHandler = bottomSheetHandler,
        onIntent = onIntent,
      )
    }

  }
}
