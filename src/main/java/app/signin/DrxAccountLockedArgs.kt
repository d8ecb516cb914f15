/*
 * Navigation arguments carrying a required DRxAccountLockedType for the locked-account screen,
 * rebuilt from a Bundle by fromBundle. The key "lockedType" must be present and hold a non-null
 * value, and the type must be Parcelable or Serializable, otherwise fromBundle throws.
 */
package app.signin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType
import java.io.Serializable

data class DrxAccountLockedArgs(
    val lockedType: DRxAccountLockedType
) : NavArgs {

    override fun toString(): String {
        return "DrxAccountLockedFragmentArgs(lockedType=" + lockedType + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrxAccountLockedArgs {
            // Setting the class loader first lets the bundle unparcel the app's own
            // DRxAccountLockedType class rather than failing on an unknown class.
            bundle.classLoader = DrxAccountLockedArgs::class.java.classLoader
            val __lockedType: DRxAccountLockedType?
            if (bundle.containsKey("lockedType")) {
                // Enums implement Serializable, so an enum type takes this branch.
                if (Parcelable::class.java.isAssignableFrom(DRxAccountLockedType::class.java)
                    || Serializable::class.java.isAssignableFrom(DRxAccountLockedType::class.java)
                ) {
                    // The cast is to a nullable type, so a null stored under the key reaches the
                    // explicit check below instead of failing in the cast.
                    __lockedType = bundle.get("lockedType") as DRxAccountLockedType?
                    if (__lockedType == null) {
                        throw IllegalArgumentException("Argument \"lockedType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        DRxAccountLockedType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default, so every caller must put lockedType into the bundle.
                throw IllegalArgumentException("Required argument \"lockedType\" is missing and does not have an android:defaultValue")
            }
            return DrxAccountLockedArgs(__lockedType)
        }
    }
}
