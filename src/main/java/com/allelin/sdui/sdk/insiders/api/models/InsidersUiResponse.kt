/*
 * Holds a UI response whose id, title and InsidersLayout must all be non-null.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.allelin.sdui.sdk.uicomponent.core.models.InsidersLayout
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsidersUiResponse(
    val id: String,
    val title: String,
    val layout: InsidersLayout
)
