/*
 * Provides a landscape-preview intent handler that discards every UiIntent without acting on it.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

private object ImageViewerZoomLandscapePreviewOnIntent : (UiIntent) -> Unit {
  override fun invoke(intent: UiIntent) {}
}
