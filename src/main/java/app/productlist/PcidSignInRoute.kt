/*
 * Ignores its Unit input and always returns the PcidSignIn navigation destination.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn

object PcidSignInRoute : (Unit) -> PcidSignIn {
    override fun invoke(p1: Unit): PcidSignIn = PcidSignIn
}
