/*
 * Describes one navigation action that carries an optional store id into the destination's
 * arguments. The navigation component reads actionId and arguments when the action is navigated.
 * Equality, hashing and the string form all depend only on storeId, so two instances with the same
 * id are interchangeable.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

public class ActionPrescriptionDetailsToRequestRefill(public val storeId: String? = null) : NavDirections {

    private val navActionId: Int = R.id.action_prescriptionDetailsFragment_to_nested_request_refill_prescriptions

    public override val arguments: Bundle get() {
      val arguments: Bundle = Bundle()
      // A null storeId is still written under this key, so the destination sees the key as present
      // with a null value.
      arguments.putString("storeId", this.storeId)
      return arguments
   }

    public override val actionId: Int get() {
      return navActionId
   }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other is ActionPrescriptionDetailsToRequestRefill) {
         if (this.storeId != other.storeId) {
            return false
         }

         return true
      } else {
         return false
      }
   }

    public override fun hashCode(): Int {
      val hash: Int
      if (this.storeId == null) {
         hash = 0
      } else {
         hash = this.storeId.hashCode()
      }

      return hash
   }

    public override fun toString(): String {
      val builder: StringBuilder = StringBuilder()
      builder.append("ActionPrescriptionDetailsFragmentToNestedRequestRefillPrescriptions(storeId=")
      builder.append(this.storeId)
      builder.append(")")
      return builder.toString()
   }
}
