/*
 * Holds the two required string arguments for the challenge screen and builds them from a Bundle.
 * fromBundle throws IllegalArgumentException when either key is absent or maps to null, so any
 * instance it returns has both values.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThreeDsChallengeFragmentArgs(
    val challengeUrl: String,
    val challengeData: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThreeDsChallengeFragmentArgs {
            val challengeUrl: String
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ThreeDsChallengeFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are separate failures, each with its own
            // message.
            if (bundle.containsKey("challengeUrl")) {
                challengeUrl = bundle.getString("challengeUrl") ?: throw IllegalArgumentException(
                        "Argument \"challengeUrl\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"challengeUrl\" is missing and does not have an android:defaultValue")
            }
            val challengeData: String
            if (bundle.containsKey("challengeData")) {
                challengeData = bundle.getString("challengeData") ?: throw IllegalArgumentException(
                        "Argument \"challengeData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"challengeData\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both strings are non-null; challengeUrl is checked first, so it is
            // the error reported when both are missing.
            return ThreeDsChallengeFragmentArgs(challengeUrl, challengeData)
        }
    }
}
