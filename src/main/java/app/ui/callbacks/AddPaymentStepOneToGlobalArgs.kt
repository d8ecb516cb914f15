/*
 * Builds a navigation action that carries a billing address to the next payment step. actionId
 * picks the action, and arguments puts the address into a new Bundle under "billingAddress" each
 * time it is read.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import java.io.Serializable

data class AddPaymentStepOneToGlobalArgs(
    val billingAddress: BeautyShippingAddress
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the address class, not the instance, so every call takes the same
            // branch. Parcelable is tried first, so a type that implements both is written with
            // putParcelable, and a type that implements neither throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                result.putParcelable("billingAddress", this.billingAddress as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BeautyShippingAddress::class.java)) {
                result.putSerializable("billingAddress", this.billingAddress as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BeautyShippingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    override val actionId: Int
        get() = R.id.action_addPaymentStepOneFragment2_to_addGlobalPaymentStepTwoFragment2

    override fun toString(): String {
        return "ActionAddPaymentStepOneFragment2ToAddGlobalPaymentStepTwoFragment2(billingAddress=" + billingAddress + ")"
    }
}
