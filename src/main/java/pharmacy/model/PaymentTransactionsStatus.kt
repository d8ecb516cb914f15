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
    ;

    /** The status as the payment history shows it, and its colour (a colour resource). */
    val title: String get() = com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsStatusNav.valueOf(name).typeName
    val color: Int get() = com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsStatusNav.valueOf(name).statusColor
}
