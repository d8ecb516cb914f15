/*
 * Shows or hides the prescription history header banner depending on whether a family member name
 * is present. With a name, it builds the banner label from a template, pairing the name key with
 * the name and the bold key with a bold typeface span, then shows the header.
 */
package pharmacy.ui.callbacks

import android.widget.TextView
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionHistoryFragment
import app.di5.Option
import app.interop.setVisibleOrGone
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style

class PrescriptionHistoryBannerObserver(
    private val fragment: PrescriptionHistoryFragment
) : (Option<String>) -> Unit {
    override fun invoke(familyMemberName: Option<String>) {
        // An empty Option becomes null here, which takes the hide branch.
        val name = familyMemberName.getOrNull()
        if (name != null) {
            // The cast throws if bannerText is not a TextView.
            val bannerLabel = (fragment.binding.header.bannerText as TextView)
            val template = fragment.getString(R.string.account_settings_banner_label)
            val nameReplacement = Replacement(fragment.getString(R.string.key_name), name)
            val boldKey = fragment.getString(R.string.key_bold)
            val boldAttributes = SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold()))
            // The label is the result of e_2.m given the template, the name replacement and the
            // bold style.
            bannerLabel.text = e_2.m(template, nameReplacement, Style(boldKey, boldAttributes))
            fragment.binding.header.root.setVisibleOrGone(true)
        } else {
            fragment.binding.header.root.setVisibleOrGone(false)
        }
    }
}
