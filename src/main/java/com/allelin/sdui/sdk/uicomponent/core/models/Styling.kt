/*
 * Holds an optional background color and per-device margins for a component, and decides whether a
 * component's background is shown.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.allelin.sdui.sdk.uicomponent.DefaultComponentIds
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Styling(
    val backgroundColor: String? = null,
    val desktopMargin: ComponentMargin? = null,
    val mobileMargin: ComponentMargin? = null,
    val tabletMargin: ComponentMargin? = null,
) {
    val backgroundExceptionList = listOf(
        DefaultComponentIds.BRAND_SPOTLIGHT_COMPONENT,
        DefaultComponentIds.PRODUCT_CAROUSEL_COMPONENT,
    )
    /**
     * Returns false for ids found in backgroundExceptionList, matched by equality, and true for
     * any other id.
     */
    fun displayBackground(componentId: UiComponentId): Boolean =
        backgroundExceptionList.contains(componentId).not()
}
