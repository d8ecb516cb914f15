/*
 * Response with a required slug, headline and PageLayout; no property is nullable or has a
 * default.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.PageLayout

@JsonClass(generateAdapter = true)
data class HomePageUiResponse(
    val slug: String,
    val headline: String,
    val layout: PageLayout,
)
