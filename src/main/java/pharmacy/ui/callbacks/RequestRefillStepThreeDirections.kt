/*
 * Describes the navigation action from refill step three to the success screen and packs its eight
 * values into a Bundle on each read of arguments. A required value whose type cannot be stored
 * makes the getter throw, while nullable values of an unsupported type are left out. Equality,
 * hashing and text treat the two arrays by content, so two instances built from separate but equal
 * arrays match.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupDate
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickupTimeInfo
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.ConfirmFillPrescription
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.Prescription
import java.io.Serializable

data class RequestRefillStepThreeDirections constructor(val estimatedPickupDate: String, val pharmacyStore: PharmacyStore, val prescriptionsList: Array<Prescription>, val confirmFillPrescriptionsList: Array<ConfirmFillPrescription>, val currentAccountType: DRxAccountType?, val pickupSlot: PickupDate?, val pickupTime: PickupTimeInfo?, val daysToHold: Int) : NavDirections {

  override val actionId: Int get() = R.id.action_requestRefillStepThreeFragment_to_requestSuccessfulFragment

  /**
   * A new Bundle is built on every access, so changes made to one read do not carry over to the
   * next.
   */
  override val arguments: Bundle get() {
    var result = Bundle()
    result.putString("estimatedPickupDate", this.estimatedPickupDate)
    // The class check is fixed per type, so the same branch runs every time; Parcelable is tried
    // first.
    if (Parcelable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
      result.putParcelable("pharmacyStore", this.pharmacyStore as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PharmacyStore::class.java)) {
      result.putSerializable("pharmacyStore", this.pharmacyStore as Serializable)
    } else {
      // The store is required, so a type that is neither kind stops navigation here.
      throw  UnsupportedOperationException(PharmacyStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the store, there is no else branch: an unsupported type skips the key, and a null
    // value is stored as a null entry.
    if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
      result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
      result.putSerializable("currentAccountType", this.currentAccountType as Serializable?)
    }
    // Both arrays go in directly as parcelable arrays, which the compiler allows only because
    // their element types are Parcelable.
    result.putParcelableArray("prescriptionsList", this.prescriptionsList)
    result.putParcelableArray("confirmFillPrescriptionsList", this.confirmFillPrescriptionsList)
    if (Parcelable::class.java.isAssignableFrom(PickupDate::class.java)) {
      result.putParcelable("pickupSlot", this.pickupSlot as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PickupDate::class.java)) {
      result.putSerializable("pickupSlot", this.pickupSlot as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(PickupTimeInfo::class.java)) {
      result.putParcelable("pickupTime", this.pickupTime as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PickupTimeInfo::class.java)) {
      result.putSerializable("pickupTime", this.pickupTime as Serializable?)
    }
    result.putInt("daysToHold", this.daysToHold)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestRefillStepThreeDirections)return false
    if (this.estimatedPickupDate != other.estimatedPickupDate) return false
    if (this.pharmacyStore != other.pharmacyStore) return false
    // contentEquals compares elements; plain array equality would compare references, so equal
    // lists held in separate arrays would differ.
    if (!this.prescriptionsList.contentEquals(other.prescriptionsList)) return false
    if (!this.confirmFillPrescriptionsList.contentEquals(other.confirmFillPrescriptionsList)) return false
    if (this.currentAccountType != other.currentAccountType) return false
    if (this.pickupSlot != other.pickupSlot) return false
    if (this.pickupTime != other.pickupTime) return false
    if (this.daysToHold != other.daysToHold) return false
    return true
  }

  override fun hashCode(): Int {
    var result = estimatedPickupDate.hashCode()
    result = 31 * result + pharmacyStore.hashCode()
    // Arrays.hashCode matches contentEquals, so equal instances get equal hashes.
    result = 31 * result + java.util.Arrays.hashCode(prescriptionsList)
    result = 31 * result + java.util.Arrays.hashCode(confirmFillPrescriptionsList)
    // A null value adds 0; for example, a null account type turns this step into result = 31 *
    // result.
    result = 31 * result + (currentAccountType?.hashCode() ?: 0)
    result = 31 * result + (pickupSlot?.hashCode() ?: 0)
    result = 31 * result + (pickupTime?.hashCode() ?: 0)
    result = 31 * result + daysToHold
    return result
  }

  override fun toString(): String {
    // Arrays.toString prints the elements instead of an array identity string.
    val prescriptions = java.util.Arrays.toString(prescriptionsList)
    val confirmFillPrescriptions = java.util.Arrays.toString(confirmFillPrescriptionsList)
    // The label names the navigation action, not this class.
    var result = "ActionRequestRefillStepThreeFragmentToRequestSuccessfulFragment("
    result += "estimatedPickupDate=" + estimatedPickupDate
    result += ", pharmacyStore=" + pharmacyStore
    result += ", prescriptionsList=" + prescriptions
    result += ", confirmFillPrescriptionsList=" + confirmFillPrescriptions
    result += ", currentAccountType=" + currentAccountType
    result += ", pickupSlot=" + pickupSlot
    result += ", pickupTime=" + pickupTime
    result += ", daysToHold=" + daysToHold
    result += ")"
    return result
  }
}
