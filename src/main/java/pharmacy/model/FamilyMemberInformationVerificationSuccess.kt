/*
 * Immutable wrapper holding exactly one VerifyFamilyMember result.
 */
package pharmacy.model

data class FamilyMemberInformationVerificationSuccess(val result: VerifyFamilyMember)
