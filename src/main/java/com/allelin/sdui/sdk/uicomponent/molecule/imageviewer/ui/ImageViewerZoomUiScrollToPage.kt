package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.foundation.pager.PagerState as h0_2

/**
 * Suspends until pagerState.q returns, so it must be called from a coroutine.
 */
private suspend fun ImageViewerZoomUiScrollToPage(
  pagerState: h0_2,
  page: Int,
) {
  pagerState.q(
    page
  )

}
