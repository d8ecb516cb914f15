package app.pharmacy.refill

import app.context.Replacement as TextReplacement
import app.date.DateProvider
import app.text.parse
import io.reactivex.functions.BiFunction
import pharmacy.autopay.PrescriptionDetailItem
import pharmacy.model.PaymentTransactionsInformation
import com.allelin.shoppersdrugmart.R as AppR

/**
 * View ids are a prefix plus a field value, so rows stay distinct only while those values differ.
 * For example, equal customerName and location give identical ids.
 */
private const val DATA_VIEW_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DETAIL_DATA_VIEW_ID"
private const val CARD_DATA_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.CARD_DATA_ID"
private const val DIVIDER_VIEW_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.DIVIDER_VIEW_ID"

/**
 * Produces the list of payment history detail items for the given transaction details.
 */
class PaymentDetailsZipper<T1, T2, R : Any>(
    /**
     * Used to fetch strings for details field labels
     */
    private val stringResolver: (Int) -> String
) : BiFunction<T1, T2, R> {
    /**
     * Both inputs are cast without checks: t1 must be PaymentTransactionsInformation and t2 a
     * Boolean, or the cast throws ClassCastException.
     */
    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
        val enablePaymentOptimum = (t2 as Boolean)
        val transactionDetails = t1 as PaymentTransactionsInformation

        // A null or empty transactionDate shows the unavailable text. Otherwise it is parsed with
        // DRX_DATE_FORMAT and reformatted for display, so an unparseable date fails here.
        val details = mutableListOf(
            PrescriptionDetailItem.TitleItem(stringResolver(AppR.string.payment_history_details_order_information)),
            PrescriptionDetailItem.PaymentHistoryDataItem(
                viewId = DATA_VIEW_ID + transactionDetails.customerName,
                title = stringResolver(AppR.string.payment_history_customer),
                value = transactionDetails.customerName,
                backgroundColor = AppR.color.content_even_background,
            ),
            PrescriptionDetailItem.OrderStatusItem(
                statusViewId = DATA_VIEW_ID + androidx.appcompat.widget.j_2.s(transactionDetails.status),
                statusIcon = androidx.appcompat.widget.j_2.i(transactionDetails.status),
                statusMessage = androidx.appcompat.widget.j_2.h(transactionDetails.status),
            ),
            PrescriptionDetailItem.PaymentHistoryDataItem(
                viewId = DATA_VIEW_ID + transactionDetails.transactionId,
                title =
                if (transactionDetails.status == 2) {
                    // Status 2 labels the date as a refill date; every other status uses the
                    // transaction-date label.
                    stringResolver(AppR.string.payment_history_refill_date)
                } else {
                    stringResolver(AppR.string.payment_history_transaction_date)
                },
                value = transactionDetails.transactionDate?.takeIf { valueDate ->
                    valueDate.isNotEmpty()
                }?.let { transactionDate ->
                    DateProvider.getInstance().formatDate(
                        transactionDate.parse(DateProvider.DRX_DATE_FORMAT),
                    )
                } ?: stringResolver(AppR.string.payment_history_transaction_date_unavailable),
                backgroundColor = AppR.color.content_even_background,
            ),
            PrescriptionDetailItem.PaymentHistoryDataItem(
                viewId = DATA_VIEW_ID + transactionDetails.rxNumber,
                title = stringResolver(AppR.string.payment_history_details_rx_number_title),
                value = transactionDetails.rxNumber.toString(),
                backgroundColor = AppR.color.content_background,
            ),
            PrescriptionDetailItem.PaymentHistoryDataItem(
                viewId = DATA_VIEW_ID + transactionDetails.location,
                title = stringResolver(AppR.string.payment_history_location),
                value = transactionDetails.location,
                backgroundColor = AppR.color.content_even_background,
            ),
            PrescriptionDetailItem.PaymentHistoryDataItem(
                viewId = DATA_VIEW_ID + transactionDetails.totalAmount,
                title = stringResolver(AppR.string.payment_history_total),
                value = transactionDetails.totalAmount,
                backgroundColor = AppR.color.content_background,
            ),
            PrescriptionDetailItem.PaymentHistoryDataItem(
                viewId = DATA_VIEW_ID + transactionDetails.insuranceAmount,
                title = stringResolver(AppR.string.payment_history_details_insurance),
                value = transactionDetails.insuranceAmount,
                backgroundColor = AppR.color.content_even_background,
            ),
            PrescriptionDetailItem.CardDataItem(
                viewId = CARD_DATA_ID + transactionDetails.cardLastFour,
                title = stringResolver(AppR.string.payment_history_details_payment_card),
                value = androidx.collection.e_2.m(
                    stringResolver(AppR.string.payment_history_details_payment_card_info),
                    TextReplacement(
                        stringResolver(AppR.string.key_cardType),
                        transactionDetails.cardType,
                    ),
                    TextReplacement(
                        stringResolver(AppR.string.key_lastFour),
                        transactionDetails.cardLastFour,
                    ),
                ),
            ),
            PrescriptionDetailItem.PaymentHistoryDataItem(
                viewId = DATA_VIEW_ID + transactionDetails.referenceNumber,
                title = stringResolver(AppR.string.payment_history_reference),
                value = transactionDetails.referenceNumber,
                backgroundColor = AppR.color.content_even_background,
            ),
        )

        // PCO rows are added only when an offer exists and enablePaymentOptimum is true. A missing
        // pcoPoints shows as 0.
        transactionDetails.pcoOffer?.also {
            if (enablePaymentOptimum) {
                details.add(
                    PrescriptionDetailItem.PaymentHistoryDataItem(
                        viewId = DATA_VIEW_ID + transactionDetails.pcoPoints,
                        title = stringResolver(AppR.string.payment_history_pco_title),
                        value = androidx.collection.e_2.m(
                            stringResolver(AppR.string.payment_history_pco_value),
                            TextReplacement(
                                stringResolver(AppR.string.key_points),
                                (transactionDetails.pcoPoints ?: 0).toString(),
                            ),
                        ),
                        backgroundColor = AppR.color.content_background,
                    ),
                )
                // The disclaimer directly follows the points row, before the divider.
                details.add(PrescriptionDetailItem.PcoDisclaimerItem())
            }
        }

        // Added after any PCO rows, so the prescription section always ends the list.
        // prescriptionDate uses the raw, unformatted date, and only null falls back to the
        // unavailable text, so an empty string passes through.
        details.addAll(
            listOf(
                PrescriptionDetailItem.DividerItem(viewId = DIVIDER_VIEW_ID),
                PrescriptionDetailItem.TitleItem(stringResolver(AppR.string.payment_history_details_prescription_refilled)),
                PrescriptionDetailItem.PrescriptionItem(
                    prescriptionNumber = transactionDetails.referenceNumber,
                    prescriptionImageUrl = transactionDetails.drugImageUrl,
                    prescriptionName = "${transactionDetails.drugName} ${transactionDetails.drugStrength}",
                    prescriptionDate = transactionDetails.transactionDate
                        ?: stringResolver(AppR.string.payment_history_transaction_date_unavailable),
                    isPaid = transactionDetails.paymentStatus,
                    paidAmount = transactionDetails.paidAmount,
                    purchasedAmount = transactionDetails.totalAmount,
                    quantity = transactionDetails.quantity,
                    location = transactionDetails.storeName,
                    nhinID = transactionDetails.rxNumber.toString(),
                    drugImage = transactionDetails.drugImage,
                ),
            ),
        )

        // The list is cast to R without a check, so callers must expect the type this call
        // produces.
        return details.toList() as R
    }
}
