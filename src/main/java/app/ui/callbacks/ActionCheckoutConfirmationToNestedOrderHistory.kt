/*
 * Describes the navigation action from checkout confirmation to the nested order history graph,
 * carrying one input value. The navigation component reads actionId, then arguments, which stores
 * the value under the key "inputData" so the destination can read it back under that key.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import java.io.Serializable

data class ActionCheckoutConfirmationToNestedOrderHistory(
    val inputData: OrderHistoryListPageInputData
) : NavDirections {
    override val actionId: Int get() = R.id.action_checkoutConfirmationFragment_to_nested_order_history
    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch is chosen from the declared class, not the runtime value, so every instance
        // takes the same branch. If the class had neither interface, every read of arguments would
        // throw.
        if (Parcelable::class.java.isAssignableFrom(OrderHistoryListPageInputData::class.java)) {
            result.putParcelable("inputData", this.inputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderHistoryListPageInputData::class.java)) {
            result.putSerializable("inputData", this.inputData as Serializable)
        } else {
            throw UnsupportedOperationException(OrderHistoryListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "ActionCheckoutConfirmationFragmentToNestedOrderHistory(inputData=$inputData)"
}
