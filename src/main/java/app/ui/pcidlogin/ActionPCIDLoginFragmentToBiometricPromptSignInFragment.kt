/*
 * Navigation directions that carry a refresh token to the action whose id is read from R.
 */
package app.ui.pcidlogin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

data class ActionPCIDLoginFragmentToBiometricPromptSignInFragment(
    val refreshToken: String,
) : NavDirections {
    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle holding only the token under the key refreshToken.
            val result = Bundle()
            result.putString("refreshToken", this.refreshToken)
            return result
        }
    override val actionId: Int
        get() = R.id.action_PCIDLoginFragment_to_biometricPromptSignInFragment
}
