/*
 * Rebuilds the product page's navigation arguments from a Bundle by checking each key in turn.
 * productCode and isMassBeauty must be present, while the other three fall back to defaults when
 * absent. Any failed check throws before the object is built, so a returned instance always holds
 * a non-null productCode and mediaNavigationOrigin.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import java.io.Serializable

data class BeautyPdpFragmentArgs(
    val productCode: String,
    val isMassBeauty: Boolean,
    val deeplinkAnalyticsData: DeeplinkAnalyticsData?,
    val isFromCertona: Boolean,
    val mediaNavigationOrigin: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : BeautyPdpFragmentArgs {
            // Sets the class loader so the Parcelable or Serializable analytics data can be read
            // back with the app's own classes.
            bundle.classLoader = BeautyPdpFragmentArgs::class.java.classLoader
            val __productCode : String?
            if (bundle.containsKey("productCode")) {
                __productCode = bundle.getString("productCode")
                // A key that is present but holds null is rejected, just like a missing key.
                if (__productCode == null) {
                    throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            }
            val __isMassBeauty : Boolean
            if (bundle.containsKey("isMassBeauty")) {
                __isMassBeauty = bundle.getBoolean("isMassBeauty")
            } else {
                throw IllegalArgumentException("Required argument \"isMassBeauty\" is missing and does not have an android:defaultValue")
            }
            val __deeplinkAnalyticsData : DeeplinkAnalyticsData?
            if (bundle.containsKey("deeplinkAnalyticsData")) {
                // Checks the declared class, not the stored value, so even a null entry is
                // returned only if the class is Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                    __deeplinkAnalyticsData = bundle.get("deeplinkAnalyticsData") as DeeplinkAnalyticsData?
                } else {
                    throw UnsupportedOperationException(DeeplinkAnalyticsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __deeplinkAnalyticsData = null
            }
            // Unlike isMassBeauty, a missing isFromCertona is not an error and reads as false.
            val __isFromCertona : Boolean
            if (bundle.containsKey("isFromCertona")) {
                __isFromCertona = bundle.getBoolean("isFromCertona")
            } else {
                __isFromCertona = false
            }
            val __mediaNavigationOrigin : String
            if (bundle.containsKey("mediaNavigationOrigin")) {
                __mediaNavigationOrigin = bundle.getString("mediaNavigationOrigin")
                    ?: throw IllegalArgumentException("Argument " +
                            "\"mediaNavigationOrigin\" is marked as non-null but was passed a null value.")
            } else {
                // Without the key the origin defaults to "other"; if the key is present but its
                // value is null, the code throws instead.
                __mediaNavigationOrigin = "other"
            }
            return BeautyPdpFragmentArgs(__productCode,
                __isMassBeauty,
                __deeplinkAnalyticsData,
                __isFromCertona,
                __mediaNavigationOrigin)
        }
    }
}
