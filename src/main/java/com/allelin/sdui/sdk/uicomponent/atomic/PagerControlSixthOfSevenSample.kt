package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/**
 * initialPage 5 of 7 is zero-based: the sixth, second-to-last page.
 */
internal val PagerControlSixthOfSevenSample: @Composable () -> Unit = {
    val pageCount = 7
    PagerControl(
        pageCount = pageCount,
        pagerState = rememberPagerState(
            initialPage = 5,
            pageCount = { pageCount }
        ))
}
