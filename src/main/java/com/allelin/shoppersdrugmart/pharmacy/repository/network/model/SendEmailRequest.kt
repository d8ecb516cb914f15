/*
 * Request body holding one required EmailType; @Keep protects it from code shrinking.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SendEmailRequest(
    val emailType: EmailType,
)
