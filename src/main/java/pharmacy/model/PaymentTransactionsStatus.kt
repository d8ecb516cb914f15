package pharmacy.model

/** Where a pharmacy payment stands: paid, pending, cancelled, failed, refunded or not processed. */
enum class PaymentTransactionsStatus {
    PAID,
    PENDING,
    CANCELLED,
    FAILED,
    REFUNDED,
    NOT_PROCESSED,
    REFUND_FAILED,
}
