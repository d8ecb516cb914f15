/*
 * Navigation action to the notification settings consolidation screen with an optional account
 * type. arguments builds a fresh Bundle on each read, while equals and hashCode depend only on
 * accountType.
 */
package account.ui.handlers

import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class ToNotificationSettingsConsolidationAction(
    public val accountType: DRxAccountType? = null
) : NavDirections {
    public override val actionId: Int = R.id.to_notificationSettingsConsolidationFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the class, not the value, so a null accountType is still
            // written as null. A type that is neither Parcelable nor Serializable leaves the
            // Bundle empty.
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putParcelable("accountType", this.accountType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putSerializable("accountType", this.accountType as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToNotificationSettingsConsolidationAction) return false
        if (accountType != other.accountType) return false
        return true
    }

    override fun hashCode(): Int {
        // A null accountType hashes to 0, which matches equals treating two nulls as equal.
        var result = accountType?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ToNotificationSettingsConsolidationFragment(accountType=$accountType)"
    }
}
