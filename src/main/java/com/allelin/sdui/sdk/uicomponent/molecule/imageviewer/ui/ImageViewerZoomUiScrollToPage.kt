/*
 * Forwards the target page to the pager state's q call from a suspending context.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.foundation.pager.PagerState

private suspend fun ImageViewerZoomUiScrollToPage(
  pagerState: PagerState,
  page: Int,
) {
  pagerState.q(
    page
  )

}
