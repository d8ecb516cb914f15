/*
 * Holds one payment's card data, encrypted PIN and key version, plus BigDecimal amounts for charge
 * and balance.
 */
package cart.response

import java.math.BigDecimal

data class Payment(
    val paymentType: String,
    val id: String,
    val cardNumber: String,
    val encryptedPin: String,
    val encryptionKeyVersion: Int,
    val amountToBeCharged: BigDecimal,
    val balanceAvailable: BigDecimal,
)
