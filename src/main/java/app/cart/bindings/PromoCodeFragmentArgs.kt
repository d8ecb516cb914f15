/*
 * Holds the promo code argument read back from a Bundle on the promo code screen, with value-based
 * equals, hashCode and toString.
 */
package app.cart.bindings

import android.os.Bundle
import androidx.navigation.NavArgs

class PromoCodeFragmentArgs(
    val promoCode: String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PromoCodeFragmentArgs

        if (promoCode != other.promoCode) return false
        return true
    }

    override fun hashCode(): Int {
        return promoCode.hashCode()
    }

    override fun toString(): String {
        return "PromoCodeFragmentArgs(promoCode=" + "$promoCode" + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoCodeFragmentArgs {
            bundle.setClassLoader(PromoCodeFragmentArgs::class.java.getClassLoader())
            val promoCode : String?
            if (bundle.containsKey("promoCode")) {
                promoCode = bundle.getString("promoCode")
            }  else {
                throw java.lang.IllegalArgumentException("Required argument \"promoCode\" is missing and does not have an android:defaultValue");
            }

            return PromoCodeFragmentArgs(promoCode)
        }
    }
}
