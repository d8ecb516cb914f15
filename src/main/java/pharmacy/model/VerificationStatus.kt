package pharmacy.model

/** The answer to verifying a family member's information: what the caregiver may do next. */
enum class VerificationStatus {
    PERMITTED,
    NOT_PERMITTED,
    IN_STORE_VERIFIED,
    VERIFIED,
}
