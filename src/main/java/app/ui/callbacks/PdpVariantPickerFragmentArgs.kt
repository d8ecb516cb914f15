/*
 * Holds the arguments of the product variant picker screen and rebuilds them from a Bundle.
 * fromBundle reads each key by name, requires type, variantName, productId and stock, and treats
 * items as optional. A missing required key, or a required string key present with a null value,
 * ends the read with IllegalArgumentException, so callers get either a complete object or an
 * exception.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData

data class PdpVariantPickerFragmentArgs constructor(
    public val type: String,
    public val variantName: String,
    public val productId: String,
    public val stock: Int,
    public val items: Array<PDPVariantPickerData>?
) : NavArgs {
    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdpVariantPickerFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's Parcelable item classes
            // when the items array is read.
            bundle.setClassLoader(PdpVariantPickerFragmentArgs::class.java.classLoader)
            var __type: String
            if (bundle.containsKey("type")) {
                // Checks run in the order type, variantName, items, productId, stock, so a bundle
                // lacking both type and stock fails on type.
                __type = bundle.getString("type") ?: throw
                    IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            var __variantName: String
            if (bundle.containsKey("variantName")) {
                __variantName = bundle.getString("variantName") ?: throw
                    IllegalArgumentException("Argument \"variantName\" is marked as non-null but was passed a null value.")
            } else {
                throw
                    IllegalArgumentException("Required argument \"variantName\" is missing and does not have an android:defaultValue")
            }

            var __items: Array<PDPVariantPickerData>?
            if (bundle.containsKey("items")) {
                val items = bundle.getParcelableArray("items")
                if (items != null) {
                    // The Parcelable array is copied slot by slot into a new typed array, and any
                    // element that is not a PDPVariantPickerData throws ClassCastException; an
                    // empty stored array yields an empty items array, while an absent key or a
                    // null value yields null.
                    val _tmp = items.size.let { kotlin.arrayOfNulls<PDPVariantPickerData>(it)
                    }
                    items.forEachIndexed { _i, _item ->
                        _tmp!![_i] = _item as PDPVariantPickerData
                    }
                    __items = _tmp as Array<PDPVariantPickerData>
                } else {
                    __items = null
                }

            } else {
                __items = null
            }

            var __productId: String
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId") ?: throw
                    IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }

            var __stock: Int
            if (bundle.containsKey("stock")) {
                // Only presence is checked for stock, so zero or a negative count passes; if the
                // key holds a non-Int value, Bundle.getInt returns 0.
                __stock = bundle.getInt("stock")
            } else {
                throw IllegalArgumentException("Required argument \"stock\" is missing and does not have an android:defaultValue")
            }

            // The constructor takes items last, unlike the order in which the keys are read.
            return PdpVariantPickerFragmentArgs(__type, __variantName, __productId, __stock, __items)
        }
    }
}
