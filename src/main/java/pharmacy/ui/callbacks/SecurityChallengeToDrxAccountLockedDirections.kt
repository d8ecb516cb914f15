/*
 * Describes the navigation from the security challenge to the account-locked destination, carrying
 * the lock type. The argument Bundle is rebuilt on every read. It stores the lock type as a
 * Parcelable when the class implements Parcelable, and otherwise as a Serializable.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.DRxAccountLockedType
import java.io.Serializable

data class SecurityChallengeToDrxAccountLockedDirections(
    val lockedType: DRxAccountLockedType
) : NavDirections {
  override val actionId: Int get() = R.id.action_securityChallengeFragment_to_drxAccountLockedFragment

  @Suppress("CHECKRESULT")
  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(DRxAccountLockedType::class.java)) {
      result.putParcelable("lockedType", this.lockedType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DRxAccountLockedType::class.java)) {
      result.putSerializable("lockedType", this.lockedType as Serializable)
    } else {
      // Reached only when the class implements neither interface. The check depends on the class
      // alone, so either every read fails or none does.
      throw UnsupportedOperationException(DRxAccountLockedType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Prints the navigation action name rather than the class name.
   */
  override fun toString(): String =
      "ActionSecurityChallengeFragmentToDrxAccountLockedFragment(lockedType=$lockedType)"
}
