/*
 * Defines the verification response received from the network and converts it, along with its
 * nested questions, into the pharmacy app models.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import pharmacy.model.VerificationStatus
import pharmacy.model.VerifyFamilyMember
import pharmacy.model.VerifyFamilyMemberQuestions

@Keep
@JsonClass(generateAdapter = true)
data class VerifyFamilyMemberResponse(
    val verificationStatus: VerificationStatusResponse,
    val customer: VerifyFamilyMemberCustomerResponse,
    val questions: List<VerifyFamilyMemberQuestionsResponse>,
    val careMemberId: String,
)

fun VerifyFamilyMemberResponse.toAppModel(): VerifyFamilyMember {
    return VerifyFamilyMember(
            verificationStatus = when (verificationStatus) {
                VerificationStatusResponse.PERMITTED -> VerificationStatus.PERMITTED
                VerificationStatusResponse.NOT_PERMITTED -> VerificationStatus.NOT_PERMITTED
                VerificationStatusResponse.IN_STORE_VERIFIED -> VerificationStatus.IN_STORE_VERIFIED
                VerificationStatusResponse.VERIFIED -> VerificationStatus.VERIFIED
            },
            questions = questions.map { questionsResponse ->
                questionsResponse.toAppModel()
            },
            careMemberId = careMemberId
    )
}

/**
 * Copies the three fields by name and makes no checks on the options list.
 */
fun VerifyFamilyMemberQuestionsResponse.toAppModel(): VerifyFamilyMemberQuestions {
    return VerifyFamilyMemberQuestions(
            questionCode = questionCode,
            options = options,
            questionText = questionText
    )
}
