/*
 * Wraps the answered verification questions for one family member.
 */
package pharmacy.model

data class VerifyFamilyMemberData(
    val questions: List<FamilyMemberVerificationQuestionAnswer>
)
