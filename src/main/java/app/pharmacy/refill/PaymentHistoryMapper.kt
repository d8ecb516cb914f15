/*
 * Turns a payment-transactions response into payment history list rows. Each transaction becomes a
 * fixed block of labelled rows ending in a view-details row. Dividers separate the blocks, and one
 * title row heads the list. With no transactions the list holds only an empty-state row. All label
 * text comes from the injected resolver by string resource id.
 */
package app.pharmacy.refill

import pharmacy.autopay.PrescriptionDetailItem
import pharmacy.model.PaymentTransactions
import pharmacy.model.PaymentTransactionsInformation
import support.StoreTimeFormats
import org.threeten.bp.LocalDate
import com.allelin.shoppersdrugmart.R

class PaymentHistoryMapper(
    private val titleResolver: (Int) -> String
) : (PaymentTransactions) -> List<PrescriptionDetailItem> {

    override fun invoke(paymentTransactions: PaymentTransactions): List<PrescriptionDetailItem> {
        // An empty list becomes null here, so the elvis below substitutes the single empty-state
        // row.
        val entries: List<PaymentTransactionsInformation>? =
            paymentTransactions.paymentTransactions.takeIf { it.isNotEmpty() }

        // With n transactions this yields 8 rows each plus n - 1 dividers, in input order. For
        // example, two transactions give 8 + 1 + 8 = 17 rows.
        val innerItems: List<PrescriptionDetailItem> = entries?.let { list ->
            list.mapIndexed { index, entry ->
                val prNum = entry.prescriptionNumber
                // Each id joins the fixed prefix with that row's own value, so ids follow content
                // rather than position. Backgrounds are fixed per row, except the status row,
                // which takes the status's color.
                val separateTitle = listOf(
                    PrescriptionDetailItem.PaymentHistoryData(
                        id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DATA_VIEW_ID" + entry.patientName,
                        dataLabel = titleResolver(R.string.payment_history_customer),
                        dataValue = entry.patientName,
                        color = R.color.content_even_background
                    ),
                    PrescriptionDetailItem.OrderStatus(
                        id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DATA_VIEW_ID" + entry.status.name,
                        status = entry.status.title,
                        color = entry.status.color
                    ),
                    PrescriptionDetailItem.PaymentHistoryData(
                        id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DATA_VIEW_ID" + entry.pickupDate,
                        // refill transactions show a refill date instead of a transaction date
                        dataLabel = titleResolver(if (entry.status.ordinal == 1) R.string.payment_history_refill_date else R.string.payment_history_transaction_date),
                        dataValue = entry.orderDate?.takeIf { it.isNotEmpty() }?.let {
                            // A null or empty order date skips parsing and shows the unavailable
                            // text. Otherwise the server-format string is reparsed into display
                            // format. A string that fails LocalDate.parse throws out of invoke.
                            StoreTimeFormats.displayDateFormatter().format(LocalDate.parse(it, StoreTimeFormats.serverDateFormatter))
                        } ?: titleResolver(R.string.payment_history_transaction_date_unavailable),
                        color = R.color.content_even_background
                    ),
                    PrescriptionDetailItem.PaymentHistoryData(
                        id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DATA_VIEW_ID" + prNum,
                        dataLabel = titleResolver(R.string.payment_history_details_rx_number_title),
                        dataValue = prNum.toString(),
                        color = R.color.content_background
                    ),
                    PrescriptionDetailItem.PaymentHistoryData(
                        id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DATA_VIEW_ID" + entry.storeName,
                        dataLabel = titleResolver(R.string.payment_history_location),
                        dataValue = entry.storeName,
                        color = R.color.content_even_background
                    ),
                    PrescriptionDetailItem.PaymentHistoryData(
                        id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DATA_VIEW_ID" + entry.patientPaid,
                        dataLabel = titleResolver(R.string.payment_history_total),
                        dataValue = entry.patientPaid,
                        color = R.color.content_background
                    ),
                    PrescriptionDetailItem.PaymentHistoryData(
                        id = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.PAYMENT_HISTORY_DATA_VIEW_ID" + entry.orderNumber,
                        dataLabel = titleResolver(R.string.payment_history_reference),
                        dataValue = entry.orderNumber,
                        color = R.color.content_even_background
                    ),
                    PrescriptionDetailItem.ViewDetails(
                        orderNumber = entry.orderNumber
                    )
                )
                // Every block but the last gets a trailing divider keyed by order number. With
                // three transactions, indexes 0 and 1 get one and index 2 does not. The flatten
                // below then joins the blocks.
                val withSpacer = if (list.size - 1 != index) {
                    separateTitle + listOf(PrescriptionDetailItem.Divider("com.allelin.shoppersdrugmart.pharmacy.viewmodel.DIVIDER_VIEW_ID" + entry.orderNumber))
                } else {
                    separateTitle
                }
                withSpacer
            }.flatten()
        } ?: listOf<PrescriptionDetailItem>(PrescriptionDetailItem.EmptyState())

        // The check uses the original list because innerItems is never empty. An empty response
        // therefore gets no title, only the empty-state row.
        val outerItems: List<PrescriptionDetailItem> = if (paymentTransactions.paymentTransactions.isNotEmpty()) {
            listOf<PrescriptionDetailItem>(
                PrescriptionDetailItem.Title(
                    title = titleResolver(R.string.payment_history_title)
                )
            ) + innerItems
        } else {
            innerItems
        }

        return outerItems
    }
}
