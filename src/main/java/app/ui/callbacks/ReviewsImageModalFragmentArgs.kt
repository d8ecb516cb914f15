/*
 * Reads the required image modal parameters back out of a navigation argument bundle and throws
 * when they are absent or null.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalParams
import java.io.Serializable

data class ReviewsImageModalFragmentArgs(
    val params: ReviewsImageModalParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsImageModalFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own parameter class when
            // it is read.
            bundle.setClassLoader(ReviewsImageModalFragmentArgs::class.java.classLoader)
            val __params : ReviewsImageModalParams?
            if (bundle.containsKey("params")) {
                // This check looks at the class, not the stored value; a class that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ReviewsImageModalParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReviewsImageModalParams::class.java)) {
                    __params = bundle.get("params") as ReviewsImageModalParams?
                } else
                    throw UnsupportedOperationException(ReviewsImageModalParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                // A key that is present but holds null gives IllegalArgumentException, as does a
                // missing key below.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            return ReviewsImageModalFragmentArgs(__params)
        }
    }
}
