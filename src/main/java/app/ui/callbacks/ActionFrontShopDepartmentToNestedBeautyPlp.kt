/*
 * Describes one navigation action that carries product list input data and optional deeplink
 * analytics data. The navigation component reads actionId to pick the destination and arguments to
 * build the Bundle handed to it. Each argument's class is checked for Parcelable first, then
 * Serializable, and that check picks the Bundle put call. inputData must match one of the two or
 * reading arguments throws UnsupportedOperationException, while the analytics value is left out of
 * the Bundle when its class matches neither.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import java.io.Serializable

data class ActionFrontShopDepartmentToNestedBeautyPlp(
  val inputData: ProductListPageInputData,
  val deeplinkAnalyticsData: DeeplinkAnalyticsData?
) : NavDirections {
  override val actionId: Int get() {
    return R.id.action_frontShopDepartmentFragment_to_nested_beauty_plp
  }

  override val arguments: Bundle get() {
    val result = Bundle()
    // The check uses the declared class rather than the runtime object, so every instance takes
    // the same branch.
    if (Parcelable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
      result.putParcelable("inputData", this.inputData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductListPageInputData::class.java)) {
      result.putSerializable("inputData", this.inputData as Serializable)
    } else {
      throw UnsupportedOperationException(
          ProductListPageInputData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }

    if (Parcelable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
      result.putParcelable("deeplinkAnalyticsData",
          this.deeplinkAnalyticsData as Parcelable?)
    } else if(Serializable::class.java.isAssignableFrom(DeeplinkAnalyticsData::class.java)) {
      result.putSerializable("deeplinkAnalyticsData",
          this.deeplinkAnalyticsData as Serializable?)
    }
    return result
  }

  override fun toString(): String {
    return "ActionFrontShopDepartmentFragmentToNestedBeautyPlp(inputData=" + inputData +
        ", deeplinkAnalyticsData=" + deeplinkAnalyticsData + ")"
  }
}
