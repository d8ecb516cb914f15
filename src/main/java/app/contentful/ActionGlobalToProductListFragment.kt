/*
 * Describes one navigation action to the product list screen, carrying required page input data
 * and optional deeplink analytics data. Each read of arguments builds a fresh bundle. The input
 * type must be Parcelable or Serializable, or the read throws; the analytics type is simply
 * skipped when it is neither. Equality, hashing and the text form all use the same two values.
 */
package app.contentful

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.io.Serializable

class ActionGlobalToProductListFragment(val inputData: ProductListPageInputData, val deeplinkAnalyticsData: DeeplinkAnalyticsData?) :
    NavDirections {

    // Navigation arguments
    override val arguments: Bundle get() {
        val result = Bundle()
        // Input data is required. Parcelable is checked before Serializable, and if the type
        // implements neither, every read of arguments throws UnsupportedOperationException instead
        // of building a bundle without it.
        if (Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
            result.putParcelable("inputData", inputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
            result.putSerializable("inputData", inputData as Serializable)
        } else {
            throw UnsupportedOperationException(ProductListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike input data, analytics data that fits neither interface is just left out of the
        // bundle. A null value is still stored under its key through the nullable cast.
        if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
            result.putParcelable("deeplinkAnalyticsData", deeplinkAnalyticsData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
            result.putSerializable("deeplinkAnalyticsData", deeplinkAnalyticsData as Serializable?)
        }
        return result
    }

    // Navigation action id
    override val actionId: Int get() = R.id.action_global_to_productListFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionGlobalToProductListFragment

        if (inputData != other.inputData) return false
        if (deeplinkAnalyticsData != other.deeplinkAnalyticsData) return false

        return true
    }

    override fun hashCode(): Int {
        // The values are combined as 31 times the input hash plus the analytics hash. With input
        // hash 2 and null analytics, the result is 62.
        var result = inputData.hashCode()
        result = 31 * result + (deeplinkAnalyticsData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionGlobalToProductListFragment(inputData=$inputData, deeplinkAnalyticsData=$deeplinkAnalyticsData)"
    }
}
