/*
 * Response model pairing a non-null page layout and nullable view analytics with optional content
 * and category identifiers.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.uicomponent.core.models.PageLayout
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClpUiResponse(
    val contentId: String? = null,
    val categoryId: String? = null,
    val categoryDisplayName: String? = null,
    val layout: PageLayout,
    val viewAnalytics: ViewAnalytics?
)
