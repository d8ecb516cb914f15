/*
 * Navigation arguments with one required ugcId, rebuilt from a Bundle by fromBundle.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportReviewFragmentArgs(val ugcId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportReviewFragmentArgs {
            // The class loader is set before reading so that values in the bundle are loaded with
            // this class's loader.
            bundle.setClassLoader(ReportReviewFragmentArgs::class.java.classLoader)
            val hasUgcId = bundle.containsKey("ugcId")
            // A missing key and a key that holds null both throw IllegalArgumentException, each
            // with its own message.
            if (hasUgcId) {
                val ugcId = bundle.getString("ugcId")
                if (ugcId != null) {
                    return ReportReviewFragmentArgs(ugcId = ugcId)
                }
                throw IllegalArgumentException("Argument \"ugcId\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"ugcId\" is missing and does not have an android:defaultValue")
        }
    }
}
