package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/**
 * initialPage is zero-based, so 2 of 7 starts on the third page.
 */
internal val PagerControlThirdOfSevenSample: @Composable () -> Unit = {
    val pageCount = 7
    PagerControl(
        pageCount = pageCount,
        pagerState = rememberPagerState(
            initialPage = 2,
            pageCount = { pageCount }
        ))
}
