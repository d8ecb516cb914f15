/*
 * Lists the seven payment states a transaction response can carry.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

enum class PaymentTransactionsStatusResponse {
  PAID,
  PENDING,
  CANCELLED,
  FAILED,
  REFUNDED,
  NOT_PROCESSED,
  REFUND_FAILED
}
