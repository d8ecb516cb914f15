/*
 * Shows the pharmacy account banner with a styled label containing the name when a name is
 * present, and hides the banner otherwise.
 */
package account.ui.handlers

import androidx.collection.e_2
import app.di5.Option
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

class PharmacyBannerBinder(
    val fragment: PharmacyAccountFragment
) : Function1<Option<String>, Unit> {
    override fun invoke(maybeName: Option<String>) {
        // An empty Option becomes null here, which selects the hide branch.
        val name = maybeName.getOrNull()
        if (name != null) {
            // The text comes from e_2.m, given the banner label string, a Replacement pairing the
            // name key string with the name, and a Style pairing the bold key string with a custom
            // typeface span.
            fragment.binding.pharmacyAccountBanner.bannerText.setText(
                e_2.m(
                    fragment.getString(R.string.account_settings_banner_label),
                    Replacement(fragment.getString(R.string.key_name), name),
                    Style(
                        fragment.getString(R.string.key_bold),
                        SpanAttributes(customStyling = listOf(CustomTypefaceSpan.create()))
                    )
                )
            )
            fragment.binding.pharmacyAccountBanner.root.setVisibleOrGone(true)
        } else {
            fragment.binding.pharmacyAccountBanner.root.setVisibleOrGone(false)
        }
    }
}
