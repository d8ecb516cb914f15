/*
 * Holds an optional type id, defaulting to null, and required sections.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Layout(
    val typeId: String? = null,
    val sections: Sections
)
