/*
 * Wraps the chosen BeautyVariantOption under the JSON key "selected".
 */
package app.beauty

import com.google.gson.annotations.SerializedName
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

data class BaseOptions(
    @SerializedName("selected") val selected: BeautyVariantOption
)
