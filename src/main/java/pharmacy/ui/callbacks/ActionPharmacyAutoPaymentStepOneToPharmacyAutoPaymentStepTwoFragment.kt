/*
 * Navigation action from auto-payment step one to step two that carries one billing info object.
 * The navigation library reads actionId to pick the destination and reads arguments for the Bundle
 * it hands to that screen.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo
import java.io.Serializable

data class ActionPharmacyAutoPaymentStepOneToPharmacyAutoPaymentStepTwoFragment(val billingInfo: DRxBillingInfo) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            when {
                // The branch depends only on the declared class, not on the value, so every call
                // stores the billing info under the "billingInfo" key in the same way, and the
                // receiving screen must read that key.
                Parcelable::class.java.isAssignableFrom(DRxBillingInfo::class.java) -> result.putParcelable(
                    "billingInfo",
                    this.billingInfo,
                )

                Serializable::class.java.isAssignableFrom(DRxBillingInfo::class.java) -> result.putSerializable(
                    "billingInfo",
                    this.billingInfo as Serializable,
                )

                else -> throw UnsupportedOperationException(DRxBillingInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int = R.id.action_pharmacyAutoPaymentStepOne_to_pharmacyAutoPaymentStepTwoFragment
}
