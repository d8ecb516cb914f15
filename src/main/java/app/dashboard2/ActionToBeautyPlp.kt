/*
 * Describes the dashboard-to-beauty product list navigation action, which carries list input data
 * and optional deeplink analytics data as bundle arguments. Here inputData is required: the
 * arguments getter throws when its class can be stored neither as Parcelable nor as Serializable.
 * The analytics entry is simply left out in that case.
 */
package app.dashboard2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.io.Serializable

data class ActionToBeautyPlp(val inputData:ProductListPageInputData,
                             val deeplinkAnalyticsData: DeeplinkAnalyticsData?) : NavDirections {
    override val arguments: Bundle
        get() {
            // Each read builds a fresh Bundle, and the type checks run again each time, although
            // their result depends only on the declared classes.
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                    // inputData is non-null, so this cast never meets a null.
                    putParcelable("inputData", inputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                    putSerializable("inputData", inputData as Serializable)
                } else {
                    // The exception is thrown from the arguments getter, so it appears only when
                    // navigation reads the arguments, not when the action is built.
                    throw UnsupportedOperationException(ProductListPageInputData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                    // A null analytics value is stored as a null entry under the key.
                    putParcelable("deeplinkAnalyticsData", deeplinkAnalyticsData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                    putSerializable("deeplinkAnalyticsData", deeplinkAnalyticsData as Serializable?)
                }
            }
        }

    override val actionId: Int
        get() = R.id.action_dashboardFragment_to_nested_beauty_plp

    override fun toString(): String =
        "ActionDashboardFragmentToNestedBeautyPlp(inputData=$inputData, deeplinkAnalyticsData=$deeplinkAnalyticsData)"
}
