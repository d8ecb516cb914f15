/*
 * Navigation direction to the nested beauty product list that carries a required product-list
 * input and optional deeplink analytics. Reading arguments builds a new Bundle each time, storing
 * each value under its own key.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.io.Serializable

data class ActionShopSubCategoriesFragmentToNestedBeautyPlp(
    val inputData: ProductListPageInputData,
    val deeplinkAnalyticsData: DeeplinkAnalyticsData?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_shopSubCategoriesFragment_to_nested_beauty_plp

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the instance, so the same branch is
            // taken for every instance.
            if (Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                result.putParcelable("inputData", this.inputData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                result.putSerializable("inputData", this.inputData as Serializable)
            } else {
                // The required input must be storable, so an unsupported type fails here instead
                // of being left out of the Bundle.
                throw UnsupportedOperationException(ProductListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike inputData, this value has no failing else branch: if the type is neither
            // Parcelable nor Serializable, the key is left out. A null value is stored as null
            // under the key.
            if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putParcelable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putSerializable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Serializable?)
            }
            return result
        }
}
