/*
 * Request body that pairs a caregiver and store with a family member's prescription number and
 * birthdate. Every field is a string.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyFamilyMemberInformationRequest(
    val caregiverId: String,
    val storeId: String,
    val prescriptionNumber: String,
    val birthdate: String
)
