/*
 * Describes one voucher applied to a cart: its applied amount as a Price, its value as a Double
 * and two strings, and whether it grants free shipping.
 */
package cart.response

import com.allelin.shoppersdrugmart.cart.model.Price

data class CartDiscount(
    val appliedValue: Price,
    val code: String,
    val description: String,
    val freeShipping: Boolean,
    val name: String,
    val value: Double,
    val valueFormatted: String,
    val valueString: String,
    val voucherCode: String,
) {
    /**
     * Uses the label AppliedVoucher, matching the Cart2 field appliedVouchers that holds these.
     */
    override fun toString(): String =
        "AppliedVoucher(appliedValue=$appliedValue, code=$code, description=$description, " +
            "freeShipping=$freeShipping, name=$name, value=$value, valueFormatted=$valueFormatted, " +
            "valueString=$valueString, voucherCode=$voucherCode)"
}
