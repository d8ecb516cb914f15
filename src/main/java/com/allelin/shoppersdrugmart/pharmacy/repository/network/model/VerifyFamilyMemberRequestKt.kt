/*
 * Maps the domain verification answers into network request models, one request entry per answer,
 * each copying questionCode and answer unchanged.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import pharmacy.model.FamilyMemberVerificationQuestionAnswer
import pharmacy.model.VerifyFamilyMemberData

/**
 * Method to convert [VerifyFamilyMemberData] into [VerifyFamilyMemberRequest]
 * @return [VerifyFamilyMemberRequest]
 */
fun VerifyFamilyMemberData.toRequestData(): VerifyFamilyMemberRequest {
    // map keeps the input order and count, so an empty list gives an empty questions array.
    return VerifyFamilyMemberRequest(
        questions = questions.map { question ->
            question.toRequestModel()
        },
    )
}

fun FamilyMemberVerificationQuestionAnswer.toRequestModel(): FamilyMemberVerificationQuestionAnswerRequest {
    return FamilyMemberVerificationQuestionAnswerRequest(
        questionCode = questionCode,
        answer = answer,
    )
}
