/*
 * Returns the pager's current page on each call, reading live state instead of a captured value.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.foundation.pager.PagerState

internal class CurrentPageProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
