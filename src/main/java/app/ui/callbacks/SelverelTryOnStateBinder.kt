/*
 * Updates the try-on screen when a shade is chosen. It receives a variant option paired with an
 * in-store-inventory flag and loads or clears the makeup look. It then fills the bottom-sheet
 * title, price and subtitle, enables add-to-cart by stock, and reports the variant code back as a
 * navigation result.
 */
package app.ui.callbacks

import android.text.TextUtils
import app.ui.snackbar.FailureBackground
import app.ui.snackbar.FailureIcon
import app.ui.snackbar.FailureMessageStyle
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import support.SpanFormatter

internal class SelverelTryOnStateBinder(private val fragment: SelverelTryOnFragment) :
    Function1<Pair<BeautyVariantOption, Boolean>, Unit> {
    override fun invoke(it: Pair<BeautyVariantOption, Boolean>) {
        val (variantOption, inStoreInventoryEnabled) = it

        // The look is applied only when try-on is enabled and its data is non-null; if either is
        // missing, the look is cleared.
        if (variantOption.selverelEnabled && variantOption.selverelData != null) {
            fragment.makeupEngine.setMakeupLook(variantOption.selverelData.toSelverelModel())
        } else {
            // No try-on data for this shade: clear the look and tell the user
            fragment.makeupEngine.setMakeupLook(null)
            val snackbar = SnackbarWrapper(
                fragment.binding.contentView,
                fragment.getString(R.string.selverel_shade_not_available),
                2
            )
            snackbar.withBackground(FailureBackground)
            snackbar.withMessageStyle(FailureMessageStyle)
            snackbar.withIcon(FailureIcon)
            snackbar.show()
        }

        fragment.context?.let { context ->
            var formattedSubtitle: CharSequence = context.getString(R.string.selverel_shades_selected_text)
            // The red out-of-stock note is appended only when stock is exactly 0 and in-store
            // inventory is on; otherwise the subtitle is just the shades-selected text.
            if ((variantOption.stock) == 0) {
                if (inStoreInventoryEnabled) {
                    formattedSubtitle = TextUtils.concat(
                        formattedSubtitle,
                        SpanFormatter.errorColoredText(
                            context,
                            fragment.getString(R.string.pdp_variant_out_of_stock)
                        )
                    )
                }
            }

            // Without a context the summary text is left unchanged, but the title, price, button
            // and result below are still updated.
            fragment.binding.bottomSheetSubtextSummary.text = formattedSubtitle
        }

        fragment.binding.pinkSheetTitle.text = variantOption.editorialColor
        fragment.binding.bottomSheetSubtext.text = variantOption.priceData?.formattedValue
        // Stock of 0 or less disables the button, whatever the inventory flag is.
        fragment.binding.addToCartCta.isEnabled = variantOption.stock > 0

        // Runs on every call, whichever try-on branch was taken above.
        fragment.setNavigationResult(variantOption.code, "PDP_Variant_ProductCode")
    }
}
