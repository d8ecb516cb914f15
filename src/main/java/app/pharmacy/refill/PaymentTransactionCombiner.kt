/*
 * Combines an order number with a PaymentTransactions batch into navigation info for that order.
 * It finds the matching transaction and converts its status into a PaymentTransactionsStatusNav.
 * It then copies each remaining field into the same-named constructor argument. As an RxJava
 * BiFunction, it fits operators that join two streams, such as zip.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsInformationNav
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsStatusNav
import io.reactivex.functions.BiFunction
import pharmacy.model.PaymentTransactions

internal object PaymentTransactionCombiner :
    BiFunction<String, PaymentTransactions, PaymentTransactionsInformationNav> {

    override fun apply(a: String, b: PaymentTransactions): PaymentTransactionsInformationNav {
        // first throws NoSuchElementException when no transaction has this order number, and that
        // error fails the Rx stream. When several transactions match, only the earliest one is
        // used.
        with(b.paymentTransactions.first { it.orderNumber == a }) {
            // The transaction status maps to the navigation status by its ordinal
            val statusNav = when (status.ordinal) {
                // Because the mapping depends on declaration order, reordering the status enum's
                // constants silently changes the result; for example, ordinal 2 yields CANCELLED.
                0 -> PaymentTransactionsStatusNav.PAID
                1 -> PaymentTransactionsStatusNav.PENDING
                2 -> PaymentTransactionsStatusNav.CANCELLED
                3 -> PaymentTransactionsStatusNav.FAILED
                4 -> PaymentTransactionsStatusNav.REFUNDED
                5 -> PaymentTransactionsStatusNav.NOT_PROCESSED
                // Any ordinal above 6, such as a status constant added after the seventh, falls to
                // the else branch and throws NoWhenBranchMatchedException.
                6 -> PaymentTransactionsStatusNav.REFUND_FAILED
                else -> throw NoWhenBranchMatchedException()
            }
            // Inside the with scope, every argument except status is read from the matched
            // transaction.
            return PaymentTransactionsInformationNav(
                storeId = storeId,
                storeName = storeName,
                userId = userId,
                patientName = patientName,
                prescriptionNumber = prescriptionNumber,
                dispenseNumber = dispenseNumber,
                orderNumber = orderNumber,
                pickupDate = pickupDate,
                orderDate = orderDate,
                numFillsLeft = numFillsLeft,
                prescriberName = prescriberName,
                chemicalName = chemicalName,
                brandName = brandName,
                din = din,
                refillQuantity = refillQuantity,
                dosageForm = dosageForm,
                fee = fee,
                cost = cost,
                cardLast4 = cardLast4,
                cardType = cardType,
                insurancePaid = insurancePaid,
                patientPaid = patientPaid,
                insuranceProvider = insuranceProvider,
                userType = userType,
                drugImageRequest = drugImageRequest,
                status = statusNav,
                pcoPoints = pcoPoints,
                walletId = walletId,
            )
        }
    }
}
