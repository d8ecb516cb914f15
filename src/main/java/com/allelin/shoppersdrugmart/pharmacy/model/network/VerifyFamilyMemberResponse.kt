/*
 * Holds a family-member verification reply read from JSON through a Moshi-generated adapter:
 * status, customer, questions and a care member id.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VerifyFamilyMemberResponse(
    val verificationStatus: VerificationStatusResponse,
    val customer: CustomerResponse,
    val questions: List<VerifyFamilyMemberQuestionsResponse>,
    val careMemberId: String
)
