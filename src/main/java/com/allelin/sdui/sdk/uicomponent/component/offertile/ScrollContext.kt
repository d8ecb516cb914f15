/*
 * Carries a list scroll position plus a flag saying whether to scroll.
 */
package com.allelin.sdui.sdk.uicomponent.component.offertile

data class ScrollContext(
    val firstVisibleItemIndex: Int,
    val firstVisibleItemScrollOffset: Int,
    val shouldPerformScroll: Boolean = false,
)
