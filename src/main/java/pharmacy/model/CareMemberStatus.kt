package pharmacy.model

/** Where a cared-for person's link to the caregiver stands: pending one way or another, or linked. */
enum class CareMemberStatus {
    INSTORE_PENDING_REGISTRATION_CAREGIVER,
    WEB_PENDING_VERIFICATION_CAREGIVER,
    EMAIL_PENDING_ACCEPTANCE_CAREDPERSON,
    EMAIL_PENDING_ACCEPTANCE_CAREGIVER,
    INSTORE_LINKED,
    WEB_LINKED,
    EMAIL_LINKED,
}
