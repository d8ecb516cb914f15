/*
 * Navigation direction from the prescriptions screen to the store details screen. Each time
 * arguments is read, it packs the required store details input and an optional current account
 * type into a new Bundle under their own keys.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import java.io.Serializable

internal data class MyPrescriptionsToStoreDetailsAction constructor(
    val storeDetailsInputData: StoreDetailsInputData,
    val currentAccountType: DRxAccountType?
) : NavDirections {
    override val actionId: Int = R.id.action_myPrescriptionsFragment_to_myPrescriptionsStoreDetailsFragment2
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // storeDetailsInputData is stored as Parcelable or as Serializable, depending on its
            // class. Any other class throws UnsupportedOperationException, so reading arguments
            // fails.
            if (Parcelable::class.java.isAssignableFrom(StoreDetailsInputData::class.java)) {
                result.putParcelable("storeDetailsInputData", this.storeDetailsInputData as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(StoreDetailsInputData::class.java)) {
                    throw UnsupportedOperationException("${StoreDetailsInputData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("storeDetailsInputData", this.storeDetailsInputData as Serializable)
            }
            // currentAccountType is nullable, and a null value is put under its key as is. Unlike
            // the first argument, a class that is neither Parcelable nor Serializable is left out
            // of the bundle instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putSerializable("currentAccountType", this.currentAccountType as Serializable?)
            }

            return result
        }

    override fun toString(): String =
        "ActionMyPrescriptionsFragmentToMyPrescriptionsStoreDetailsFragment2(storeDetailsInputData=$storeDetailsInputData, currentAccountType=$currentAccountType)"
}
