/*
 * Describes a navigation action to the nested beauty product list page. It carries the page input
 * and optional deeplink analytics data. The navigation component uses actionId to pick the route
 * and arguments for the destination's Bundle, which is rebuilt on every read.
 */
package app.offers.compose

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.io.Serializable

data class ActionOffersFragmentToNestedBeautyPlp(
        val inputData: ProductListPageInputData,

        val deeplinkAnalyticsData: DeeplinkAnalyticsData?
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not the value. If the input type is neither
            // Parcelable nor Serializable, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                result.putParcelable("inputData", this.inputData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                result.putSerializable("inputData", this.inputData as Serializable)
            } else {
                throw UnsupportedOperationException(ProductListPageInputData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null analytics value is stored as null. Unlike inputData, a type that is neither
            // kind is left out of the Bundle without an error.
            if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putParcelable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putSerializable("deeplinkAnalyticsData",
                        this.deeplinkAnalyticsData as Serializable?)
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_offersFragment_to_nested_beauty_plp
}
