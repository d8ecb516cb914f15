/*
 * Pairs a typeId string with its InsidersSection, serialized by InsidersLayoutJsonAdapter.
 */
package com.allelin.sdui.sdk.uicomponent.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsidersLayout(
    val typeId: String,
    val sections: InsidersSection
)
