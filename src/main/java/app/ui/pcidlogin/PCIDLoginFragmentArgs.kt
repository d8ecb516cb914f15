/*
 * Rebuilds the required navData argument from a Bundle, throwing rather than falling back to a
 * default. fromBundle sets the class loader, checks that the key exists, checks that NavData is
 * Parcelable or Serializable, casts the stored value and rejects null.
 */
package app.ui.pcidlogin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.app.ui.navigation.NavData
import java.io.Serializable

data class PCIDLoginFragmentArgs(
    val navData: NavData,
    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PCIDLoginFragmentArgs {
            // The class loader is set before reading so that a stored NavData can be unmarshalled
            // with the app's classes.
            bundle.classLoader = PCIDLoginFragmentArgs::class.java.classLoader
            val __navData : NavData?
            if (bundle.containsKey("navData")) {
                if (Parcelable::class.java.isAssignableFrom(NavData::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavData::class.java)) {
                    __navData = bundle.get("navData") as NavData?
                } else {
                    throw UnsupportedOperationException(NavData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value throws just as a missing key does, so
                // navData is never null on return.
                if (__navData == null) {
                    throw IllegalArgumentException("Argument \"navData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navData\" is missing and does not have an android:defaultValue")
            }
            return PCIDLoginFragmentArgs(__navData)
        }
    }
}
