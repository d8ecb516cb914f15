/*
 * Ignores its Unit input and always returns the PcidRegister object.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidRegister

internal object PcidRegisterMapper : (Unit) -> PcidRegister {
    override fun invoke(p1: Unit): PcidRegister = PcidRegister
}
