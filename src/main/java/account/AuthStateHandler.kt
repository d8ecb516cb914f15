/*
 * On true, shows the owner's biometric sign-in dialog unless a fragment tagged with that dialog's
 * class name already exists; on false, routes the owner to PcidSignIn.
 */
package account

import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import app.signin.BiometricSignInDialogFragment

internal class AuthStateHandler(private val owner: MainContentFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            if (owner.requireActivity().supportFragmentManager.findFragmentByTag(BiometricSignInDialogFragment::class.java.name) == null) {
                owner.signInDialog.show(owner.requireActivity().supportFragmentManager, BiometricSignInDialogFragment::class.java.name)
            }
        } else {
            owner.navigateTo(PcidSignIn)
        }
    }
}
