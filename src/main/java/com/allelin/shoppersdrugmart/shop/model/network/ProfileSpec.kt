/*
 * Names a recommendation profile by name and version, both required.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSpec (
    val profileName: String,
    val profileVersion: String
)
