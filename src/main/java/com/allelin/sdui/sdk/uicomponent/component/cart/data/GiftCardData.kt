/*
 * Carries an optional gift card recipient name, recipient email, sender and message.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardData(
    val toName: String? = null,
    val toEmail: String? = null,
    val from: String? = null,
    val message: String? = null
)
