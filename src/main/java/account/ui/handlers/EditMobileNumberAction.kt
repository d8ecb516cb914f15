/*
 * Navigation directions from the pharmacy account screen to the mobile number edit screen,
 * carrying the phone number as a Bundle argument.
 */
package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

public data class EditMobileNumberAction(
  public val phoneNumber: String,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_pharmacyAccountFragment_to_editMobileNumberFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The destination receives the number under the key phoneNumber.
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }

  public override fun toString(): String =
      "ActionPharmacyAccountFragmentToEditMobileNumberFragment(phoneNumber=$phoneNumber)"
}
