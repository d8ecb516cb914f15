/*
 * Navigation action to the nested beauty product list screen that carries the list input data and
 * optional deeplink analytics. The arguments bundle is rebuilt on every read, and each value's
 * storage method is picked by a runtime type check.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.io.Serializable

public data class ActionFrontShopFragmentToNestedBeautyPlp(
    public val inputData: ProductListPageInputData,
    public val deeplinkAnalyticsData: DeeplinkAnalyticsData?,
) : NavDirections {
    public override val actionId: Int = R.id.action_frontShopFragment_to_nested_beauty_plp

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                result.putParcelable("inputData", this.inputData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
                result.putSerializable("inputData", this.inputData as Serializable)
            } else {
                // The exception is thrown only when arguments is read, never when the action is
                // constructed.
                throw UnsupportedOperationException(ProductListPageInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // There is no else branch here: if DeeplinkAnalyticsData were neither type, the key
            // would be left out. A null value is stored as a null entry under the key.
            if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putParcelable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
                result.putSerializable("deeplinkAnalyticsData", this.deeplinkAnalyticsData as Serializable?)
            }
            return result
        }
}
