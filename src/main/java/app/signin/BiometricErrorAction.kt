/*
 * On any Throwable, closes the activity hosting the sign-in fragment; the error itself is not
 * inspected or reported.
 */
package app.signin

import com.allelin.shoppersdrugmart.app.ui.view.BiometricPromptSignInFragment

class BiometricErrorAction(val fragment: BiometricPromptSignInFragment) : (Throwable) -> Unit{
    override fun invoke(p1: Throwable) {
        var fragment = this
        fragment.fragment.requireActivity().finish()
    }

}
