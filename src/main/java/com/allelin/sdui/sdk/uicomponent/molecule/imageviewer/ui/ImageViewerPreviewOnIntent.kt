/*
 * Provides an intent handler that ignores every UiIntent it receives, doing nothing.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

private object ImageViewerPreviewOnIntent : (UiIntent) -> Unit {
  override fun invoke(intent: UiIntent) {}
}
