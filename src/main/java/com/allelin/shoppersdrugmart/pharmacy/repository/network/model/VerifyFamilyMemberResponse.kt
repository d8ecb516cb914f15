package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

import bs.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VerifyFamilyMemberResponse(
    val verificationStatus: VerificationStatusResponse,
    val customer: VerifyFamilyMemberCustomerResponse,
    val questions: List<VerifyFamilyMemberQuestionsResponse>,
    val careMemberId: String,
)
