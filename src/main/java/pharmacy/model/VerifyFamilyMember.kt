/*
 * Pairs a care member id with a verification status and its questions.
 */
package pharmacy.model

data class VerifyFamilyMember(
    val verificationStatus: VerificationStatus,
    val questions: List<VerifyFamilyMemberQuestions>,
    val careMemberId: String
)
