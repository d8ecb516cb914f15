/*
 * Provides a zoom-preview intent handler that discards every UiIntent without any effect.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

private object ImageViewerZoomPreviewOnIntent : (UiIntent) -> Unit {
  override fun invoke(intent: UiIntent) {}

}
