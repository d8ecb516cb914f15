/*
 * Builds the navigation request from the prescriptions screen to the nested refill flow, carrying
 * an optional storeId. Equality and hashing depend only on storeId, and a null storeId hashes to
 * 0.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R

class ActionMyPrescriptionsToNestedRequestRefill(
    val storeId: String? = null
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMyPrescriptionsToNestedRequestRefill) return false
        if (storeId != other.storeId) return false
        return true
    }

    override val actionId: Int
        get() = R.id.action_myPrescriptionsFragment_to_nested_request_refill_prescriptions

    override fun hashCode(): Int {
        return storeId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionMyPrescriptionsFragmentToNestedRequestRefillPrescriptions(storeId=$storeId)"
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // A null storeId is still written, so the bundle always holds the key, possibly with a
        // null value.
        result.putString("storeId", this.storeId)
        return result
    }
}
