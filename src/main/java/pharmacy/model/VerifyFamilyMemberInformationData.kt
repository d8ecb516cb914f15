/*
 * Carries the caregiver id, store id, prescription number and birthdate, all kept as strings.
 */
package pharmacy.model

data class VerifyFamilyMemberInformationData(
    val caregiverId: String,
    val storeId: String,
    val prescriptionNumber: String,
    val birthdate: String
)
