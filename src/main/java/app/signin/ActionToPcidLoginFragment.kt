/*
 * Describes a navigation action from the biometric sign-in screen to the PcidSignIn login
 * destination, carrying one navData argument. The navigation controller reads actionId to pick the
 * action and reads arguments to get a Bundle, which is built again on each read.
 */
package app.signin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import java.io.Serializable

data class ActionToPcidLoginFragment(val navData: PcidSignIn) : NavDirections {
    override val actionId: Int get() = R.id.action_biometricSignInFragment_to_PCIDLoginFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch is chosen by checking the declared NavData type, not the runtime class of
        // navData, and navData is then cast to the interface that branch picked.
        if (Parcelable::class.java.isAssignableFrom(NavData::class.java)) {
            result.putParcelable("navData", this.navData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavData::class.java)) {
            result.putSerializable("navData", this.navData as Serializable)
        } else {
            throw UnsupportedOperationException(
                NavData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    /**
     * The label printed here differs from the class name, so search logs for this exact text.
     */
    override fun toString(): String {
        return "ActionBiometricSignInFragmentToPCIDLoginFragment(navData=" + this.navData + ")"
    }
}
