/*
 * Adds four ShimmerContainer items, each 150 by 150 dp with 16 dp of end padding, to the receiving
 * LazyListScope.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppabledisplay

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val ShoppableCarouselLoadingContent: LazyListScope.() -> Unit = {
    items(4) {
        ShimmerContainer(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(150.dp, 150.dp),
        )
    }
}
