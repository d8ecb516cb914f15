/*
 * Navigation action from the family-member management screen to the nested prescriptions graph,
 * with an optional account type. The navigation controller uses actionId as the destination and
 * arguments as its Bundle. Equality, hash and text depend only on the account type.
 */
package pharmacy.ui.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

class ManageFamilyMemberToMyPrescriptionsAction(public val currentAccountType: DRxAccountType? = null) : NavDirections {
    public override val actionId: Int = R.id.action_manageFamilyMemberFragment_to_nested_my_prescriptions

    public override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The branch depends on the DRxAccountType class, not the value, so a null type is
            // still stored under the key as null; if that class is neither Parcelable nor
            // Serializable, the key is left out.
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putParcelable("currentAccountType", this.currentAccountType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putSerializable("currentAccountType", this.currentAccountType as
                        Serializable?)
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ManageFamilyMemberToMyPrescriptionsAction) return false
        if (currentAccountType != other.currentAccountType) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = 0
        // Since result starts at 0, this is just the account type's hash, or 0 when it is null.
        result = 31 * result + (currentAccountType?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "ActionManageFamilyMemberFragmentToNestedMyPrescriptions(currentAccountType=${currentAccountType})"
    }
}
