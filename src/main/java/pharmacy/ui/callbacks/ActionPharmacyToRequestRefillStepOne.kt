/*
 * Navigation step from the pharmacy screen to refill request step one, with an optional store id.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

data class ActionPharmacyToRequestRefillStepOne(
  val storeId: String? = null
) : NavDirections {
  override val actionId: Int = R.id.action_pharmacyFragment_to_requestRefillStepOneFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null storeId is still written, so the key is present in the Bundle even with no value.
      result.putString("storeId", this.storeId)
      return result
    }

  override fun toString(): String {
    return StringBuilder("ActionPharmacyFragmentToRequestRefillStepOneFragment(")
        .append("storeId=")
        .append(storeId)
        .append(")")
        .toString()
  }
}
