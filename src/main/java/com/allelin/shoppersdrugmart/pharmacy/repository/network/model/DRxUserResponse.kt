/*
 * Turns the network user payload into the app's DrxUser model. It copies every customer field
 * inside a with(customer) block and converts nested responses through their own toAppModel calls.
 * Null collections are handled unevenly: stores and patients become empty lists, caredPersons
 * stays null, and a null paymentEnabled becomes false.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import account.menu.DrxUser

import app.mapping.AppModelConvertible

/**
 * Moshi generates DRxUserResponseJsonAdapter from this annotation; in that adapter customer is
 * required, while stores may be absent or null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DRxUserResponse(
    val customer: CustomerResponse,
    val stores: List<DRxStoreResponse>?
) : AppModelConvertible<DrxUser> {
    /**
     * Example: a customer with paymentEnabled null, patients null and caredPersons null gives
     * isPaymentEnabled false, patients as an empty list and caredPersons null.
     */
    override fun toAppModel(): DrxUser =
        with(customer) {
            DrxUser(
                id = id,
                url = url,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phoneNumber = phoneNumber,
                detailedNotification = detailedNotification,
                receiveSmsPickupNotification = receiveSmsPickupNotification,
                receiveSmsFillNotification = receiveSmsFillNotification,
                receiveEmailPickupNotification = receiveEmailPickupNotification,
                receiveEmailFillNotification = receiveEmailFillNotification,
                securityQuestion = securityQuestion,
                status = status,
                accountType = accountType,
                isVerified = isVerified,
                isPreVerified = isPreVerified,
                globalAutoFill = globalAutoFill,
                receiveMarketingEmail = receiveMarketingEmail,
                languagePreference = languagePreference,
                isPaymentEnabled = paymentEnabled ?: false,
                caredPersons = caredPersons?.map { it.toAppModel() },
                stores = stores?.map { it.toAppModel() } ?: listOf(),
                patients = patients?.map { it.toAppModel() } ?: listOf(),
                cardInfo = cardInfo?.toAppModel(),
                multiStorePaymentEligibleCount = multiStorePaymentEligibleCount,
                caregiverPaymentsEnabled = caregiverPaymentsEnabled,
                isRenewalInProgressBySms = isRenewalInProgressBySms,
                isRenewalInProgressByWeb = isRenewalInProgressByWeb,
                isNotificationConsolidationFeatureEnabled = isNotificationConsolidationFeatureEnabled
            )
        }
}
