/*
 * Holds one cared-for person record parsed from JSON by Moshi's generated adapter and turns it
 * into the app's CaredPerson model. The status is translated into a CaredLinkState, and ten values
 * are passed on; ids, toast flags and storeId are not carried over.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.pharmacy.model.app.CaredPerson
import f.a.a.b.b.s.a as CaredLinkState
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Non-null properties are required, so Moshi's generated adapter throws when one is absent or
 * null; only the nullable ones may be missing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CaredPersonResponse(
    val careMemberId: String,
    val status: CaredMemberStatusResponse,
    val caredPersonId: String?,
    val caredPersonType: String,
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
    val storeId: BigDecimal?
) {

    /**
     * First and last names fall back to empty strings when null, so CaredPerson never receives
     * null names.
     */
    fun toAppModel(): CaredPerson {

        // Has no else branch, so a new CaredMemberStatusResponse value stops compilation until it
        // is given a CaredLinkState here.
        val caredLinkState = when (status) {
            CaredMemberStatusResponse.PENDING_VERIFICATION_VIA_CAREGIVER -> CaredLinkState.INSTORE_PENDING_REGISTRATION_CAREGIVER
            CaredMemberStatusResponse.PENDING_VERIFICATION_VIA_PHARMACY -> CaredLinkState.WEB_PENDING_VERIFICATION_CAREGIVER
            CaredMemberStatusResponse.PENDING_ACCEPTANCE -> CaredLinkState.EMAIL_PENDING_ACCEPTANCE_CAREDPERSON
            CaredMemberStatusResponse.PENDING_VERIFICATION_VIA_CAREDPERSON -> CaredLinkState.EMAIL_PENDING_ACCEPTANCE_CAREGIVER
            CaredMemberStatusResponse.LINKED_VIA_PHARMACY -> CaredLinkState.INSTORE_LINKED
            CaredMemberStatusResponse.LINKED_VIA_CAREGIVER -> CaredLinkState.WEB_LINKED
            CaredMemberStatusResponse.LINKED_VIA_CAREDPERSON -> CaredLinkState.EMAIL_LINKED
        }

        // Arguments are positional and must follow CaredPerson's constructor order; the two SMS
        // values are Strings, unlike the Boolean email flags.
        return CaredPerson(
            careMemberId,
            firstName ?: "",
            lastName ?: "",
            caredLinkState,
            globalAutoFill,
            receiveEmailPickupNotification,
            receiveEmailFillNotification,
            receiveSmsPickupNotification,
            receiveSmsFillNotification,
            detailedNotification
        )
    }
}
