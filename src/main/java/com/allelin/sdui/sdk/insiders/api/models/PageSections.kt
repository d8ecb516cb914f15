/*
 * Holds a page's UI components in named, nullable section lists plus optional view analytics,
 * exposed as PageData. A helper extension merges component lists into one list.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.uicomponent.core.PageData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * Components of a page grouped by section; every section is optional.
 */
data class PageSections(
    val headerSection: List<UiComponent<UiComponentData>>? = null,

    val categoryNavigation: List<UiComponent<UiComponentData>>? = null,
    val categoryNavigationAd: List<UiComponent<UiComponentData>>? = null,

    val topAd: List<UiComponent<UiComponentData>>? = null,

    val headLine: List<UiComponent<UiComponentData>>? = null,
    val mainContent: List<UiComponent<UiComponentData>>? = null,

    val productListingContent: List<UiComponent<UiComponentData>>? = null,
    val bottomStickySection: List<UiComponent<UiComponentData>>? = null,
    val filtersSection: List<UiComponent<UiComponentData>>? = null,
    val sortsSection: List<UiComponent<UiComponentData>>? = null,
    val headlineSection: List<UiComponent<UiComponentData>>? = null,
    val bannerSection: List<UiComponent<UiComponentData>>? = null,
    val bottomLeftAdSection: List<UiComponent<UiComponentData>>? = null,

    val viewAnalytics: ViewAnalytics? = null,
) : PageData

/**
 * Treats a null receiver as empty and returns a new list: the receiver's elements first, then each
 * argument list's elements in argument order. For example, [a] with arguments [b, c] and [d] gives
 * [a, b, c, d]. With no arguments, the result holds only the receiver's elements, or is empty.
 */
fun List<UiComponent<UiComponentData>>?.appendComponentData(
    vararg newComponents: List<UiComponent<UiComponentData>>,
): List<UiComponent<UiComponentData>> {
    return (this ?: emptyList()) + newComponents.asList().flatten()
}
