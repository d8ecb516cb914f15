/*
 * Rebuilds product list screen arguments from a Bundle, where input data is required and non-null
 * and deeplink analytics data is optional. Both values are read untyped and cast, after checking
 * that their classes are Parcelable or Serializable.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.io.Serializable

data class ProductListPageFragmentArgs @JvmOverloads constructor(
    @JvmField val inputData: ProductListPageInputData,
    @JvmField val deeplinkAnalyticsData: DeeplinkAnalyticsData? = null
) : NavArgs {
    /**
     * Prints the name PlpFragmentArgs rather than the class name, so log output shows that label.
     */
    override fun toString(): String {
        return "PlpFragmentArgs(inputData=$inputData, deeplinkAnalyticsData=$deeplinkAnalyticsData)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListPageFragmentArgs {
            // Setting the class loader lets the bundle resolve the app's parcelable classes when
            // it unpacks them.
            bundle.setClassLoader(ProductListPageFragmentArgs::class.java.classLoader)
            val __inputData : ProductListPageInputData?
            if (bundle.containsKey("inputData")) {
                if (Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                    __inputData = bundle.get("inputData") as ProductListPageInputData?
                } else {
                    throw UnsupportedOperationException(ProductListPageInputData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present but null inputData is refused, matching the non-null constructor
                // field.
                if (__inputData == null) {
                    throw IllegalArgumentException("Argument \"inputData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inputData\" is missing and does not have an android:defaultValue")
            }
            val __deeplinkAnalyticsData : DeeplinkAnalyticsData?
            if (bundle.containsKey("deeplinkAnalyticsData")) {
                if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                    // Here a stored null is allowed and simply yields null data.
                    __deeplinkAnalyticsData = bundle.get("deeplinkAnalyticsData") as DeeplinkAnalyticsData?
                } else {
                    throw UnsupportedOperationException(DeeplinkAnalyticsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key also yields null, so to the fragment absent analytics data and
                // null analytics data look the same.
                __deeplinkAnalyticsData = null
            }
            return ProductListPageFragmentArgs(inputData = __inputData,
                    deeplinkAnalyticsData = __deeplinkAnalyticsData)
        }
    }
}
