package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/**
 * With four pages, zero-based initialPage 2 selects the third.
 */
internal val PagerControlThirdOfFourSample: @Composable () -> Unit = {
    val pageCount = 4
    PagerControl(
        pageCount = pageCount,
        pagerState = rememberPagerState(
            initialPage = 2,
            pageCount = { pageCount }
        ))
}
