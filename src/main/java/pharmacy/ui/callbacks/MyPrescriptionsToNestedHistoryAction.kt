/*
 * Navigation direction from the prescriptions screen to the nested prescription history. It
 * carries one account type under the accountType key in a new Bundle each time arguments is read.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

internal data class MyPrescriptionsToNestedHistoryAction constructor(
    val accountType: DRxAccountType
) : NavDirections {
    override val actionId: Int = R.id.action_myPrescriptionsFragment_to_nested_prescription_history
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage form is chosen by reflection on the DRxAccountType class: Parcelable is
            // tried first, then Serializable. A class that is neither throws
            // UnsupportedOperationException when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putParcelable("accountType", this.accountType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                    throw UnsupportedOperationException("${DRxAccountType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("accountType", this.accountType as Serializable)
            }

            return result
        }

    override fun toString(): String =
        "ActionMyPrescriptionsFragmentToNestedPrescriptionHistory(accountType=$accountType)"
}
