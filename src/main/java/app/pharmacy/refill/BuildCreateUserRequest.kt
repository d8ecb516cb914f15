/*
 * Builds a DRxCreateUserRequest from a pair of required and optional create-user models. It copies
 * each field straight across and does no validation or defaulting of its own.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest
import pharmacy.autopay.OptionalCreateUserModel
import pharmacy.autopay.RequiredCreateUserModel

/**
 * Name, birth date, email and security fields come from the required model. Contact, subscription,
 * reminder, token and language fields come from the optional one.
 */
internal object BuildCreateUserRequest : (Pair<RequiredCreateUserModel, OptionalCreateUserModel>) -> DRxCreateUserRequest by ({ (required, optional) ->
    DRxCreateUserRequest(
        dateOfBirth = required.dob,
        email = required.email,
        firstName = required.firstName,
        notificationOptOut = optional.notificationOptOut,
        idToken = optional.idToken,
        lastName = required.lastName,
        phoneNumber = optional.phoneNumber,
        smsSubscription = optional.smsChecked,
        emailSubscription = optional.emailChecked,
        referenceNumberRequired = optional.remindMe,
        securityQuestionId = required.securityQuestion,
        securityAnswer = required.securityAnswer,
        language = optional.language
    )
})
