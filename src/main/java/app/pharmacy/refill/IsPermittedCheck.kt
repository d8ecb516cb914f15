/*
 * Predicate over a successful family-member verification. It is true only when the result status
 * is PERMITTED and false for any other status.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberInformationVerificationSuccess
import pharmacy.model.PermissionStatus

object IsPermittedCheck : (FamilyMemberInformationVerificationSuccess) -> Boolean {
    override fun invoke(verificationSuccess: FamilyMemberInformationVerificationSuccess): Boolean {
        return verificationSuccess.result.status == PermissionStatus.PERMITTED
    }
}
