/*
 * Passes verification successes whose result status is anything other than PERMITTED: a PERMITTED
 * status gives false and every other status gives true.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberInformationVerificationSuccess
import pharmacy.model.PermissionStatus
import kotlin.jvm.internal.Lambda

object IsNotPermittedFilter : Lambda<Boolean>(1), (FamilyMemberInformationVerificationSuccess) -> Boolean {
    override fun invoke(it: FamilyMemberInformationVerificationSuccess): Boolean {
        return it.result.status != PermissionStatus.PERMITTED
    }
}
