/*
 * Describes the navigation from the cart to the promo code screen with one nullable promoCode
 * argument, stored as a string in a new Bundle on each read of arguments.
 */
package app.cart.bindings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class ActionCartToPromoCode(val promoCode: String?) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_promoCodeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key is written even when promoCode is null. This keeps
            // PromoCodeFragmentArgs.fromBundle from rejecting the Bundle as missing the argument.
            result.putString("promoCode", this.promoCode)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionCartToPromoCode

        if (promoCode != other.promoCode) return false
        return true
    }

    override fun hashCode(): Int {
        return promoCode.hashCode()
    }

    override fun toString(): String {
        return "ActionCartFragmentToPromoCodeFragment(promoCode=" + "$promoCode" + ")"
    }
}
