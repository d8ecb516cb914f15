/*
 * Describes a navigation action that opens the product list destination on top of itself with new
 * input and optional deeplink analytics. Each read of arguments builds a fresh Bundle keyed
 * "inputData" and "deeplinkAnalyticsData", matching the names the destination reads.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.io.Serializable

data class ActionProductListFragmentSelf(
    val inputData: ProductListPageInputData,
    val deeplinkAnalyticsData: DeeplinkAnalyticsData?,
) : NavDirections {
    override val actionId: Int get() = R.id.action_productListFragment_self
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
            result.putParcelable("inputData", this.inputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
            result.putSerializable("inputData", this.inputData as Serializable)
        } else {
            throw UnsupportedOperationException(ProductListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike inputData, this step does not throw: if the analytics class had neither
        // interface, the key would be left out. A null value is stored as a null entry under the
        // key.
        if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
            result.putParcelable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
            result.putSerializable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Serializable?)
        }
        return result
    }
}
