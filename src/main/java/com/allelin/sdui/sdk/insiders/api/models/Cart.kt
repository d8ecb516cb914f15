/*
 * Moshi model holding a cart identifier that defaults to an empty string.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cart(val cartId: String = "")
