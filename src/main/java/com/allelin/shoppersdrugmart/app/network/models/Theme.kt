/*
 * JSON model with a required name and optional version and env.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Theme(
    val name: String,
    val version: String? = null,
    val env: String? = null
)
