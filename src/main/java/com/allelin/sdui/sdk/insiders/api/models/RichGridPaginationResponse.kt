package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.uicomponent.core.models.PageLayout
import com.squareup.moshi.JsonClass

/**
 * Response structure for rich grid pagination API
 */
@JsonClass(generateAdapter = true)
data class RichGridPaginationResponse(
  val slug: String?,
  val headline: String?,
  val layout: PageLayout,
)
