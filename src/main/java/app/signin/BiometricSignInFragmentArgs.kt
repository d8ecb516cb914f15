/*
 * Holds the one required refreshToken argument for the biometric sign-in screen and rebuilds it
 * from a navigation Bundle.
 */
package app.signin

import android.os.Bundle
import androidx.navigation.NavArgs

data class BiometricSignInFragmentArgs(val refreshToken: String) : NavArgs {
    override fun toString(): String {
        return "BiometricPromptSignInFragmentArgs(refreshToken=" + this.refreshToken + ")"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BiometricSignInFragmentArgs {
            val refreshToken: String
            // The class loader is set before any read so the Bundle unmarshals its values with
            // this app's classes.
            bundle.classLoader = BiometricSignInFragmentArgs::class.java.classLoader
            // A missing key and a key that maps to null both end in IllegalArgumentException, each
            // with its own message.
            if (bundle.containsKey("refreshToken")) {
                refreshToken = bundle.getString("refreshToken") ?: throw IllegalArgumentException("Argument \"refreshToken\" is marked as non-null but was passed a null value.")
                return BiometricSignInFragmentArgs(refreshToken)
            }
            throw IllegalArgumentException("Required argument \"refreshToken\" is missing and does not have an android:defaultValue")
        }
    }
}
