/*
 * Holds one payment method's details as a value type: identifiers, card number and expiry,
 * default, saved and expired flags, optional PIN encryption fields, and optional charge amount,
 * balance and points.
 */
package app.accountlist

import java.math.BigDecimal

data class PaymentInformation(
    val paymentType: String,
    val id: String,
    val cardNumber: String,
    val isExpired: Boolean,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cardType: PaymentCardType,
    val subscriptionId: String?,
    val defaultPayment: Boolean,
    val isSaved: Boolean,
    val encryptedPin: String?,
    val encryptionKeyVersion: String?,
    val last4Digits: String?,
    val amountToBeCharged: BigDecimal?,
    val balanceAvailable: BigDecimal?,
    val pcoNumber: String?,
    val pointsRedeemed: Int?,
    val isPcfMastercard: Boolean?
)
