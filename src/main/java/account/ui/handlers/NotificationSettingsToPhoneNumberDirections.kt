/*
 * Holds the two optional arguments for the navigation action to the text-message phone-number
 * screen. It packs them into a Bundle whenever the navigation library reads the arguments.
 * Equality and hashing use both fields, so two directions with the same values compare equal.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

@Suppress("CanBeParameter")
public class NotificationSettingsToPhoneNumberDirections(
  public val phoneNumber: String? = null,
  public val accountType: DRxAccountType? = null
) : NavDirections {
  override val actionId: Int = R.id.action_notificationSettingsConsolidationFragment_to_editTextMessagePhoneNumberFragment

  /**
   * A new Bundle is built on every read. accountType is stored as Parcelable or as Serializable,
   * depending on which of the two DRxAccountType implements. If it implements neither, the key is
   * left out and only phoneNumber, possibly null, is stored.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putParcelable("accountType", this.accountType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
        result.putSerializable("accountType", this.accountType as Serializable?)
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is NotificationSettingsToPhoneNumberDirections) return false

    if (phoneNumber != other.phoneNumber) return false
    if (accountType != other.accountType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = phoneNumber?.hashCode() ?: 0
    // Each field is folded in with the usual 31 multiplier, and a null field counts as 0: with
    // both fields null the result is 31*0+0 = 0.
    result = 31 * result + (accountType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionNotificationSettingsConsolidationFragmentToEditTextMessagePhoneNumberFragment(phoneNumber=$phoneNumber, accountType=$accountType)"
}
