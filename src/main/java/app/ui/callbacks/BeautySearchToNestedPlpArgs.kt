/*
 * Builds the navigation action from beauty search to the nested product list. It packs the list
 * input and the optional deeplink analytics into a Bundle, and a runtime type check picks
 * putParcelable or putSerializable for each value.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData

/**
 * Navigation from the beauty search screen to the nested product list.
 */
data class BeautySearchToNestedPlpArgs(
    val inputData: ProductListPageInputData,
    val deeplinkAnalyticsData: DeeplinkAnalyticsData?
) : NavDirections {
    override val actionId: Int get() = R.id.action_beautySearchFragment_to_nested_beauty_plp
    /**
     * Each read builds a new Bundle, so later changes to one returned Bundle do not carry over to
     * the next.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (android.os.Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
            bundle.putParcelable("inputData", inputData)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
            bundle.putSerializable("inputData", inputData as java.io.Serializable)
        } else {
            // inputData is mandatory, so a class that is neither Parcelable nor Serializable
            // throws when arguments is read.
            throw UnsupportedOperationException(ProductListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This check has no else branch, unlike the one for inputData, so if DeeplinkAnalyticsData
        // fits neither form the key is left out entirely; a null value is stored as null.
        if (android.os.Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
            bundle.putParcelable("deeplinkAnalyticsData", deeplinkAnalyticsData)
        } else if (java.io.Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
            bundle.putSerializable("deeplinkAnalyticsData", deeplinkAnalyticsData as java.io.Serializable?)
        }
        return bundle
    }

    override fun toString(): String =
        "ActionBeautySearchFragmentToNestedBeautyPlp(inputData=$inputData, deeplinkAnalyticsData=$deeplinkAnalyticsData)"
}
