/*
 * Navigates from prescription details to the Rx notification screen, carrying the patch data and
 * an optional account type. Each read of arguments builds a fresh Bundle. Each value is stored as
 * Parcelable or Serializable, depending on what its class implements, under the keys that
 * RxNotificationFragmentArgs.fromBundle reads back.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import java.io.Serializable

data class PrescriptionDetailsToRxNotificationAction(
        val patchPrescriptionData: PatchPrescriptionData,
        val currentAccountType: DRxAccountType?
) : NavDirections {
    override val actionId: Int get() = R.id.action_prescriptionDetailsFragment_to_rxNotificationFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PatchPrescriptionData::class.java)) {
            result.putParcelable("patchPrescriptionData", patchPrescriptionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatchPrescriptionData::class.java)) {
            result.putSerializable("patchPrescriptionData", patchPrescriptionData as Serializable)
        } else {
            // The patch data is required, so a type that is neither kind throws here instead of
            // being dropped.
            throw UnsupportedOperationException(PatchPrescriptionData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the patch data, an account type whose class is neither kind is left out without
        // error. A null currentAccountType is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putParcelable("currentAccountType", currentAccountType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
            result.putSerializable("currentAccountType", currentAccountType as Serializable?)
        }
        return result
    }

    override fun toString(): String =
            "ActionPrescriptionDetailsFragmentToRxNotificationFragment(patchPrescriptionData=$patchPrescriptionData, currentAccountType=$currentAccountType)"
}
