/*
 * Tests whether a family member event is a VerifyResult.Locked; any other event gives false.
 */
package app.pharmacy.refill

import kotlin.jvm.internal.Lambda
import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object IsMatchedStateCheck : Lambda<Boolean>(1), (FamilyMemberEvent) -> Boolean {
    override fun invoke(it: FamilyMemberEvent): Boolean {
        return it is VerifyResult.Locked
    }
}
