/*
 * Tells whether navigation data is the register flow. PcidRegister gives true, both sign-in
 * variants give false, and any other NavData subtype throws IllegalArgumentException, so callers
 * must pass only these three.
 */
package app.ssologout

import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignInNoBiometrics

object IsRegisterNav: (NavData) -> Boolean {
    override fun invoke(n: NavData): Boolean {
        return when (n) {
            is PcidRegister -> true
            is PcidSignIn, is PcidSignInNoBiometrics -> false
            else -> throw IllegalArgumentException("Invalid NavData.")
        }
    }
}
