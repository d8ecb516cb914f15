/*
 * Describes one navigation action to the prescription details screen, carrying a prescription id
 * and an optional account type. The arguments bundle is rebuilt on every read from the two
 * constructor values, and the same two values drive equality, hashing and the text form.
 */
package app.contentful

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

class ActionGlobalPrescriptionDetailsFragment(
    val prescriptionId: String,
    val currentAccountType: DRxAccountType?
) : NavDirections {

    // Navigation arguments
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("prescriptionId", prescriptionId)
        // The type check runs at runtime: Parcelable is tried first, then Serializable. If the
        // type implements neither, the account type is left out of the bundle without any error.
        if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            // The cast is to a nullable type, so a null account type is stored as a null value
            // under its key instead of failing the cast.
            result.putParcelable("currentAccountType", currentAccountType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putSerializable("currentAccountType", currentAccountType as Serializable?)
        }
        return result
    }

    // Navigation action id
    override val actionId: Int get() = R.id.action_global_prescriptionDetailsFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionGlobalPrescriptionDetailsFragment

        if (prescriptionId != other.prescriptionId) return false
        if (currentAccountType != other.currentAccountType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prescriptionId.hashCode()
        // A null account type adds 0, so the hash is then 31 times the prescription id hash.
        result = 31 * result + (currentAccountType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionGlobalPrescriptionDetailsFragment(" +
            "prescriptionId=$prescriptionId, " +
            "currentAccountType=$currentAccountType)"
    }
}
