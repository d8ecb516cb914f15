/*
 * Converts the navigation form of a payment transaction record into the pharmacy model form. It
 * copies each field across by name and translates the status into the model's status type. Nothing
 * is defaulted, checked or reformatted, so store, prescription, cost and card values reach the
 * model exactly as the navigation object holds them. The status is the only field that is
 * translated rather than passed through.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsInformationNav
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsStatusNav
import pharmacy.model.PaymentTransactionsInformation
import pharmacy.model.PaymentTransactionsStatus

object PaymentTransactionMapper :
    ((PaymentTransactionsInformationNav) -> PaymentTransactionsInformation) {
    /**
     * Every field but status is a straight copy, so a value that is empty or null in the
     * navigation object stays empty or null in the result.
     */
    override fun invoke(nav: PaymentTransactionsInformationNav): PaymentTransactionsInformation =
        PaymentTransactionsInformation(
            storeId = nav.storeId,
            storeName = nav.storeName,
            userId = nav.userId,
            patientName = nav.patientName,
            prescriptionNumber = nav.prescriptionNumber,
            dispenseNumber = nav.dispenseNumber,
            orderNumber = nav.orderNumber,
            orderDate = nav.orderDate,
            numFillsLeft = nav.numFillsLeft,
            pickupDate = nav.pickupDate,
            prescriberName = nav.prescriberName,
            chemicalName = nav.chemicalName,
            brandName = nav.brandName,
            din = nav.din,
            refillQuantity = nav.refillQuantity,
            dosageForm = nav.dosageForm,
            fee = nav.fee,
            cost = nav.cost,
            cardLast4 = nav.cardLast4,
            cardType = nav.cardType,
            insurancePaid = nav.insurancePaid,
            patientPaid = nav.patientPaid,
            insuranceProvider = nav.insuranceProvider,
            userType = nav.userType,
            drugImageRequest = nav.drugImageRequest,
            status = when (nav.status) {
                // Each of the seven navigation statuses maps to the model status of the same name.
                // Because this when is an expression with no else branch, it must cover every
                // navigation status, so a new status value there stops this file from compiling
                // until a branch is added.
                PaymentTransactionsStatusNav.PAID -> PaymentTransactionsStatus.PAID
                PaymentTransactionsStatusNav.PENDING -> PaymentTransactionsStatus.PENDING
                PaymentTransactionsStatusNav.CANCELLED -> PaymentTransactionsStatus.CANCELLED
                PaymentTransactionsStatusNav.FAILED -> PaymentTransactionsStatus.FAILED
                PaymentTransactionsStatusNav.REFUNDED -> PaymentTransactionsStatus.REFUNDED
                PaymentTransactionsStatusNav.NOT_PROCESSED -> PaymentTransactionsStatus.NOT_PROCESSED
                PaymentTransactionsStatusNav.REFUND_FAILED -> PaymentTransactionsStatus.REFUND_FAILED
            },
            pcoPoints = nav.pcoPoints,
            walletId = nav.walletId
        )

}
