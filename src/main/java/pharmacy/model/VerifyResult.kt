/*
 * Lists the outcomes a family-member or profile verification can reach, as subtypes of
 * FamilyMemberEvent. Most of them are singleton objects with no data. InStoreVerified, CashPatient
 * and Permitted carry the VerifyCustomer result, and Approved carries a value of any type,
 * possibly null. Because the class is sealed, a when expression over it must cover every subtype
 * or have an else branch.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.pharmacy.repository.model.VerifyCustomer

sealed class VerifyResult : FamilyMemberEvent() {
    object Unverified : VerifyResult()
    data class InStoreVerified(val result: VerifyCustomer) : VerifyResult()
    object Cancelled : VerifyResult()
    object Pending : VerifyResult()
    object Unknown : VerifyResult()
    object NotFound : VerifyResult()
    object Locked : VerifyResult()
    object Retry : VerifyResult()
    object Declined : VerifyResult()
    object Skipped : VerifyResult()
    object Expired : VerifyResult()
    object Blocked : VerifyResult()
    object Dismissed :
        VerifyResult()
    object Rejected : VerifyResult()
    /**
     * Carries the same VerifyCustomer type as InStoreVerified and Permitted, so only the subtype,
     * not the payload, tells these cases apart.
     */
    data class CashPatient(val result: VerifyCustomer): VerifyResult()

    object Skipped2 : VerifyResult()

    /**
     * Data class equality compares the wrapped values, so Approved(null) equals Approved(null).
     */
    data class Approved(val value: Any?) : VerifyResult()
    data class Permitted(val result: VerifyCustomer) : VerifyResult()

    // The answers of the pharmacy profile's verification: verified, or why not.
    object Verified : VerifyResult()
    object NotPermitted : VerifyResult()
    object CustomerInvalidRequest : VerifyResult()
    object VerificationQuestionNotFound : VerifyResult()
    object PatientBirthdateInvalid : VerifyResult()
    object PatientBirthdateMismatch : VerifyResult()
    object StoreServiceNotAvailable : VerifyResult()
    object StoreNotFound : VerifyResult()
    object PatientNotFound : VerifyResult()
    object CustomerNotFound : VerifyResult()
    object PatientAlreadyAssociatedWithCustomer : VerifyResult()
    object PatientAlreadyAssociated : VerifyResult()
    object CustomerAlreadyAssociatedWithStore : VerifyResult()
    object MultipleRecords : VerifyResult()
    object PatientInactive : VerifyResult()

    // The refill verification's states: approved with its value, resolved, loaded, accounts to
    // pick, submitted, and the two ends (dismissal, cancellation request).
    object Resolved : VerifyResult()
    object Loaded : VerifyResult()
    object SelectAccounts : VerifyResult()
    object Submitted : VerifyResult()
    object Dismissal : VerifyResult()
    object CancellationRequest : VerifyResult()
}
