/*
 * Builds the ordered rows of a payment history detail screen from one transaction record and one
 * feature flag, acting as the combining function of two streams. The fixed rows come first: a
 * title, customer, status, date, prescription number, location, totals, card and reference. Points
 * rows follow only when the flag is on and points exist. A divider, a second title and a
 * prescription summary close the list. The generic types are erased and each value is cast, so the
 * stream order must be transaction first, flag second.
 */
package app.pharmacy.refill

import app.context.Replacement as TextReplacement
import support.StoreTimeFormats
import org.threeten.bp.LocalDate
import io.reactivex.functions.BiFunction
import pharmacy.autopay.PrescriptionDetailItem
import pharmacy.model.PaymentTransactionsInformation
import com.allelin.shoppersdrugmart.R as AppR

/**
 * View ids are a prefix plus a field value, so rows stay distinct only while those values differ.
 * For example, equal patientName and storeName give identical ids.
 */
private const val DATA_VIEW_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DETAIL_DATA_VIEW_ID"
/**
 * The card row id is this prefix plus cardLast4, so two cards with equal cardLast4 values share an
 * id.
 */
private const val CARD_DATA_ID = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.CARD_DATA_ID"
/**
 * This is a fixed id with no suffix; each list built here holds exactly one divider, so it never
 * collides within a list.
 */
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
     * The casts throw ClassCastException if the sources emit other types; null cannot arrive,
     * since both parameters are non-null types.
     */
    override fun apply(t1: T1 & Any, t2: T2 & Any): R {
        val enablePaymentOptimum = (t2 as Boolean)
        val transactionDetails = t1 as PaymentTransactionsInformation

        // The date row shows the unavailable text when orderDate is null or empty. Otherwise it
        // parses orderDate with the server formatter and reformats it for display, and a non-empty
        // value in any other shape makes LocalDate.parse throw.
        val details = mutableListOf(
            PrescriptionDetailItem.Title(stringResolver(AppR.string.payment_history_details_order_information)),
            PrescriptionDetailItem.PaymentHistoryData(
                id = DATA_VIEW_ID + transactionDetails.patientName,
                dataLabel = stringResolver(AppR.string.payment_history_customer),
                dataValue = transactionDetails.patientName,
                color = AppR.color.content_even_background,
            ),
            PrescriptionDetailItem.OrderStatus(
                id = DATA_VIEW_ID + transactionDetails.status.name,
                status = transactionDetails.status.title,
                color = transactionDetails.status.color,
            ),
            PrescriptionDetailItem.PaymentHistoryData(
                id = DATA_VIEW_ID + "orderDate" + transactionDetails.orderNumber,
                dataLabel =
                if (transactionDetails.status.ordinal == 2) {
                    // ordinal == 2 ties this label to the third constant in the status enum's
                    // declaration order; reordering the constants moves the refill-date label to
                    // another status.
                    stringResolver(AppR.string.payment_history_refill_date)
                } else {
                    // Every other status ordinal gets the transaction-date label.
                    stringResolver(AppR.string.payment_history_transaction_date)
                },
                dataValue = transactionDetails.orderDate?.takeIf { valueDate ->
                    valueDate.isNotEmpty()
                }?.let { transactionDate ->
                    StoreTimeFormats.displayDateFormatter().format(
                        LocalDate.parse(transactionDate, StoreTimeFormats.serverDateFormatter),
                    )
                } ?: stringResolver(AppR.string.payment_history_transaction_date_unavailable),
                color = AppR.color.content_even_background,
            ),
            PrescriptionDetailItem.PaymentHistoryData(
                id = DATA_VIEW_ID + transactionDetails.prescriptionNumber,
                dataLabel = stringResolver(AppR.string.payment_history_details_rx_number_title),
                dataValue = transactionDetails.prescriptionNumber.toString(),
                color = AppR.color.content_background,
            ),
            PrescriptionDetailItem.PaymentHistoryData(
                id = DATA_VIEW_ID + transactionDetails.storeName,
                dataLabel = stringResolver(AppR.string.payment_history_location),
                dataValue = transactionDetails.storeName,
                color = AppR.color.content_even_background,
            ),
            PrescriptionDetailItem.PaymentHistoryData(
                id = DATA_VIEW_ID + transactionDetails.patientPaid,
                dataLabel = stringResolver(AppR.string.payment_history_total),
                dataValue = transactionDetails.patientPaid,
                color = AppR.color.content_background,
            ),
            PrescriptionDetailItem.PaymentHistoryData(
                id = DATA_VIEW_ID + transactionDetails.insurancePaid,
                dataLabel = stringResolver(AppR.string.payment_history_details_insurance),
                dataValue = transactionDetails.insurancePaid,
                color = AppR.color.content_even_background,
            ),
            PrescriptionDetailItem.CardData(
                id = CARD_DATA_ID + transactionDetails.cardLast4,
                dataLabel = stringResolver(AppR.string.payment_history_details_payment_card),
                cardData = androidx.collection.e_2.m(
                    stringResolver(AppR.string.payment_history_details_payment_card_info),
                    TextReplacement(
                        stringResolver(AppR.string.key_cardType),
                        transactionDetails.cardType,
                    ),
                    TextReplacement(
                        stringResolver(AppR.string.key_lastFour),
                        transactionDetails.cardLast4,
                    ),
                ),
            ),
            PrescriptionDetailItem.PaymentHistoryData(
                id = DATA_VIEW_ID + transactionDetails.orderNumber,
                dataLabel = stringResolver(AppR.string.payment_history_reference),
                dataValue = transactionDetails.orderNumber,
                color = AppR.color.content_even_background,
            ),
        )

        // The two rows are added only when pcoPoints is non-null and the flag is true. For
        // example, points present with the flag off adds nothing, while points present with the
        // flag on adds a points row and then a disclaimer.
        transactionDetails.pcoPoints?.also {
            if (enablePaymentOptimum) {
                // The value text comes from a template plus the points count, keyed by the points
                // key string.
                details.add(
                    PrescriptionDetailItem.PaymentHistoryData(
                        id = DATA_VIEW_ID + transactionDetails.pcoPoints,
                        dataLabel = stringResolver(AppR.string.payment_history_pco_title),
                        dataValue = androidx.collection.e_2.m(
                            stringResolver(AppR.string.payment_history_pco_value),
                            TextReplacement(
                                stringResolver(AppR.string.key_points),
                                (transactionDetails.pcoPoints ?: 0).toString(),
                            ),
                        ),
                        color = AppR.color.content_background,
                    ),
                )
                details.add(PrescriptionDetailItem.PCODisclaimer())
            }
        }

        // fillDate uses the raw orderDate, unparsed, and falls back only on null. An empty
        // orderDate therefore shows the unavailable text in the date row above but an empty fill
        // date here.
        details.addAll(
            listOf(
                PrescriptionDetailItem.Divider(id = DIVIDER_VIEW_ID),
                PrescriptionDetailItem.Title(stringResolver(AppR.string.payment_history_details_prescription_refilled)),
                PrescriptionDetailItem.Prescription(
                    prescriptionName = transactionDetails.brandName,
                    prescriberName = transactionDetails.prescriberName,
                    quantity = transactionDetails.refillQuantity.toString(),
                    fillDate = transactionDetails.orderDate
                        ?: stringResolver(AppR.string.payment_history_transaction_date_unavailable),
                    cost = transactionDetails.cost,
                    fee = transactionDetails.fee,
                    total = transactionDetails.patientPaid,
                    insurance = transactionDetails.insurancePaid,
                    chemicalName = transactionDetails.chemicalName,
                    prescriptionNumber = transactionDetails.prescriptionNumber.toString(),
                    drugImageRequest = transactionDetails.drugImageRequest,
                ),
            ),
        )

        // This is an unchecked cast to R, so the caller must declare R as a list type; a mismatch
        // surfaces only where the result is used. toList returns a copy, so later changes to
        // details do not reach it.
        return details.toList() as R
    }
}
