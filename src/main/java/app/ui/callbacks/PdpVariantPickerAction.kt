/*
 * Describes the navigation action from the beauty PDP to the variant picker. It carries type,
 * variant name, product id, stock and an optional array of picker data. arguments writes each
 * field under a key equal to its property name. items is cast to a Parcelable array, so a null
 * array is stored under "items" as null.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData
import java.util.Arrays

/**
 * Utility class to use navigate to the Pdp Variant Picker Fragment.
 */
data class PdpVariantPickerAction(
  val type: String,
  val variantName: String,
  val productId: String,
  val stock: Int,
  val items: Array<PDPVariantPickerData>?
) : NavDirections {
  override val actionId: Int get() {
    return R.id.action_beautyPdpFragment_to_pdpVariantPickerFragment
  }

  @get:SuppressWarnings("unchecked")
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("type", this.type)
    result.putString("variantName", this.variantName)
    result.putParcelableArray("items", this.items as Array<out Parcelable>?)
    result.putString("productId", this.productId)
    result.putInt("stock", this.stock)
    return result
  }

  /**
   * Arrays.toString prints the array's elements, or "null" for a missing array; the data class's
   * own toString would print only the array reference.
   */
  override fun toString(): String {
    return "ActionBeautyPdpFragmentToPdpVariantPickerFragment(type=" + type +
        ", variantName=" + variantName + ", productId=" + productId + ", stock=" + stock +
        ", items=" + Arrays.toString(items) + ")"
  }
}
