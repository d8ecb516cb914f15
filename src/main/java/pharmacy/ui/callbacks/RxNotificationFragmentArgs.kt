/*
 * Rebuilds the Rx notification screen's arguments from the Bundle that
 * PrescriptionDetailsToRxNotificationAction fills, using the same two keys. patchPrescriptionData
 * is required and must be non-null. currentAccountType is optional and becomes null when its key
 * is absent.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import java.io.Serializable

data class RxNotificationFragmentArgs(
        val patchPrescriptionData: PatchPrescriptionData,
        val currentAccountType: DRxAccountType?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RxNotificationFragmentArgs {
            // Sets the class loader first so that Parcelable values unmarshal into the app's
            // classes.
            bundle.setClassLoader(RxNotificationFragmentArgs::class.java.classLoader)
            val __patchPrescriptionData: PatchPrescriptionData?
            if (bundle.containsKey("patchPrescriptionData")) {
                // The Parcelable-or-Serializable check tests the class, not the value, so an
                // unsupported type throws even when a value is present.
                if (Parcelable::class.java.isAssignableFrom(PatchPrescriptionData::class.java) || Serializable::class.java.isAssignableFrom(PatchPrescriptionData::class.java)) {
                    __patchPrescriptionData = bundle.get("patchPrescriptionData") as PatchPrescriptionData?
                    if (__patchPrescriptionData == null) {
                        throw IllegalArgumentException("Argument \"patchPrescriptionData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PatchPrescriptionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws IllegalArgumentException here. A key that holds null throws
                // the same exception type with a different message.
                throw IllegalArgumentException("Required argument \"patchPrescriptionData\" is missing and does not have an android:defaultValue")
            }
            val __currentAccountType: DRxAccountType?
            if (bundle.containsKey("currentAccountType")) {
                if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) || Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                    // A stored null is accepted for the account type, unlike the patch data.
                    __currentAccountType = bundle.get("currentAccountType") as DRxAccountType?
                } else {
                    throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error and yields a null account type.
                __currentAccountType = null
            }
            return RxNotificationFragmentArgs(__patchPrescriptionData, __currentAccountType
            )
        }
    }
}
