/*
 * Navigation directions from the consolidation notification settings to the pharmacy learn-more
 * screen, carrying header and detailsText as Bundle string arguments.
 */
package account.ui.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class PharmacyLearnMoreAction(
    val header: String,
    val detailsText: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_notificationSettingsConsolidationFragment_to_pharmacyLearnMoreFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("header", header)
            putString("detailsText", detailsText)
        }

    /**
     * Two actions with the same two strings compare equal regardless of identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PharmacyLearnMoreAction) return false
        if (header != other.header) return false
        if (detailsText != other.detailsText) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, the hash is 31 times header's hash plus detailsText's hash, matching the
        // two fields that equals compares.
        val result = header.hashCode() * 31
        return detailsText.hashCode() + result
    }

    override fun toString(): String =
        "ActionNotificationSettingsConsolidationFragmentToPharmacyLearnMoreFragment(header=$header, detailsText=$detailsText)"
}
