package pharmacy.model

/**
 * A prescription's refill or renewal status, one constant per PrescriptionRefillStatusTypeResponse
 * constant of the same name.
 */
enum class RenewStatus {

    READY_FOR_REFILL,
    READY_FOR_PICKUP,
    REFILL_REQUESTED,
    READY_FOR_REFILL_ON,
    EXPIRED,
    PARTIAL_QUANTITY_REMAINING,
    READY_FOR_REFILL_NO_DISPENSE,
    RENEWAL_REQUIRED,
    LOG_ON_HOLD,
    UNABLE_TO_REFILL_ONLINE,
    RENEWAL_REQUESTED,
    READY_FOR_RENEW_ON,
    READY_FOR_RENEW,
    UNABLE_TO_RENEW_ONLINE
}
