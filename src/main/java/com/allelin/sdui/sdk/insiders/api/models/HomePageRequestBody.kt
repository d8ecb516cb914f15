/*
 * Request body in which cart, user and banner have defaults and fulfillmentInfo must be given.
 */
package com.allelin.sdui.sdk.insiders.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePageRequestBody(
    val cart: Cart = Cart(),

    val user: User = User(),

    val fulfillmentInfo: FulfillmentInfo,

    val banner: String = "",
)
