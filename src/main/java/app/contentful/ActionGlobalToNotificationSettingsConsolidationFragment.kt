/*
 * Builds the navigation action to the notification settings screen. Its argument Bundle carries
 * the optional account type under the key "accountType", which differs from the prescriptions
 * action's key. Equality, hashing and toString use only that account type.
 */
package app.contentful

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

/**
 * Navigation action to the notification settings screen, carrying its arguments Bundle
 */
class ActionGlobalToNotificationSettingsConsolidationFragment(val accountType: DRxAccountType? = null) : NavDirections {
    @IdRes
    override val actionId = R.id.action_global_to_notificationSettingsConsolidationFragment

    override val arguments: Bundle
        get() {
            var result = Bundle()
            // The branch depends on the declared type, not on accountType itself. A null value is
            // stored as a null entry. If DRxAccountType is neither Parcelable nor Serializable,
            // nothing is stored.
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putParcelable("accountType", accountType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putSerializable("accountType", accountType as Serializable?)
            }
            return result
        }


    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is ActionGlobalToNotificationSettingsConsolidationFragment) && (accountType == other.accountType)
    }

    override fun hashCode(): Int {
        // A null accountType hashes to 0 through Kotlin's nullable hashCode extension.
        return accountType.hashCode()
    }

    override fun toString(): String {
        return "ActionGlobalToNotificationSettingsConsolidationFragment(accountType=$accountType)"
    }
}
