package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.JsonClass

/**
 * Request used to validate a family member.
 *
 * @param caregiverId the caregiver id
 * @param storeId the store id
 * @param prescriptionNumber the prescription number of the family member
 * @param birthdate birthdate of the family member
 */
@JsonClass(generateAdapter = true)
data class VerifyFamilyMemberInformationRequest(
    val caregiverId: String,
    val storeId: String,
    val prescriptionNumber: String,
    val birthdate: String,
)
