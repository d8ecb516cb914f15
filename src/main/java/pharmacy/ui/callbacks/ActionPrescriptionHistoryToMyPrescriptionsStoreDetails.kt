/*
 * Navigation step from prescription history to the store details screen, passing a required
 * StoreDetailsInputData and an optional DRxAccountType through the arguments Bundle. The class of
 * each value decides whether it is stored as Parcelable or Serializable.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import java.io.Serializable

data class ActionPrescriptionHistoryToMyPrescriptionsStoreDetails(
  val storeDetailsInputData: StoreDetailsInputData,
  val currentAccountType: DRxAccountType? = null
) : NavDirections {
  override val actionId: Int =
      R.id.action_prescriptionHistoryFragment_to_myPrescriptionsStoreDetailsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(StoreDetailsInputData::class.java)) {
        result.putParcelable("storeDetailsInputData", this.storeDetailsInputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StoreDetailsInputData::class.java)) {
        result.putSerializable("storeDetailsInputData", this.storeDetailsInputData as Serializable)
      } else {
        // Only the required value fails here when its class is neither Parcelable nor
        // Serializable.
        throw UnsupportedOperationException(StoreDetailsInputData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable account type is cast to a nullable type, so null is stored under its key. An
      // enum type passes the Serializable check, since Java enums implement Serializable.
      if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putSerializable("currentAccountType", this.currentAccountType as Serializable?)
      }
      // When DRxAccountType matches neither check, the Bundle comes back without a
      // currentAccountType key and no exception is thrown.
      return result
    }

  override fun toString(): String {
    return StringBuilder("ActionPrescriptionHistoryFragmentToMyPrescriptionsStoreDetailsFragment(")
        .append("storeDetailsInputData=")
        .append(storeDetailsInputData)
        .append(", ")
        .append("currentAccountType=")
        .append(currentAccountType)
        .append(")")
        .toString()
  }
}
