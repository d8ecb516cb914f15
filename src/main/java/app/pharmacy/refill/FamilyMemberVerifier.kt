package app.pharmacy.refill

import pharmacy.model.VerifyFamilyMemberData
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

/**
 * Verifies a family member by forwarding the patient id and the member data to the repository.
 */
internal class FamilyMemberVerifier(private val owner: VerifyFamilyMemberViewModel) :
    Lambda<Observable<*>>(1), (Pair<String, VerifyFamilyMemberData>) -> Observable<*> {

    override fun invoke(
        data: Pair<String, VerifyFamilyMemberData>
    ): Observable<*> {

        // The first element is the patient id and the second the member data; both reach the
        // repository unchanged.
        val (patientId, verifyFamilyMemberData) = data

        return owner.memberRepository.verifyFamilyMember(patientId, verifyFamilyMemberData)
    }

}
