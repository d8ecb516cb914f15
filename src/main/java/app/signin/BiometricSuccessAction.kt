/*
 * On biometric success, starts MainActivity from the sign-in fragment's activity and then finishes
 * that activity, so the sign-in screen is not left behind it.
 */
package app.signin

import android.content.Intent
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.view.BiometricPromptSignInFragment

class BiometricSuccessAction(val fragment: BiometricPromptSignInFragment) : (Unit) -> Unit{
    override fun invoke(p1: Unit) {
        var fragment = fragment
        val intent = Intent(fragment.requireActivity(), MainActivity::class.java)
        fragment.startActivity(intent)
        fragment.requireActivity().finish()
        fragment.requireActivity().finish()
    }
}
