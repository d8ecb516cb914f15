/*
 * Describes the navigation action from my prescriptions to family member account selection, with
 * the current account type as its only argument and as the only value used for equality, hashing
 * and text.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

data class MyPrescriptionsAccountSelectionDirections constructor(val currentAccountType: DRxAccountType) : NavDirections {

  override val actionId: Int get() = R.id.action_myPrescriptionsFragment_to_familyMemberAccountSelectionFragment2

  override val arguments: Bundle get() {
    var result = Bundle()
    // The check runs on the class, not the value, so every call takes the same branch; Parcelable
    // wins when a type is both.
    if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
      result.putParcelable("currentAccountType", this.currentAccountType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
      result.putSerializable("currentAccountType", this.currentAccountType as Serializable)
    } else {
      // Reached only when the type is neither Parcelable nor Serializable, so no bundle is
      // returned.
      throw  UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MyPrescriptionsAccountSelectionDirections)return false
    if (this.currentAccountType != other.currentAccountType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = currentAccountType.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "ActionMyPrescriptionsFragmentToFamilyMemberAccountSelectionFragment2("
    result += "currentAccountType=" + currentAccountType
    result += ")"
    return result
  }
}
