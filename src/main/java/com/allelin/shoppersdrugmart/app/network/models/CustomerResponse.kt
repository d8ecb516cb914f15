/*
 * Models the customer record in a server JSON response, which Moshi decodes; DRxUserResponse wraps
 * it and maps its fields onto the app model.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Each non-null property without a default must be present in the JSON or decoding fails; only
 * caredPersons may be missing, and it then becomes null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CustomerResponse(
    val id: String,
    val url: String,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val phoneNumber: String?,
    val receiveMarketingEmail: Boolean,
    val detailedNotification: Boolean,
    val receiveSmsPickupNotification: String,
    val receiveSmsFillNotification: String,
    val receiveEmailPickupNotification: Boolean,
    val receiveEmailFillNotification: Boolean,
    val languagePreference: String?,
    val securityQuestion: String,
    val status: String,
    val accountType: String,
    val isVerified: Boolean,
    val isPreVerified: Boolean,
    val globalAutoFill: Boolean,
    val caredPersons: List<CaredPersonResponse>? = null
)
