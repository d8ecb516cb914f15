/*
 * Immutable wrapper around a list of PaymentTransactionsInformation entries, which may be empty.
 */
package pharmacy.model

data class PaymentTransactions(val paymentTransactions:List<PaymentTransactionsInformation>)
