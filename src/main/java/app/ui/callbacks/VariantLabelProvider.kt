/*
 * Builds the label for a product variant selector. Its input pairs a (variant code, enabled) pair
 * with an out-of-stock flag.
 */
package app.ui.callbacks

import android.text.TextUtils
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import support.errorColoredText

class VariantLabelProvider(private val fragment: BeautyPdpFragment) : (Pair<Pair<String, Boolean>, Boolean>) -> CharSequence? by { variant ->
    val (variantCodeAndState, outOfStock) = variant
    val (code, enabled) = variantCodeAndState
    /**
     * COLOR and SIZE map to localized labels. Any other code, or a fragment without a context,
     * gives an empty string.
     */
    val variantTypeText = when (code) {
        "COLOR" -> fragment.context?.getString(R.string.pdp_variant_color)
        "SIZE" -> fragment.context?.getString(R.string.pdp_variant_size)
        else -> ""
    } ?: ""

    /**
     * Only an enabled, out-of-stock variant gets error-coloured out-of-stock text appended. For
     * example, (("SIZE", true), true) gives the size label followed by the notice. If the context
     * is missing in that case, the result is null.
     */
    when {
        outOfStock && enabled ->
            fragment.context?.let { context ->
                TextUtils.concat(
                    variantTypeText,
                    context.errorColoredText(fragment.getString(R.string.pdp_variant_out_of_stock))
                )
            }
        else -> variantTypeText
    }
}
