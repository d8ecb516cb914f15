/*
 * Navigates the CredentialFragment to the PcidSignIn destination whenever its Unit event emits.
 */
package app.signin

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn

internal class PcidSignInLambda(private val owner: CredentialFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.navigateTo(PcidSignIn)
    }
}
