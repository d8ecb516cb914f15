/*
 * Defines the JSON shape of one cared-person record, parsed through a Moshi-generated adapter, and
 * converts it into the app's CaredPerson model. The conversion maps the response status onto the
 * app status enum, fills defaults for nullable values and converts the nested store data and
 * person type through their own toAppModel methods.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import pharmacy.model.CareMemberStatus
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxCaredPersonStore
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CaredMemberStatusResponse.*
import com.squareup.moshi.JsonClass
import app.errors.IllegalStateFailure
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming the class. The generated adapter uses the
 * declared defaults when storeData, the two renewal flags or receiveMarketingEmail are absent from
 * the JSON, while a missing non-null field without a default fails parsing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CaredPersonResponse(
    val careMemberId: String,
    val status: CaredMemberStatusResponse,
    val caredPersonId: String?,
    val caredPersonType: CaredPersonTypeResponse,
    val caregiverId: String,
    val coPatientId: String?,
    val detailedNotification: Boolean,
    val firstName: String?,
    val lastName: String?,
    val globalAutoFill: Boolean,
    val globalAutoFillToastCode: String?,
    val isEligibleForRedDot: Boolean,
    val isEligibleForTurnOnAutoFillToast: Boolean,
    val isEligibleForTurnOnFillReminderToast: Boolean,
    val receiveEmailFillNotification: Boolean,
    val receiveEmailPickupNotification: Boolean,
    val receiveSmsPickupNotification: String,
    val receiveSmsFillNotification: String,
    val storeId: BigDecimal?,
    val storeData: DRxCaredPersonStoreResponse? = null,
    val paymentEnabled: Boolean?,
    val isRenewalInProgressBySms: Boolean = false,
    val isRenewalInProgressByWeb: Boolean = false,
    val languagePreference: String?,
    val receiveMarketingEmail: Boolean = false,
) {
    /**
     * Null names become empty strings, a null paymentEnabled becomes false and a null storeId
     * becomes 0. A non-null storeId is converted with toInt, which drops any fraction, so 1234.7
     * gives 1234.
     */
    @Suppress("ComplexMethod")
    fun toAppModel() = CaredPerson(
        careMemberId = careMemberId,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        status = when (status) {
            // Seven response statuses map one-to-one onto the same-named CareMemberStatus values;
            // any other status throws IllegalStateFailure, so the whole conversion fails instead
            // of producing a CaredPerson.
            INSTORE_PENDING_REGISTRATION_CAREGIVER -> CareMemberStatus.INSTORE_PENDING_REGISTRATION_CAREGIVER
            WEB_PENDING_VERIFICATION_CAREGIVER -> CareMemberStatus.WEB_PENDING_VERIFICATION_CAREGIVER
            EMAIL_PENDING_ACCEPTANCE_CAREDPERSON -> CareMemberStatus.EMAIL_PENDING_ACCEPTANCE_CAREDPERSON
            EMAIL_PENDING_ACCEPTANCE_CAREGIVER -> CareMemberStatus.EMAIL_PENDING_ACCEPTANCE_CAREGIVER
            INSTORE_LINKED -> CareMemberStatus.INSTORE_LINKED
            WEB_LINKED -> CareMemberStatus.WEB_LINKED
            EMAIL_LINKED -> CareMemberStatus.EMAIL_LINKED
            else -> throw IllegalStateFailure()
        },
        globalAutoFill = globalAutoFill,
        receiveEmailPickupNotification = receiveEmailPickupNotification,
        receiveEmailFillNotification = receiveEmailFillNotification,
        receiveSmsPickupNotification = receiveSmsPickupNotification,
        receiveSmsFillNotification = receiveSmsFillNotification,
        detailedNotification = detailedNotification,
        storeId = storeId?.toInt() ?: 0,
        storeData = storeData?.toAppModel(),
        paymentEnabled = paymentEnabled ?: false,
        isRenewalInProgressBySms = isRenewalInProgressBySms,
        isRenewalInProgressByWeb = isRenewalInProgressByWeb,
        languagePreference = languagePreference,
        caredPersonType = caredPersonType.toAppModel(),
        receiveMarketingEmail = receiveMarketingEmail
    )
}
