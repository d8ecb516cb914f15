/*
 * Holds navigation arguments with an optional DRxAccountType, read from a Bundle under the key
 * "accountType". A missing key gives null. equals and hashCode look only at that field, so two
 * instances with the same account type are equal.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import java.io.Serializable

class NotificationSettingsFragmentArgs(val accountType: DRxAccountType? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationSettingsFragmentArgs {
            // The class loader is set so that a stored Parcelable or Serializable value can be
            // unmarshalled with this app's classes.
            bundle.classLoader = NotificationSettingsFragmentArgs::class.java.classLoader
            return NotificationSettingsFragmentArgs(
                when {
                    bundle.containsKey("accountType") -> when {
                        // Account types that can be neither parcelled nor serialized are rejected
                        // with an exception. A stored null gives null, and a value of another type
                        // fails the cast.
                        Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java) || Serializable::class.java.isAssignableFrom(DRxAccountType::class.java) -> bundle["accountType"] as DRxAccountType?
                        else -> throw UnsupportedOperationException(DRxAccountType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    else -> null
                }
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationSettingsFragmentArgs) return false

        if (accountType != other.accountType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null account type hashes to 0, which matches equals treating two nulls as equal.
        return accountType?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NotificationSettingsConsolidationFragmentArgs(" +
            "accountType=$accountType" +
            ")"
    }
}
