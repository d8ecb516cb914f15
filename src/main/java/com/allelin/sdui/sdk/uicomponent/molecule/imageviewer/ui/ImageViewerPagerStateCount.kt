/*
 * Supplies a page-count lambda that always reports Int.MAX_VALUE, the largest Int.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

private object ImageViewerPagerStateCount : () -> Int {
  override fun invoke(): Int = Int.MAX_VALUE
}
