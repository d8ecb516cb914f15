/*
 * Rebuilds the store details screen's arguments from a navigation Bundle. storeDetailsInputData is
 * required: a missing key or a null value throws IllegalArgumentException. currentAccountType is
 * optional and becomes null when its key is absent.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import java.io.Serializable

data class MyPrescriptionsStoreDetailsFragmentArgs(val storeDetailsInputData: StoreDetailsInputData, val currentAccountType: DRxAccountType? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPrescriptionsStoreDetailsFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel the app's
            // own model classes.
            bundle.setClassLoader(MyPrescriptionsStoreDetailsFragmentArgs::class.java.classLoader)
            val __storeDetailsInputData: StoreDetailsInputData?
            if (bundle.containsKey("storeDetailsInputData")) {
                // The value is read with a plain get and a cast, so a value of the wrong type
                // under this key fails with ClassCastException instead of becoming null.
                if (Parcelable::class.java.isAssignableFrom(StoreDetailsInputData::class.java) ||
                    Serializable::class.java.isAssignableFrom(StoreDetailsInputData::class.java)
                ) {
                    __storeDetailsInputData = bundle.get("storeDetailsInputData") as StoreDetailsInputData?
                } else {
                    throw UnsupportedOperationException(StoreDetailsInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected in the same way as a missing
                // key.
                if (__storeDetailsInputData == null) {
                    throw IllegalArgumentException("Argument \"storeDetailsInputData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeDetailsInputData\" is missing and does not have an android:defaultValue")
            }
            var __currentAccountType: DRxAccountType?
            if (bundle.containsKey("currentAccountType")) {
                if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)
                ) {
                    __currentAccountType = bundle.get("currentAccountType") as DRxAccountType?
                } else {
                    throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a stored null both give null here, so the caller cannot tell
                // the two apart.
                __currentAccountType = null
            }
            return MyPrescriptionsStoreDetailsFragmentArgs(
                storeDetailsInputData = __storeDetailsInputData,
                currentAccountType = __currentAccountType,
            )
        }
    }
}
