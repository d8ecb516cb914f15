/*
 * Builds the navigation action to the prescriptions screen. Its argument Bundle holds the optional
 * account type under "currentAccountType". Equality and hashing depend only on that account type,
 * so two actions with the same type compare equal.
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
 * Navigation action to the prescriptions screen, carrying its arguments Bundle
 */
class ActionGlobalToMyPrescriptionsInclusive(val accountType: DRxAccountType? = null) : NavDirections {
    @IdRes
    override val actionId = R.id.action_global_to_my_prescriptions_inclusive

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class, not on the value, so a null accountType is still put
            // under the key as null. If DRxAccountType is neither Parcelable nor Serializable, the
            // Bundle is returned empty.
            if (Parcelable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putParcelable("currentAccountType", accountType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DRxAccountType::class.java)) {
                result.putSerializable("currentAccountType", accountType as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is ActionGlobalToMyPrescriptionsInclusive) && (accountType == other.accountType)
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so an action without an
        // account type hashes to 0.
        return accountType.hashCode()
    }

    override fun toString() = "ActionGlobalToMyPrescriptionsInclusive(currentAccountType=$accountType)"
}
