/*
 * Holds the fields sent to create a user, as a mutable Moshi request body that can start empty and
 * be filled one field at a time.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Not a data class, so instances compare by identity; null fields are left out of the JSON unless
 * Moshi is set to write nulls.
 */
@Keep
@JsonClass(generateAdapter = true)
class DRxCreateUserRequest(
    var birthdate: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var globalAutoFill: Boolean? = null,
    var idToken: String? = null,
    var lastName: String? = null,
    var password: String? = null,
    var phoneNumber: String? = null,
    var receiveEmailNotification: Boolean? = null,
    var receiveMarketingEmail: Boolean? = null,
    var receiveSmsNotification: Boolean? = null,
    var securityQuestion: String? = null,
    var securityQuestionAnswer: String? = null
)
