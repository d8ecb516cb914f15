/*
 * Builds the navigation directions that reopen the order history screen on itself, and puts the
 * given input data in the argument bundle under the key "inputData". Each read of arguments builds
 * a new bundle. The type check tries Parcelable first, then Serializable, and throws if neither
 * applies. The key must match the one OrderHistoryFragmentArgs.fromBundle reads.
 */
package account.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import java.io.Serializable

data class ActionOrderHistoryFragment2Self(
    val inputData: OrderHistoryListPageInputData,
) : NavDirections {
    override val actionId: Int get() = R.id.action_orderHistoryFragment2_self

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every object takes the same
        // branch; a type that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderHistoryListPageInputData::class.java)) {
            result.putParcelable("inputData", inputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderHistoryListPageInputData::class.java)) {
            result.putSerializable("inputData", inputData as Serializable)
        } else {
            throw UnsupportedOperationException(OrderHistoryListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
