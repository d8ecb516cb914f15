/*
 * Carries the header and details text for the pharmacy learn more screen and rebuilds them from a
 * Bundle; both strings are required.
 */
package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PharmacyLearnMoreFragmentArgs(

    public val header: String,

    public val detailsText: String,

) : NavArgs {

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): PharmacyLearnMoreFragmentArgs {

            // Set before any read, matching how the other Args classes in this package read their
            // bundles.
            bundle.setClassLoader(PharmacyLearnMoreFragmentArgs::class.java.classLoader)

            val __header : String?

            if (bundle.containsKey("header")) {

                __header = bundle.getString("header")

                // A key that is present but holds null is rejected here, apart from the
                // missing-key case below.
                if (__header == null) {

                    throw IllegalArgumentException("Argument \"header\" is marked as non-null but was passed a null value.")

                }

            } else {

                throw IllegalArgumentException("Required argument \"header\" is missing and does not have an android:defaultValue")

            }

            val __detailsText : String?

            if (bundle.containsKey("detailsText")) {

                __detailsText = bundle.getString("detailsText")

                // Same two checks as for header: a null value and a missing key each throw
                // IllegalArgumentException.
                if (__detailsText == null) {

                    throw IllegalArgumentException("Argument \"detailsText\" is marked as non-null but was passed a null value.")

                }

            } else {

                throw IllegalArgumentException("Required argument \"detailsText\" is missing and does not have an android:defaultValue")

            }

            return PharmacyLearnMoreFragmentArgs(__header, __detailsText)

        }

    }

}
