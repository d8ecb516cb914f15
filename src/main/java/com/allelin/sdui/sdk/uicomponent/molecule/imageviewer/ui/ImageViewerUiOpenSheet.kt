package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import android.content.Context
import androidx.collection.c_2
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import s0.n3_2

private class ImageViewerUiOpenSheet(
  private val bottomSheetHandler: BottomSheetHandler?,
  private val context: Context,
  private val uiState: ImageViewerUiState,
  private val onIntent: (UiIntent) -> Unit,
) : () -> Unit {
  /**
   * Does nothing when no bottom sheet handler is supplied.
   */
  override fun invoke() {
    bottomSheetHandler?.showBottomSheet(
      context,
      1.0f,
      false,
      c_2.V(false, n3_2.a),
    ) {
      // The sheet content receives this same handler and intent callback.
      ImageViewerZoomUi(
        uiState = uiState,
        bottomSheetHandler = bottomSheetHandler,
        onIntent = onIntent,
      )
    }

  }
}
