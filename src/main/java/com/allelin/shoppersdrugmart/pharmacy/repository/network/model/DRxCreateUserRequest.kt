/*
 * Holds the fields sent to create a user. Every one is a nullable var that defaults to null, so a
 * request can be built with only some fields and changed afterwards.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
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
    var securityQuestionAnswer: String? = null,
    var languagePreference: String? = null
)
