/*
 * Describes the customer account payload that Moshi decodes from JSON through a generated adapter.
 * It carries notification settings, nested card, patient and cared-person records, and payment
 * flags.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Keep stops the code shrinker from stripping or renaming this class. With the generated adapter,
 * properties that have defaults may be missing from the JSON. A missing or null value for a
 * non-null property without a default makes decoding fail.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CustomerResponse(
    val id: String,
    val url: String,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val phoneNumber: String?,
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
    val receiveMarketingEmail: Boolean,
    val paymentEnabled: Boolean?,
    val cardInfo: DRxCardInfoResponse? = null,
    val patients: List<DRxCustomerPatientResponse>?,
    val caredPersons: List<CaredPersonResponse>? = null,
    val multiStorePaymentEligibleCount: Int,
    val caregiverPaymentsEnabled: Boolean = false,
    val isRenewalInProgressBySms: Boolean = false,
    val isRenewalInProgressByWeb: Boolean = false,
    val isNotificationConsolidationFeatureEnabled: Boolean = false
)
