/*
 * Wraps a list of PaymentInformation records, a type taken from app.accountlist.
 */
package cart.response

import app.accountlist.PaymentInformation

data class PaymentList(
    val payments: List<PaymentInformation>,
)
