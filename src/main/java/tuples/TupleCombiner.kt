package tuples

import io.reactivex.functions.Function4
import pharmacy.model.VerifyFamilyMemberInformationData

/** The family member's prescription number, store and birth date, checked for the caregiver. */
class TupleCombiner : Function4<String, String, String, Any, VerifyFamilyMemberInformationData> {
    override fun apply(prescriptionNumber: String, storeId: String, birthdate: String, caregiverId: Any) =
        VerifyFamilyMemberInformationData(caregiverId.toString(), storeId, prescriptionNumber, birthdate)
}
