/*
 * Converts network transaction responses into the app's pharmacy model, passing most fields
 * straight across. Money fields become display strings, and each item gets a drug image request.
 * The list-level function maps every element with the same three credentials, so each item's image
 * request is built from those credentials plus that item's din.
 */
@file:JvmName("PaymentTransactionsResponseKt")

package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.allelin.shoppersdrugmart.common.model.DrugImageRequest
import com.allelin.shoppersdrugmart.common.model.create
import pharmacy.model.PaymentTransactions
import pharmacy.model.PaymentTransactionsInformation
import pharmacy.model.PaymentTransactionsStatus

/**
 * The order and count of transactions are kept, and an empty list maps to an empty list.
 */
fun PaymentTransactionsResponse.toAppModel(
    authToken: String,
    securityToken: String,
    userAgent: String
): PaymentTransactions =
    PaymentTransactions(paymentTransactions = transactions.map { it.toAppModel(authToken, securityToken, userAgent) })

fun PaymentTransactionsInformationResponse.toAppModel(
    authToken: String,
    securityToken: String,
    userAgent: String
): PaymentTransactionsInformation {
  // The when has no else branch, so adding a constant to PaymentTransactionsStatusResponse stops
  // this from compiling until the constant is mapped here.
  val status: PaymentTransactionsStatus = when (this.status) {
    PaymentTransactionsStatusResponse.PAID -> PaymentTransactionsStatus.PAID
    PaymentTransactionsStatusResponse.PENDING -> PaymentTransactionsStatus.PENDING
    PaymentTransactionsStatusResponse.CANCELLED -> PaymentTransactionsStatus.CANCELLED
    PaymentTransactionsStatusResponse.FAILED -> PaymentTransactionsStatus.FAILED
    PaymentTransactionsStatusResponse.REFUNDED -> PaymentTransactionsStatus.REFUNDED
    PaymentTransactionsStatusResponse.NOT_PROCESSED -> PaymentTransactionsStatus.NOT_PROCESSED
    PaymentTransactionsStatusResponse.REFUND_FAILED -> PaymentTransactionsStatus.REFUND_FAILED
  }

  // Money strings are prefixed, not parsed: fee "4.99" becomes "$4.99", and insurancePaid "3.00"
  // becomes "-$3.00" to show a deduction. A null dosageForm becomes an empty string, while
  // pickupDate, chemicalName, pcoPoints and walletId stay nullable, and cardLastFour is passed as
  // cardLast4.
  return PaymentTransactionsInformation(
      storeId = storeId,
      storeName = storeName,
      userId = userId,
      patientName = patientName,
      prescriptionNumber = prescriptionNumber,
      dispenseNumber = dispenseNumber,
      orderNumber = orderNumber,
      orderDate = orderDate,
      numFillsLeft = numFillsLeft,
      pickupDate = pickupDate,
      prescriberName = prescriberName,
      chemicalName = chemicalName,
      brandName = brandName,
      din = din,
      refillQuantity = refillQuantity,
      dosageForm = dosageForm.orEmpty(),
      fee = "$" + fee,
      cardLast4 = cardLastFour,
      cost = "$" + cost,
      cardType = cardType,
      insurancePaid = "-$" + insurancePaid,
      patientPaid = "$" + patientPaid,
      insuranceProvider = insuranceProvider,
      userType = userType,
      drugImageRequest = DrugImageRequest.create(authToken, securityToken, userAgent, din),
      status = status,
      pcoPoints = pcoPoints,
      walletId = walletId
  )
}
