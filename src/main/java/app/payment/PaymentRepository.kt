package app.payment

import account.menu.DrxUser
import app.di5.Option
import io.reactivex.Observable

/** Who a pharmacy card payment is for. */
interface PaymentRepository {
    /** The signed-in pharmacy user that cards are added for, as last fetched; None until then. */
    fun observePayment(): Observable<Option<DrxUser>>

    /** The signed-in customer's pharmacy payments (the payment history). */
    fun getPaymentTransactions(): Observable<app.model.Result<pharmacy.model.PaymentTransactions>>
}
