/*
 * Navigation directions that carry an order history input object to the nested order details
 * destination. The argument bundle is rebuilt on every read and holds the object under the key
 * inputData. Equality, hash code and the string form depend only on that object.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import java.io.Serializable

class OrderDetailsNavAction(val inputData: OrderHistoryListPageInputData) : NavDirections {
    override val arguments: Bundle get() = Bundle().apply {
        // The check is made on the declared class and not on the instance, so every instance takes
        // the same branch. The object is stored as Parcelable when the class is one, otherwise as
        // Serializable, and any other class throws.
        if (Parcelable::class.java.isAssignableFrom(OrderHistoryListPageInputData::class.java)) {
            putParcelable("inputData", this@OrderDetailsNavAction.inputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderHistoryListPageInputData::class.java)) {
            putSerializable("inputData", this@OrderDetailsNavAction.inputData as Serializable)
        } else {
            throw UnsupportedOperationException(OrderHistoryListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
    override val actionId: Int get() = R.id.action_accountFragment_to_nested_order_details
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsNavAction) return false
        if (inputData != other.inputData)
            return false
        return true
    }
    override fun hashCode(): Int {
        var result = inputData.hashCode()
        return result
    }
    override fun toString(): String {
        return "ActionAccountFragmentToNestedOrderDetails(inputData=$inputData)"
    }
}
