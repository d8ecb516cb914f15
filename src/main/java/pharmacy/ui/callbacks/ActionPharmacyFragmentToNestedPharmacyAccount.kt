/*
 * Navigation action that sends one DRxAccountType as the "accountType" argument to the nested
 * pharmacy account destination. Each time arguments is read, the Bundle entry is chosen from the
 * interfaces that type implements.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

data class ActionPharmacyFragmentToNestedPharmacyAccount(
  val accountType: DRxAccountType
) : NavDirections {
  override val actionId: Int get() = R.id.action_pharmacyFragment_to_nested_pharmacy_account

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type with both is stored through
    // putParcelable. A type with neither throws instead of returning a Bundle.
    if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
      result.putParcelable("accountType", this.accountType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
      result.putSerializable("accountType", this.accountType as Serializable)
    } else {
      throw UnsupportedOperationException(DRxAccountType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
